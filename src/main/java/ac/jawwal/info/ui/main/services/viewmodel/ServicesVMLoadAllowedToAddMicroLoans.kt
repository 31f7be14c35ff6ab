/*
 * Exposes vm.getAllowedToAddMicroLoans through a suspending invoke operator, callable like a
 * function.
 */
package ac.jawwal.info.ui.main.services.viewmodel

internal class ServicesVMLoadAllowedToAddMicroLoans(
    private val vm: ServicesVM
) {
    suspend operator fun invoke() {
        vm.getAllowedToAddMicroLoans()
    }
}
