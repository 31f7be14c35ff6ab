/*
 * Turns a query into a stream of subscriber pages: a Pager pulls entities from the DAO paging
 * source, maps them to Subscriber models and caches the pages in viewModelScope. A null query
 * yields no pages.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Query
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal fun SubscribersVM.subscribersPages(
    query: Query?
): Flow<PagingData<Subscriber>> = flow {
    val pages = if (query == null) {
        flow<PagingData<Subscriber>> { }
    } else {
        // The initial load matches the 1,000-row page size instead of Paging's default of three
        // pages. The factory builds a fresh source each time the previous one is invalidated.
        Pager(
            config = PagingConfig(
                pageSize = 1_000,
                enablePlaceholders = false,
                initialLoadSize = 1_000,
            ),
            pagingSourceFactory = {
                subscribersPagingSource(query)
            }
        ).flow
            .toSubscriberPages()
            .cachedIn(viewModelScope)
    }

    emitAll(pages)
}
