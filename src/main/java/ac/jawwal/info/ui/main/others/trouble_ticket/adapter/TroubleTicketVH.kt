/*
 * Holds the views of one trouble-ticket row. The from method inflates the row layout. The bind
 * method fills in the date, the trouble type name and the status text. It reformats the date into
 * day, short month and year, using Arabic or English according to the saved language. It colours
 * the status green for resolved tickets and orange for every other status.
 */
package ac.jawwal.info.ui.main.others.trouble_ticket.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemTroubleTicketBinding
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicket
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicketStatus
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TroubleTicketVH(private val binding: ItemTroubleTicketBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TroubleTicket) = with(itemView) {
        binding.tvDateValue.text = DateUtils.toDisplayDate(item.date, "yyyy-MM-dd'T'hh:mm:ss", "dd MMM yyyy",
            if (Preferences.getLanguage() == "ar") {
                Locale("ar")
            } else {
                Locale.ENGLISH
            }
        )
        binding.tvTroubleTypeValue.text = item.name
        binding.tvStatusValue.text = item.status
        binding.tvStatusValue.setTextColor(
            ContextCompat.getColor(
                itemView.context, if(item.statusId == TroubleTicketStatus.RESOLVE.value)  R.color.jawwal_green else R.color.orange
            )
        )
    }


    companion object {
        fun from(parent: ViewGroup): TroubleTicketVH {
            val binding = ItemTroubleTicketBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TroubleTicketVH(binding)
        }
    }


}
