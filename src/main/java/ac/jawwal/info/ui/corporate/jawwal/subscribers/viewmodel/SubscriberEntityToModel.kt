/*
 * Converts one stored subscriber entity into the UI Subscriber model by delegating to the shared
 * DataTransferObjects.asModel mapping.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.database.corporate.SubscriberEntity
import ac.jawwal.info.network.helpers.DataTransferObjects
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber

internal fun subscriberEntityToModel(
    entity: SubscriberEntity
): Subscriber {
    return DataTransferObjects.asModel(entity)
}
