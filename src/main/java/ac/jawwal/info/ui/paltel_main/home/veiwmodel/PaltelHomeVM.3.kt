package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CampaignOffer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaltelHomeVM : BaseViewModel() {

    private val _campaignOfferLoading = MutableLiveData<Boolean>()

    suspend fun getOfferDetails(campaignName: String): CampaignOffer? = withContext(Dispatchers.IO) {
        setError()
        // postValue rather than setValue, because this block runs on Dispatchers.IO, off the main
        // thread.
        _campaignOfferLoading.postValue(true)

        val r = ApiRoute("api/Offers/GetOfferDetails?campaignName=$campaignName")
        val result = try {
            val files = r.files
            val response: Response<CampaignOffer?> = if (files != null) {
                // Multipart upload of the route's files
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = r.method
                    url(r.url)
                    for ((key, value) in r.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        for ((key, file) in files) {
                            // Each file is read fully into memory. Every part repeats all route
                            // headers plus its own Content-Disposition.
                            append(key, file.readBytes(), Headers.build {
                                for ((name, value) in r.allHeaders) {
                                    append(name, value)
                                }
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
            } else {
                // Plain JSON request
                ApiExtension.client.request {
                    method = r.method
                    url(r.url)
                    for ((key, value) in r.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // With no params, the JSON Content-Type header is still sent, but with no
                    // body.
                    r.params?.let { body = it }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }

        // Reached on both success and error, so loading is always cleared.
        _campaignOfferLoading.postValue(false)
        // Null means an error was reported, but a successful response can also carry a null
        // result.
        when (result) {
            is Result.Success -> result.response.result
            is Result.Error -> {
                setError(result.error, errors = result.errors)
                null
            }
        }
    }
}
