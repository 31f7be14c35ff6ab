/*
 * Loads the fixed-line points transactions once, when the view model is created, and exposes them
 * through LiveData. fetchPoints sends one request, as a multipart form when the route has files
 * and as JSON otherwise, and turns the response or any thrown exception into a Result. After the
 * loading flag is cleared, a success posts the result, its transaction groups and the remaining
 * points, while a failure posts null transactions and hands the error to setError.
 */
package ac.jawwal.info.ui.services.Points.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.Points.model.PointsTransactions
import ac.jawwal.info.ui.services.Points.model.pointsTransactionResult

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

class MyPointsVM(app: Application) : BaseViewModel(app) {
    private val _result = MutableLiveData<pointsTransactionResult>()
    val result: LiveData<pointsTransactionResult> = _result
    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: LiveData<String> = _responseMessage
    /**
     * Holds transactions as a list of lists. It is set to null when the call fails or returns no
     * result, so observers must handle null.
     */
    private val _transactios = MutableLiveData<List<List<PointsTransactions>>>()
    val transactios: LiveData<List<List<PointsTransactions>>> = _transactios

    private val _remainingPoints = MutableLiveData<String>()
    val remainingPoints: LiveData<String> = _remainingPoints
    /**
     * The fetch starts at construction and nothing here runs it again, so it happens once per view
     * model instance.
     */
    init {
        fetchPoints()
    }

    private fun fetchPoints() {
        launch {
            setLoading()
            val result = try {
                val route = ApiRoute("api/FixedlineServices/Points/GetTransactions")
                // Reading files into a local lets the non-null check smart-cast it for use inside
                // the form builder.
                val files = route.files
                // Routes carrying files are sent as a multipart form, all others as JSON
                val response = if (files != null) {
                    ApiExtension.client.submitForm<Response<pointsTransactionResult?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<pointsTransactionResult?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // The JSON content type is set only on this branch, because the multipart
                        // body carries its own content type.
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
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
                    // On a success with a null result, only the transactions are reset to null.
                    // The result and the remaining points keep their previous values.
                    result.response.result.let {
                        if (it != null) {
                            _result.postValue(it)
                            _transactios.postValue(it.transactions)
                            _remainingPoints.postValue(it.remainingPoints)
                            Log.d("_transactios.value" , "${it.transactions}")
                        }
                        if (it == null)
                            _transactios.postValue(null)
                    }
                }
                is Result.Error -> {
                    _transactios.postValue(null)
                    setError(result.error)
                }
            }
        }
    }
}
