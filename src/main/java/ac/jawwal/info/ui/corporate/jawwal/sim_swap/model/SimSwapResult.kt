/*
 * Carries a SIM swap's pdfFile string, serializable via kotlinx.serialization and java.io.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.model

import kotlinx.serialization.Serializable

@Serializable
data class SimSwapResult(val pdfFile: String): java.io.Serializable
