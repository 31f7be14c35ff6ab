package ac.jawwal.info.tawjihi.ui.tawjihi_result.viewModel

import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.SubscriptionsData

//function that runs when the subscription result succeeded
suspend fun TawjihiResultVM.onSubscriptionResultSuccess(data: ResponseData<List<SubscriptionsData>>) {
    // Subscriptions are posted and stored even when result is false; the message is raised only
    // after both updates.
    setLoading(false)
    //set this to false as we are getting the subscription result here and not from search
    isResultFromSearch = false
    //post the subscriptions to the result live data
    _result.postValue(data.subscriptions)
    //store the results also as the api subscription result
    apiSubscriptionResult = data.subscriptions
    //if result is false, show error
    if (data.result == false) setError(data.message)
}
