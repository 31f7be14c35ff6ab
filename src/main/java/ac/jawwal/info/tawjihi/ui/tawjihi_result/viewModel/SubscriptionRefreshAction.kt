/*
 * Delegates straight to the view model's refreshToken, doing nothing else.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

internal class SubscriptionRefreshAction(private val vm: TawjihiResultVM) {

    suspend operator fun invoke() {
        vm.refreshToken()
    }
}
