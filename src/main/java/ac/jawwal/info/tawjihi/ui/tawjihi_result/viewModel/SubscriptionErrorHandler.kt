/*
 * Ends a failed subscription request: clears loading, records the error message, posts a null
 * result.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

internal class SubscriptionErrorHandler(private val vm: TawjihiResultVM) {

    suspend operator fun invoke(error: String) {
        vm.setLoading(false)
        vm.setError(error)
        vm._result.postValue(null)
    }
}
