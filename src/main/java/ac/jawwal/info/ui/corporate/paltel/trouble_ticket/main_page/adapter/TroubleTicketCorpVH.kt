/*
 * Binds one trouble-ticket history entry into an expandable card: from inflates the card, and bind
 * fills its text fields, colours the status by statusId, and sets the chevron and detail group
 * from isOpen. Clicks are only passed on to the caller, which decides how isOpen changes and when
 * the card is bound again.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemTroubleTicketCorpBinding
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model.HistoryData
import ac.jawwal.info.utils.BindingAdapters
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class TroubleTicketCorpVH(private val binding: ItemTroubleTicketCorpBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context
    /**
     * Captured once at construction, before any bind, so a recycled card whose dot was painted red
     * can get its layout's own tint back.
     */
    private val defaultDotTint = binding.tvDot.backgroundTintList
    companion object {
        fun from(parent: ViewGroup): TroubleTicketCorpVH {
            val binding = ItemTroubleTicketCorpBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TroubleTicketCorpVH(binding)
        }
    }

    fun bind(item: HistoryData, openCloseClick: (HistoryData) -> Unit) {
        with(binding) {
            tvTroubleTypeValue.text = item.faultNo
            tvMsisdnName.text = item.serialNo
            status.text = item.status
            serialNumber.text = item.area
            // A statusId of 0 gives the corp_tint_secondary colour; any other value, for example
            // 3, gives red text and, below, a red dot.
            status.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.statusId == 0) R.color.corp_tint_secondary else R.color.red
                )
            )
            if (item.statusId != 0) {
                tvDot.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red)
            } else {
                tvDot.backgroundTintList = defaultDotTint
            }
            tvDateValue.text = item.creationDate
            tvDateValueClose.text = item.completedDate
            tvStatusValue.text = item.resolution
            BindingAdapters.loadImage(
                arrow,
                if (item.isOpen) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down_variant
            )

            root.setOnClickListener {
               openCloseClick(item)
            }
            // The detail group is shown only while item.isOpen is true, which matches the up
            // chevron set above.
            BindingAdapters.visible(gpCorporate, item.isOpen)
        }
    }
}
