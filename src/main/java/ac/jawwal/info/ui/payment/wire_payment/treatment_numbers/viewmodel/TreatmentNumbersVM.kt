/*
 * Loads the active subscribers of a corporate sub-account for a wire payment screen and tracks
 * which one is selected. On creation, the view model reads the sub-account number from the
 * navigation arguments and fetches the list once. It publishes the result through LiveData for the
 * list, the button state and the empty state. Only subscribers whose status is true are kept, and
 * the first one is preselected, so selectNumber and getSelectedNumber depend on a loaded list.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.payment.wire_payment.treatment_numbers.view.TreatmentNumbersFragmentArgs

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class TreatmentNumbersVM(
    app: Application,
    state: SavedStateHandle,
) : BaseViewModel(app) {

    /**
     * Built from the saved state on first access, which happens right away in init.
     */
    val args by lazy {
        TreatmentNumbersFragmentArgs.fromSavedStateHandle(state)
    }

    private val _numbers = MutableLiveData<List<Subscriber>?>()
    val numbers: LiveData<List<Subscriber>?>
        get() = _numbers

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    private val _showEmptyState = MutableLiveData(false)
    val showEmptyState: LiveData<Boolean> = _showEmptyState

    init {
        getNumbers(args.subAccountNumber)
    }

    private fun getNumbers(subAccountNumber: String?) {
        launch {
            // Once a list has been stored, later calls return without fetching. An empty or failed
            // result leaves the value null.
            if (_numbers.value != null) return@launch
            setLoading()
            val route = ApiRoute(
                "api/CorporateAccount/Subscribers?AccountNumber=$subAccountNumber&region=1&PaymentType=1"
            )
            // The route path is appended to a fixed base URL. Its query already fixes region=1 and
            // PaymentType=1.
            val requestUrl = "https://corpappapis.example/merge/" + route.path
            // Multipart request when the route carries files, plain JSON request otherwise
            val response: Result<List<Subscriber>?> = try {
                val files = route.files
                val body: Response<List<Subscriber>?> = if (files != null) {
                    ApiExtension.requestMultipart(requestUrl, route.method, route.allHeaders, files)
                } else {
                    val builder = HttpRequestBuilder().apply {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { this.body = it }
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                // Any exception during the request or parsing becomes an error result, so the when
                // below sees every outcome.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before branching, so both the error and success paths end it.
            setLoading(false)

            when (response) {
                is Result.Error -> setError(response.error, response.errors)
                is Result.Success -> {
                    // Example: statuses [false, true, true] leave two subscribers, and the first
                    // of those becomes selected. Statuses [false], or a null result, give null,
                    // which disables the button and shows the empty state.
                    val list = response.response.result?.filter { it.status }?.takeIf { it.isNotEmpty() }
                    list?.let {
                        it.first().isSelected = true
                        _numbers.postValue(it)
                        _isButtonEnable.postValue(true)
                    } ?: kotlin.run {
                        _isButtonEnable.postValue(false)
                        _showEmptyState.postValue(true)
                    }
                }
            }

        }
    }

    fun selectNumber(position: Int) {
        val list = _numbers.value?.toMutableList()
        // Marks only the item at position as selected. An out-of-range position clears every flag.
        // Observers receive a new list holding the same Subscriber objects.
        list?.forEachIndexed { index, subscriber -> subscriber.isSelected = (index == position) }
        _numbers.postValue(list)
    }

    /**
     * The flags live on the shared Subscriber objects, so this sees a selection at once, even
     * though selectNumber posts its list asynchronously. It throws if no list is loaded or nothing
     * is selected.
     */
    fun getSelectedNumber(): Subscriber = _numbers.value?.toMutableList()?.firstOrNull { it.isSelected }!!
}
