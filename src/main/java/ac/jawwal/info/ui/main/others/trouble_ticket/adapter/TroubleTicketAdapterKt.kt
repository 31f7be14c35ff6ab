/*
 * Defines how DiffUtil compares two tickets: a ticket's date string serves as its identity, and
 * full data-class equality decides whether its contents changed.
 */
@file:JvmName("TroubleTicketAdapterKt")

package ac.jawwal.info.ui.main.others.trouble_ticket.adapter

import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicket

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<TroubleTicket> =
    object : DiffUtil.ItemCallback<TroubleTicket>() {

        override fun areItemsTheSame(oldItem: TroubleTicket, newItem: TroubleTicket): Boolean {
            // Two tickets with identical date strings count as the same item, even when their name
            // or status differs.
            return oldItem.date == newItem.date

        }

        override fun areContentsTheSame(oldItem: TroubleTicket, newItem: TroubleTicket): Boolean {
            // Data-class equality compares date, name, status and statusId, so a change in any one
            // of them marks the row as changed.
            return oldItem == newItem
        }
    }
