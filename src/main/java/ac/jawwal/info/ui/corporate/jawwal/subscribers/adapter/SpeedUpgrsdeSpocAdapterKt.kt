/*
 * Tells list diffing that two LinesNumber rows are the same row when serviceNo matches, and
 * unchanged only when they are equal.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import androidx.recyclerview.widget.DiffUtil

val DIFF =
    object : DiffUtil.ItemCallback<LinesNumber>() {
    override fun areItemsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean =
        oldItem.serviceNo == newItem.serviceNo

    override fun areContentsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean =
        oldItem == newItem
}
