/*
 * Holds three nullable campaign fields, serializable by Gson, kotlinx and Java.
 */
package ac.jawwal.info.ui.offer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson writes CampaignName and OfferId, but kotlinx ignores SerializedName and keeps property
 * names.
 */
@Serializable
data class SubscribeCampaignParams(
    @SerializedName("CampaignName") val campaignName: String?,
    @SerializedName("OfferId") val offerId: String?,
    val destMsisdn: String?,
) : java.io.Serializable
