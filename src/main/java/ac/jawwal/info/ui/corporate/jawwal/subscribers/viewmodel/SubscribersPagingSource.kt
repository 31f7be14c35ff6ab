/*
 * Creates a paging source of subscriber entities from the DAO for a query's account and search
 * text. Each filter field is passed as null when the query has no filter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.database.corporate.SubscriberEntity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Query

import androidx.paging.PagingSource

internal fun SubscribersVM.subscribersPagingSource(
    query: Query
): PagingSource<Int, SubscriberEntity> {
    return corpDao.getSubscribersPagingSource(
        query.account,
        query.query,
        query.filter?.paymentType,
        query.filter?.pkgCode,
        query.filter?.lineStatus,
        query.filter?.regionId
    )
}
