/*
 * Fills one report row and builds its view. The title is the report name, prefixed with a
 * localized month label and a space when isDetails is set. Exactly one icon shows: download when
 * the report has no months, reports when it has some. A tap on the row hands the item to the
 * optional callback, with debounce.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ReportsItemBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model.Reports
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.clickWithDebounce
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ReportsVH(private val binding: ReportsItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

    fun bind(item: Reports, callback: GenericClick<Reports>?, isDetails: Boolean) {
        val reportPrefix =
            if (isDetails) context.getString(R.string.corp_reports_month) + " " else ""
        binding.tvTitle.text = reportPrefix + item.name
        ThemeUtil.setTintColorForSingle(binding.ivDownload, R.color.corp_tint_secondary)

        BindingAdapters.visible(binding.ivDownload, item.months.isEmpty())
        BindingAdapters.visible(binding.ivReports, item.months.isNotEmpty())
        // The listener is set again on every bind, so a recycled holder never keeps the previous
        // item's listener; with a null callback, taps do nothing.
        binding.root.clickWithDebounce { callback?.onClick(item) }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup): ReportsVH {
            return ReportsVH(
                ReportsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
