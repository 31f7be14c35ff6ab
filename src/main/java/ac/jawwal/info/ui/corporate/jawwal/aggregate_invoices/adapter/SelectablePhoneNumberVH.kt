/*
 * Binds a selectable phone-number row. It restyles the tile for multiple selection, shows the item
 * title through GeneralUtils.toDisplayMsisdn and sends clicks to the toggle function with the
 * bound item.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSelectableListTileBinding
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.SelectableRecyclerviewItem
import ac.jawwal.info.utils.GeneralUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectablePhoneNumberVH(
    val binding: ItemSelectableListTileBinding, private val toggleSelection:
        (SelectableRecyclerviewItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SelectableRecyclerviewItem,
        isSelected: Boolean
    ) {

        binding.apply {

            strokeView.setSolidColor(itemView.context.getColor(R.color.colorSecondary))
            mainLayout.background = null
            // The single check mark is hidden but keeps its space, and checkMultiple carries the
            // selection instead.
            check.visibility = View.INVISIBLE
            msisdn.text = GeneralUtils.toDisplayMsisdn(item.title)



            root.setOnClickListener {
                checkMultiple.performClick()
            }

            checkMultiple.setOnClickListener {
                toggleSelection(item)
            }

            // Set on every bind, because a recycled holder would otherwise keep another item's
            // check state.
            checkMultiple.isChecked = isSelected
        }

    }


}
