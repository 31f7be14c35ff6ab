/*
 * Binds one FilterPackage row: it shows the package name and shows the check mark only while the
 * package is selected. Taps on the title and taps on the whole row both invoke the same optional
 * callback with the bound position and item. from inflates the layout without attaching it to the
 * parent, so the RecyclerView can attach it.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFilterBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage
import ac.jawwal.info.utils.BindingAdapters.showOrHide

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 *FilterItemVH
 */
class FilterItemVH(binding: ItemFilterBinding) :
    BaseViewHolder<ItemFilterBinding>(binding) {

    fun bind(
        item: FilterPackage,
        callback: ((position: Int, data: FilterPackage) -> Unit)?,
        position: Int
    ) {
        with(binding) {
            title.text = item.name

            check.showOrHide(item.selected)
            // A null callback makes both listeners do nothing.
            title.setOnClickListener {
                callback?.invoke(position, item)
            }
            root.setOnClickListener {
                callback?.invoke(position, item)

            }
        }
    }

    /**
     * Wraps a lambda that takes an Int; onClick just calls it with the given element.
     */
    class onClick(val clickListener: (element: Int) -> Unit) {
        fun onClick(element: Int) = clickListener(element)
    }

    companion object {
        fun from(parent: ViewGroup): FilterItemVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemFilterBinding.inflate(inflater, parent, false)
            return FilterItemVH(binding)
        }
    }
}
