package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

/**
 * What the cached subscribers list is read with: the account, the search text and the filter.
 */
data class Query(
    val accountNumber: String = "",
    val query: String = "",
    val filter: SelectedSubscribersFilter? = null
) {
    val account: String get() = accountNumber
}
