/*
 * Bundle entry decoded with kotlinx.serialization, where SerialName maps the dedicated account
 * keys onto id, unit and value. Every field has a default, so missing keys fall back to 0 or an
 * empty string, and diffId reuses id for list diffing.
 */
package ac.jawwal.info.ui.program.bundle.model

import ac.jawwal.info.utils.GeneralUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleItem(
    @SerialName("dedicatedAccountID") val id: Int = 0,
    @SerialName("dedicatedAccountUnit") val unit: String = "",
    @SerialName("dedicatedAccountValue") val value: String = "",
    val description: String = "",
    val expiryDate: String = "",
    var remaining: String = ""
) : java.io.Serializable, BundleBinding {

    override val diffId: Int
        get() = id

    /**
     * True when value, description or unit matches q through GeneralUtils.containsCase.
     */
    fun contains(q: String): Boolean {
        return GeneralUtils.containsCase(value, q) ||
                GeneralUtils.containsCase(description, q) ||
                GeneralUtils.containsCase(unit, q)
    }
}
