package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

//function that runs when getting result availability has failed
internal suspend fun TawjihiResultVM.onResultAvailabilityFailure(error: String) {
    // Same stop-loading-then-error order as the other failure handlers.
    setLoading(false)
    setError(error)
}
