/*
 * Carries one ICT order as a value that can be parcelled or serialized, and answers whether a
 * search text appears in its service names or account name.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IctOrder(
    val orderId: String = "",
    val status: String = "",
    val serviceName: String = "",
    val serviceNameArabic: String = "",
    val date: String = "",
    val statusId: Int,
    val accountId: String = "",
    val accountName: String = "",
) : Parcelable, java.io.Serializable {

    val displayedDate: String
        get() {
            return date
        }

    /**
     * Matching ignores case, and an empty query matches every order because any string contains
     * the empty string.
     */
    fun isContainQuery(query: String): Boolean {
        return serviceName.contains(query, true) ||
                serviceNameArabic.contains(query, true) ||
                accountName.contains(query, true)
    }
}
