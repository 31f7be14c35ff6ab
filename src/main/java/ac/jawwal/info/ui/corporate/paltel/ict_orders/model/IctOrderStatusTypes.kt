/*
 * Maps the numeric order status ids 1 to 3 to a label string resource and to the text and
 * background colours used to draw that status; any other id has no entry here.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.model

import ac.jawwal.info.R
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * id is compared with an order's statusId to pick the colours for its status label, and the first
 * match wins, so each id should stay unique.
 */
enum class IctOrderStatusTypes(
    val id: Int,
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val backgroundColorRes: Int
) {
    SUBMITTED(
        id = 1,
        textRes = R.string.ict_order_status_submitted,
        textColorRes = R.color.ict_order_text_color_submitted,
        backgroundColorRes = R.color.ict_order_background_color_submitted
    ),
    APPROVED(
        id = 2,
        textRes = R.string.ict_order_status_approved,
        textColorRes = R.color.ict_order_text_color_approved,
        backgroundColorRes = R.color.ict_order_background_color_approved
    ),
    UNDER_PROCESSING(
        id = 3,
        textRes = R.string.ict_order_status_under_processing,
        textColorRes = R.color.ict_order_text_color_under_processing,
        backgroundColorRes = R.color.ict_order_background_color_under_processing
    )
}
