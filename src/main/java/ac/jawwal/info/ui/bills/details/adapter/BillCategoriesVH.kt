/*
 * Binds one bill category row: icon, name and total price, plus a nested list of that category's
 * bill details. Each holder owns one PaltelBillDetailsAdapter, built on first use with the click
 * callback from the outer adapter, and every bind hands it the new category's bills. Holders are
 * only made through from, which inflates the row layout without attaching it to the parent.
 */
package ac.jawwal.info.ui.bills.details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemPaltelCategoryBillDetailsBinding
import ac.jawwal.info.ui.bills.details.model.BillCategory
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.utils.BindingAdapters.loadImage
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillCategoriesVH(
    private val binding: ItemPaltelCategoryBillDetailsBinding,
    private val onClick: (BillDetails) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Made once per holder on first bind and reused when the row is rebound to another category,
     * so the nested list never keeps an old adapter.
     */
    private val adapter: PaltelBillDetailsAdapter by lazy { PaltelBillDetailsAdapter(onClick) }

    private val context: Context = binding.root.context

    fun bind(
        item: BillCategory
    ) {
        // The icon address gets "/svg" appended before loading, and null is passed as the second
        // argument to loadImage.
        binding.icon.loadImage(item.icon + "/svg", null)
        binding.name.text = item.categoryName
        // The amount is put into the price_with_ils string resource rather than shown bare.
        binding.price.text = context.getString(R.string.price_with_ils, item.categoryAmount)

        // The list is submitted first and the adapter attached after; on later binds it is the
        // same adapter, so only the diff against the previous category's bills applies.
        adapter.submitList(item.bills)
        binding.detailsList.adapter = adapter


    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (BillDetails) -> Unit
        ): BillCategoriesVH {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = ItemPaltelCategoryBillDetailsBinding.inflate(
                layoutInflater,
                parent,
                false
            )

            return BillCategoriesVH(
                binding,
                onClick
            )

        }

    }

}
