/*
 * SIM swap parameters; kotlinx.serialization uses property names as keys by default, so renaming
 * changes output.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.model

import kotlinx.serialization.Serializable

@Serializable
data class SwapSIMParam(
    val masterSlaveSelection: String,
    val CurrentMsisdn: String,
    val NewSimNo: String,
    val Reason: String,
    val AccountNumber: String,
    val esim: Boolean
)
