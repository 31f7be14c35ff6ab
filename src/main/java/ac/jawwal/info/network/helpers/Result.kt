package ac.jawwal.info.network.helpers

import ac.jawwal.info.base.model.Errors
import ac.jawwal.info.base.model.Response

sealed class Result<out T> {

    /**
     * Success wraps Response<T>, so its type is Result<Response<T>>, not Result<T>.
     */
    data class Success<out T>(val response: Response<T>) : Result<Response<T>>()

    data class Error(
        val error: String?,
        val errors: Errors? = null,
        val responseCode: Int = 0
    ) : Result<Nothing>()

    override fun toString(): String {
        /**
         * Error prints only its message; errors and responseCode are left out.
         */
        return when (this) {
            is Success<*> -> "Success[response=$response]"
            is Error -> "Error[exception=$error]"
        }
    }
}
