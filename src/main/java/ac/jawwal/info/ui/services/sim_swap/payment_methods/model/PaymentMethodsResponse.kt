/*
 * Pairs a balance with the payment type strings; it is serializable for parsing and Parcelable for
 * passing in Android bundles.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentMethodsResponse(
    val balance: Double,
    val types: List<String>
) : Parcelable
