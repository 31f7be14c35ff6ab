/*
 * Holds one about-app page as a title, a subtitle and the raw-resource name of its animation, and
 * is Parcelable so it can travel in a fragment's arguments Bundle. The companion builds the fixed
 * six-page list from string resources and picks Arabic or English animation names from
 * LocaleManager. The Creator rebuilds an item by reading the three strings back in the order
 * writeToParcel wrote them.
 */
package ac.jawwal.info.ui.main.others.about_app.model

import ac.jawwal.info.R
import ac.jawwal.info.utils.LocaleManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class AboutAppAnimationItem(
    val title: String,
    val subtitle: String,
    val animation: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the contract with createFromParcel, so reordering only one side would
     * swap titles, subtitles and animation names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(animation)
    }

    class Creator : Parcelable.Creator<AboutAppAnimationItem> {
        override fun createFromParcel(parcel: Parcel): AboutAppAnimationItem {
            // The non-null assertions hold because all three properties are non-null Strings, so
            // each readString returns a written value.
            return AboutAppAnimationItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AboutAppAnimationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AboutAppAnimationItem> = Creator()

        /**
         * Strings resolve through the given context, so titles follow that context's
         * configuration, and list order becomes page order in the pager.
         */
        fun fetchAnimationItems(context: Context): List<AboutAppAnimationItem> {
            val billsTitle = context.getString(R.string.other_about_app_item_bills_title)
            val billsSubtitle = context.getString(R.string.other_about_app_item_bills_sub_title)

            val profileTitle = context.getString(R.string.other_about_app_item_profile_title)
            val profileSubtitle = context.getString(R.string.other_about_app_item_profile_sub_title)
            // Only the profile and services animations vary by language; the other four names are
            // fixed.
            val profileAnimation =
                if (LocaleManager.isArabic()) "anim_about_profile_ar" else "anim_about_profile_en"

            val servicesTitle = context.getString(R.string.other_about_app_item_services_title)
            val servicesSubtitle =
                context.getString(R.string.other_about_app_item_services_sub_title)

            val serviceAnimation =
                if (LocaleManager.isArabic()) "anim_about_service_ar" else "anim_about_service_en"

            val switchTitle = context.getString(R.string.other_about_app_item_switch_number_title)
            val switchSubtitle =
                context.getString(R.string.other_about_app_item_switch_number_sub_title)

            val transferTitle =
                context.getString(R.string.other_about_app_item_transfer_balance_title)
            val transferSubtitle =
                context.getString(R.string.other_about_app_item_transfer_balance_sub_title)

            val usageTitle = context.getString(R.string.other_about_app_item_usage_title)
            val usageSubtitle = context.getString(R.string.other_about_app_item_usage_sub_title)

            return listOf(
                AboutAppAnimationItem(billsTitle, billsSubtitle, "anim_about_app_bills"),
                AboutAppAnimationItem(profileTitle, profileSubtitle, profileAnimation),
                AboutAppAnimationItem(servicesTitle, servicesSubtitle, serviceAnimation),
                AboutAppAnimationItem(switchTitle, switchSubtitle, "anim_about_switch_number"),
                AboutAppAnimationItem(
                    transferTitle,
                    transferSubtitle,
                    "anim_about_transfer_balance"
                ),
                AboutAppAnimationItem(usageTitle, usageSubtitle, "anim_about_usage")
            )
        }
    }
}
