/*
 * Gives screens a shared base that runs their work on a background coroutine scope and reports
 * errors, loading and animation-loading states as LiveData. Work started through launch turns any
 * exception into one generic error message. Each state is set with postValue, so background
 * threads can set it. The screen observes a state, then calls the matching onErrorShown,
 * onErrorsShown, onLoadingShown or onAnimationLoadingShown so a handled value is not delivered
 * again. When the view model is cleared, every child job of the scope is cancelled.
 */
package ac.jawwal.info.base.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Errors
import ac.jawwal.info.tawjihi.network.ApiServices
import ac.jawwal.info.tawjihi.network.RetrofitClient
import ac.jawwal.info.utils.theme.Theme
import android.app.Application
import android.os.Handler
import android.os.Looper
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

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Not tied to viewModelScope; onCleared cancels the jobs started here.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    @JvmName("appOf") fun getApp() = app

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _errors = MutableLiveData<Errors>()
    val errors: LiveData<Errors>
        get() = _errors

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _animationLoading = MutableLiveData<Boolean>()
    val animationLoading: LiveData<Boolean> get() = _animationLoading


    /**
     * A getter with no backing field, so each access calls RetrofitClient.getInstance().
     */
    val tawjihiApi: ApiServices
        get() = RetrofitClient.getInstance()

    /**
     * Work runs on Dispatchers.IO; an Exception from block is logged and becomes the generic
     * error_something_wrong message.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.w("Error Launch: ${e.localizedMessage}")
                Timber.w(e)
                setError(app.getString(R.string.error_something_wrong))
            }
        }
    }

    /**
     * The message is posted even when it is null, which clears it; errors is posted only when
     * non-null, so a call with just a message keeps the last Errors value.
     */
    fun setError(message: String? = null, errors: Errors? = null, theme: Theme = Theme.DEFAULT) {
        _error.postValue(message)
        if (errors != null)
            _errors.postValue(errors)
    }

    fun onErrorShown() {
        _error.postValue(null)
    }

    fun onErrorsShown() {
        _errors.postValue(null)
    }

    /**
     * postValue keeps only the newest value still waiting, so two quick posts drop the first; the
     * 300 ms pause lets this value reach observers before the caller posts again.
     */
    suspend fun setLoading(b: Boolean? = true) {
        _loading.postValue(b)
        delay(300)
    }

    suspend fun setAnimationLoading(b: Boolean? = true) {
        _animationLoading.postValue(b)
        delay(300)
    }

    /**
     * Posts at once, without the pause, so states reported one after another (as a DispatchGroup
     * reports them) arrive in the order they were reported and the last one stays.
     */
    fun loading(b: Boolean? = true) {
        _loading.postValue(b)
    }

    fun animationLoading(b: Boolean? = true) {
        _animationLoading.postValue(b)
    }

    fun onLoadingShown() = clearShown(_loading)

    fun onAnimationLoadingShown() = clearShown(_animationLoading)

    /** Clears the value shown, unless a newer one was posted meanwhile: that one is delivered and stays. */
    private fun clearShown(data: MutableLiveData<Boolean>) {
        // Example: the shown value is true, then loading(false) posts before the handler runs; the
        // value is now false, not true, so it is not cleared.
        val shown = data.value
        Handler(Looper.getMainLooper()).post { if (data.value == shown) data.value = null }
    }

    override fun onCleared() {
        // cancelChildren stops running jobs but leaves the scope open; super.onCleared runs after.
        scope.coroutineContext.cancelChildren()
        super.onCleared()
    }

    /**
     * Formats with the Application's resources, so no Activity is needed.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return app.getString(resId, *formatArgs)
    }

    internal open val TEST_RESPONSE_SUCCESS = "\n" +
            "{\n" +
            "\"responseCode\": 0,\n" +
            "\"responseMessage\": \"Success\",\n" +
            "\"result\": true\n" +
            "}\n"

    internal val TEST_RESPONSE_FAILURE = "\n" +
            "{\n" +
            "\"responseCode\": -1,\n" +
            "\"responseMessage\": \"Fail\",\n" +
            "\"result\": \"Failure\"\n" +
            "}\n"
}
