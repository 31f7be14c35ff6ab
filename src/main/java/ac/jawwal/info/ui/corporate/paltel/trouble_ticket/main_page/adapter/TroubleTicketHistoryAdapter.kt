/*
 * Feeds paged trouble-ticket history into TroubleTicketCorpVH cards and passes each card's click
 * to the constructor's callback, while DIFF_CALLBACK_ACTIVE lets paging match entries across
 * updates.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter

import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model.HistoryData
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

class TroubleTicketHistoryAdapter(private val onOpenCloseClick: (HistoryData) -> Unit) :
    PagingDataAdapter<HistoryData, TroubleTicketCorpVH>(DIFF_CALLBACK_ACTIVE) {

    private val onItemClickListener: (item: HistoryData) -> Unit = { item ->
        onOpenCloseClick(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroubleTicketCorpVH {
        return TroubleTicketCorpVH.from(parent)
    }

    override fun onBindViewHolder(holder: TroubleTicketCorpVH, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder slot that has not loaded yet, and such a holder
        // is left unbound.
        item?.let {
            holder.bind(item,onItemClickListener)
        }
    }

}

val DIFF_CALLBACK_ACTIVE = object : DiffUtil.ItemCallback<HistoryData>() {
    // Entries with the same faultNo count as the same row, so a changed entry is rebound in place;
    // contents are compared with HistoryData's equals.
    override fun areItemsTheSame(oldItem: HistoryData, newItem: HistoryData) = oldItem.faultNo == newItem.faultNo

    override fun areContentsTheSame(oldItem: HistoryData, newItem: HistoryData) = oldItem == newItem
}
