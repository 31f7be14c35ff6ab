package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.tawjihi.model.ResponseData

//function that runs when result availability are loaded
internal suspend inline fun TawjihiResultVM.onResultAvailabilitySuccess(data: ResponseData<String>) {
    // The response is kept whole, even on a false result; nothing is checked here.
    setLoading(false)
    //save data to result availability, then show or hide the timer
    resultAvailability = data
    showHideTimer()
}
