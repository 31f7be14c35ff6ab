package ac.jawwal.info.ui.corporate.jawwal.transaction.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.utils.Utils

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import kotlinx.coroutines.launch

class CorporateTransactionHistoryVM: BaseViewModel() {

    private val _pdf = MutableLiveData<String>()
    val pdf: LiveData<String>
        get() = _pdf

    /**
     * The receipt string goes to pdf; failures go to setError.
     */
    fun getTransactionPdf(id: String, accountNo:String) {
        viewModelScope.launch {
            // Receipt path with the transaction id and account number as query parameters
            val path = Utils.appendQueryParams("api/Payment/GetReciept", mapOf("id" to id, "accountNo" to accountNo))
            // Set loading state to true before making the API call
            setLoading()

            val route = ApiRoute(path)
            val url = "https://corp-api.example/merge/" + route.path

            // Any exception from building or sending the request becomes an error Result, so the
            // coroutine does not fail.
            val pdf = with(ApiExtension) {
                try {
                    val files = route.files
                    // A route with files goes out as multipart; otherwise a plain request is sent
                    // with the route headers plus JSON Accept and Content-Type.
                    val response: Response<String?> = if (files != null) {
                        requestMultipart(url, route.method, route.allHeaders, files)
                    } else {
                        val method = route.method
                        val allHeaders = route.allHeaders
                        val params = route.params
                        client.request {
                            this.method = method
                            url(url)
                            for ((key, value) in allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // A body is attached only when the route has params.
                            if (params != null) {
                                body = params
                            }
                        }
                    }
                    response.toResult()
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    e.toErrorResult()
                }
            }

            // Loading is cleared before the result is checked, so it resets on both success and
            // error.
            setLoading(false)

            when (pdf) {
                is Result.Success -> {
                    (pdf as? Result.Success<String?>)?.response?.result?.let {
                        _pdf.postValue(it)
                    }
                }

                is Result.Error -> {
                    setError(pdf.error, pdf.errors)
                }
            }
        }
    }
}
