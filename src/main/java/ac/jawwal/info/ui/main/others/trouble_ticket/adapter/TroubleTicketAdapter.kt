/*
 * Shows trouble tickets in a RecyclerView list. The adapter hands DIFF_CALLBACK_TRAVEL to
 * BaseAdapter for comparing items. It creates each row through TroubleTicketVH.from and passes the
 * ticket at that position to the holder's bind.
 */
package ac.jawwal.info.ui.main.others.trouble_ticket.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicket

import android.view.ViewGroup

class TroubleTicketAdapter(val callback: GenericClick<TroubleTicket>? = null): BaseAdapter<TroubleTicket, TroubleTicketVH>(
    DIFF_CALLBACK_TRAVEL
) {

    /**
     * There is only one row layout, so viewType is ignored and every row is created the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroubleTicketVH = TroubleTicketVH.from(parent)

    override fun onBindViewHolder(holder: TroubleTicketVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
