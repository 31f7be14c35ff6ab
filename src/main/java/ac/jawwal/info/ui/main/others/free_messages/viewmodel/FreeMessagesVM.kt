/*
 * Backs the free-SMS screen: on creation it requests the remaining free-message count and
 * publishes a fixed two-entry language list. Screens observe smsCount, submitSms and languages.
 * submitFreeSms posts the form to the server and publishes the reply message, while failures of
 * either request go to setError. changeCharacterCount lowers the locally held count by one without
 * contacting the server.
 */
package ac.jawwal.info.ui.main.others.free_messages.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.free_messages.model.FreeMessageLanguage
import ac.jawwal.info.ui.main.others.free_messages.model.LanguageType
import ac.jawwal.info.ui.main.others.free_messages.model.SubmitFreeMsgParam
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.http.HttpMethod

class FreeMessagesVM(app: Application) : BaseViewModel(app) {
    private val _smsCount = MutableLiveData<String>()
    val smsCount: LiveData<String> = _smsCount

    private val _submitSms = MutableLiveData<String>()
    val submitSms: LiveData<String> = _submitSms

    private val _languages = MutableLiveData<List<FreeMessageLanguage>>()
    val languages: LiveData<List<FreeMessageLanguage>> = _languages

    init {
        freeSmsCount()
        initLanguages()
    }

    fun initLanguages(){
        // The Boolean is true for English and false for Arabic; list order is English first.
        _languages.postValue(
            listOf(
                FreeMessageLanguage(
                    app.getString(R.string.lang_en),
                    true,
                    LanguageType.ENGLISH
                ),
                FreeMessageLanguage(
                    app.getString(R.string.lang_ar),
                    false,
                    LanguageType.ARABIC
                )
            )
        )
    }

    fun freeSmsCount() {
        launch {
            val call: Result<String?> = Network.request<String?>(ApiRoute("api/SmsFree/FreeSmsCount"))
            // Loading is cleared once the request returns, before branching, so it ends on both
            // success and error.
            setLoading(false)
            when (call) {
                is Result.Success -> {
                    // postValue lets the result be published from whatever thread the request
                    // finishes on.
                    _smsCount.postValue(call.response.result)
                }
                is Result.Error -> {
                    setError(call.error)
                }
            }
        }
    }

    fun submitFreeSms(param: SubmitFreeMsgParam) {
        launch {
            setAnimationLoading(true)
            val requestIntent = Network.request<String?>(
                ApiRoute(
                    "api/SmsFree/SendFreeSMS",
                    method = HttpMethod.Post,
                    params = param
                )
            )
            when (requestIntent) {
                is Result.Success -> _submitSms.postValue(requestIntent.response.responseMessage)
                is Result.Error -> setError(requestIntent.error)
            }
            // Runs after either branch, so the animation stops whether sending succeeded or
            // failed.
            setAnimationLoading(false)
        }
    }

    fun changeCharacterCount() {
        // Does nothing until the count has arrived; afterwards "5" becomes "4". The value must
        // parse as an Int, and setting .value directly needs the main thread.
        if (smsCount.value != null)
            _smsCount.value = smsCount.value!!.toInt().minus(1).toString()
    }
}
