/*
 * Loads the customer's current package from the server when the view model is created and, for
 * prepaid customers only, chains a second request for the packages they are eligible for. Both
 * loaders build a Ktor request by hand from an ApiRoute, turn the response or any exception into a
 * Result, and publish successes through LiveData. The prepaid flag is computed before the first
 * request, and one loading indicator spans both requests. The two getters at the end read the
 * latest published values synchronously for callers that need plain values.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage
import ac.jawwal.info.utils.UserInfoManager

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class CurrentProgramDetailsVM(app: Application) : BaseViewModel(app) {

    /**
     * Nullable because the server's result is posted as it is, so a null result also replaces an
     * earlier value.
     */
    private val _currentPackageDetails = MutableLiveData<CurrentPackageDetails?>()
    val currentPackageDetails: LiveData<CurrentPackageDetails?> = _currentPackageDetails

    /**
     * Only ever receives non-null lists, so it stays unset when the server returns no list.
     */
    private val _eligiblePackages = MutableLiveData<List<EligiblePackage>>()
    val eligiblePackages: LiveData<List<EligiblePackage>> = _eligiblePackages

    /**
     * Read when the current-package request succeeds, to decide whether the eligible-packages
     * request follows.
     */
    private var isPrepaid = false

    /**
     * setIsPrepaidValue runs first so isPrepaid is already set when the coroutine in
     * loadCurrentPackageDetails reads it.
     */
    init {
        setIsPrepaidValue()
        loadCurrentPackageDetails()
    }

    private fun setIsPrepaidValue(){
        // Payment types 2 and 3 are not prepaid; an unknown customer counts as type 1
        val customerPaymentType = UserInfoManager.userInfo.value?.customerPaymentType ?: 1
        // For example, type 3 gives false, while type 1, a missing user (treated as 1) or any
        // other number such as 5 gives true.
        isPrepaid = !(customerPaymentType == 2 || customerPaymentType == 3)
    }

    /** Fetches the current package details; prepaid customers then get their eligible packages. */
    private fun loadCurrentPackageDetails() {
        launch {
            setLoading()
            val route = ApiRoute("api/CustomerInfo/GetCurrentPackageDetails")
            // Any exception from building, sending or parsing becomes an error Result, so the
            // loading and error handling below still run.
            val result: Result<CurrentPackageDetails?> = try {
                val files = route.files
                val builder = HttpRequestBuilder()
                // A non-null files map selects the multipart branch; otherwise the request is
                // treated as JSON.
                if (files != null) {
                    // Multipart request sent as a form post
                    val allHeaders = route.allHeaders
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in allHeaders) builder.header(key, value)
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The route's headers are sent twice, once as HTTP headers and again as form
                    // fields, followed by the file entries.
                    builder.body = MultiPartFormDataContent(formData {
                        for ((key, value) in allHeaders) append(key, value)
                        for ((key, value) in files) append(key, value)
                    })
                } else {
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in route.allHeaders) builder.header(key, value)
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A body is attached only when the route has params; without them the request
                    // goes out with no body.
                    route.params?.let { builder.body = it }
                }
                // The reply is parsed into the Response wrapper, and toResult maps that wrapper to
                // Success or Error.
                val response = HttpStatement(builder, ApiExtension.client).receive<Response<CurrentPackageDetails?>>()
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Prepaid customers whose request succeeded leave the loading indicator on here because
            // loadEligiblePackages follows and clears it after its own request.
            if (!isPrepaid || result !is Result.Success) {
                setLoading(false)
            }
            when (result) {
                is Result.Success -> {
                    // A Success whose result is null still posts null here, and the chained
                    // request below still runs for prepaid customers.
                    _currentPackageDetails.postValue(result.response.result)
                    if (isPrepaid)
                        // Starts only after a successful load, so a failed current-package request
                        // never fetches eligible packages.
                        loadEligiblePackages()
                }
                is Result.Error -> {
                    // Passes the errors list as well, unlike the eligible-packages error path
                    // below.
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun loadEligiblePackages() {
        launch {
            // For prepaid customers the indicator is usually still on from the first request; this
            // call sets it again.
            setLoading()
            val route = ApiRoute("api/Package/GetEligiblePackages")
            val result: Result<List<EligiblePackage>?> = try {
                val files = route.files
                val builder = HttpRequestBuilder()
                if (files != null) {
                    // Multipart request sent as a form post
                    val allHeaders = route.allHeaders
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in allHeaders) builder.header(key, value)
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.body = MultiPartFormDataContent(formData {
                        for ((key, value) in allHeaders) append(key, value)
                        for ((key, value) in files) append(key, value)
                    })
                } else {
                    builder.method = route.method
                    builder.url(route.url)
                    for ((key, value) in route.allHeaders) builder.header(key, value)
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { builder.body = it }
                }
                val response = HttpStatement(builder, ApiExtension.client).receive<Response<List<EligiblePackage>?>>()
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs on both outcomes and ends the indicator that the current-package request left
            // on.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null list is ignored, so observers keep the previous value.
                    result.response.result?.let { _eligiblePackages.postValue(it) }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * Reads the LiveData synchronously, so a value just sent with postValue may not be visible
     * yet; returns an empty string before loading or when the details or code are null.
     */
    fun getCurrentPackageCode() = _currentPackageDetails.value?.code ?: ""

    /**
     * Copies the list into a new array; returns an empty array when nothing has been loaded.
     */
    fun getEligiblePackagesArray() = _eligiblePackages.value?.toTypedArray() ?: emptyArray()
}
