/*
 * A view model that loads fiber offers and files an opportunity request, publishing results,
 * loading state and errors through LiveData and the BaseViewModel helpers. Creating it starts the
 * offers request right away. Both network methods follow the same order: build an ApiRoute, send
 * it as multipart or JSON, wrap the reply as a Result, clear loading, then post the data or an
 * error. The UI picks an offer by index into the loaded list, so getSelectedOffer can only work
 * once offers have arrived. In this class eligibilityResponse is never set to anything but null.
 */
package ac.jawwal.info.ui.fiber_migration.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.fiber_migration.model.FiberMigrationEligibilityResponse
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class FiberMigrationVM(app: Application) : BaseViewModel(app) {
    private val _offers = MutableLiveData<List<FiberOffer>>()
    val offers: MutableLiveData<List<FiberOffer>>
        get() = _offers

    /**
     * Starts at 0, so getSelectedOffer returns the first offer until selectFiberOffer is called.
     */
    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition: MutableLiveData<Int>
        get() = _selectedPosition

    /**
     * Only ever posted true, after the server accepts AddOpportunity; a failure goes through
     * setError instead.
     */
    private val _isAddOpportunitySuccess = MutableLiveData<Boolean>()
    val isAddOpportunitySuccess: MutableLiveData<Boolean>
        get() = _isAddOpportunitySuccess

    private val _eligibilityResponse = MutableLiveData<FiberMigrationEligibilityResponse?>()
    val eligibilityResponse: LiveData<FiberMigrationEligibilityResponse?>
        get() = _eligibilityResponse

    init {
        // The offers request goes out as soon as the view model is built, before any observer
        // attaches; LiveData hands the latest list to observers that arrive later.
        checkFiberMigrationEligibility()
    }

    private fun checkFiberMigrationEligibility(){
        launch {
            getFiberMigrationOffers()
        }
    }

    fun resetEligibilityResponse(){
        // postValue applies on the main thread later, so reading value right after this call may
        // still return the old response.
        _eligibilityResponse.postValue(null)
    }

    fun getSelectedOffer(): FiberOffer {
        // Both !! throw if offers or the position is unset, and the index throws if it exceeds the
        // list, e.g. position 3 with two offers loaded.
        return offers.value!![selectedPosition.value!!]
    }

    fun selectFiberOffer(position: Int) {
        // Posted asynchronously, so a getSelectedOffer call in the same frame may still use the
        // previous position.
        _selectedPosition.postValue(position)
    }

    fun getFiberMigrationOffers() {
        launch {
            setLoading()
            val route = ApiRoute("api/FiberSchedule/FiberOffersAndAddOn", method = HttpMethod.Get)
            val response = try {
                // Multipart request when the route carries files, plain JSON request otherwise
                val body = if (route.files != null) {
                    // The route's values are copied to locals because inside the builder lambda,
                    // names such as method, url and body refer to the request builder.
                    val routeUrl = route.url
                    val routeMethod = route.method
                    val routeHeaders = route.allHeaders
                    val routeFiles = route.files
                    ApiExtension.client.submitForm<Response<List<FiberOffer>?>>(formParameters = Parameters.Empty) {
                        method = routeMethod
                        url(routeUrl)
                        routeHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            // The route headers go out twice, as HTTP headers above and as form
                            // fields in the multipart body.
                            routeHeaders.forEach { (key, value) -> append(key, value) }
                            routeFiles?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val routeUrl = route.url
                    val routeMethod = route.method
                    val routeHeaders = route.allHeaders
                    val routeParams = route.params
                    ApiExtension.client.request<Response<List<FiberOffer>?>> {
                        method = routeMethod
                        url(routeUrl)
                        routeHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // Without params the request carries no body, although the JSON
                        // Content-Type header is still sent.
                        if (routeParams != null) {
                            body = routeParams
                        }
                    }
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                // Any exception, including a failure to parse the reply, is logged and turned into
                // an error result, so the code below always gets a value.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared on both the success and the exception path before the result is
            // handled.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // When the envelope reports isSuccess false, nothing is posted and no error is
                    // set, so the offers list simply stays as it was.
                    if (response.response.isSuccess) {
                        _offers.postValue(response.response.result)
                    }
                }

                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }
        }
    }

    fun addOpportunity() {
        launch {
            setLoading()
            // The DeviceID header carries ApiExtension.deviceId, merged into route.allHeaders for
            // the request.
            val route = ApiRoute(
                "api/FixedLineServices/AddOpportunity",
                method = HttpMethod.Post,
                headers = mapOf(
                    Pair(
                        "DeviceID",
                        ApiExtension.deviceId
                    )
                )
            )
            val response = try {
                // Multipart request when the route carries files, plain JSON request otherwise
                val body = if (route.files != null) {
                    val routeUrl = route.url
                    val routeMethod = route.method
                    val routeHeaders = route.allHeaders
                    val routeFiles = route.files
                    // The String result is never read; only isSuccess and responseMessage from the
                    // envelope are used.
                    ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
                        method = routeMethod
                        url(routeUrl)
                        routeHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            routeHeaders.forEach { (key, value) -> append(key, value) }
                            routeFiles?.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val routeUrl = route.url
                    val routeMethod = route.method
                    val routeHeaders = route.allHeaders
                    val routeParams = route.params
                    ApiExtension.client.request<Response<String?>> {
                        method = routeMethod
                        url(routeUrl)
                        routeHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (routeParams != null) {
                            body = routeParams
                        }
                    }
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A request the server rejects (isSuccess false) shows its message as an
                    // error rather than the success dialog.
                    if (response.response.isSuccess) _isAddOpportunitySuccess.postValue(true)
                    else setError(response.response.responseMessage)
                }

                is Result.Error -> {
                    // Transport or parse failures reach the UI through the same error path as in
                    // getFiberMigrationOffers.
                    setError(response.error, response.errors)
                }
            }
        }
    }
}
