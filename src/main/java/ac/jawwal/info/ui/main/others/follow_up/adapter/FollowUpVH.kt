/*
 * Renders one complaint row from an inflated ItemFollowUpBinding. from() inflates the row against
 * its parent without attaching it. bind() fills in the date, name and status each time the adapter
 * binds the holder, and it adds the MSISDN group only for corporate lists.
 */
package ac.jawwal.info.ui.main.others.follow_up.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemFollowUpBinding
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainStatus
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class FollowUpVH(private val binding: ItemFollowUpBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): FollowUpVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFollowUpBinding.inflate(layoutInflater, parent, false)
            return FollowUpVH(binding)
        }
    }

    fun bind(item: Complain, isCorp: Boolean) {
        // Reformats the server timestamp into a day, short month and year string. Month names are
        // in Arabic when the saved language is "ar" and in English otherwise.
        binding.tvComplainDateValue.text = DateUtils.toDisplayDate(
            item.complaintDate,
            "yyyy-MM-dd'T'hh:mm:ss",
            "dd MMM yyyy",
            if (Preferences.language == "ar") Locale("ar") else Locale.ENGLISH
        )
        binding.tvComplainValue.text = item.name
        binding.tvComplainStatusValue.text = item.status
        // Status text is green only when statusId equals the value of ComplainStatus.RESOLVE;
        // every other status is orange.
        binding.tvComplainStatusValue.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.statusId == ComplainStatus.RESOLVE.value) R.color.jawwal_green else R.color.orange
            )
        )

        if (isCorp) {
            BindingAdapters.visible(binding.gpCorporate, true)
            binding.tvMsisdnValue.text = GeneralUtils.serverToDisplayMsisdn(item.msisdn)
        }
    }
}
