/*
 * Ends a failed search by clearing loading and posting a null result.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

internal class SearchErrorHandler(private val vm: TawjihiResultVM) {

    suspend operator fun invoke(error: String) {
        vm.setLoading(false)
        vm._result.postValue(null)
    }
}
