/*
 * Holds one tracked order's details, serializable with kotlinx.serialization and parcelable for
 * passing between Android components.
 */
package ac.jawwal.info.ui.main.others.order_tracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from serialized input decode to 0 or an empty
 * string, and a statusId of 0 equals CLOSED's value.
 */
@Serializable
@Parcelize
data class OrderTracking(
    var statusId: Int = 0,
    val status: String = "",
    val orderType: String = "",
    val date: String = "",
    val orderNo: String = "",
    val message: String = "",
    val visitDate: String = "",
    val visitTime: String = "",
) : Parcelable
