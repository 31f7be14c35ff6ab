package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

//called when generate token fails
internal suspend inline fun TawjihiResultVM.onGenerateTokenFailure(error: String) {
    // Loading is switched off before the error is reported, as in the other failure handlers.
    setLoading(false)
    setError(error)
}
