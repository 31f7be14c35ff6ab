/*
 * Holds a loading flag and applies it to the recharge view model when execute runs.
 */
package ac.jawwal.info.ui.program.recharge.viewmodel

internal class SetLoadingAction(
    private val vm: RechargeBalanceVM,
    private val isLoading: Boolean
) {
    suspend fun execute() = vm.setLoading(isLoading)
}
