package ac.jawwal.info.ui.main.search.model

import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes

/**
 * filter the services list based on the query and the user's eligibility
 * */
fun List<SearchItem>.filterRouteBasedOnArrayOfSynonyms(
        query: String, customerInfo: CustomerInfo?,
): List<SearchItem> = filter { item ->
    item.array.any { it.lowercase().contains(query.lowercase()) || query.isBlank() }
            && item.roles.any { it == customerInfo?.customerPaymentType }
            && DirectionUtil.checkConditionsOrSpecialCasesForFeatures(Routes.getByName(item.routeID.toString()), customerInfo)
}
