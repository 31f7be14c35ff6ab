/*
 * Holds one offer as decoded from serialized data, with a default for every field so absent keys
 * still decode, and decides whether a confirmation step applies.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

/**
 * The kotlinx annotation generates the decoder, and java.io.Serializable also lets the object go
 * where Java serialization is needed; subscribe, unSubscribe and renewalServiceId stay mutable
 * after decoding.
 */
@Serializable
data class OfferDetails(
    val appType: String? = null,
    val categoryName: String = "",
    val code: String = "",
    val description: String? = null,
    val endDate: String = "",
    val image: OfferImage? = null,
    val isForPublicOnly: Boolean = false,
    val offerType: String? = null,
    val pmsChannelId: String? = null,
    val price: Double = 0.0,
    val renew: Boolean = false,
    val startDate: String = "",
    var subscribe: Boolean = false,
    val targetedFixedLine: String? = null,
    val title: String = "",
    val isRenewal: Boolean? = null,
    val isRenewable: Boolean? = null,
    var unSubscribe: Boolean = false,
    val validityDays: Int = 0,
    val filesLink: String? = "",
    val contentType: String? = null,
    val link: String? = null,
    val icon: String? = null,
    val routeId: String? = null,
    val category: Int? = null,
    val fromCampaign: Boolean = false,
    val campaignName: String? = null,
    val productId: String? = null,
    val type: String? = null,
    val channelId: String? = null,
    var renewalServiceId: String = "",
    val buttonText: String? = null,
    val header: String? = null,
    val bundleType: String? = null
) : java.io.Serializable {
    /**
     * Returns false only when category is exactly -11: a null category gives true, 5 gives true,
     * -11 gives false.
     */
    fun showConfirm(): Boolean = category == null || category != -11
}
