/*
 * Stores the given ID as the view model's search query, then calls refreshToken.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

internal class SearchQueryUpdater(
    private val vm: TawjihiResultVM,
    private val tawjihiId: String
) {
    suspend operator fun invoke() {
        vm.searchQuery = tawjihiId
        vm.refreshToken()
    }
}
