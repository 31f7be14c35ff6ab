/*
 * Holds the state of a complaint follow-up screen and talks to the complaints API. Three fetch
 * methods load the user's complaints, the complaint types and the areas for a chosen type. Each
 * builds an ApiRoute, sends it as multipart when it has files or as JSON otherwise, then posts the
 * decoded list or an error. Form input flows through updateProblemDescription, updateAreaId and
 * the typeId property into enableAction, which decides whether the submit button is enabled.
 * submitComplain reads the loaded types, the chosen typeId and the posted location before sending
 * the case, so types should be fetched first.
 */
package ac.jawwal.info.ui.main.others.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam
import ac.jawwal.info.ui.main.others.follow_up.model.Complain
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainArea
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainType
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.launch

class FollowUpVM(app: Application) : BaseViewModel(app) {

    /**
     * Nullable because the areas response's result is nullable and is posted as it arrives.
     */
    private val _complainArea = MutableLiveData<List<ComplainArea>?>()
    val complainArea: LiveData<List<ComplainArea>?> = _complainArea

    private val _complainList = MutableLiveData<List<Complain>>()
    val complainList: LiveData<List<Complain>> = _complainList

    private val _complainType = MutableLiveData<List<ComplainType>>()
    val complainType: LiveData<List<ComplainType>> = _complainType


    /**
     * Starts at 0, so the non-null assertion in enableAction's default argument holds before any
     * description is typed.
     */
    private val _charsCount = MutableLiveData<Int>(0)
    val charsCount = _charsCount


    /**
     * True only when enableAction finds a description, a type and an area, and at least
     * MIN_CHARS_COUNT characters.
     */
    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable = _isButtonEnable

    /**
     * Holds the server's responseMessage after a successful AddCase call; emptySubmitComplain
     * resets it to null.
     */
    private val _submitComplain = MutableLiveData<String>()
    val submitComplain: LiveData<String> = _submitComplain


    private val _showLocation = MutableLiveData<Boolean>()
    val showLocation = _showLocation

    /**
     * Read only by submitComplain, and only when the selected type needs a location.
     */
    private val _location = MutableLiveData<LatLng>()
    val location: LiveData<LatLng> = _location

    /**
     * Loads the user's complaints into complainList and shows loading for the whole call;
     * searchComplains filters this list.
     */
    fun fetchFollowUpList() {
        launch {
            setLoading()
            val route = ApiRoute("api/Complaints/GetComplaints")
            val result = try {
                // Multipart when the route carries files, JSON otherwise
                val files = route.files
                val response: Response<List<Complain>?> = if (files != null) {
                    ApiExtension.requestMultipart<Response<List<Complain>?>>(
                        route.url, route.method, route.allHeaders, files
                    )
                } else {
                    // The route's headers are copied first, then JSON Accept and Content-Type are
                    // added; params, when not null, become the body.
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                // Exceptions from sending or decoding in either branch land in the catch, where
                // they are logged under NetworkEx and turned into an error result for setError.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> _complainList.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
            // Cleared after the result is posted, on success and on error alike.
            setLoading(false)
        }
    }

    /**
     * Loads complaint types; submitComplain and defaultTypeIndex both read the list this fills.
     */
    fun fetchComplainTypes() {
        launch {
            val route = ApiRoute("api/Complaints/GetComplaintsTypes")
            val result = try {
                // Multipart when the route carries files, JSON otherwise
                val files = route.files
                val response: Response<List<ComplainType>?> = if (files != null) {
                    ApiExtension.requestMultipart<Response<List<ComplainType>?>>(
                        route.url, route.method, route.allHeaders, files
                    )
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Unlike fetchFollowUpList, loading is never set at the start here and is cleared
            // before the result is posted.
            setLoading(false)
            when (result) {
                is Result.Success -> _complainType.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }

        }
    }


    /**
     * Loads the areas for one complaint type; the id goes into the query string exactly as given.
     */
    fun fetchComplainAreas(complaintTypeId: String) {
        // Runs in viewModelScope directly, so the call is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val route = ApiRoute("api/Complaints/GetComplaintsAreas?complaintsTypeId=$complaintTypeId")
            val result = try {
                // This file branch builds the multipart body inline rather than through
                // requestMultipart: each file is read fully into memory and appended under its map
                // key with a filename content disposition.
                val response: Response<List<ComplainArea>?> = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            route.files?.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> _complainArea.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }


    /**
     * Sends a new case. When typeId matches a loaded type that needs a location, the coordinates
     * are appended to the description first, e.g. "No signal" becomes "No signal location:
     * 1.5,2.5".
     */
    fun submitComplain(addParam: AddFollowUpParam) {
        launch {
            // Nothing is appended if typeId is null, the types are not loaded yet or no type
            // matches; if no location was posted, the text ends in "null,null".
            typeId?.let {
                val type = _complainType.value?.firstOrNull { type ->
                    it == type.complaintTypeId
                }

                type?.let { complianType ->
                    if (complianType.isNeedLocation) {
                        AnalyticsMapper.sendAnalytics("complain_with_location_added")
                        addParam.Description =
                            addParam.Description + " location: ${location.value?.latitude},${location.value?.longitude}"
                    }
                }
            }

            // The animation covers only the network call, not the description edit above.
            setAnimationLoading(true)

            // addParam, already carrying any appended location, is sent as the POST params.
            val route = ApiRoute("api/Complaints/AddCase", method = HttpMethod.Post, params = addParam)
            val result = try {
                // Multipart when the route carries files, JSON otherwise
                val files = route.files
                val response: Response<String?> = if (files != null) {
                    ApiExtension.requestMultipart<Response<String?>>(
                        route.url, route.method, route.allHeaders, files
                    )
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            setAnimationLoading(false)

            // On success only responseMessage is kept; result.response.result is not used.
            when (result) {
                is Result.Success -> _submitComplain.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error)
            }

        }
    }


    /**
     * Posting null means observers of submitComplain next receive null instead of the last
     * message.
     */
    fun emptySubmitComplain() {
        _submitComplain.postValue(null)
    }

    /**
     * Matches complaint names by case-insensitive substring; an empty query returns every loaded
     * complaint, and an unloaded list yields an empty result.
     */
    fun searchComplains(query: String): List<Complain> {
        return _complainList.value.orEmpty().filter {
            it.name.lowercase().contains(query.lowercase())
        }
    }


    /**
     * Kept here so enableAction can still check it when only the area changes.
     */
    private var problemDescription: String? = null

    var areaId: String? = null
        set

    /**
     * Setting typeId directly does not call enableAction, so the button state updates only on the
     * next description or area change.
     */
    var typeId: String? = null
        set


    /**
     * Set by changeShowLocation; submitComplain instead decides by the matched type's own
     * isNeedLocation.
     */
    var isNeedLocation: Boolean = false


    /**
     * Passes the new length to enableAction explicitly because postValue updates _charsCount
     * later, so its value would still hold the old count.
     */
    fun updateProblemDescription(problemDescription: String?) {
        this.problemDescription = problemDescription
        _charsCount.postValue(this.problemDescription?.length ?: 0)
        enableAction(this.problemDescription?.length ?: 0)
    }

    /**
     * Re-validates with the default count from _charsCount.value, the last length already
     * delivered.
     */
    fun updateAreaId(areaId: String?) {
        this.areaId = areaId
        enableAction()
    }

    /**
     * Example: a 49-character description with type and area set gives false, and at 50 it gives
     * true; any null or empty field gives false whatever the length.
     */
    private fun enableAction(
        charsCount: Int = _charsCount.value!!
    ) {
        val isValid =
            this.problemDescription.isNullOrEmpty().not() && this.typeId.isNullOrEmpty()
                .not() && this.areaId.isNullOrEmpty()
                .not() && charsCount >= MIN_CHARS_COUNT
        _isButtonEnable.postValue(isValid)
    }


    /**
     * Stores the flag and publishes it to showLocation observers.
     */
    fun changeShowLocation(show: Boolean) {
        this.isNeedLocation = show

        this._showLocation.postValue(isNeedLocation)
    }

    fun changeLocation(location: LatLng) {
        this._location.postValue(location)
    }


    /**
     * Index of the first type that does not need a location, or -1 when there is none or types are
     * not loaded; for types [needs, needs, no] it is 2.
     */
    val defaultTypeIndex: Int get() {
        var defaultTypeIndex = -1
        _complainType.value.orEmpty().forEachIndexed { index, value ->
            if (value.isNeedLocation.not()) {
                defaultTypeIndex = index
                // forEachIndexed is inline, so this return leaves the getter at the first match.
                return defaultTypeIndex
            }
        }
        return defaultTypeIndex
    }

    companion object {
        /**
         * Minimum description length, checked inclusively by enableAction.
         */
        private const val MIN_CHARS_COUNT = 50
    }

}
