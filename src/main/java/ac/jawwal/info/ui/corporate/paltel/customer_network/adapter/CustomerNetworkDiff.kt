/*
 * DiffUtil callbacks for the customer network lists. A line is matched by serviceNo and a group by
 * category, and either is redrawn when equals reports a change.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.adapter

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.customer_network.model.Group

import androidx.recyclerview.widget.DiffUtil

val DIFF_LINES = object : DiffUtil.ItemCallback<LinesNumber>() {
    override fun areItemsTheSame(oldItem: LinesNumber, newItem: LinesNumber) = oldItem.serviceNo == newItem.serviceNo

    // Only what LinesNumber.equals compares counts, so a change to a field it ignores does not
    // redraw the row.
    override fun areContentsTheSame(oldItem: LinesNumber, newItem: LinesNumber) = oldItem == newItem
}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Group>() {
    override fun areItemsTheSame(oldItem: Group, newItem: Group) = oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: Group, newItem: Group) = oldItem == newItem
}
