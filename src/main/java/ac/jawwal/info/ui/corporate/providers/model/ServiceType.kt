/*
 * Enumerates MobileNumber, ServiceNumber and CustomerCode; no behavior is attached to these values
 * here.
 */
package ac.jawwal.info.ui.corporate.providers.model

enum class ServiceType {
    MobileNumber, ServiceNumber, CustomerCode
}
