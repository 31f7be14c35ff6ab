/*
 * Wraps the swap reasons decoded from the key "swapReasons"; a missing key leaves the list empty.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimSwapModel(
    @SerialName("swapReasons") val simSwapReasons: @JvmSuppressWildcards List<SIMSwapReason> = emptyList(),


    ) {

}
