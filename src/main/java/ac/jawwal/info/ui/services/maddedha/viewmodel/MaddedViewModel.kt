/*
 * Loads Maddedha bundles for a destination number, fetches the terms text once on creation, and
 * subscribes to the bundle the user picked, publishing each outcome through LiveData. A screen
 * first calls getMaddedBundels, which fills bundles. It then stores the user's choice in
 * selectedBundle and calls subscribeService, which sends that bundle's productId. Every network
 * call goes through the private request helper, which turns both server replies and thrown
 * exceptions into Result.Success or Result.Error. Loading indicators and errors go through
 * BaseViewModel.
 */
package ac.jawwal.info.ui.services.maddedha.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.services.maddedha.model.MaddedBundleModel
import ac.jawwal.info.ui.services.maddedha.model.SubscribeMaddedServiceParam
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class MaddedViewModel(app: Application) : BaseViewModel(app) {

    private val _bundles = MutableLiveData<List<MaddedBundleModel>>()
    /**
     * Holds the list from the last successful getMaddedBundels call; resetList empties it at the
     * start of each new lookup so old bundles are not shown while loading.
     */
    val bundles: MutableLiveData<List<MaddedBundleModel>> = _bundles

    private val _subscribeMessage = MutableLiveData<String>()
    val subscribeMessage: MutableLiveData<String> = _subscribeMessage

    private val _terms = MutableLiveData<String>()
    val terms: MutableLiveData<String> = _terms

    /**
     * subscribeService reads productId from this, so it must be non-null before that call.
     */
    var selectedBundle: MaddedBundleModel? = null

    init {
        // The terms are requested once, when the view model is created, and not on later lookups.
        getTerms()
    }

    fun setUserSelectedBundle(bundle: MaddedBundleModel?) {
        selectedBundle = bundle
    }

    fun resetList() {
        _bundles.postValue(emptyList())
    }

    fun getCustomerType(): Int {
        val info: CustomerInfo? = UserInfoManager.userInfo.value
        // Falls back to the prepaid value when no user info is loaded or its payment type is null.
        return info?.customerPaymentType ?: CustomerPaymentType.PREPAID.value
    }

    fun getMaddedBundels(msisdn: String) {
        launch {
            resetList()

            setLoading()

            // Only the last 8 characters are kept, so msisdn needs at least 8; a 12-character
            // input is cut with substring(4), keeping characters 5 to 12.
            val destMsisdn = GeneralUtils.toServerMsisdn(msisdn.substring(msisdn.length - 8))

            request<List<MaddedBundleModel>>(ApiRoute("api/ExtraServices/Maddedha/GetBundles?destMsisdn=$destMsisdn"))
                .let { getBundlesResult ->
                    setLoading(false)

                    Log.i("getMicroLoansBalances", getBundlesResult.toString())

                    when (getBundlesResult) {
                        is Result.Success -> {
                            // A null result posts nothing and leaves the empty list from
                            // resetList, but the analytics event is still sent on every Success.
                            getBundlesResult.response.result?.let { _bundles.postValue(it) }
                            AnalyticsUtil.submitAnalytics(AnalyticsInfo("madded_order"))
                        }
                        is Result.Error -> {
                            setError(getBundlesResult.error)
                        }
                    }
                }
        }
    }


    fun getTerms() {
        launch {
            request<String>(ApiRoute("api/ExtraServices/Maddedha/TC"))
                .let { result ->
                    when (result) {
                        is Result.Success -> {
                            // A Success whose body reports failure is dropped without posting
                            // terms or an error.
                            if (result.response.isSuccess) {
                                _terms.postValue(result.response.result)
                            }
                        }
                        is Result.Error -> setError(result.error, result.errors)
                    }
                }
        }
    }

    fun subscribeService(msisdn: String) {
        launch {
            setAnimationLoading()

            // Uses the same last-8-characters conversion as getMaddedBundels, so both calls send
            // the number in the same form.
            val distMsisdn = GeneralUtils.toServerMsisdn(msisdn.substring(msisdn.length - 8))

            request<String>(
                ApiRoute(
                    path = "api/ExtraServices/Maddedha/Subscribe",
                    method = HttpMethod.Post,
                    params = SubscribeMaddedServiceParam(selectedBundle?.productId!!, distMsisdn),
                )
            ).let { subscribeResult ->
                setAnimationLoading(false)
                Log.i("getMicroLoansBalances", subscribeResult.toString())

                when (subscribeResult) {
                    is Result.Success -> {
                        // Response codes 0 and 1 both count as accepted; any other code shows the
                        // server's message as an error instead.
                        if (subscribeResult.response.responseCode == 0
                            || subscribeResult.response.responseCode == 1
                        ) {
                            _subscribeMessage.postValue(subscribeResult.response.responseMessage)
                        } else {
                            setError(subscribeResult.response.responseMessage)
                        }
                    }
                    is Result.Error -> setError(subscribeResult.error)
                }
            }
        }
    }

    // Sends the route as a multipart form when it carries files, otherwise as a JSON request;
    // any failure is logged and turned into an error result.
    private suspend inline fun <reified T> request(route: ApiRoute) = try {
        val files = route.files
        if (files != null) {
            ApiExtension.toResult(
                ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // Each file entry becomes its own part under its key; the multipart content
                    // supplies its own content type with boundary.
                    body = MultiPartFormDataContent(formData {
                        files.forEach { (key, value) -> append(key, value) }
                    })
                }
            )
        } else {
            ApiExtension.toResult(
                ApiExtension.client.request<Response<T?>> {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // Params are attached only when present, so a route without params sends no
                    // body.
                    route.params?.let { body = it }
                }
            )
        }
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        // Any exception thrown by the call or while reading the response comes back as an error
        // result, so callers only branch on Result.
        ApiExtension.toErrorResult(e)
    }
}
