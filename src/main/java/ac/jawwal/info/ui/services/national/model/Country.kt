/*
 * Describes one country's record, decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package ac.jawwal.info.ui.services.national.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to 0, false or empty strings; the JSON
 * key unCode fills numeric.
 */
@Parcelize
@Serializable
data class Country(
    val countryCode: Int = 0 ,
    val countryName: String = "",
    val recommended: Boolean = false,
    @SerialName("unCode")
    val numeric: String = "",
    val flag: String = "",
    val internet: String = "" ,
    val localCalls: String = "",
    val internationalCalls: String = "",
    val operatorName: String = "",
    val palCalls: String = "",
    val plmn: String = "",
    val recvCalls: String = "",
    val sms: String = ""
): Parcelable
