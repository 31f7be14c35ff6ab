package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

/**
 * Loads selected subscriber IDs (without pagination).
 *
 * Direct DAO call, no paging.
 */
internal suspend fun SubscribersVM.loadSelectedSubscriberIds(
    accountNumber: String
) {
    val ids = corpDao.getSubscribersIDS(
        accountNumber,
        null,
        null
    )

    // Duplicate subscription IDs collapse to one pair, keeping the msisdn of the last row.
    val data = ids.associate { it.subscriptionId to it.msisdn }.toList()
    _selectedSubscribers.postValue(data as MutableList)
}
