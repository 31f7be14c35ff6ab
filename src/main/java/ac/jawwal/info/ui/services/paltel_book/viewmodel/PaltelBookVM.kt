/*
 * Backs a phone-directory search screen. It loads a governorate list and two fixed contact types,
 * sends name searches to the server and exposes the results, plus an enquiry history, through
 * LiveData that the screen observes. The constructor picks the path: logged-in SOHO or Paltel
 * customers use the fixed-line endpoints and may also get their history, while everyone else uses
 * the guest endpoints. Each network call follows the same pattern inside launch: build an
 * ApiRoute, send it, turn the response or any caught exception into a Result, then post the data
 * or call setError. Searches read the posted governorate and contact-type lists by index, so those
 * loads must have completed first.
 */
package ac.jawwal.info.ui.services.paltel_book.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.change_fixed_line_location.model.PaltelBookGovernorate
import ac.jawwal.info.ui.services.change_fixed_line_location.model.SearchPaltelBookBody
import ac.jawwal.info.ui.services.paltel_book.model.Contact
import ac.jawwal.info.ui.services.paltel_book.model.ContactHistory
import ac.jawwal.info.ui.services.paltel_book.model.ContactType
import ac.jawwal.info.utils.Preferences

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

/**
 * All LiveData here is written with postValue from coroutines, so reading .value right after
 * posting may still give the previous value. loadedGovernorates is assigned directly so the
 * history mapping does not depend on that delivery.
 */
class PaltelBookVM(app: Application) : BaseViewModel(app) {

    private val _contactTypes = MutableLiveData<List<ContactType>>()
    val contactTypes = _contactTypes
    /**
     * Index into contactTypes of the chosen type. It starts at 0, the government or commercial
     * entry in the list built by getExtraContactTypes, and must stay within that two-entry list.
     */
    private val _selectedContactTypes = MutableLiveData<Int>(0)
    val selectedContactTypes= _selectedContactTypes
    private var selectedGovernorate: PaltelBookGovernorate? = null
    private val _governorates = MutableLiveData<List<PaltelBookGovernorate>>()
    val governorates = _governorates
    private val _contacts = MutableLiveData<List<Contact>?>()
    val contacts = _contacts
    private val _showSearchHistory = MutableLiveData<Boolean>()
    val showSearchHistory = _showSearchHistory
    /**
     * Holds the governorates from getGovernorate, assigned directly rather than posted. This lets
     * getGovernorateName see them later in the same coroutine, before the LiveData value is
     * delivered.
     */
    @Volatile
    private var loadedGovernorates: List<PaltelBookGovernorate>? = null
    /**
     * Set in init before getGovernorate starts its coroutine, and read at the end of that
     * coroutine to decide whether to fetch history.
     */
    @Volatile
    private var loadHistoryAfterGovernorates = false

    init {
        Log.d("", "testtt ${!Preferences.isLogged}" + " . ${!Preferences.isSohoCustomerType}" + " , ${ !Preferences.isPaltelCustomerType}")
        if (Preferences.isLogged && (Preferences.isSohoCustomerType || Preferences.isPaltelCustomerType)) {
            getExtraContactTypes()
            // History is requested only when switchMsisdn is empty. For example, a logged-in
            // Paltel customer with an empty switchMsisdn gets governorates and then history, while
            // one with a non-empty value gets governorates only.
            loadHistoryAfterGovernorates = Preferences.switchMsisdn.isEmpty()
            getGovernorate()
        } else {
            // Guests get districts from the ExtraServices route and no history. The contact types
            // are still posted so that searchGuest can read selectedContactType.
            getGovernorateGuest()
            getExtraContactTypes()
        }
    }
    private fun getGovernorateGuest() {
        launch {
            val route = ApiRoute(
                "api/ExtraServices/PaltelBook/GetDistricts"
            )
            // toResult converts the parsed response, and toErrorResult converts any exception
            // thrown by either request path. As a result, the when below only ever sees Success or
            // Error.
            val result: Result<List<PaltelBookGovernorate>?> = try {
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<PaltelBookGovernorate>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    ApiExtension.client.request<Response<List<PaltelBookGovernorate>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Success -> {
                    val data = result.response.result
                    // A successful response whose result is null is treated as an error and shows
                    // the server's responseMessage.
                    if (data != null) {
                        _governorates.postValue(data)
                    } else {
                        setError(result.response.responseMessage)
                    }
                }

                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Both governorates and contact types must already be posted, since both are read with !!.
     * governoratePosition must also be a valid index into the governorates list; otherwise the
     * call throws inside the coroutine. The contact type comes from selectedContactTypes, not from
     * a parameter.
     */
    fun searchGuest(name: String, governoratePosition: Int) {
        launch {
            setAnimationLoading()
            val route = ApiRoute(
                "api/ExtraServices/PaltelBook/Enquiry",
                method = HttpMethod.Post,
                params = SearchPaltelBookBody(
                    name,
                    _governorates.value!![governoratePosition].code,
                    selectedContactType.isCommercial
                )
            )
            val result: Result<List<Contact>?> = try {
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<Contact>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    ApiExtension.client.request<Response<List<Contact>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Leaving history mode and stopping the animation happen before the result is checked,
            // so both run on success and failure alike.
            showSearchHistory(false)
            setAnimationLoading(false)
            // On success a null result is posted as-is, so observers of contacts must handle a
            // null list.
            when (result) {
                is Result.Success -> _contacts.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Posts asynchronously. Searches call it with false, and a history load that returns a list
     * calls it with true.
     */
    fun showSearchHistory(show: Boolean) {
        _showSearchHistory.postValue(show)
    }

    fun selectGovernorate(governorate: PaltelBookGovernorate) {
        selectedGovernorate = governorate
    }

    /**
     * Logged-in variant of the district load. Besides posting the list, it stores it in
     * loadedGovernorates before the optional history fetch at the end.
     */
    private fun getGovernorate() {
        launch {
        val route = ApiRoute(
                "api/FixedLineServices/GetDistricts"
        )
            val result: Result<List<PaltelBookGovernorate>?> = try {
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<PaltelBookGovernorate>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    ApiExtension.client.request<Response<List<PaltelBookGovernorate>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (result) {
                is Result.Success -> {
                    val data = result.response.result
                    if (data != null) {
                        loadedGovernorates = data
                        _governorates.postValue(data)
                    } else {
                        setError(result.response.responseMessage)
                    }
                }

                is Result.Error -> setError(result.error)
            }
            // Runs after the governorate result is handled, so history entries can be named from
            // loadedGovernorates. It also runs when that load failed, and then every name resolves
            // to an empty string.
            if (loadHistoryAfterGovernorates) {
                getSearchHistory()
            }
        }
    }


    /**
     * Looks up the current contact type by index and throws if contactTypes has not been posted
     * yet. Because selectContactType posts the index, after selectContactType(1) this can still
     * return entry 0 until the main thread delivers the new value.
     */
    val selectedContactType
        get()=contactTypes.value!![selectedContactTypes.value!!]

    fun selectContactType(position: Int) {
        selectedContactTypes.postValue(position)
    }

    /**
     * The list is fixed and built locally, but it is posted from launch like the network results.
     * It is therefore not readable synchronously right after construction.
     */
    private fun getExtraContactTypes() {
        launch {
            _contactTypes.postValue(
                listOf(
                    ContactType(R.string.government_or_commercial, isCommercial = true),
                    ContactType(R.string.home_or_personal, isCommercial = false)
                )
            )
        }

    }

    /**
     * Public, so the screen can reload history. It uses setLoading, where the searches use
     * setAnimationLoading.
     */
    fun getSearchHistory() {
        launch {
            setLoading()
            val route = ApiRoute(
                    "api/FixedLineServices/LineEnquiryHistory"
            )
            val result: Result<List<ContactHistory>?> = try {
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<ContactHistory>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    ApiExtension.client.request<Response<List<ContactHistory>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val data = result.response.result
                    // showSearchHistory(true) is posted whenever the server returned a list, even
                    // an empty one. An empty list and a null result both post null to contacts.
                    if (data != null) {
                        showSearchHistory(true)
                        if (data.isEmpty())
                            _contacts.postValue(null)
                        else {
                            // Each entry's lineNumber is filled with the governorate name for its
                            // cityCode. For example, cityCode "B" with governorates [A, B] named
                            // [North, South] gives "South".
                            val contacts = data.map {
                                Contact(
                                    it.name,
                                    fromHistory = true,
                                    lineNumber = getGovernorateName(it.cityCode),
                                    cityCode = it.cityCode,
                                    isCommercial= it.isCommercial
                                )
                            }
                            _contacts.postValue(contacts)
                        }
                    } else {
                        _contacts.postValue(null)
                    }
                }

                is Result.Error -> setError(result.error)
            }
        }
    }

    /**
     * Prefers loadedGovernorates and falls back to the posted LiveData value. It returns an empty
     * string when neither holds a governorate with this code, including when no list is loaded
     * yet.
     */
    private fun getGovernorateName(code: String): String {
        return  (loadedGovernorates ?: _governorates.value)?.firstOrNull { it.code==code}?.name ?: ""

    }

    /**
     * Returns the index of the first governorate with this code, or -1. With codes [A, B, C], "B"
     * gives 1 and "D" gives -1, as does any code while the list is not loaded.
     */
    fun getGovernoratePosition(code: String): Int {
        _governorates.value?.forEachIndexed { index, governorate ->
            if (governorate.code==code)
           return index
        }

        return -1
    }

    /**
     * Same flow and preconditions as searchGuest, but against the fixed-line enquiry route used by
     * logged-in customers.
     */
    fun search(name: String, governoratePosition: Int) {
        launch {
            setAnimationLoading()
            val route = ApiRoute(
                "api/FixedLineServices/LineEnquiry",
                method = HttpMethod.Post,
                params = SearchPaltelBookBody(
                    name,
                    _governorates.value!![governoratePosition].code,
                    selectedContactType.isCommercial
                )
            )
            val result: Result<List<Contact>?> = try {
                // Multipart upload when the route carries files, JSON request otherwise
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<Contact>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    ApiExtension.client.request<Response<List<Contact>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { header(it.key, it.value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        val params = route.params
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            showSearchHistory(false)
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _contacts.postValue(result.response.result)
                is Result.Error -> setError(result.error)
            }
        }
    }

}
