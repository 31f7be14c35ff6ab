/*
 * Fills one bundle row with the service name and its price. It forwards row taps and details taps
 * to the callbacks the adapter passes in, and switches the check icon and background between the
 * selected and unselected looks.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemCorpBundleBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor
import android.view.LayoutInflater
import android.view.ViewGroup

class BundlesListVH(binding: ItemCorpBundleBinding) : BaseViewHolder<ItemCorpBundleBinding>(binding){
    private val context = binding.root.context

    fun bind(
        item: SubBundle,
        isSelected: Boolean,
        onItemSelected: () -> Unit,
        onDetailsClick: () -> Unit,
    ) = with(binding){
        // Listeners are set again on every bind, so a recycled holder calls the callbacks of the
        // position it now shows.
        root.setOnClickListener{
            onItemSelected.invoke()
        }
        details.setOnClickListener {
            onDetailsClick.invoke()
        }

        name.text = item.serviceName
        BindingAdapters.fixTextGravity(name)
        // The price is formatted through the price_with_ils string resource, with bundlePrice as
        // its argument.
        price.text = context.getString(R.string.price_with_ils, item.bundlePrice)
        // The selected look uses the theme's radio icon and puts a gradient built from the current
        // theme's primary colour on root. The unselected look uses fixed drawables and sets its
        // background on mainLayout.
        if (isSelected) {
            ThemeUtil.setImageFromTheme(check, ThemeStatic.radioIcon, ThemeStatic.radioIcon)
            ThemeUtil.setOpacityThemeGradientBackground(
                root,
                16,
                0,
                ThemeUtil.getCurrentTheme(context).primarySolidColor.hex.toColor()
            )
        } else {
            BindingAdapters.loadImage(
                check,
                R.drawable.ic_un_checked_offer_payment
            )
            mainLayout.setBackgroundResource(R.drawable.bg_unselected_offer_payment_type)
        }
    }

    companion object {

        fun from(parent: ViewGroup): BundlesListVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding :ItemCorpBundleBinding = ItemCorpBundleBinding.inflate(layoutInflater, parent, false)
            return BundlesListVH(binding)
        }
    }
}
