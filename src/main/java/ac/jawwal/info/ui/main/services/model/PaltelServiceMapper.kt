package ac.jawwal.info.ui.main.services.model

object PaltelServiceMapper {

    /**
     * Flattens all categories into one list of active services only, keeping category then service
     * order; an empty input gives an empty list.
     */
    fun List<PaltelServiceCategory>.getActiveServices(): List<ActiveService> =
        fold(mutableListOf<ActiveService>()) { acc, category ->
            acc.addAll(
                category.services.filter { it.activeService }.map {
                    // serviceCode fills both status and serviceNumber, and the category name
                    // becomes description.
                    ActiveService(
                        nameEn = it.formattedServiceName,
                        unsubscribable = it.unsubscribe,
                        status = it.serviceCode,
                        description = category.category,
                        date = it.subscriptionDate,
                        serviceNumber = it.serviceCode
                    )
                }
            )
            // fold needs the accumulator returned to carry it to the next category.
            acc
        }
}
