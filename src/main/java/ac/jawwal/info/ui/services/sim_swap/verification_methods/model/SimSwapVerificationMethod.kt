/*
 * Icon and name resource ids, plus a type string that identifies the row.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.model

data class SimSwapVerificationMethod(
    val iconRes: Int,
    val nameRes: Int,
    val type: String
)
