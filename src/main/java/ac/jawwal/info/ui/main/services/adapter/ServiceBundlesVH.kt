/*
 * Fills one available-service row from a ServiceItem in one of two modes. A Ramadan item hides the
 * main layout and shows the theme's campaign image, and any other item shows the main layout with
 * its theme icon. After either mode, the title text, a 4dp top padding and the click callback are
 * applied. The same holder can be rebound to an item of the other mode.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemAvailableServiceBinding
import ac.jawwal.info.ui.main.services.model.ServiceClick
import ac.jawwal.info.ui.main.services.model.ServiceItem
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ServiceBundlesVH(private val binding: ItemAvailableServiceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val context: Context = itemView.context
    fun bind(bundle: ServiceItem, callback: ServiceClick?) {

        // Both branches set ramadanImage, mainLayout and ramadanLayout. A recycled holder may
        // still show the other mode's views.
        if (bundle.isRamadan) {
            binding.ramadanImage.visible(true)
            binding.mainLayout.showOrHide(false)
            binding.ramadanLayout.visible(true)
            ThemeUtil.setImageFromTheme(binding.ramadanImage, ThemeStatic.ramadanCampaignImage, "", false)

        } else {
            binding.mainLayout.showOrHide(true)
            binding.ramadanLayout.visible(false)
            binding.ramadanImage.visible(false)
            // A blank but non-null icon is still sent to ThemeUtil here. The check below then also
            // loads iconRes into the same image view.
            bundle.icon?.apply {
                ThemeUtil.setImageFromTheme(binding.image, this, this, false)
            }
        }
            // This runs after either branch, so a non-null iconRes is loaded into binding.image
            // for Ramadan items and for other items that have no theme icon.
            if (bundle.isRamadan || bundle.icon.isNullOrBlank()) bundle.iconRes?.let {   binding.image.loadImage(it) }

        binding.name.apply {
            text = bundle.titleRes?.let {
                context.getString(it)
            }

            val fragmentUtils: FragmentUtils = FragmentUtils
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // Only the top edge changes, to 4dp through dpToPx. That is less than the 16dp
            // OtherServicesVH uses on the same layout.
            setPadding(
                paddingLeft,
                fragmentUtils.dpToPx(4, displayMetrics),
                paddingRight,
                paddingBottom
            )
        }
        binding.root.setOnClickListener {
            Log.d("isramadan",bundle.isRamadan.toString())
            callback?.onClick(bundle)
        }
    }


    companion object {

        fun from(parent: ViewGroup): ServiceBundlesVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemAvailableServiceBinding.inflate(layoutInflater, parent, false)
            return ServiceBundlesVH(binding)
        }
    }
}
