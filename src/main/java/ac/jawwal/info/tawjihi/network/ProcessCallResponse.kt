/*
 * Turns a Retrofit response into one callback. A success with a body goes to successHandler, and a
 * 401 goes to refreshToken. Other failures and thrown exceptions become a localized message for
 * errorHandler. The Context used for the strings is injected lazily from Koin, so it must be
 * registered before any error is reported.
 */
package ac.jawwal.info.tawjihi.network

import ac.jawwal.info.R
import ac.jawwal.info.tawjihi.model.ResponseData
import android.content.Context
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

object ProcessCallResponse {

    private val context: Context by KoinJavaComponent.inject(Context::class.java)

    suspend fun <T> processCall(
        response: Response<ResponseData<T>>,
        successHandler: suspend (response: ResponseData<T>) -> Unit,
        errorHandler: (suspend (message: String) -> Unit)? = null,
        refreshToken: (suspend () -> Unit)? = null,
    ) {
        // Stays null on success and on a 401, so neither of those reports an error.
        var errorRes: Int? = null
        // The try also covers successHandler and refreshToken, so an exception from either becomes
        // an error message.
        try {
            if (response.isSuccessful) {
                // A 2xx with a null body, such as a 204, counts as a failure and gets the generic
                // message.
                errorRes = if (response.body() != null) {
                    successHandler(response.body()!!)
                    return
                } else R.string.error_something_wrong
            } else {
                when (response.code()) {
                    // Unauthorized: let the caller renew the token, no error is reported
                    401 -> {
                        if (refreshToken != null) refreshToken()
                    }
                    else -> {
                        errorRes = R.string.error_something_wrong
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is never turned into an error message.
            throw e
        } catch (e: Exception) {
            errorRes = toErrorMessage(e)
        }
        if (errorRes != null && errorHandler != null) errorHandler(context.getString(errorRes))
    }

    /**
     * Maps the known network exceptions to string resources, and any other exception gets the
     * generic message.
     */
    private fun toErrorMessage(throwable: Exception): Int {
        return when (throwable) {
            is UnknownHostException -> R.string.error_host_name
            is SocketTimeoutException -> R.string.error_timeout
            is ConnectException -> R.string.error_internet_connection
            else -> R.string.error_something_wrong
        }
    }

}
