/*
 * Serializable data record whose string field is also offered as a one-element array.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model

import kotlinx.serialization.Serializable

@Serializable
data class miss(
    val string: String = "05",
    val msisdn: String = "",
    val status: Int = -1
)
{
    /**
     * The getter builds a new array on every read.
     */
    val filterItems2: Array<String>
        get()  = arrayOf(string)
}
