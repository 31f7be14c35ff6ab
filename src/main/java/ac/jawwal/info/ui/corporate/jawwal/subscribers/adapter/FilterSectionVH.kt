/*
 * Shows one filter section: a title above a nested vertical list. The nested list is driven by its
 * own FilterSectionAdapter, which is created lazily and attached in init. bind sets the title and
 * fills the nested list with the section's items, or empties it for the PACKAGES type. It then
 * returns the title view.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSubscribersFilterSectionBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterType

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Filter section view holder
 */
class FilterSectionVH(binding: ItemSubscribersFilterSectionBinding) :
    BaseViewHolder<ItemSubscribersFilterSectionBinding>(binding) {

    /**
     * Built with an empty backing list and no ClickCallBacks, so taps in the nested list only
     * toggle selection there.
     */
    private val filterAdapter: FilterSectionAdapter by lazy {
        FilterSectionAdapter(
            ArrayList()
        )
    }

    fun bind(item: SubscribersFilterItem): AppCompatTextView = with(binding) {


        title.text = item.title
        // Exactly one of these two branches runs; a PACKAGES section gets null, which empties the
        // nested list.
        if (item.type != SubscribersFilterType.PACKAGES) {
            filterAdapter.submitList(item.items)
        }
        if (item.type == SubscribersFilterType.PACKAGES) {
            filterAdapter.submitList(null)
        }

        title
    }

    companion object {
        fun from(parent: ViewGroup): FilterSectionVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSubscribersFilterSectionBinding.inflate(inflater, parent, false)
            return FilterSectionVH(binding)
        }
    }

    /**
     * Runs at construction and first touches filterAdapter, so the nested adapter exists before
     * any bind.
     */
    init {
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }
    }
}
