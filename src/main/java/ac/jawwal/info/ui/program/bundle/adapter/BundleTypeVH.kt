/*
 * Fills one bundle detail row from a BundleItem: the description, the value and unit styled
 * through setRemainingAmountWithUnit, a formatted expiry date and the remaining text. The
 * companion factory inflates the row layout for a parent, and the adapter supplies isCorp on each
 * bind.
 */
package ac.jawwal.info.ui.program.bundle.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.BundleDetailsItemBinding
import ac.jawwal.info.ui.program.bundle.model.BundleItem
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.extensions.setRemainingAmountWithUnit
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BundleTypeVH(val binding: BundleDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Context of the row view, used to resolve the font and dimension resources passed below.
     */
    private val context = binding.root.context

    fun bind(item: BundleItem, isCorp: Boolean) {
        binding.tvBalanceNumber.text = item.description
        binding.tvRemainingValue.setRemainingAmountWithUnit(
            "${item.value} ${item.unit}",
            context,
            R.font.sst_arabic_medium,
            R.dimen.font_large,
            R.font.sst_arabic_roman,
            R.dimen.font_normal
        )
        // isCorp picks a dash-separated rather than slash-separated month, day and year pattern,
        // handed with expiryDate to DateUtils.toDisplayDate.
        binding.tvDueAmountValue2.text =
            DateUtils.toDisplayDate(
                item.expiryDate,
                if (isCorp) "MM-dd-yyyy hh:mm:ss a" else "MM/dd/yyyy hh:mm:ss a"
            )
        binding.tvDueAmount.text = item.remaining
    }

    companion object {
        fun from(parent: ViewGroup): BundleTypeVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = BundleDetailsItemBinding.inflate(layoutInflater, parent, false)
            return BundleTypeVH(binding)
        }
    }
}
