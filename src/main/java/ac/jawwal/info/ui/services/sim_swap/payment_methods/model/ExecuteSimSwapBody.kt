/*
 * Request body for running a swap that can be serialized and also parcelled; destMsisdn is
 * optional and defaults to null.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExecuteSimSwapBody(
    val price: Double,
    val email: String,
    val destMsisdn : String? = null
):Parcelable
