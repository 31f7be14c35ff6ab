/*
 * Loads Ramadan bundles for a category and the list of gifts from the server, and sends bundle or
 * gift subscription requests, each result going to its own LiveData. Every method runs inside
 * launch and shows the loading indicator only while Network.request is running. On success, only a
 * non-null payload from a response whose isSuccess flag is set is posted. Errors go to setError,
 * except response code -4 from the gift call, which sets isWrong. Screens clear values they have
 * already used with onResultShown, onResult or clearData, so an old list or message is not
 * delivered again.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.modle.RamadanItem
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.RamadanGift
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.model.GiftId
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.model.SubBundleId

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class BundlesCategoryVM(app: Application) : BaseViewModel(app) {
    /**
     * Holds the latest bundle list for the requested category; null means there is nothing new to
     * show.
     */
    private val _result = MutableLiveData<List<RamadanItem>?>()
    val result : LiveData<List<RamadanItem>?> = _result
    private val _giftResult = MutableLiveData<List<RamadanGift>?>()
    val giftResult : LiveData<List<RamadanGift>?> = _giftResult

    /**
     * Holds the server's message after a bundle subscription, not a typed result.
     */
    private val _subscibeBundleResult = MutableLiveData<String?>()
    val subscibeBundleResult : LiveData<String?> = _subscibeBundleResult

    private val _subscribeGiftId = MutableLiveData<String?>()
    val subscribeGiftId : LiveData<String?> = _subscribeGiftId


    /**
     * Only getGifts sets this, to true on response code -4; nothing here sets it to false, and
     * clearData only resets it to null.
     */
    private val _isWrong = MutableLiveData<Boolean?>()
    val isWrong : LiveData<Boolean?> = _isWrong


    fun getBundlesCategory(cateogry: String) {
        launch {
            //set loading indicator
            setLoading()
            val routeNetwork = ApiRoute("api/Ramadan/GetBundlesByCategory?category=$cateogry")

            val request = Network.request<List<RamadanItem>>(routeNetwork)

            // Loading is turned off before the branch, so the indicator stops on both success and
            // error.
            setLoading(false)
            when (request) {
                is Result.Success -> {
                    Log.d("devuser",  cateogry )
                    // When isSuccess is false, nothing is posted and setError is not called, so
                    // observers see no change.
                    if (request.response.isSuccess) {

                        Log.d(" result.response.result", request.response.result.toString())

                        request.response.result?.let {
                            _result.postValue(it)
                            Log.d(" result.response.result", request.response.result.toString())

                        }
                    }


                }
                is Result.Error -> setError(request.error, request.errors)
            }
        }
    }


    /**
     * Clears only the bundle list. Because postValue runs later on the main thread, observers
     * briefly keep the old value.
     */
    fun onResultShown() {
        _result.postValue(null)
    }
    /**
     * Resets all five outputs, for example when the screen is left, so the next visit starts
     * empty.
     */
    fun clearData(){
        _result.postValue(null)
        _giftResult.postValue(null)
        _subscibeBundleResult.postValue(null)
        _subscribeGiftId.postValue(null)
        _isWrong.postValue(null)
    }
    /**
     * Clears only the gift list, after observers have used it.
     */
    fun onResult() {
        _giftResult.postValue(null)
    }

    fun getGifts() {
        launch {
            //set loading indicator
            setLoading()
            val routeNetwork = ApiRoute("api/Ramadan/GetGift")
            val request = Network.request<List<RamadanGift>>(routeNetwork)
            setLoading(false)
            when (request) {
                is Result.Success -> {
                   val result= request.response.result
                    if (request.response.isSuccess ) {
                        if (result != null) {
                            _giftResult.postValue(result)
                            Log.d(" result.response.result", request.response.result.toString())

                        }
                    }
                }

                is Result.Error -> {
                    // Code -4 posts a null list and sets the isWrong flag instead of showing the
                    // shared error.
                    if(request.responseCode == -4){
                        _giftResult.postValue(null)
                        _isWrong.postValue(true)
                    } else {
                    // Unlike the other requests, only the main error is passed on here, without
                    // the errors list.
                    setError(request.error)}
                }
            }
        }
    }



    fun getSubscibeBundleById(bundleId :String) {
        launch {
            //set loading indicator
            setLoading()
            // Sends a POST whose body is the bundle id wrapped in SubBundleId.
            val routeNetwork = ApiRoute("api/Ramadan/SubscibeBundleById", method = HttpMethod.Post, params = SubBundleId(bundleId))
            val request = Network.request<String>(routeNetwork)
            setLoading(false)
            when (request) {
                is Result.Success -> {
                    if (request.response.isSuccess) {
                        // The outcome is read from responseMessage; the typed String result is
                        // ignored.
                        request.response.responseMessage?.let {
                            _subscibeBundleResult.postValue(it)
                        }
                    }
                }
                is Result.Error -> setError(request.error, request.errors)
            }
        }
    }

    fun getSubscibeGiftById(giftId :String) {
        launch {
            //set loading indicator
            setLoading()
            // Same flow as the bundle subscription, but with GiftId as the body and
            // subscribeGiftId as the output.
            val routeNetwork = ApiRoute("api/Ramadan/SubscibeGiftById", method = HttpMethod.Post, params = GiftId(giftId))
            val request = Network.request<String>(routeNetwork)
            setLoading(false)
            when (request) {
                is Result.Success -> {
                    if (request.response.isSuccess) {
                        request.response.responseMessage?.let {
                            _subscribeGiftId.postValue(it)
                        }
                    }
                }
                is Result.Error -> setError(request.error, request.errors)
            }
        }
    }


}
