/*
 * Runs work in its own IO coroutine scope and logs, rather than rethrows, any Exception from that
 * work. It exposes two nullable loading flags as LiveData. setLoading and setAnimationLoading post
 * a value and then suspend for 300 ms, while onLoadingShown and onAnimationLoadingShown reset the
 * matching flag to null. Coroutines still running are cancelled when the view model is cleared.
 */
package com.solvera.gateway.base.view

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseViewModel(
    protected val app: Application,
) : AndroidViewModel(app) {

    /**
     * Not tied to the view model lifecycle by itself; only onCleared cancels its children.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    private val _loading = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = _loading

    private val _animationLoading = MutableLiveData<Boolean?>()
    val animationLoading: LiveData<Boolean?> = _animationLoading

    internal open val TEST_RESPONSE_SUCCESS: String =
        "\n{\n\"responseCode\": 0,\n\"responseMessage\": \"Success\",\n\"result\": true\n}\n"

    internal val TEST_RESPONSE_FAILURE: String =
        "\n{\n\"responseCode\": -1,\n\"responseMessage\": \"Fail\",\n\"result\": \"Failure\"\n}\n"

    /**
     * Any Exception thrown by block, cancellation included, is logged with Timber and not passed
     * on.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.w("Error Launch: ${e.localizedMessage}")
                Timber.w(e)
            }
        }
    }

    suspend fun setLoading(boolean: Boolean? = true) {
        // postValue is used because these calls run on IO threads; the caller then stays suspended
        // for 300 ms after posting.
        _loading.postValue(boolean)
        delay(LOADING_SPINNER_DELAY)
    }

    suspend fun setAnimationLoading(boolean: Boolean? = true) {
        _animationLoading.postValue(boolean)
        delay(LOADING_SPINNER_DELAY)
    }

    /**
     * Returns at once because setLoading runs in a new coroutine, so the 300 ms delay never holds
     * the caller.
     */
    fun loading(boolean: Boolean? = true) {
        launch {
            setLoading(boolean)
        }
    }

    /**
     * Posting null marks the flag as handled, so observers see null rather than the last true or
     * false.
     */
    fun onLoadingShown() {
        _loading.postValue(null)
    }

    fun onAnimationLoadingShown() {
        _animationLoading.postValue(null)
    }

    override fun onCleared() {
        // Cancels only running children; the scope's own job stays active.
        scope.coroutineContext.cancelChildren()
        super.onCleared()
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        app.getString(resId, *formatArgs)
}

//region const

private const val LOADING_SPINNER_DELAY = 300L
//endregion
