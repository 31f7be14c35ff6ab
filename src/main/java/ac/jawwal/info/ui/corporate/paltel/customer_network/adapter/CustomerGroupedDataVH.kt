/*
 * Shows one category row of the grouped customer-network list: a header with the group's category
 * and a nested list of its lines, drawn by a CustomerNetworkAdapter. The toggle callback given to
 * from is passed to that nested adapter, so taps on a line item reach the caller unchanged.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.adapter

import ac.jawwal.info.databinding.CategoryAdapterBindingBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.customer_network.model.Group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CustomerGroupedDataVH(
    private val binding: CategoryAdapterBindingBinding,
    private val openCloseCategoryItem: (LinesNumber) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            openCloseCategoryItem: (LinesNumber) -> Unit
        ): CustomerGroupedDataVH {
            val binding = CategoryAdapterBindingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CustomerGroupedDataVH(binding, openCloseCategoryItem)
        }
    }

    /**
     * Built on first bind and then kept, so a recycled holder reuses one nested adapter and only
     * submits the new group's lines.
     */
    private val customerNetAdapter by lazy {
        CustomerNetworkAdapter(openCloseCategoryItem)
    }
    private val context: Context = itemView.context

    /**
     * Returns a new list holding the same item objects, so flipping isOpen also changes the item
     * in the input list. indexOf matches by equals, so with duplicates only the first match flips,
     * and a missing service gives -1 and throws.
     */
    fun openCloseCustomerInformation(
        list: List<LinesNumber>,
        service: LinesNumber
    ): List<LinesNumber> {
        val dataList = list.toMutableList()
        dataList[dataList.indexOf(service)].isOpen =
            !dataList[dataList.indexOf(service)].isOpen
        return dataList
    }

    fun bind(
        group: Group,
        openCloseCategoryItem: (LinesNumber) -> Unit
    ) {
        binding.tvMsisdnName.text = group.category
        binding.items.adapter = customerNetAdapter
        customerNetAdapter.submitList(group.result)
        binding.items.setOnClickListener {
        }
    }
}
