/*
 * A microloan product, serializable and passable between Android components as a Parcelable.
 */
package ac.jawwal.info.ui.services.microloans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All properties have defaults, so decoding accepts absent fields.
 */
@Serializable
@Parcelize
data class Loan(
    val productId: String? = null,
    var price: Double? = null,
    val name: String? = null,
    val description: String? = null,
    var checked: Boolean? = false,
) : Parcelable
