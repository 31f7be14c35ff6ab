/*
 * Fetches recommended gifts for a destination number and category from the Gifting API and
 * publishes them through LiveData for the view to observe. Each success fills one of two lists,
 * chosen by category, and posts the server's message. Errors go to the base class's error
 * handling.
 */
package ac.jawwal.info.ui.services.send_gift.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.gift_sharing.model.ResultGiftSharing

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EligibleGiftsVM (app:Application): BaseViewModel(app) {
    private val _responseMes = MutableLiveData<String>()
    val responseMes: LiveData<String> = _responseMes

    private val _responseGiftMin = MutableLiveData<List<ResultGiftSharing>>()
    val responseGiftMin: LiveData<List<ResultGiftSharing>> = _responseGiftMin

    private val _responseGift = MutableLiveData<List<ResultGiftSharing>>()
    val responseGift: LiveData<List<ResultGiftSharing>> = _responseGift


    fun getEligibleGifts(category:String,destMsisdn:String) {
        launch {
            setLoading()
            val apiRoute = ApiRoute("api/Gifting/GetRecommendedGifts?&category=$category&destMsisdn=$destMsisdn")
            // Success and Error are the only two branches handled, so no other outcome reaches the
            // LiveData.
            when (val result : Result<List<ResultGiftSharing>?> = Network.request(apiRoute)) {
                is Result.Success -> {
                    // Only the exact string "minutes" fills responseGiftMin; "Minutes" or "data"
                    // both fill responseGift.
                    if (category=="minutes") {
                        _responseGiftMin.postValue(result.response.result)
                    }
                    else {
                        _responseGift.postValue(result.response.result)
                    }
                    _responseMes.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error)
                    Log.d("result.error",""+result.error)
                }
            }
            // This runs after both branches, so the loading flag set at the start is cleared on
            // success and on error alike.
            setLoading(false)
        }
    }
}
