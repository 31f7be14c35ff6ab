/*
 * Non-suspending wrapper that forwards each invocation to vm.pingTraceRouteGetId.
 */
package ac.jawwal.info.ui.main.services.viewmodel

internal class ServicesVMPingTraceRoute(
    private val vm: ServicesVM
) {
    operator fun invoke() {
        vm.pingTraceRouteGetId()
    }
}
