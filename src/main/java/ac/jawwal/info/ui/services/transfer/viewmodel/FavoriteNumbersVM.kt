/*
 * Keeps a list of favorite phone numbers for the transfer screen, padded to five slots. The list
 * is loaded when the view model is created and reloaded after each successful save or removal.
 * Each network call builds an ApiRoute and sends it as a multipart form if the route carries
 * files, or as JSON otherwise. The response or exception becomes a Result, and loading is cleared
 * before the code branches on it. The UI observes the padded list and an edit-button flag, and
 * each posted list also recomputes that flag. Numbers are stored and compared by their last nine
 * characters.
 */
package ac.jawwal.info.ui.services.transfer.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.recharge.model.FavoriteNumber
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper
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

class FavoriteNumbersVM(app: Application) : BaseViewModel(app) {

    /**
     * After a load this holds at least STATIC_LIST_SIZE entries, with empty FavoriteNumber objects
     * as placeholders. It holds more if the server returns more numbers than that.
     */
    private val _favoriteNumbers = MutableLiveData<List<FavoriteNumber>>()
    val favoriteNumbers: LiveData<List<FavoriteNumber>>
        get() = _favoriteNumbers

    /**
     * True when at least one entry has a non-empty number, so placeholders alone hide the edit
     * button.
     */
    private val _showEditFavoriteNumbersButton = MutableLiveData<Boolean>()
    val showEditFavoriteNumbersButton: LiveData<Boolean>
        get() = _showEditFavoriteNumbersButton

    init {
        // Loading starts at construction, so observers can receive the list before the UI calls
        // anything.
        getFavoriteNumbers()
    }

    /**
     * When the user is not logged in, nothing is requested, nothing is posted and action is never
     * called.
     */
    private fun getFavoriteNumbers(action: () -> Unit = {}) {
        launch {
            if (Preferences.isLogged()) {
                setLoading()
                val route = ApiRoute("api/TopupTransfer/GetFavoriteNumbers")
                // Any exception from building or sending the request becomes an error Result, so
                // the coroutine still reaches the step that clears loading.
                val result = try {
                    val files = route.files
                    val response = if (files != null) {
                        // Routes carrying files are sent as a multipart form
                        ApiExtension.client.submitForm<Response<List<String>?>> {
                            method = route.method
                            url(route.url)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) -> append(key, value) }
                            })
                        }
                    } else {
                        ApiExtension.client.request<Response<List<String>?>> {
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
                    is Result.Success -> {
                        // The strings are copied into a mutable list, and a null server result
                        // goes down the same path as an error.
                        handleGetNumberResponse(result.response.result?.toMutableList(), action)
                    }
                    is Result.Error -> {
                        // On failure the screen still gets a full set of empty placeholders, and
                        // the error is not passed to setError, unlike in deleteFavoriteNumber.
                        handleGetNumberResponse(action = action)
                    }
                }
            }
        }
    }

    /**
     * Each number is cut to its last nine characters; a twelve-character string keeps only its
     * final nine. For example, two returned numbers give two filled slots and three empty ones,
     * and a null result gives five empty slots.
     */
    private fun handleGetNumberResponse(result: List<String>? = null, action: () -> Unit) {
        val list = result?.map { FavoriteNumber(it.takeLast(9)) }?.toMutableList() ?: mutableListOf()
        // Fill the remaining slots with empty entries
        if (list.size < STATIC_LIST_SIZE) {
            repeat(STATIC_LIST_SIZE - list.size) {
                list += FavoriteNumber()
            }
        }
        // The flag is computed from the same list that is posted, so the button state matches the
        // data the UI receives.
        _favoriteNumbers.postValue(list.toList())
        setEditFavoriteNumbersButtonStatus(list)
        action()
    }

    /**
     * toMutableList copies only the list, not the FavoriteNumber objects, so isEditable is flipped
     * on the entries already held before the new list is posted. Calling this twice restores the
     * original state. With no list loaded, an empty list is posted and the button is hidden.
     */
    fun changeFavoriteNumbersStatus() {
        launch {
            val list = _favoriteNumbers.value?.toMutableList() ?: mutableListOf()
            list.forEach { it.isEditable = it.isEditable.not() }
            _favoriteNumbers.postValue(list)
            setEditFavoriteNumbersButtonStatus(list)
        }
    }

    /**
     * The default reads the current value, so callers can refresh the flag without passing a list.
     * An unloaded or empty list gives false.
     */
    fun setEditFavoriteNumbersButtonStatus(list: List<FavoriteNumber> = _favoriteNumbers.value ?: emptyList()) {
        _showEditFavoriteNumbersButton.postValue(list.any { it.number.isNotEmpty() })
    }

    /**
     * The number is trimmed to nine characters before sending. On success the list is reloaded and
     * action runs only after that reload posts. On failure action runs at once, and no error is
     * set.
     */
    fun addFavoriteNumber(number: String, action: () -> Unit) {
        launch {
            AnalyticsMapper.sendAnalytics("saved_number_add")
            setLoading()
            val route = ApiRoute(
                "api/TopupTransfer/SaveFavoriteNumber",
                method = HttpMethod.Post,
                params = FavoriteNumber(number.takeLast(9))
            )
            val result = try {
                val files = route.files
                val response = if (files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<String?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
                is Result.Success -> {
                    // The reload is skipped, along with action, if the user is no longer logged
                    // in.
                    getFavoriteNumbers(action)
                }
                is Result.Error -> {
                    action()
                }
            }
        }
    }

    /**
     * The number is sent unchanged, unlike in addFavoriteNumber, so callers should pass it as it
     * appears in the list.
     */
    fun deleteFavoriteNumber(number: String) {
        launch {
            AnalyticsMapper.sendAnalytics("saved_number_remove")
            setLoading()
            val route = ApiRoute(
                "api/TopupTransfer/RemoveFromFavoriteNumber",
                method = HttpMethod.Post,
                params = FavoriteNumber(number)
            )
            val result = try {
                val files = route.files
                val response = if (files != null) {
                    // Routes carrying files are sent as a multipart form
                    ApiExtension.client.submitForm<Response<String?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request<Response<String?>> {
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
            // On failure the error is reported through setError and the current list is left as it
            // was; on success the whole list is fetched again instead of removing the entry
            // locally.
            when (result) {
                is Result.Success -> {
                    getFavoriteNumbers()
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * Full means no empty placeholder remains: five filled slots give true, and four filled plus
     * one placeholder give false. Before any list has loaded, the null fallback also gives true.
     */
    fun isListFull(): Boolean = _favoriteNumbers.value?.all { it.number.isNotEmpty() } ?: true

    /**
     * Both sides are cut to their last nine characters, so strings that differ only before their
     * final nine characters count as the same number. Before loading, the result is false.
     */
    fun isNumberFavorite(number: String) =
        _favoriteNumbers.value?.any { it.number.takeLast(9) == number.takeLast(9) } ?: false

    companion object {
        /**
         * Minimum slot count the loaded list is padded to; isListFull depends on these
         * placeholders to detect free slots.
         */
        private const val STATIC_LIST_SIZE = 5
    }
}
