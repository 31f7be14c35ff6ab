/*
 * A row holder that shows one bill category with its icon, name and amount, plus a nested list of
 * that category's bills. Each holder owns one nested PaltelBillDetailsAdapter and gives it the
 * same click callback, so a tap on a bill reaches the outer adapter's onClick. from inflates the
 * row without attaching it to the parent.
 */
package ac.jawwal.info.ui.bills.details.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemPaltelCategoryBillDetailsBinding
import ac.jawwal.info.ui.bills.details.adapter.PaltelBillDetailsAdapter
import ac.jawwal.info.ui.bills.details.model.BillCategory
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BillCategoriesVH(
    private val binding: ItemPaltelCategoryBillDetailsBinding,
    private val onClick: (BillDetails) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

    /**
     * Created once per holder on first bind and reused when the holder is rebound to another
     * category.
     */
    private val adapter: PaltelBillDetailsAdapter by lazy { PaltelBillDetailsAdapter(onClick) }

    fun bind(item: BillCategory) {
        binding.apply {
            // The category's icon path gets "/svg" appended before loading.
            BindingAdapters.loadImage(icon, "${item.icon}/svg", null)
            name.text = item.categoryName
            price.text =
                context.getString(R.string.price_with_ils, item.categoryAmount)
            // An empty bills list hides both the nested list and its divider.
            BindingAdapters.visible(detailsList, item.bills.isNotEmpty())
            BindingAdapters.visible(divider, item.bills.isNotEmpty())
            adapter.submitList(item.bills)
            detailsList.adapter = adapter
        }
    }

    companion object {
        fun from(
            parent: ViewGroup, onClick: (BillDetails) -> Unit
        ): BillCategoriesVH {
            return BillCategoriesVH(
                ItemPaltelCategoryBillDetailsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false), onClick
            )
        }
    }
}
