/*
 * Binds one balance movement row: a month header, a title, a date-and-time line, and a signed
 * amount whose colour, background and icon depend on whether the movement is a deduction. The
 * header is hidden when this row's month-year string equals that of the previous entry the adapter
 * passes in, so movements in the same month share one header. Amounts are parsed and formatted in
 * the US locale, so the decimal separator is always a dot.
 */
package ac.jawwal.info.ui.services.balance_history.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ListBalanceDetailsBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.services.balance_history.model.deductionResult
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

class BalanceHistoryVH(private val binding: ListBalanceDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * previousItem is the entry before item; it decides whether this row starts a new month header.
     */
    fun bind(item: deductionResult, previousItem: deductionResult) {

        val user: CustomerInfo? = UserInfoManager.getUserInfo().value
        // Parses the charge value's string from its first character, and parsing stops at the
        // first character that cannot be part of a number. If nothing can be parsed the result is
        // 0.0. For example, "12.5" gives 12.5, which is later shown as "12.50".
        val chargeValueFormated = NumberFormat.getInstance(Locale("en", "US")).parse(item.chargeValue.toString(), ParsePosition(0))?.toDouble() ?: 0.0
        val deductionValueFormated = NumberFormat.getInstance(Locale("en", "US")).parse(chargeValueFormated.toString(), ParsePosition(0))?.toDouble()


        // Both dates are reduced to month and year, so two movements on different days of the same
        // month give equal strings, and the comparison below treats them as one group.
        val currentDateFormatted = DateUtils.toDisplayDate(item.deductionDate, "dd/MM/yyyy", "MMM yyyy")
        val previousDateFormatted = DateUtils.toDisplayDate(previousItem.deductionDate, "dd/MM/yyyy", "MMM yyyy")
        binding.textdate.text = currentDateFormatted
        // The first position always shows the header, whatever previousItem holds.
        if (position > 0) {
            if (currentDateFormatted == previousDateFormatted) {
                BindingAdapters.visible(binding.linear, false)
            } else {
                BindingAdapters.visible(binding.linear, true)
            }
        } else {
            BindingAdapters.visible(binding.linear, true)
        }

        binding.tvTitle.text = item.deductionType
        binding.date.text = "${item.deductionDate} ${item.deductionTime}"
        if (!item.isDeduction) {
            binding.details.setBackgroundResource(R.drawable.bg_details_balance)
            binding.details.setTextColor(binding.root.context.getColor(R.color.jawwal_green))
            // A credit shows a plus sign followed by a space, with two decimals; 3.456 becomes "+
            // 3.46 ₪".
            binding.details.text = "+ ${String.format(Locale("en", "US"), "%.2f", chargeValueFormated)} ₪"
            ThemeUtil.setImageFromTheme(binding.ivIcon, ThemeStatic.addedIcons, ThemeStatic.addedIcons)
        } else {
            binding.details.setBackgroundResource(R.drawable.bg_details_red)
            binding.details.setTextColor(binding.root.context.getColor(R.color.red))
            // A deduction shows its minus sign with no space and the same two-decimal US format.
            binding.details.text = "-${String.format(Locale("en", "US"), "%.2f", deductionValueFormated)} ₪"
            ThemeUtil.setImageFromTheme(binding.ivIcon, ThemeStatic.deductionIcons, ThemeStatic.deductionIcons)
        }
    }

    companion object {
        fun from(parent: ViewGroup): BalanceHistoryVH {
            // Inflated with attachToParent false, because RecyclerView attaches the row to the
            // parent itself.
            val binding = ListBalanceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BalanceHistoryVH(binding)
        }
    }
}
