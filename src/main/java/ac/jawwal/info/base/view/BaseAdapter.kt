/*
 * Base for RecyclerView list adapters whose item updates are worked out by the supplied DiffUtil
 * item callback.
 */
package ac.jawwal.info.base.view

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {
}
