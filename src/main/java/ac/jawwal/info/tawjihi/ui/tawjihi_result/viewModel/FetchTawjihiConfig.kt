package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

//load the tawjihi config
internal suspend fun TawjihiResultVM.fetchTawjihiConfig() {
    // Only delegates; any config handling lives in getTawjihiConfig.
    getTawjihiConfig()
}
