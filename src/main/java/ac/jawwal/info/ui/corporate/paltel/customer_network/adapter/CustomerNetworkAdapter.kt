/*
 * Renders each LinesNumber as an expandable card in a BaseAdapter that compares items with
 * DIFF_LINES. onBindViewHolder passes the item and the constructor callback to the holder. The
 * holder fills the text fields, shows or hides the detail group according to isOpen, and reports
 * taps on the arrow or the whole row through the callback. A row changes only when it is bound
 * again with a different isOpen value, so expanding and collapsing depend on whoever owns the
 * callback.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.ItemCustomerNetworkDataBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CustomerNetworkAdapter(
    private val onOpenCloseClick: (item: LinesNumber) -> Unit
) : BaseAdapter<LinesNumber , CustomerNetworkAdapter.CustomerNetworkVH>(DIFF_LINES){



    class CustomerNetworkVH(private val binding: ItemCustomerNetworkDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = itemView.context
        /**
         * Read at construction, before any bind recolors the views, so a closed row can restore
         * the layout's original colors after this recycled holder showed an open one.
         */
        private val defaultStatusColors = binding.status.textColors
        private val defaultServicesNameColors = binding.servicesName.textColors

        companion object {
            fun from(parent: ViewGroup): CustomerNetworkVH {
                val binding = ItemCustomerNetworkDataBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CustomerNetworkVH(binding)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            item: LinesNumber,
            openCloseClick: (LinesNumber) -> Unit,
            position: Int
        ) {


            binding.tvGovernorateValue.text = item.district
            binding.status.text = item.serviceNo
            binding.tvNeighborhoodValue.text = item.quarter
            binding.tvDateValue.text = item.locality
            // Only a value that is the literal text "null" is shown as "-"; any other value,
            // including an empty one, is shown as given.
            binding.tvWanIpValue.text = if (item.wanIp == "null") "-" else item.wanIp
            binding.tvPublicValue.text = if (item.publicIp == "null") "-" else item.publicIp
            binding.servicesName.text = item.serviceName
            binding.arrow.loadImage(if (item.isOpen) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down_variant)
            binding.arrow.setOnClickListener {
                openCloseClick(item)
            }


            // The whole row fires the same callback as the arrow, so both tap targets toggle the
            // item.
            binding.root.setOnClickListener {
                openCloseClick(item)
            }

            binding.gpCorporate.visible(item.isOpen)

            // Both branches set a color because a recycled holder may still carry the highlight
            // from the item it showed before.
            if (item.isOpen) {
                binding.status.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.corp_tint_secondary
                    )
                )
                binding.servicesName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.corp_tint_secondary
                    )
                )
            } else {
                binding.status.setTextColor(defaultStatusColors)
                binding.servicesName.setTextColor(defaultServicesNameColors)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerNetworkVH {
        return CustomerNetworkVH.from(parent)
    }


    override fun onBindViewHolder(holder: CustomerNetworkVH, position: Int) {
        holder.bind(getItem(position), onOpenCloseClick, position)
    }

}
