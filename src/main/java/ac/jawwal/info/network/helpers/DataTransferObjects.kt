/*
 * Converts subscriber records field by field between the Subscriber model and SubscriberEntity.
 * Going to an entity, each record is stamped with the caller's subAccountNumber, and its msisdn is
 * reformatted with serverToDisplayMsisdn. Going back, asModel copies the stored msisdn unchanged,
 * so a round trip keeps the reformatted form. The last two functions expose the extensions as
 * plain calls under fixed JVM names.
 */
package ac.jawwal.info.network.helpers

import ac.jawwal.info.database.corporate.SubscriberEntity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.utils.GeneralUtils.serverToDisplayMsisdn

object DataTransferObjects {
    /**
     * Keeps list order and size, and an empty list gives an empty list. Every entity shares the
     * one subAccountNumber passed in.
     */
    fun List<Subscriber>.asEntities(subAccountNumber: String): List<SubscriberEntity> {
        return map {
            it.asEntity(subAccountNumber)
        }
    }

    private fun Subscriber.asEntity(subAccountNumber: String): SubscriberEntity {
        return SubscriberEntity(
            subAccountNumber = subAccountNumber,
            accountName = accountName,
            accountNumber = accountNumber,
            accountType = accountType,
            classification = classification,
            msisdn = msisdn.serverToDisplayMsisdn(),
            offeringName = offeringName,
            offeringNumber = offeringNumber,
            paymentTypeId = paymentTypeId,
            paymentType = paymentType,
            externalId = externalId,
            status = status,
            statusId = statusId,
            subscriptionId = subscriptionId,
            subscriptionStatus = subscriptionStatus,
            endUserName = endUserName,
            simNo = simNo
        )
    }

    fun SubscriberEntity.asModel(): Subscriber {
        return Subscriber(
            subAccountNumber = subAccountNumber,
            accountName = accountName,
            accountNumber = accountNumber,
            accountType = accountType,
            classification = classification,
            msisdn = msisdn,
            offeringName = offeringName,
            paymentTypeId = paymentTypeId,
            paymentType = paymentType,
            externalId = externalId,
            subscriptionId = subscriptionId,
            subscriptionStatus = subscriptionStatus,
            status = status,
            statusId = statusId,
            endUserName = endUserName,
            simNo = simNo,
        )
    }
    /**
     * Named asEntitiesOf and asModelOf on the JVM, so Java callers reach them as ordinary methods
     * on the object.
     */
    @JvmName("asEntitiesOf") fun asEntities(list: List<Subscriber>, subAccountNumber: String) = list.asEntities(subAccountNumber)
    @JvmName("asModelOf") fun asModel(entity: SubscriberEntity) = entity.asModel()
}
