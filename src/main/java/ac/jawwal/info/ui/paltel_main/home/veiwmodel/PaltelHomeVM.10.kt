package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.SwitchNumber
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutes
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.prepareForm
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import kotlinx.coroutines.tasks.await
import kotlin.reflect.KClass

class PaltelHomeVM : BaseViewModel() {

    private val _switchNumbers = MutableLiveData<List<SwitchNumber>>()
    private val _switchLoading = MutableLiveData<Boolean>()
    internal val _successfullySwitchNumber = MutableLiveData<SwitchNumber>()
    private val _otpSentNumber = MutableLiveData<SwitchNumber>()
    private val _isAllowedToSendBalance = MutableLiveData<Boolean>()


    suspend fun getRemainingMinutes(): RemainingMinutes? {
        val route = ApiRoute("api/usage/GetFixedLineRemainingMinutes")
        // Any exception while building, sending or decoding is logged and turned into an error
        // result.
        val result: Result<RemainingMinutes?> = try {
            val client = ApiExtension.client
            // A route with files is sent as a multipart form, any other as a JSON request
            val statement: HttpStatement = if (route.files == null) {
                client.prepareRequest {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A body is sent only when the route has params.
                    route.params?.let { setBody(it) }
                }
            } else {
                val allHeaders = route.allHeaders
                val files = route.files
                // The empty form parameters are replaced by the multipart body set below.
                client.prepareForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    setBody(MultiPartFormDataContent(formData {
                        files?.forEach { (key, value) ->
                            append(key, value, Headers.build {
                                // Each file part carries every route header, not only the request.
                                allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                            })
                        }
                    }))
                }
            }
            val responseClass: KClass<*> = Response::class
            // Response::class matches neither HttpStatement nor HttpResponse, so only the else
            // branch runs and the body is decoded as Response.
            val response: Response<RemainingMinutes?> = when (responseClass) {
                HttpStatement::class -> statement as Response<RemainingMinutes?>
                HttpResponse::class -> statement.execute() as Response<RemainingMinutes?>
                else -> statement.body()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // A success whose response reports failure returns null without setError; only a
        // Result.Error reaches setError.
        when (result) {
            is Result.Success -> {
                return if (result.response.isSuccess()) {
                    result.response.result
                } else null
            }
            is Result.Error ->
                setError(result.error, result.errors)
        }
        return null
    }


    fun registerFCMToken(context: Context) {
        launch {
            // The default Firebase app must exist before FirebaseMessaging.getInstance() is
            // called.
            FirebaseApp.initializeApp(context)
            FirebaseMessaging.getInstance().token.await()
        }
    }

    /**
     * ************************ Setters **********************************
     */

    internal fun setSwitchLoading(loading: Boolean = true) = _switchLoading.postValue(loading)
    /**
     * postValue may be called from any thread; observers receive null and must treat it as
     * cleared.
     */
    fun emptySwitchNumbers() = _switchNumbers.postValue(null)
    fun emptyIsAllowed() = _isAllowedToSendBalance.postValue(null)
    fun emptyOtpSentNumber() = _otpSentNumber.postValue(null)
    fun emptySuccessfullySwitchNumber() = _successfullySwitchNumber.postValue(null)


}
