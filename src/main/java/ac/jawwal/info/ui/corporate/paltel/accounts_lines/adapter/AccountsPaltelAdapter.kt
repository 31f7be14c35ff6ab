package ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by serviceNo, so a line whose other fields change is rebound in place rather
 * than removed and re-added.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinesNumber>() {
    override fun areItemsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean {
        return oldItem.serviceNo == newItem.serviceNo
    }

    override fun areContentsTheSame(oldAd: LinesNumber, newItem: LinesNumber): Boolean {
        return oldAd == newItem
    }
}
