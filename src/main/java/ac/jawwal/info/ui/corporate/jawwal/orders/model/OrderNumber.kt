/*
 * Holds one order's status, number, id and eSIM flag, with a title string resource derived from
 * the status.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

import ac.jawwal.info.R
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class OrderNumber(
    val status: Int = -1,
    val msisdn: String = "",
    val id: String = "",
    val isEsim: Boolean = false,
) {
    /**
     * Only the sign of status matters: positive means in progress, negative (including the default
     * -1) means failed, and zero means success.
     */
    @get:StringRes
    val statusResTitle: Int
        get() = if (status > 0) R.string.order_status_in_progress
        else if (status < 0) R.string.order_status_failed
        else R.string.order_status_success
}
