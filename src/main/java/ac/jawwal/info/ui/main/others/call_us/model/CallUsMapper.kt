/*
 * Turns a CallUsResponse into the ordered CallUs rows for the contact screen. Each response field
 * is paired with a localized title, a bundled drawable and a CallUsType. CallUsVH later matches
 * these titles to choose themed icons, so both must use the same strings. The Preferences customer
 * check decides which rows are returned.
 */
package ac.jawwal.info.ui.main.others.call_us.model

import ac.jawwal.info.R
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context

object CallUsMapper {

    fun mapCallUsResponseToCallUs(callUsResponse: CallUsResponse, context: Context?): List<CallUs> {

        // Titles need string resources, so a missing context gives an empty list instead of
        // partial rows.
        if (context == null) return emptyList()

        val customerService = CallUs(
            title = context.getString(R.string.call_us_customer_service),
            content = callUsResponse.customerService,
            icon = R.drawable.ic_customer_services,
            type = CallUsType.DIALER
        )

        val roaming = CallUs(
            title = context.getString(R.string.call_us_roaming),
            content = callUsResponse.roaming,
            icon = R.drawable.roaming,
            type = CallUsType.DIALER,
            iconUrl = ThemeUtil.getCurrentTheme(context).roamingIcon
        )

        // Built but not included in the returned list
        val whatsapp = CallUs(
            title = context.getString(R.string.call_us_whats),
            content = callUsResponse.whatsapp,
            icon = R.drawable.ic_whats_app,
            type = CallUsType.WHATSAPP
        )

        val telegram = CallUs(
            title = context.getString(R.string.call_us_telegram),
            content = callUsResponse.telegram,
            icon = R.drawable.ic_telegram,
            type = CallUsType.TELEGRAM
        )
        val email = CallUs(
            title = context.getString(R.string.email) ,
            content = callUsResponse.email ,
            icon = R.drawable.email ,
            type = CallUsType.EMAIL
        )

        // When the Preferences check returns false, the list holds four rows in this order. When
        // it returns true, it holds only the customer service row.
        return if (!Preferences.isPaltelCustomer()) mutableListOf(customerService, roaming, telegram, email) else mutableListOf(customerService)

    }

}
