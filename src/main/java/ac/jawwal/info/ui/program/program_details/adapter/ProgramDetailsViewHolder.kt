/*
 * Binds a property into a name line and a value line whose number is bold, and hides the divider
 * on the last row. The customer flag picks the fields: the formatted name, the price and a fixed
 * currency sign, or else the name, the value and the unit.
 */
package ac.jawwal.info.ui.program.program_details.adapter

import ac.jawwal.info.databinding.ProgramDetailsItemBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.Preferences

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

class ProgramDetailsViewHolder(val binding: ProgramDetailsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    fun bind(prop: Property?, isLastItem: Boolean) {
        prop?.let {
            binding.tvProgramName.text = if (Preferences.isPaltelCustomer()) it.formattedServiceName else it.name
            val valueString = (if (Preferences.isPaltelCustomer()) it.price else it.value).toString()
            val unitString = (if (Preferences.isPaltelCustomer()) "\u20aa" else it.unit).toString()
            binding.tvProgramDetails.text = getValueUnit(valueString ,unitString)
            binding.divider.visible(!isLastItem)
        }
    }
    private fun getValueUnit(valueString: String, unit: String): Spanned {
        // Value and unit are wrapped in HTML and parsed, so a value of 10 with unit GB renders as
        // a bold 10 followed by GB, and any markup in either string is also interpreted.
        val boldText = "<b>$valueString</b> $unit"
        val spannable =
            HtmlCompat.fromHtml(boldText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        return spannable
    }
}
