/*
 * Tells whether a route id is one of the pay bills, devices or device page routes.
 */
package ac.jawwal.info.utils.direction

object BillsRoutes {
    fun isBillsRoute(routeId: Int): Boolean {
        return when (routeId) {
            Routes.PAY_BILLS.routeId,
            Routes.DEVICES.routeId,
            Routes.DEVICE_PAGE.routeId,
            -> true

            else -> false
        }
    }

}
