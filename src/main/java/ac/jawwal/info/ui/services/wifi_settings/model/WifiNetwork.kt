/*
 * Holds one Wi-Fi network's settings, with defaults for every field, so it can be decoded from
 * serialized data and passed between Android components as a Parcelable.
 */
package ac.jawwal.info.ui.services.wifi_settings.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization maps bandSteeringEnable to the key "bandStearingEnable".
 */
@Serializable
@Parcelize
data class WifiNetwork(
    val ssidName: String = "",
    val ssidPassword: String = "",
    val hidden: Boolean = false,
    val ssidChannel: String = "",
    @SerialName("bandStearingEnable") val bandSteeringEnable: Boolean = false,
    val frequency: String = "",
    val index: Int = 0,
    val deviceId: String = "",
    val isMesh: Boolean = false,
    val bandwidth: String = ""
) : Parcelable {
    /**
     * Kept out of the parcel and recomputed from frequency on restore, so "5" gives "5GHz".
     */
    @IgnoredOnParcel
    val frequencyWithUnit = "${this.frequency}GHz"
}
