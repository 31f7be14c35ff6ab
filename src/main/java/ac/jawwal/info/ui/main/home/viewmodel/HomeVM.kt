/*
 * Backs the home screen by holding LiveData streams for the signed-in customer, remaining bundles,
 * offers, balances, numbers and a points flag, and filling them from network calls. Each fetch
 * method calls setError() before its request. It then maps Result.Success to the payload's result,
 * and Result.Error to setError(error, errors) plus a null return. getAllData runs the loading
 * inside viewModelScope. clearData resets the shared user info and posts empty values to the
 * streams.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.CampaignOffer
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.program.bundle.model.BundleResponse
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.utils.UserInfoManager
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM(app:Application):BaseViewModel(app){
    /**
     * This is the UserInfoManager LiveData itself rather than a copy held by this view model, so
     * clearData's clearUserInfo call changes what every observer of it sees.
     */
    val userInfo : LiveData<CustomerInfo> = UserInfoManager.userInfo
    val userInfoValue : CustomerInfo?
    get() = userInfo.value

    private val _bundle = MutableLiveData<BundleResponse>()
    internal val _bundleList = MutableLiveData<List<BundleTypeItem>>()
    internal val _finishFetch = MutableLiveData<Boolean>()
    val finishFetch : LiveData<Boolean> = _finishFetch

    /**
     * Exposed as MutableLiveData rather than LiveData, so observers can also write the bundle
     * list.
     */
    val bundle : MutableLiveData<List<BundleTypeItem>>
    get() = _bundleList

    internal val _offers = MutableLiveData<List<Offer>>()
    val offers : LiveData<List<Offer>>
    get() = _offers

    internal val _balances = MutableLiveData<List<BalanceDataItem>>()
    val balances : MutableLiveData<List<BalanceDataItem>>
        get() = _balances

    internal val _numbers = MutableLiveData<List<String>>()
    val numbers : LiveData<List<String>>
        get() = _numbers

    internal val _point = MutableLiveData<Boolean>()
    val points : LiveData<Boolean>
        get() = _point

    private val _campaignOfferLoading = MutableLiveData<Boolean>()
    val campaignOfferLoading : LiveData<Boolean>
        get() = _campaignOfferLoading

    fun getAllData() {
        Log.i("getAllDataB","getAllData")
        viewModelScope.launch {
            // coroutineScope keeps the launched coroutine from completing until every child
            // started on this scope inside loadAllData has finished.
            coroutineScope {
                // Bundles, offers and user info are posted before finishFetch, so anything
                // reacting to finishFetch can read them.
                loadAllData(this)
            }
        }
    }

    /**
     * postValue delivers on the main thread later, so observers see the reset after clearData
     * returns. finishFetch becomes null rather than false, so observers must treat null as not
     * finished.
     */
    fun clearData(){
        UserInfoManager.clearUserInfo()
        _offers.postValue(null)
        _bundle.postValue(null)
        _point.postValue(false)
        _finishFetch.postValue(null)
    }

    companion object {
        private const val GET_BUNDLE = "api/Usage/GetRemainingBalances"
    }

    internal suspend fun getBundles():BundleResponse? {
        setError()
        val result =  Network
            .request<BundleResponse>(
                ApiRoute(path = GET_BUNDLE)
            )
        return when (result) {
            is Result.Success -> {
                // A success whose result is missing also yields null here, which the caller cannot
                // tell apart from an error.
                result.response.result
            }
            is Result.Error   -> {
                setError(result.error,result.errors)
                null
            }
        }
    }

    internal suspend fun getOffers(): List<Offer>? {
        setError()
        val result =  Network
            .request<List<Offer>>(
                ApiRoute(path = "api/Offers/GetOffers?option=home&campaign=true")
            )
        return when (result) {
            is Result.Success -> {
                // A success with no result becomes an empty list, so a null return from getOffers
                // only ever means an error.
                result.response.result ?: emptyList()
            }
            is Result.Error   -> {
                setError(result.error,result.errors)
                null
            }
        }
    }

    suspend fun getOfferDetails(campaignName : String) : CampaignOffer?{
        // The request runs on the IO dispatcher, which is why the loading flag is set with
        // postValue instead of setValue.
        return withContext(Dispatchers.IO) {
            setError()
            _campaignOfferLoading.postValue(true)
            val result = Network
                .request<CampaignOffer>(
                    ApiRoute(path = "api/Offers/GetOfferDetails?campaignName=${campaignName}")
                )
            // The flag is cleared before the branch on the result, so it resets for both success
            // and error.
            _campaignOfferLoading.postValue(false)
            when (result) {
                is Result.Success -> result.response.result
                is Result.Error -> {
                    setError(result.error, result.errors)
                    null
                }
            }
        }
    }

    fun registerFCMToken(context : Context){
        launch {
        }
    }
}
