/*
 * Renders one row of the switch-number list, which is either a number row or a back-to-master row
 * depending on the item's status. Every branch of bind sets the visibility of the number, the
 * master label and the arrow, so a recycled holder keeps no state from an earlier item. Taps go to
 * HomeCallback.onSwitchNumberClick, except on rows whose status is NOT_ALLOWED.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.SwitchNumberItemBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.main.home.model.SwitchNumberStatus
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SwitchNumberVH(private val binding: SwitchNumberItemBinding, private val callback: HomeCallback) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of each bind from the item view, before any string or color lookup below
     * reads it.
     */
    private lateinit var context: Context
    fun bind(item: SwitchNumber, isLastItem: Boolean) {
        context = itemView.context
        if (item.status == SwitchNumberStatus.BACK_TO_MASTER.value) {
            binding.number.showOrHide(false)
            binding.master.showOrHide(true)
            binding.master.setGradientTextColor()
            binding.arrow.showOrHide(true)
            binding.arrow.setImageFromTheme(
                ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon
            )
            // The arrow is mirrored to 180 degrees about its vertical axis unless the locale is
            // Arabic, where it stays at 0.
            binding.arrow.rotationY = (if (LocaleManager.isArabic) 0F else 180F)
        } else {
            binding.number.showOrHide(true)
            binding.master.showOrHide(false)
            binding.arrow.showOrHide(false)
            // A NOT_ALLOWED number is shown inside the not_allowed_number text in the disabled
            // color, and the click listener below also ignores its taps.
            if (item.status == SwitchNumberStatus.NOT_ALLOWED.value) {
                binding.number.text =
                    context.getString(
                        R.string.not_allowed_number, GeneralUtils.toDisplayMsisdn(item.serialNumber)
                    )
                binding.number.setTextColor(ContextCompat.getColor(context, R.color.button_disabled_accent))
            } else {
                // SOHO customers see serialNumber as stored, and other customers see it formatted
                // through toDisplayMsisdn.
                binding.number.text =
                    if (item.customerType == InfoCustomerType.SOHO.value) item.serialNumber else GeneralUtils.toDisplayMsisdn(
                        item.serialNumber
                    )
                binding.number.setTextColor(ContextCompat.getColor(context, R.color.button_text_secondary))
            }
        }
        // Only the row the adapter reports as last has no divider.
        binding.divider.showOrHide(!isLastItem)
        // The listener is set again on every bind, so a recycled holder acts on its current item
        // rather than an earlier one.
        binding.root.setOnClickListener {
            if (item.status != SwitchNumberStatus.NOT_ALLOWED.value) {
                callback.onSwitchNumberClick(item)
            }
        }

    }
}
