/*
 * Streams the number of subscribers matching a query by forwarding the DAO count flow for the
 * query's account, search text and filter fields.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun SubscribersVM.subscribersCountFlow(
    query: Query?
): Flow<Int> = flow {
    // A null query gives a flow that completes without emitting, so collectors receive no count at
    // all rather than zero.
    val counts = if (query == null) {
        flow<Int> { }
    } else {
        corpDao.getSubscribersCount(
            query.account,
            query.query,
            query.filter?.paymentType,
            query.filter?.pkgCode,
            query.filter?.lineStatus,
            query.filter?.regionId,
        )
    }

    emitAll(counts)
}
