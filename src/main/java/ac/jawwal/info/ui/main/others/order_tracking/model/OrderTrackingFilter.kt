/*
 * Order tracking filter choices, each paired with a string resource id in value.
 */
package ac.jawwal.info.ui.main.others.order_tracking.model

import ac.jawwal.info.R

enum class OrderTrackingFilter (val value: Int) {
    ORDER_NUMBER(R.string.order_number_filter),
    ORDER_DATE(R.string.order_date_filter),
    ORDER_TYPE(R.string.order_type_filter)
}
