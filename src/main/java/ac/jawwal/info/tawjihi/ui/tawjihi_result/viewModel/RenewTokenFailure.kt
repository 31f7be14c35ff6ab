package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

//function that will be called when tawjihi refresh token renewal fails
internal suspend inline fun TawjihiResultVM.onRenewTokenFailure(error: String) {
    // Same handling as generation failure: stop loading, then show the error.
    setLoading(false)
    setError(error)
}
