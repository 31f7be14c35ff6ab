package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

// Enum to represent each filter type
enum class SubscribersFilterType {
    /**
     * Order matters: each constant's ordinal is the filter item's diff id.
     */
    PAYMENT_TYPES,
    PACKAGES,
    LINE_STATUS
}
