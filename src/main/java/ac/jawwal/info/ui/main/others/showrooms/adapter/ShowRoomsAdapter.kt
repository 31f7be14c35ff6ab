/*
 * Shows Room items in a RecyclerView; rows are built by RoomVH.from and filled by RoomVH.bind,
 * while DIFF_CALLBACK_TRAVEL matches rows by code when the list changes.
 */
package ac.jawwal.info.ui.main.others.showrooms.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.showrooms.model.Room
import android.view.ViewGroup

class ShowRoomsAdapter(val callback: GenericClick<Room>, val isSmallAndOneItem: Boolean = false) :
  BaseAdapter<Room, RoomVH>(DIFF_CALLBACK_TRAVEL) {


  /**
   * Creates the [RoomVH] for a row.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomVH {
    return RoomVH.from(parent)
  }

  /**
   * Perform the action after creation of [holder]
   */
  override fun onBindViewHolder(holder: RoomVH, position: Int) {
    val travel = getItem(position)
    // The same isSmallAndOneItem flag, fixed at construction, goes to every row.
    holder.bind(travel,isSmallAndOneItem)
  }
}
