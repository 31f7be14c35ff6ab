/*
 * Serializable per-msisdn result whose missing fields default to empty or -1, with the respMessage
 * key read into statusMessage.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class AddServiceResponse (
    val msisdn: String = "",
    val status: Int = -1,
    val serviceType: String = "",
    @SerialName("respMessage") val statusMessage: String = ""
) {
    /**
     * Yields a one-element array holding only msisdn.
     */
    fun getFilterItems(): Array<String> {
        return arrayOf(msisdn)
    }
}
