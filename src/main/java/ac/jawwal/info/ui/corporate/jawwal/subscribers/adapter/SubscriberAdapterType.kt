/*
 * Picks the row layout and bind path SubscribersAdapter uses for all rows.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

enum class SubscriberAdapterType{
    MULTIPLE_CHECK,
    SINGLE_CHECK,
    LIST,
    MULTIPLE_CHECK_WITH_CALLBACK

}
