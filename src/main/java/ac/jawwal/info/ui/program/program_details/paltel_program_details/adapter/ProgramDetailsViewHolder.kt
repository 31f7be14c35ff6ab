/*
 * Binds one Property as a name line plus a value line with the value in bold and the unit after
 * it. A divider appears below every row but the last. Preferences.isPaltelCustomer() decides which
 * fields are used. Paltel customers see formattedServiceName and price with a shekel sign. Others
 * see name, value and unit.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter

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
        if (prop == null) return
        binding.tvProgramName.text =
            if (Preferences.isPaltelCustomer()) prop.formattedServiceName else prop.name

        val value = if (Preferences.isPaltelCustomer())
            prop.price.toString()
        else prop.value.toString()

        val unit = if (Preferences.isPaltelCustomer()) "\u20aa" else prop.unit.toString()

        // For a non-Paltel prop with value 5 and unit GB, this renders a bold 5 followed by " GB".
        binding.tvProgramDetails.text = getValueUnit(value, unit)

        binding.divider.visible(!isLastItem)

    }

    /**
     * Both strings are inserted without escaping, so any markup inside them is interpreted by
     * fromHtml.
     */
    private fun getValueUnit(valueString: String, unit: String): Spanned {
        return HtmlCompat.fromHtml(
            "<b>$valueString</b>" + " $unit",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
