/*
 * Runs a traceroute to a host off the main thread, collects the tool's output in a shared text
 * buffer, and then uploads that text to a backend record endpoint. traceRoute clears the buffer
 * and starts the trace. The TraceRoute callback appends each update and publishes the full text
 * through traceRouteResult when the trace succeeds or fails. addRecord later reads the same buffer
 * and sends it with the id from idResponse, then publishes the server message or reports an error.
 */
package ac.jawwal.info.ui.services.InternetTest.ViewModel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.InternetTest.Model.AddRecordParam
import ac.jawwal.info.ui.services.InternetTest.Model.GetIdResponse
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synaptictools.traceroute.TraceRoute
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternetTestViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        private const val TAG = "InternetTestViewModel:"
    }

    private val _traceRouteResult by lazy {
        MutableLiveData<String>()
    }
    private val _onAddRecord = MutableLiveData<String>()
    /**
     * Supplies the id for addRecord; while it is null the request is sent with no params at all.
     */
    var idResponse : GetIdResponse? = null
    val onAddRecord: LiveData<String>
        get() = _onAddRecord

    /**
     * The callback and addRecord share this buffer, and every access to it is wrapped in
     * synchronized on the builder so that appends and snapshots do not interleave.
     */
    val resultBuilder = StringBuilder()
    val traceRouteResult : LiveData<String>
        get() = _traceRouteResult



    fun traceRoute(hostName: String?) {
        // Clearing before the launch means each new run starts from empty text.
        synchronized(resultBuilder) { resultBuilder.clear() }
        viewModelScope.launch {
            doTraceRoute(hostName)
        }
    }

    private suspend fun doTraceRoute(hostName: String?) {

        withContext(Dispatchers.IO) {
            println("$TAG doTraceRoute on $hostName")
                // A null or empty host name does nothing, so no value is ever posted to
                // traceRouteResult.
                hostName?.takeIf { it.isNotEmpty() }?.let {


                    val tracerouteInstance = TraceRoute

                    // The callback is set before traceroute is started so that updates, success
                    // and failure all reach this buffer.
                    tracerouteInstance.setCallback { result ->
                            result.success { route ->
                                val text = synchronized(resultBuilder) {
                                    resultBuilder.append("\ntraceroute finish")
                                    resultBuilder.toString()
                                }
                                println("$TAG doTraceRoute finish on $text")
                                // postValue can be called from any thread, unlike setValue.
                                _traceRouteResult.postValue(text)
                            }

                            // Updates are only appended, so observers get one value for each run,
                            // when it finishes.
                            result.update { update ->
                                synchronized(resultBuilder) { resultBuilder.append(update) }
                            }

                            result.failed { code, why ->
                                val text = synchronized(resultBuilder) {
                                    resultBuilder.append("\ntraceroute failed:\n code: \'$code\', reason: \'${why}\'")
                                    resultBuilder.toString()
                                }
                                _traceRouteResult.postValue(text)
                            }
                    }

                    tracerouteInstance.traceroute(it)

                }



        }
    }

    fun addRecord() {
        launch {
            val result = Network.request<String>(
                ApiRoute(
                    path = "api/FixedLineServices/PingTraceRoute/AddRecord",
                    method = HttpMethod.Post,
                    params = idResponse?.let {
                         AddRecordParam(
                            id = it.id,
                            result = synchronized(resultBuilder) { resultBuilder.toString() }
                        )
                    }
                )
            )

            when (result) {
                is Result.Success -> {

                    // Only responseCode 0 counts as success; any other code passes responseMessage
                    // to setError.
                    if (result.response.responseCode == 0) {
                        print("SUCCESS")
                        _onAddRecord.postValue(result.response.responseMessage)
                    }else {
                        setError(result.response.responseMessage)
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }


}
