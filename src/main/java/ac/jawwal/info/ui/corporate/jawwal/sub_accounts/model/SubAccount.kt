/*
 * Holds one sub-account's name, id, subscriber count, classification and mutable selection flag,
 * and can be passed through bundles or serialized.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model

import ac.jawwal.info.R
import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubAccount(
    val accountName: String = "",
    val accountId: String = "",
    val subscriberCount: Int = 0,
    val classification: String = "",
    var isSelected: Boolean = false
) : Parcelable, java.io.Serializable {

    /**
     * Only the account name is offered for filtering, so the id and classification are not
     * searched.
     */
    fun getFilterItems(): Array<String> {
        return arrayOf(accountName)
    }

    /**
     * subscriberCount both picks the plural form and fills its placeholder, so a count of 1 uses
     * the singular string.
     */
    fun getSubscribersCount(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.plural_corporate_subscribers_count,
            subscriberCount,
            subscriberCount
        )
    }
}
