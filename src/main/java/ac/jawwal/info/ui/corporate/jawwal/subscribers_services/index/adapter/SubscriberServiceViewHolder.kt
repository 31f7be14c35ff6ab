/*
 * Binds one corporate service row: it sets the title, hides the divider under the final row, shows
 * the icon view, hides the value view, and sends taps on the container to the optional callback
 * with the bound item. The icon is picked by comparing the title with localized strings, so an
 * item gets a specific icon only when its title equals one of them exactly. Holders are built
 * through the companion factory.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemTravelingTipsBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.CorporateServiceItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import android.view.ViewGroup

class SubscriberServiceViewHolder(
    binding: ItemTravelingTipsBinding
) : BaseViewHolder<ItemTravelingTipsBinding>(binding) {

    /**
     * Every view state this row uses is set again on each call, so a recycled holder keeps nothing
     * from the item it showed before.
     */
    fun bind(
        item: CorporateServiceItem,
        isLastItem: Boolean,
        callback: GenericClick<CorporateServiceItem>?
    ) {
        binding.title.text = item.title
        // isLastItem comes from the adapter, and true hides the divider so the list ends without a
        // trailing line.
        binding.divider.visible(!isLastItem)
        binding.ivIcon.visible(true)
        binding.ivIconValue.visible(false)

        // Each bind replaces the previous listener, and with a null callback a tap does nothing.
        binding.container.setOnClickListener {
            callback?.onClick(item)
        }
        // Pick the icon by matching the item title against the localized service names
        with(binding.ivIconValue.context) {
            // Branches are tested in order against strings resolved in the view's current locale,
            // so a title in another language or with different spelling falls through to the else
            // branch.
            when (item.title) {
                getString(R.string.bundle_usage_internet), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_internet_service)
                }

                getString(R.string.bundle_usage_minutes), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_minutes_service)
                }

                getString(R.string.bundle_usage_sms), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_sms_service)
                }

                getString(R.string.roaming), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_roaming_service)
                }

                getString(R.string.vas), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_vas_service)
                }

                getString(R.string.label_swipe_sim_service), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_swipe_sim_service)
                }

                getString(R.string.services_mcn), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_missed_calls_service)
                }

                getString(R.string.services_disconnect_and_reconnect_title), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_corporate_subscribers_services_disconnect_and_reconnect)
                }

                getString(R.string.services_connect_line), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_connect_your_line_service)
                }

                getString(R.string.sms_bulk), -> {
                    binding.ivIcon.setImageResource(R.drawable.ic_sms_bulk)
                }

                else -> {
                    // Titles that match no branch reuse the connect-your-line icon, the same one
                    // the services_connect_line branch sets.
                    binding.ivIcon.setImageResource(R.drawable.ic_connect_your_line_service)
                }
            }
        }

    }

    companion object {
        fun from(parent: ViewGroup): SubscriberServiceViewHolder {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            val binding = ItemTravelingTipsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SubscriberServiceViewHolder(binding)
        }
    }
}
