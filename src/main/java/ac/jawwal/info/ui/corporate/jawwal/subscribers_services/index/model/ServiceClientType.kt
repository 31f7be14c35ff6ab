/*
 * Two states that say whether a number was picked for a service client.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

enum class ServiceClientType {
    NUMBER_PICKED, NO_NUMBER_PICKED
}
