/*
 * Calls vm.getAllowedToReconnect when invoked; invoke suspends, so callers need a coroutine.
 */
package ac.jawwal.info.ui.main.services.viewmodel

internal class ServicesVMLoadAllowedToReconnect(
    private val vm: ServicesVM
) {
    suspend operator fun invoke() {
        vm.getAllowedToReconnect()
    }
}
