@file:JvmName("ShowRoomsAdapterKt")

package ac.jawwal.info.ui.main.others.showrooms.adapter

import ac.jawwal.info.ui.main.others.showrooms.model.Room
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_TRAVEL = object : DiffUtil.ItemCallback<Room>() {

  override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean {
    // Rows match by code alone, so two rooms sharing a code count as the same row.
    return oldItem.code == newItem.code
  }

  /**
   * Called to check whether two items have the same data.
   * Determine if an item is updated if so [adapter] will recall [adapter::onBindViewHolder]
   */
  override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean {
    // Relies on Room equality; any difference it reports rebinds that row.
    return oldItem == newItem
  }
}
