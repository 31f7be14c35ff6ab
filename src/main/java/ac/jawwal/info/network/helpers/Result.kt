/*
 * Models a request outcome as either a success that wraps a response or an error that carries a
 * message, optional details and a status code.
 */
package ac.jawwal.info.network.helpers

import ac.jawwal.info.base.model.Errors
import ac.jawwal.info.base.model.Response

sealed class Result<out T> {

    /**
     * Success wraps Response<T>, and its type is Result<T>.
     */
    data class Success<T>(val response: Response<T>) : Result<T>()

    data class Error(
        val error: String?,
        val errors: Errors? = null,
        val responseCode: Int = 0
    ) : Result<Nothing>()

    /**
     * The error text shows only the message, not the errors object or the response code.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[response=$response]"
            is Error -> "Error[exception=$error]"
        }
    }
}
