/*
 * Holds one price list entry as three strings, serializable with kotlinx and passable as an
 * Android Parcelable.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any of these keys is absent.
 */
@Serializable
@Parcelize
data class PriceList(
    val priceListId: String = "",
    val label: String = "",
    val years: String = ""
) : Parcelable
