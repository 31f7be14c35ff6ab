package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.utils.Preferences

//function that will be called when tawjihi refresh token is successfully renewed
internal suspend inline fun TawjihiResultVM.onRenewTokenSuccess(data: ResponseData<String>) {
    setLoading(false)
    // No result check here; a missing token throws.
    Preferences.tawjihiToken = data.token!!
    Preferences.tawjihiRefreshToken = data.refreshToken!!
    //just check if there is a searchquery, run result search, if no, run get subscriptions result
    if (searchQuery == null) getSubscriptionResult()
    else {
        search(searchQuery!!)
        // Cleared so the next renewal does not rerun this query.
        searchQuery = null
    }
}
