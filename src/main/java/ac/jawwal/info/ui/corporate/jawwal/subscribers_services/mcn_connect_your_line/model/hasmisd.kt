/*
 * Serializable msisdn status record; all fields have defaults, so decoding tolerates absent keys.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.Serializable

@Serializable
data class hasmisd(
   val msisdn: String = "",
    val status:Boolean = false,
    val statusCode:Int = 0
)
