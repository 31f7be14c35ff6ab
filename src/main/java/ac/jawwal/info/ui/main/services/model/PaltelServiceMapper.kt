/*
 * Flattens service categories into ActiveService rows, keeping only services flagged active and
 * tagging each with its category name; a plain-function form wraps the extension.
 */
package ac.jawwal.info.ui.main.services.model

object PaltelServiceMapper {

    fun List<PaltelServiceCategory>.getActiveServices(): List<ActiveService> =
        fold(mutableListOf<ActiveService>()) { acc, category ->
            acc.addAll(
                category.services.filter { it.activeService }.map {
                    ActiveService(
                        serviceName = it.formattedServiceName,
                        unSubscribe = it.unsubscribe,
                        serviceCode = it.serviceCode,
                        category = category.category,
                        subscriptionDate = it.subscriptionDate,
                        serviceId = it.serviceCode
                    )
                }
            )
            acc
        }

    /**
     * JvmName keeps this from clashing on the JVM with the extension, which also compiles to a
     * static method taking the list.
     */
    @JvmName("getActiveServicesOf") fun getActiveServices(categories: List<PaltelServiceCategory>) = categories.getActiveServices()
}
