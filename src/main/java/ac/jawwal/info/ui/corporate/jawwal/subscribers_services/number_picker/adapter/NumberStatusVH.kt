/*
 * Binds one result row: items with a blank top-level msisdn are treated as MsisdnResult and may
 * get a multi-select check box, while other items only show their number and status message.
 * Listeners and visibility are cleared first because recycled views keep state from earlier items.
 * The adapter supplies the select-all flag and callback on each bind.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSubscribersBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MsisdnResult
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NumberStatusVH(
    private val binding: ItemSubscribersBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        item: AddServiceResponse,
        callback: GenericClick<AddServiceResponse>?,
        isAllSelected: Boolean
    ) {

        // A blank top-level msisdn means the item wraps a selectable result
        val canSelect = item.msisdn.isBlank()

        // Hide details
        BindingAdapters.visible(binding.details, false)

        // Clear selection state left over from a previously bound item
        binding.checkMultiple.setOnCheckedChangeListener(null)
        binding.checkMultiple.visibility = View.GONE
        binding.root.setOnClickListener(null)

        if (canSelect) {
            // Any item reaching this point that is not a MsisdnResult throws ClassCastException.
            val result = (item as MsisdnResult)
            binding.msisdn.setText(result.result.msisdn)
            // A status of 0 shows the added text, and any other value shows the not-added text.
            binding.status.setText(if(result.status==0)ApiExtension.context.getString(
                R.string.added) else ApiExtension.context.getString(R.string.not_added))

            // Only rows with a positive responseCode become selectable, so other results show
            // number and status without a check box.
            if (result.responseCode > 0) {
                // Show multiple check
                binding.checkMultiple.visibility = View.VISIBLE
                // INVISIBLE keeps the single check box's space, so the row layout does not shift.
                binding.checkSingle.visibility = View.INVISIBLE
                // Show action on item click
                binding.root.setOnClickListener {
                    binding.checkMultiple.toggle()
                }

                // Set before the listener is attached, so applying the select-all state during
                // bind does not report a selection.
                binding.checkMultiple.isChecked = isAllSelected

                // Report selection on check change
                binding.checkMultiple
                    .setOnCheckedChangeListener { _, b ->
                        result.result.isSelected = b
                        // The result's selected flag is updated before the callback runs, so the
                        // callback sees the new state.
                        callback?.onClick(result)
                    }

            }

        } else {
            binding.msisdn.setText(item.msisdn)
            binding.status.setText(item.statusMessage)
        }

    }

    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView adds the view itself.
         */
        fun from(parent: ViewGroup): NumberStatusVH {
            val binding = ItemSubscribersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NumberStatusVH(binding)
        }
    }

}
