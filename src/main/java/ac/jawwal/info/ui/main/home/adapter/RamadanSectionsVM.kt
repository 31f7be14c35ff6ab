/*
 * Fills the Ramadan campaign card. bind() always sets the themed banner image. Customers flagged
 * by Preferences.isPaltelCustomer stop after that step. For everyone else, the banner text and the
 * campaign point count come from the CustomerInfo currently held in UserInfoManager.userInfo.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.RamdanPointsLayoutBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.model.RamadanSection
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class RamadanSectionsVM(binding: RamdanPointsLayoutBinding, private val callback: HomeCallback) :
    BaseViewHolder<RamdanPointsLayoutBinding>(binding) {
    private val context: Context get() = binding.root.context

    fun bind(item: RamadanSection) = binding.run {
        with(ThemeUtil) {
            binding.banner.setImageFromTheme(
                ThemeStatic.bannerImageBackground,
                ThemeStatic.bannerImageBackground
            )
        }
        item.items
        // This is null when no user info has been loaded, and then both banner texts become empty.
        val customerInfo = UserInfoManager.userInfo.value as CustomerInfo?
        // The banner text holds the points count at a "{0}" placeholder
        val points = customerInfo?.campaignBannerTxt?.split("{0}")
      // This early return comes after the banner image but before any text is written, so for
      // these customers the texts keep their layout or recycled values.
      if (Preferences.isPaltelCustomer) {
          return@run
      }
        // For a text like "Win {0} points", index 0 gives "Win " and index 1 gives " points". A
        // text without the placeholder puts everything in textchance and leaves points empty.
        textchance.text = points?.getOrNull(0) ?: ""
        this.points.text = points?.getOrNull(1) ?: ""
        // numberPoints is written only when user info exists. Otherwise it keeps its previous
        // value.
        val userInfo = UserInfoManager.userInfo.value as CustomerInfo?
        if (userInfo != null) {
            numberPoints.text=userInfo.campaignPoints.toString()
        }

    }

    companion object {
        /**
         * The callback is stored on the holder, and bind() does not read it.
         */
        fun from(parent: ViewGroup, callback: HomeCallback): RamadanSectionsVM {
            val binding = RamdanPointsLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return RamadanSectionsVM(binding, callback)
        }
    }
}
