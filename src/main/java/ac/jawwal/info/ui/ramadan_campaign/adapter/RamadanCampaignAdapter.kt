/*
 * Shows gift offers in a list where each row's action button reflects three adapter-wide states:
 * whether the user is gifting, which row is loading, and whether the entered phone number is
 * valid. Each state lives in a property whose setter calls notifyDataSetChanged, so changing it
 * through isGifting, setButtonLoading or setAllButtonsState rebinds every visible row. Binding
 * picks the button's label, enabled look and spinner from those states and routes clicks to
 * onGiftSelected with the item and its position.
 */
package ac.jawwal.info.ui.ramadan_campaign.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemRamadanGiftBinding
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.widget.ProgressButton

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same offer when productId matches; content changes are found by full equality,
 * which relies on OfferDetails' equals.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OfferDetails>() {
    override fun areItemsTheSame(oldItem: OfferDetails, newItem: OfferDetails): Boolean =
        oldItem.productId == newItem.productId

    override fun areContentsTheSame(oldItem: OfferDetails, newItem: OfferDetails): Boolean =
        oldItem == newItem
}

class RamadanCampaignAdapter(private val onGiftSelected: (OfferDetails, Int) -> Unit) : BaseAdapter<OfferDetails, RamadanCampaignAdapter.RamadanCampaignVH>(DIFF_CALLBACK) {

    /**
     * Switches the button label and makes clicks and the enabled state depend on the phone number
     * check.
     */
    var isGifting: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Position of the row whose request is running; null means no row is loading and all buttons
     * return to normal.
     */
    private var loadingCampaignIndex: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var isPhoneNumberValid: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamadanCampaignVH {
        return RamadanCampaignVH(
            ItemRamadanGiftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RamadanCampaignVH, position: Int) {
        val item = getItem(position)
        // Passes the current adapter-wide states with every bind, since a holder keeps no state of
        // its own.
        holder.bind(item, position, isGifting, loadingCampaignIndex)
    }

    fun setButtonLoading(index: Int?) {
        loadingCampaignIndex = index
    }

    fun setAllButtonsState(isEnabled: Boolean) {
        isPhoneNumberValid = isEnabled
    }

    inner class RamadanCampaignVH(binding: ItemRamadanGiftBinding) :
        BaseViewHolder<ItemRamadanGiftBinding>(binding) {
        fun bind(
            item: OfferDetails,
            position: Int,
            isGifting: Boolean,
            selectedCampaignIndex: Int?
        ): ProgressButton {
            // Items alternate between the two columns, so only the outer side gets a margin
            val isEven = (position + 1) % 2 == 0
            // Example: position 0 gives isEven false, so only the end margin shows; position 1
            // gives true, so only the start margin shows.
            binding.endMargin.visible(isEven.not())
            binding.startMargin.visible(isEven)

            binding.title.text = item.title
            binding.description.text =
                item.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

            binding.giftAction.setText(
                if (isGifting) R.string.send_gift else R.string.gift_activation
            )

            // Ending a load re-enables the button, so a click is still refused while gifting to an
            // invalid number.
            binding.giftAction.setOnClickListener {
                if (!isGifting || isPhoneNumberValid) onGiftSelected(item, position)
            }

            // A null index never matches, so no row counts as selected when nothing is loading.
            val isSelectedButton = selectedCampaignIndex != null && selectedCampaignIndex == position

            // While gifting, buttons stay disabled until a valid phone number is entered
            when {
                (isGifting && isPhoneNumberValid) || !isGifting -> {
                    // Example: with index 2 and no gifting, row 2 gets the spinner and stays
                    // enabled with the primary look, while rows 0, 1 and 3 are disabled and
                    // greyed.
                    if (selectedCampaignIndex != null) {
                        if (isSelectedButton)
                            binding.giftAction.setLoading(true)

                        binding.giftAction.isEnable(isSelectedButton)

                        if (isSelectedButton)
                            binding.giftAction.enablePrimaryButton()
                        else
                            binding.giftAction.disableButton()
                    } else {
                        binding.giftAction.enablePrimaryButton()
                        binding.giftAction.isEnable(true)

                        // A recycled holder may still spin from an earlier load, so the spinner is
                        // stopped once no row is loading.
                        if (binding.giftAction.isLoading)
                            binding.giftAction.setLoading(false)
                    }
                }
                else -> {
                    binding.giftAction.disableButton()
                    binding.giftAction.isEnable(false)

                    // The selected row keeps its spinner even while disabled, so a running request
                    // still shows progress.
                    if (!isSelectedButton && binding.giftAction.isLoading)
                        binding.giftAction.setLoading(false)
                }
            }

            // Returns the bound button to the caller.
            return binding.giftAction
        }
    }
}
