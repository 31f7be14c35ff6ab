/*
 * Maps integer codes to named order-tracking states through a lookup built once in the companion
 * from each entry's value.
 */
package ac.jawwal.info.ui.main.others.order_tracking.model

enum class OrderTrackingStatus(val value: Int) {
    CLOSED(0),
    IN_PROGRESS(1),
    CANCELED(2),
    SUBMITTED(3),
    AWAITING_USER_CONFIRMATION(4);

    companion object {
        private val statusValueMap = OrderTrackingStatus.entries.associateBy(OrderTrackingStatus::value)

        /**
         * Returns null for any code without a matching entry, such as 5 or -1.
         */
        fun Int.toOrderTrackingStatus(): OrderTrackingStatus? {
            return statusValueMap[this]
        }
    }
}
