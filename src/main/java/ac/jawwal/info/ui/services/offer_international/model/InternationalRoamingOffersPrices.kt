/*
 * Builds the rows of roaming prices shown for a Country. Each row pairs a bullet-prefixed label
 * with one price string taken from that country. The companion mapper reads the labels from string
 * resources through the supplied Context, so it needs a usable Context when called.
 */
package ac.jawwal.info.ui.services.offer_international.model

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.national.model.Country
import android.content.Context
import kotlinx.serialization.Serializable

/**
 * The defaults let deserialization fill missing fields with id 0 and empty strings.
 */
@Serializable
data class InternationalRoamingOffersPrices(
    val id: Int = 0,
    val offerPriceName: String = "",
    val offerPriceValue: String = ""
)  {
    companion object {
        fun mapCountryToInternationalRoamingOffersPrices(
            ctx: Context,
            country: Country
        ): List<InternationalRoamingOffersPrices> {

            // Ids 0 to 5 follow a fixed order, and each binds one resource label to one Country
            // field. For example, id 4 pairs the SMS label with country.sms.
            return mutableListOf(
                InternationalRoamingOffersPrices(
                    0,
                    "• " + ctx.getString(R.string.services_international_offer_prices_towards_network),
                    country.internationalCalls
                ),
                InternationalRoamingOffersPrices(
                    1,
                    "• " + ctx.getString(R.string.services_international_offer_prices_towards_local),
                    country.localCalls
                ),
                InternationalRoamingOffersPrices(
                    2,
                    "• " + ctx.getString(R.string.services_international_offer_prices_towards_international),
                    country.palCalls
                ),
                InternationalRoamingOffersPrices(
                    3,
                    "• " + ctx.getString(R.string.services_international_offer_prices_receive_calls),
                    country.recvCalls
                ),
                InternationalRoamingOffersPrices(
                    4,
                    "• " + ctx.getString(R.string.services_international_offer_prices_sms),
                    country.sms
                ),
                InternationalRoamingOffersPrices(
                    5,
                    "• " + ctx.getString(R.string.services_international_offer_prices_mega),
                    country.internet
                )
            )
        }
    }
}
