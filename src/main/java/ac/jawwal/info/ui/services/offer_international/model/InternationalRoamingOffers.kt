/*
 * Holds one international roaming offer as a value that kotlinx.serialization can encode and
 * Android can pass through a Parcel, plus a numeric view of its text price.
 */
package ac.jawwal.info.ui.services.offer_international.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only price lacks a default, so callers must pass it; the var fields can be changed after
 * construction.
 */
@Serializable
@Parcelize
data class InternationalRoamingOffers(
    val channelId: String = "",
    val countryCode: Int = 0,
    val expiration: String = "",
    val internetBalance: String = "",
    val name: String = "",
    var notes: List<String> = mutableListOf(),
    val price: String?,
    val productId: String = "",
    val productName: String = "",
    val renew: Boolean = false,
    val smsBalance: String = "",
    var subscribe: Boolean = false,
    var isRenewal: Boolean? = null,
    val type: String = "",
    var unSubscribe: Boolean = false,
    val filesLink: String? = "",
    val validity: Int = 0,
    var isRenewable: Boolean? = null,
) : Parcelable {
    /**
     * Recomputed on each read with no backing field; null or unparsable text such as "abc" gives
     * 0.0, while "12.5" gives 12.5.
     */
    val priceNumber: Double
        get() = price?.toDoubleOrNull() ?: 0.0
}
