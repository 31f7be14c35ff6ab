package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.utils.Preferences

//called when generate token success
internal suspend inline fun TawjihiResultVM.onGenerateTokenSuccess(
    data: ResponseData<String>,
    noinline action: (() -> Unit)?
) {
    setLoading(false)
    //if result is true, save the token, otherwise do nothing
    if (data.result == true) {
        //save tawjihi token to preferences
        Preferences.tawjihiToken = data.token!!
        // A successful response must carry both tokens; !! throws otherwise.
        Preferences.tawjihiRefreshToken = data.refreshToken!!
        //if there is an action after generate token, run it
        if (action != null) action.invoke()
        //if not, check if there is a search query, run result search, if no, run get subscriptions result
        else if (searchQuery == null) getSubscriptionResult()
        else {
            // The pending query runs once and is then cleared; a non-true result leaves it queued.
            search(searchQuery!!)
            searchQuery = null
        }
    }
}
