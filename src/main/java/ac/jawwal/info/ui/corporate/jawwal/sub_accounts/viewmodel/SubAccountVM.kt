/*
 * Holds the sub-account list for one root account number and derives its size and a filtered view
 * from it, along with a selected account number. fetchSubAccountData builds a route from the id,
 * sends it as a multipart or JSON request and converts the response into a Result. On success it
 * posts that list; on failure it reports the error. changeSubAccounts replaces the list without
 * any request, and both paths clear the loading flag.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.utils.filter.FilterJob
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

class SubAccountVM(app: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(app) {

    private val _subAccount = MutableLiveData<List<SubAccount>>()

    /**
     * This exposes the mutable holder itself, so callers outside the class can also write the
     * list.
     */
    val subAccount = _subAccount

    val selectedAccountNumber = MutableLiveData<String>()

    /**
     * A list that is null or not yet loaded reads as 0 here.
     */
    val size: LiveData<Int> = subAccount.map { it?.size ?: 0 }

    val filter = FilterJob<SubAccount>(
        scope = scope,
        source = subAccount,
        predicate = { it.getFilterItems() }
    )

    val allSubAccounts = filter.distance


    fun changeSubAccounts(subAccounts: List<SubAccount>) {
        launch {
            _subAccount.postValue(subAccounts)
            setLoading(false)
        }
    }


    fun fetchSubAccountData(id: String, fromWirePayment: Boolean = false) {
        launch {
            // Already loaded accounts are reused when coming from a wire payment
            if (_subAccount.value == null || !fromWirePayment) {
                // With fromWirePayment false, the list is refetched even when one is already
                // loaded.
                setLoading()
                val route = ApiRoute("api/CorporateAccount/SubAccounts?RootAccountNumber=$id")
                val url = "https://corpappapis.example/merge/" + route.path
                val result: Result<List<SubAccount>?> = try {
                    // Routes that carry files go out as multipart; all others go out as JSON with
                    // the route params.
                    val response: Response<List<SubAccount>?> = if (route.files != null) {
                        ApiExtension.requestMultipart(url, route.method, route.allHeaders, route.files!!)
                    } else {
                        ApiExtension.requestJson(url, route.method, route.allHeaders, route.params)
                    }
                    ApiExtension.toResult(response)
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    ApiExtension.toErrorResult(e)
                }
                setLoading(false)

                when (result) {
                    is Result.Success -> {
                        // The inner result may be null, in which case size reads 0.
                        _subAccount.postValue(result.response.result)
                    }
                    is Result.Error -> setError(result.error)
                }
            }
        }
    }

    /**
     * A fresh array copy of the current list, or null before anything is loaded.
     */
    val subAccountArray: Array<SubAccount>? get() = subAccount.value?.toTypedArray()
}
