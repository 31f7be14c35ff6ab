/*
 * Binds one row of a destination list: the title, divider, click handler and a value icon chosen
 * by the item's title resource. A settings item of type THEME instead shows a dark/light picker.
 * The flow is from() inflating the layout, then bind() setting the common parts, then
 * initThemeViews() overriding them for theme rows, with initSelectedTheme() styling each picker
 * option. The picker reads the configuration's night mode and writes it into Preferences.uiMode on
 * every bind of a theme row, so the stored value follows the mode the views were created with.
 */
package ac.jawwal.info.ui.main.others.main.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemTravelingTipsBinding
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.settings.model.SettingsItem
import ac.jawwal.info.ui.main.others.settings.model.SettingsType
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import timber.log.Timber

/**
 * Holds one inflated ItemTravelingTipsBinding; all view access goes through the inherited binding.
 */
class TravelingTipsVH(binding: ItemTravelingTipsBinding) :
    BaseViewHolder<ItemTravelingTipsBinding>(binding) {

    companion object {
        /**
         * Inflates with attachToRoot false, because the parent is only used for layout params and
         * the list attaches the view itself.
         */
        fun from(parent: ViewGroup): TravelingTipsVH {
            val binding = ItemTravelingTipsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TravelingTipsVH(binding)
        }
    }

    /**
     * Read once when the holder is built and reused for string lookups in every later bind.
     */
    private val context = itemView.context

    fun bind(
        item: DestinationInfo,
        isLastItem: Boolean,
        callback: GenericClick<DestinationInfo>?
    ) {
        // Read on each bind and may be null before user info has loaded; only the card management
        // branch below uses it.
        val customerInfo = UserInfoManager.userInfo.value
        with(binding) {
            // A non-null titleRes takes precedence and is resolved through the context; only when
            // it is null does the plain item.title string show.
            title.text =
                item
                    .titleRes?.let { context.getString(it) ?: item.title } ?: item.title
            // The divider is hidden on the last row so the list does not end with a separator
            // line.
            divider.visible(!isLastItem)


            // Theme rows always keep their divider, even as the last item, because the
            // visible(true) below overrides the line above.
            val isTheme = item is SettingsItem && item.settingsType == SettingsType.THEME
            if (isTheme) {
                divider.visible(true)
            }
            // Both icons are switched back on for every row because initThemeViews hides them for
            // theme rows, and a holder can later be bound to a different item.
            ivIcon.visible(true)
            ivIconValue.visible(true)

            // A theme row takes clicks on the switch container, while any other row takes them on
            // the whole container; both forward the same item to the optional callback.
            if (isTheme)
                themeSwitch.root.setOnClickListener {
                    callback?.onClick(item)
                }
            else
                container.setOnClickListener {
                    callback?.onClick(item)
                }



            // The about and switch icons come from ThemeStatic rather than from currentTheme.
            val aboutApp = ivIconValue.context.let {
                ThemeStatic.aboutApp
            }
            val switcherIcon = ThemeStatic.switch
            // Runs before the icon lookup below, whose branches read currentTheme.
            setTheme(ThemeUtil.getCurrentTheme(itemView.context), ThemeUtil.defaultTheme)
            // Pick the value icon according to the item's title resource
            when (item.titleRes) {
                // Each branch passes the same icon for both image arguments and false as the last
                // one, so the row uses one icon per title. A null titleRes or an id not listed
                // here matches no branch, and the value icon is left as it was.
                R.string.other_support_video_chat -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        ThemeStatic.videoChat,
                        ThemeStatic.videoChat,
                        false
                    )
                }

                R.string.other_main_help_support -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.quickAccessHelpAndSupportIcon,
                        currentTheme.quickAccessHelpAndSupportIcon,
                        false
                    )
                }

                R.string.label_recharge_balance -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.serviceRechargeBalanceIcon,
                        currentTheme.serviceRechargeBalanceIcon,
                        false
                    )
                }

                R.string.other_main_settings -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.moreSettingsIcon,
                        currentTheme.moreSettingsIcon,
                        false
                    )
                }

                R.string.other_main_jawwal_apps -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.moreJawwalAppsIcon,
                        currentTheme.moreJawwalAppsIcon,
                        false
                    )
                }

                R.string.other_main_terms -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.moreTermsAndConditionsIcon,
                        currentTheme.moreTermsAndConditionsIcon,
                        false
                    )
                }

                R.string.other_main_share -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.moreShareIcon,
                        currentTheme.moreShareIcon,
                        false
                    )

                }

                R.string.other_main_about -> {
                    ThemeUtil.setImageFromTheme(ivIconValue, aboutApp, aboutApp, false)

                }

                R.string.other_main_corporate -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.loginCorporateIcon,
                        currentTheme.loginCorporateIcon,
                        false
                    )
                }

                R.string.other_support_follow_us -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpFollowUpIcon,
                        currentTheme.supportAndHelpFollowUpIcon,
                        false
                    )
                }

                R.string.label_recharge_balance -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.rechargeBalanceVoucherIcon,
                        currentTheme.rechargeBalanceVoucherIcon,
                        false
                    )
                }

                R.string.other_support_call_us -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpCallUsIcon,
                        currentTheme.supportAndHelpCallUsIcon,
                        false
                    )
                }

                R.string.other_support_shops -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpShowroomsIcon,
                        currentTheme.supportAndHelpShowroomsIcon,
                        false
                    )
                }

                R.string.other_support_faq -> {

                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpFAQIcon,
                        currentTheme.supportAndHelpFAQIcon,
                        false
                    )
                }

                R.string.other_support_your_opinion -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpRatingIcon,
                        currentTheme.supportAndHelpRatingIcon,
                        false
                    )
                }

                R.string.other_support_video_chat_sign_language -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpVideoChatIcon,
                        currentTheme.supportAndHelpVideoChatIcon,
                        false
                    )
                }

                R.string.other_support_online_chat -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.supportAndHelpOnlineChatIcon,
                        currentTheme.supportAndHelpOnlineChatIcon,
                        false
                    )
                }

                // Internet settings reuse the same icon as the main settings row.
                R.string.settings_internet_settings -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.moreSettingsIcon,
                        currentTheme.moreSettingsIcon,
                        false
                    )
                }

                R.string.settings_language -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.langugeArabicWebIcon,
                        currentTheme.langugeArabicWebIcon,
                        false
                    )
                }

                R.string.label_manage_switch -> {
                    ThemeUtil.setImageFromTheme(ivIconValue, switcherIcon, switcherIcon, false)

                }

                // The device management icon comes from ThemeStatic, not from currentTheme.
                R.string.settings_device_management -> {
                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        ThemeStatic.deviceManagementIcon,
                        ThemeStatic.deviceManagementIcon,
                        false
                    )
                }

                // Youth customers get their own drawable; until the user info has loaded, the row
                // shows the other one. Both images load directly rather than through the theme.
                R.string.card_managment -> {
                    if (customerInfo?.isYouth == true) {
                        ivIconValue.loadImage(R.drawable.cards_management_youth)
                    } else
                        ivIconValue.loadImage(R.drawable.recurring_payment)
                }

                R.string.speed_upgrade -> {

                    ThemeUtil.setImageFromTheme(
                        ivIconValue,
                        currentTheme.paltelSpeedUpgradeIcon,
                        currentTheme.paltelSpeedUpgradeIcon,
                        false
                    )
                }

            }
            // Must run after everything above, since for theme rows it hides the icons and details
            // that the earlier steps made visible.
            initThemeViews(item)
        }
    }

    /**
     * Turns a bound row into the dark/light picker; any other item returns at once with its views
     * untouched.
     */
    private fun initThemeViews(serviceInfo: DestinationInfo) {

        // Both conditions are needed: only SettingsItem has settingsType, and of those only the
        // THEME type is a picker.
        if (serviceInfo !is SettingsItem || (serviceInfo.settingsType != SettingsType.THEME))
            return

        with(binding) {
            // The list-row parts are hidden and the themeSwitch layout is shown in their place.
            switchers.visible(false)
            ivIcon.visible(false)
            ivIconValue.visible(false)
            details.showOrHide(false)
            themeSwitch.root.visible()

            with(themeSwitch) {
                // Logs the stored value before it is overwritten below.
                Timber.d("uiMode: ${Preferences.uiMode}")
                // Keeps only the night bits of the configuration. For example, a uiMode of 0x21
                // (normal type 0x01 plus night-yes 0x20) masked with 0x30 gives 0x20, which is
                // UI_MODE_NIGHT_YES.
                val uiMode =
                    itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // Only night-yes maps to MODE_NIGHT_YES. Night-no and the undefined value 0x00
                // both map to MODE_NIGHT_NO, so the stored preference always ends up as one of
                // these two.
                Preferences.uiMode =
                    if (uiMode == Configuration.UI_MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                Timber.d("uiMode:$uiMode, ${Preferences.uiMode}")

                // The uiMode was just set to one of two values, so exactly one of the dark and
                // light options is marked selected.
                initSelectedTheme(dark, Preferences.uiMode == AppCompatDelegate.MODE_NIGHT_YES)
                initSelectedTheme(light, Preferences.uiMode == AppCompatDelegate.MODE_NIGHT_NO)

            }

        }
    }

    /**
     * The selected option gets the highlight background and no tint, so its own colours show. The
     * other option gets no background and a white tint. Both properties are set on every call, so
     * re-binding clears the previous state.
     */
    private fun initSelectedTheme(imageView: ImageView, isSelected: Boolean) {
        with(imageView) {
            background = if (isSelected) ContextCompat.getDrawable(
                context,
                R.drawable.bg_selected_theme
            ) else null
            imageTintList = if (isSelected.not()) ContextCompat.getColorStateList(
                context,
                R.color.white
            ) else null
        }
    }
}
