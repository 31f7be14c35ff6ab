/*
 * Turns a BundleResponse into UI rows for the bundle screens. mapBundleDataItem builds one summary
 * BundleTypeItem per present local category, plus a trailing OTHER item that carries the others
 * and roaming sections. mapBundlesItems expands a local category item into rows, and
 * mapOtherBundles expands the OTHER item. Both list builders can filter by a query and stamp each
 * entry, via copy, with a remaining string chosen by type. mapOtherBundles nests subtitled groups
 * under section headers through the private addTitle and addHeader extensions, which drop any
 * group or section that ends up empty.
 */
package ac.jawwal.info.ui.program.bundle.model

import ac.jawwal.info.R
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat

object BundleMapper {

    /**
     * Result order is fixed: internet, minutes and SMS, each only when that local section is
     * non-null, then OTHER last.
     */
    fun mapBundleDataItem(context: Context, bundleResponse: BundleResponse?): List<BundleTypeItem> {
        // A null response yields no items at all, not even OTHER.
        if (bundleResponse == null) return emptyList()
        val typesItems = ArrayList<BundleTypeItem>()
        bundleResponse.local.internet?.let {
            addTypeItem(
                item = it,
                context = context,
                types = typesItems,
                type = BundleType.NET,
                titleRes = R.string.net_bundles,
                icon = R.drawable.ic_internet,
                tint = R.color.net_bundles,
            )
        }
        // Only minutes passes a theme icon URL here; internet and SMS leave iconUrl null.
        bundleResponse.local.minutes?.let {
            addTypeItem(
                item = it,
                context = context,
                types = typesItems,
                type = BundleType.MIN,
                titleRes = R.string.min_bundles,
                icon = R.drawable.ic_phone,
                tint = R.color.min_bundles,
                iconUrl = ThemeUtil.getCurrentTheme(context).minutesBundleIcon
            )
        }
        bundleResponse.local.sms?.let {
            addTypeItem(
                item = it,
                context = context,
                types = typesItems,
                type = BundleType.SMS,
                titleRes = R.string.sms_bundles,
                icon = R.drawable.ic_sms,
                tint = R.color.sms_bundles,
            )
        }
        Log.i("ffff", "bundle.others.balance" + bundleResponse.others.balance.size)
        // Example: others.getCount() 3, roaming.getCount() 2 and 1 balance entry give a count of
        // 6; OTHER is appended even when this is 0.
        val otherSize =
            bundleResponse.others.getCount() + bundleResponse.roaming.getCount() + bundleResponse.others.balance.size
        // OTHER shows a fixed title string as its value rather than a sum, and carries the others
        // and roaming sections for mapOtherBundles.
        typesItems.add(
            BundleTypeItem.create(
                type = BundleType.OTHER,
                title = context.getString(R.string.other_bundles),
                icon = R.drawable.ic_frame,
                tintColor = ContextCompat.getColor(context, R.color.other_bundles),
                value = context.getString(R.string.other_bundles),
                lableTypes = context.getString(R.string.bundles_discover),
                count = otherSize,
                others = bundleResponse.others,
                roaming = bundleResponse.roaming,
                iconUrl = ThemeUtil.getCurrentTheme(context).otherBundleIcon
            )
        )

        return typesItems
    }

    /**
     * Appends one local category item. Its value is the sum, or the discover prompt when the sum
     * is exactly 0.0, so 2.5 becomes "2.5" and 0.0 becomes the prompt text. Its count is the
     * number of bundles in the section.
     */
    private fun addTypeItem(
        item: LocalBundleItem,
        context: Context,
        types: ArrayList<BundleTypeItem>,
        type: BundleType,
        titleRes: Int,
        icon: Int,
        tint: Int,
        iconUrl: String? = null,
    ) {
        types.add(
            BundleTypeItem.create(
                type = type,
                title = context.getString(titleRes),
                icon = icon,
                tintColor = ContextCompat.getColor(context, tint),
                value = if (item.sum == 0.0) context.getString(R.string.bundles_discover) else item.sum.toString(),
                label = item.unit,
                count = item.bundles.size,
                lableTypes = context.getString(titleRes),
                bundles = item.bundles,
                iconUrl = iconUrl
            )

        )
    }

    /**
     * Returns an empty list when the item or its bundle list is null.
     */
    fun mapBundlesItems(
        context: Context,
        bundle: BundleTypeItem?,
        query: String?,
    ): List<BundleBinding> {
        val bundles = ArrayList<BundleBinding>()
        bundle?.bundles?.let { bundleItems ->
            val filterBundles = if (query != null) bundleItems.filter {
                it.contains(query)
            } else bundleItems
            // Any type other than NET, MIN or SMS, including OTHER, gets the generic remaining
            // text.
            val remaining = when (bundle.type) {
                BundleType.NET -> context.getString(R.string.remaining_net_bundles)
                BundleType.MIN -> context.getString(R.string.remaining_min_bundles)
                BundleType.SMS -> context.getString(R.string.remaining_sms_bundles)
                else -> context.getString(R.string.remaining_other_bundles)
            }
            bundles.addAll(
                filterBundles.map {
                    // copy leaves the source items unchanged; every row gets the remaining label
                    // chosen above.
                    it.copy(remaining = remaining)
                }
            )
        }
        return bundles
    }

    /**
     * Builds the roaming section first and the others section second, each made of a header
     * followed by subtitled groups in a fixed order.
     */
    fun mapOtherBundles(
        context: Context,
        bundle: BundleTypeItem?,
        query: String?,
    ): List<BundleBinding> {
        val bundles = ArrayList<BundleBinding>()
        //roming
        bundle?.roaming?.let { other ->
            val roaming = ArrayList<BundleBinding>()
            // Each addTitle call adds nothing if its group is empty after filtering, so a search
            // can hide whole groups.
            roaming.addTitle(
                query,
                other.irInternet,
                context.getString(R.string.international_roaming),
                context.getString(R.string.remaining_net_bundles),
            )
            roaming.addTitle(
                query,
                other.nrInternet,
                context.getString(R.string.national_roaming),
                context.getString(R.string.remaining_net_bundles)
            )
            roaming.addTitle(
                query,
                other.minutes,
                context.getString(R.string.min_bundles),
                context.getString(R.string.remaining_min_bundles)
            )
            roaming.addTitle(
                query,
                other.sms,
                context.getString(R.string.sms_bundles),
                context.getString(R.string.remaining_sms_bundles)
            )
            // The roaming header is added only if some group survived; otherwise the whole section
            // is skipped.
            bundles.addHeader(roaming, context.getString(R.string.rooming))
        }

        bundle?.others?.let { other ->
            val others = ArrayList<BundleBinding>()
            others.addTitle(
                query,
                other.internet,
                context.getString(R.string.net_bundles),
                context.getString(R.string.remaining_net_bundles)
            )
            others.addTitle(
                query,
                other.minutes,
                context.getString(R.string.min_bundles),
                context.getString(R.string.remaining_min_bundles)
            )
            others.addTitle(
                query,
                other.sms,
                context.getString(R.string.sms_bundles),
                context.getString(R.string.remaining_sms_bundles)
            )
            // Balance items get their own remaining label, unlike the three kinds above.
            others.addTitle(
                query,
                other.balance,
                context.getString(R.string.balance_bundles),
                context.getString(R.string.remaining_balance_bundles)
            )
            bundles.addHeader(others, context.getString(R.string.other_bundles))
        }
        return bundles
    }

    /**
     * Appends a subtitle row (isSubtitle true) and then that group's filtered, relabelled items.
     */
    private fun MutableList<BundleBinding>.addTitle(
        query: String?, bundles: List<BundleItem>, title: String, remaining: String,
    ) {
        val items = bundles.let { items ->
            if (query != null) items.filter {
                it.contains(query)
            } else items
        }
        if (items.isNotEmpty()) {
            add(BundleTitle(title, true))
            addAll(items.map {
                it.copy(remaining = remaining)
            })
        }
    }

    /**
     * Inserts a top-level header (isSubtitle false) at index 0 of the given list, mutating it,
     * then copies that list into the receiver; an empty list adds nothing.
     */
    private fun MutableList<BundleBinding>.addHeader(
        bundles: MutableList<BundleBinding>, title: String,
    ) {
        if (bundles.isNotEmpty()) {
            bundles.add(0, BundleTitle(title, false))
            addAll(bundles)
        }
    }
}
