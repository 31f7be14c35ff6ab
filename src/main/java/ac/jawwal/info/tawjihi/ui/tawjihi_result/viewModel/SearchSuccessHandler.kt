/*
 * Ends a successful search: clears loading, flags the result as search-sourced, and posts the
 * returned subscriptions.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.SubscriptionsData

internal class SearchSuccessHandler(private val vm: TawjihiResultVM) {

    suspend operator fun invoke(data: ResponseData<List<SubscriptionsData>>) {
        vm.setLoading(false)
        // Set before the post, so the flag is already true when the posted value is delivered.
        vm.isResultFromSearch = true
        vm._result.postValue(data.subscriptions)
    }
}
