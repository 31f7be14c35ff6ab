/*
 * Shows notification items through NotificationVH and makes rows clickable only when a callback is
 * supplied. On a tap, an item with no actions expands or collapses in place, and an item with
 * actions goes to the callback. In both cases the item is marked read and its row is rebound, so
 * the marker and card colours update.
 */
package ac.jawwal.info.ui.main.notifications.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.main.notifications.model.NotificationItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NotificationsAdapter (private val callback: GenericClick<NotificationItem>? = null):
    DefaultAdapter<NotificationItem, NotificationVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationVH {
        return NotificationVH.from(parent)
    }

    override fun onBindViewHolder(holder: NotificationVH, position: Int) {
        val item = currentList[position]
        holder.bind(item)

        // With no callback, rows get no click listener, so there is no expansion and no read
        // marking.
        callback?.let {


            holder.binding.container.setOnClickListener {
                if (item.actions.isEmpty()){
                    item.isExpanded = !item.isExpanded
                    holder.toggleTextExpansion(item.isExpanded)
                }
                else
                    callback.onClick(item)

                // isRead is changed on the list item itself; the adapter does no other saving of
                // it.
                item.isRead = true
                // The position is read again at click time because the bound position can be
                // stale. NO_POSITION means the holder is no longer in the list.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    notifyItemChanged(currentPosition)
            }
        }

    }
}
