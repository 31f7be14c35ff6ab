/*
 * Loads microloan balances and the terms text as soon as it is created, and submits a purchase for
 * the loan the screen has chosen, exposing each outcome through LiveData. Every request follows
 * the same path: build an ApiRoute, send it as multipart if the route carries files or as a plain
 * request otherwise, convert the reply with ApiExtension.toResult, and turn any thrown exception
 * into an error result after logging it. Success values are posted to the matching LiveData, while
 * failures go to the base class through setError. A purchase relies on setSelectedLoan having been
 * called first, because its parameters are read from the stored loan.
 */
package ac.jawwal.info.ui.services.microloans.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.microloans.model.Loan
import ac.jawwal.info.ui.services.microloans.model.MicroloanBalanceModel
import ac.jawwal.info.ui.services.microloans.model.PurchaseMicroLoansParam
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class MicroloansViewModel(app:Application):BaseViewModel(app) {
    /**
     * Holds the loan picked on screen; purchaseMicroLoans reads its productId and price, so it
     * must be set before a purchase is started.
     */
    private var _selectedLoan: Loan? = null

    private val _balances = MutableLiveData<MicroloanBalanceModel>()
    val balances: MutableLiveData<MicroloanBalanceModel> = _balances

    private val _terms = MutableLiveData<String>()
    val terms: MutableLiveData<String> = _terms

    private val _subscribeMessage = MutableLiveData<String>()
    val subscribeMessage: MutableLiveData<String> = _subscribeMessage

    /**
     * Both requests are launched at construction, so observers of balances and terms receive data
     * without any call from the screen; the balances request is launched first.
     */
    init {
        getMicroLoansBalances()
        getTerms()
    }

    fun getSelectedLoan(): Loan? = _selectedLoan

    fun setSelectedLoan(selectedLoan: Loan) {
        _selectedLoan = selectedLoan
    }


    fun getTerms() {
        launch {
            val route = ApiRoute("api/MicroLoans/TC")
            // Multipart when the route carries files, plain JSON request otherwise
            val result: Result<String?> = try {
                if (route.files != null) {
                    ApiExtension.toResult(
                        ApiExtension.requestMultipart<Response<String?>>(
                            route.url, route.method, route.allHeaders, route.files
                        )
                    )
                } else {
                    ApiExtension.toResult(
                        ApiExtension.request<Response<String?>>(
                            route.url, route.method, route.allHeaders, route.params
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // A transport success whose isSuccess flag is false leaves terms unchanged and reports
            // no error, so the screen simply keeps whatever it last showed.
            when (result) {
                is Result.Success -> {
                    if (result.response.isSuccess) {
                        _terms.postValue(result.response.result)
                    }
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }


    fun getMicroLoansBalances(){
        launch {
            setLoading()
            val route = ApiRoute("api/MicroLoans/EligibleAndCurrentLoans")
            val result: Result<MicroloanBalanceModel?> = try {
                if (route.files != null) {
                    ApiExtension.toResult(
                        ApiExtension.requestMultipart<Response<MicroloanBalanceModel?>>(
                            route.url, route.method, route.allHeaders, route.files
                        )
                    )
                } else {
                    ApiExtension.toResult(
                        ApiExtension.request<Response<MicroloanBalanceModel?>>(
                            route.url, route.method, route.allHeaders, route.params
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Called after the try/catch so the loading state ends whether the request succeeded,
            // returned an error or threw.
            setLoading(false)
            Log.i("getMicroLoansBalances", result.toString())
            when (result) {
                is Result.Success -> {
                    // The analytics event is sent on every transport success, even when the body's
                    // result is null and nothing is posted.
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo("microloans_order"))
                    // Null results are dropped, so observers of balances never receive null.
                    result.response.result?.let { _balances.postValue(it) }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }


    fun purchaseMicroLoans() {
        launch {
            setAnimationLoading()
            // Both !! operators throw if no loan has been selected, before any request is sent.
            val route = ApiRoute(
                "api/MicroLoans/Purchase",
                method = HttpMethod.Post,
                params = PurchaseMicroLoansParam(
                    getSelectedLoan()?.productId!!,
                    getSelectedLoan()?.price!!
                )
            )
            val result: Result<String?> = try {
                if (route.files != null) {
                    ApiExtension.toResult(
                        ApiExtension.requestMultipart<Response<String?>>(
                            route.url, route.method, route.allHeaders, route.files
                        )
                    )
                } else {
                    ApiExtension.toResult(
                        ApiExtension.request<Response<String?>>(
                            route.url, route.method, route.allHeaders, route.params
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)
            Log.i("getMicroLoansBalances", result.toString())
            when (result) {
                is Result.Success -> {
                    // Response codes 0 and 1 both count as a completed purchase and post the
                    // server's message; any other code, for example 2, is passed to setError with
                    // that same message instead.
                    if (result.response.responseCode == 0 || result.response.responseCode == 1) {
                        _subscribeMessage.postValue(result.response.responseMessage)
                    } else {
                        setError(result.response.responseMessage)

                    }
                }
                is Result.Error -> setError(result.error)
            }
        }
    }
}
