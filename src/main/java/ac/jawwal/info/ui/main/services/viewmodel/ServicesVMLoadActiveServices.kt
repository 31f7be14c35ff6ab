/*
 * Wraps vm.getActiveServices as a suspending invoke operator, so callers need a coroutine.
 */
package ac.jawwal.info.ui.main.services.viewmodel

internal class ServicesVMLoadActiveServices(
    private val vm: ServicesVM
) {
    suspend operator fun invoke() {
        vm.getActiveServices()
    }
}
