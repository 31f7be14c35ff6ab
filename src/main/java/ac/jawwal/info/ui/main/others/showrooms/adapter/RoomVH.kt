package ac.jawwal.info.ui.main.others.showrooms.adapter

import ac.jawwal.info.databinding.RoomItemBinding
import ac.jawwal.info.ui.main.others.showrooms.model.Room
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RoomVH(
  private val binding: RoomItemBinding
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Gives the context for our root view.
   */
  private val context: Context
    get() = itemView.context

  /**
   *  bind the necessary information to it's proper place.
   * @param item The Room item to serve to [binding] variable.
   */
  fun bind(item: Room, isSmallAndOneItem: Boolean) {
    // The flag from the adapter is reapplied on every bind, including recycled holders.
    item.setRoomData(binding, context, isSmallAndOneItem)
  }

  companion object {
    /**
     * Converts from [ViewGroup] to [RoomVH]
     */
    fun from(parent: ViewGroup): RoomVH {
      // attachToRoot stays false because RecyclerView attaches rows itself, while the parent still
      // supplies the layout params.
      val binding = RoomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return RoomVH(binding)
    }
  }
}
