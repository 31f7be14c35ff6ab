/*
 * Kotlinx-serializable payload wrapping a list of msisdn strings, whose entries may be null.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.Serializable

@Serializable
data class AddServiceParam(
    val msisdns: List<String?>
)
