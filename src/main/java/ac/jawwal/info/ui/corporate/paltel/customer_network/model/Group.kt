/*
 * Holds a category name with its list of lines, read from the key result, which stays null when
 * absent.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.model

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    val category: String,
    @SerializedName("result")
    val result: List<LinesNumber>? = null
)
