/*
 * Inflates and fills one gift row: the gift name, a theme-driven icon, and a button gradient built
 * from the current and default themes' colours. from() creates the holder with a binding that is
 * inflated against the parent but not attached to it. bind() then restyles and fills the views
 * each time the row is shown, and wires the button to report the bound gift through OnGiftClick.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.RamadanServiceItemBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.OnGiftClick
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.RamadanGift
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setGradient
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class RamadanServiceVH(binding: RamadanServiceItemBinding) : BaseViewHolder<RamadanServiceItemBinding>(
    binding = binding) {

  /**
   * Read once from the root view at construction and reused for theme lookups on every bind.
   */
  val context: Context = binding.root.context

  fun bind(item: RamadanGift, callBundle: OnGiftClick) {
    setThemeOnView(currentTheme = ThemeUtil.getCurrentTheme(context),
        defaultTheme = ThemeUtil.getDefaultTheme())

    // The same drawable is passed for the light and dark themes, so the icon does not change with
    // the theme.
    binding.ivIcon.setImageFromTheme(lightThemeDrawable = ThemeStatic.ramadanGift,
        darkThemeDrawable = ThemeStatic.ramadanGift)

    with(binding) {
      tvTitle.text = item.giftName
      // The listener captures this item, so a click reports the gift bound most recently.
      button.setOnClickListener {
        callBundle.onItemClick(item = item)
      }
    }
  }

  private fun setThemeOnView(currentTheme: ThemeInfo, defaultTheme: ThemeInfo) {
    with(binding) {
      // Passes the current theme's first gradient colour and solid colour, along with the default
      // theme's matching pair, as hex values.
      button.setGradient(startColor = currentTheme.primaryButtonGradient1Color.hex,
          centerColor = currentTheme.primarySolidColor.hex,
          secondStartColor = defaultTheme.primaryButtonGradient1Color.hex,
          secondCenterColor = defaultTheme.primarySolidColor.hex)
    }
  }

  companion object {
    fun from(parent: ViewGroup): RamadanServiceVH {
      // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
      // supplies the layout parameters.
      val binding = RamadanServiceItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false)
      return RamadanServiceVH(binding = binding)
    }
  }
}
