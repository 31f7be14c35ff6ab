/*
 * Holds one product record with price and month count, usable as an Android Parcelable and with
 * kotlinx.serialization.
 */
package ac.jawwal.info.ui.fiber_services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing fields and the class can be built
 * with no arguments.
 */
@Parcelize
@Serializable
data class FiberService(
    val productName: String = "",
    val productId: String = "",
    val type: String = "",
    val price: Double = 0.0,
    val icon: String = "",
    val productDescription: String = "",
    val noOfMonths: Int = 0,
    val freeMonthsText: String? = null
) : Parcelable
