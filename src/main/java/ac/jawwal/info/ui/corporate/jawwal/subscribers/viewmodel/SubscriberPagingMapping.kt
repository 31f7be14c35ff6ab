package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.database.corporate.SubscriberEntity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps paging stream to domain subscriber models.
 *
 * Converts PagingData of SubscriberEntity to Subscriber models.
 */
internal fun Flow<PagingData<SubscriberEntity>>.toSubscriberPages():
        Flow<PagingData<Subscriber>> = this.map { pagingData ->
    pagingData.map { entity -> subscriberEntityToModel(entity) }
}
