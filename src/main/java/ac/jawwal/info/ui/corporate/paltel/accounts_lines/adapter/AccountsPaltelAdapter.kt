/*
 * Supplies the rows of the Paltel account lines list: DIFF_CALLBACK lets the list match old and
 * new rows by serviceNo and redraw a row only when its LinesNumber changed, while the adapter
 * creates holders with LinesListVH.from and binds each item at its position.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import androidx.recyclerview.widget.DiffUtil
import ac.jawwal.info.base.view.BaseAdapter
import android.view.ViewGroup

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LinesNumber>() {
    override fun areItemsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean {
        // Rows with the same serviceNo count as one line, so a status change updates that row in
        // place instead of removing and re-inserting it.
        return oldItem.serviceNo == newItem.serviceNo
    }

    override fun areContentsTheSame(oldItem: LinesNumber, newItem: LinesNumber): Boolean {
        return oldItem == newItem
    }
}

/**
 * The lines of one Paltel corporate account, each with its number and status.
 */
class AccountsPaltelAdapter : BaseAdapter<LinesNumber, LinesListVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LinesListVH.from(parent)

    override fun onBindViewHolder(holder: LinesListVH, position: Int) = holder.bind(getItem(position))
}
