/*
 * Runs a direct debit activation for a bank read from the navigation arguments. The bank's
 * requiredFields form the editable list, the terms load once fromCorp is set, and sendPinCode
 * followed by confirmPinCode completes the flow. The same FormItem objects back the form, the
 * button check and extraInfo, so edits in the view reach both request bodies. confirmPinCode sends
 * the transaction reference stored by sendPinCode, so an empty reference is sent if sendPinCode
 * has not succeeded first.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.direct_debit.activation.model.ConfirmPinCodeBody
import ac.jawwal.info.ui.services.direct_debit.activation.model.ConfirmPinCodeResponse
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.SendPinCodeBody
import ac.jawwal.info.ui.services.direct_debit.activation.model.SendPinCodeResponse
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled
import ac.jawwal.info.ui.services.direct_debit.activation.view.DirectDebitActivationFragmentArgs

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.http.HttpMethod

/**
 * Direct debit activation with the bank chosen before: its required fields as a form, the terms,
 * then a PIN sent to the customer and confirmed.
 */
class DirectDebitActivationVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    /**
     * Read once, when the ViewModel is created, and used by every request.
     */
    private val bank = DirectDebitActivationFragmentArgs.fromSavedStateHandle(state).selectedBank

    /** Corporate customers are served from the corporate host; the terms load once this is set. */
    var fromCorp = false
        set(value) {
            field = value
            // Terms load only while none are loaded yet. Later assignments still change the host
            // used by the PIN calls, since url reads fromCorp on every request.
            if (_terms.value == null) loadTerms()
        }

    private val _formItems = MutableLiveData(bank.requiredFields)
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _terms = MutableLiveData<String?>()
    val terms: LiveData<String?> = _terms

    private val _isTermsChecked = MutableLiveData(false)
    val isTermsChecked: LiveData<Boolean> = _isTermsChecked

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    private val _transactionReference = MutableLiveData<String?>()
    val transactionReference: LiveData<String?> = _transactionReference

    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    /**
     * Built on each call from the current field values, mapping name to value with an empty string
     * for null. A repeated name keeps its last value.
     */
    private val extraInfo get() = bank.requiredFields.associate { it.name to it.currentValue.orEmpty() }

    /**
     * Corporate requests use the route's path on the corporate base address; all others use the
     * route's own url.
     */
    private fun url(route: ApiRoute) = if (fromCorp) "https://corpapi.example/merge/" + route.path else route.url

    private fun loadTerms() = launch {
        val route = ApiRoute("api/DirectDebit/TermsAndConditions")
        when (val result = Network.request<String>(route, url(route))) {
            is Result.Success -> _terms.postValue(result.response.result)
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun changeIsTermsChecked() {
        // Flips the flag. A null value counts as unchecked, so the first call checks it.
        _isTermsChecked.value = _isTermsChecked.value != true
        updateButton()
    }

    fun checkFormItem(item: FormItem) {
        item.isInvalid = item.hasInvalidValue()
        updateButton()
    }

    private fun updateButton() {
        // The button needs both the terms checked and every required field valid. checkFormItem
        // and changeIsTermsChecked both refresh it.
        _isButtonEnable.value = _isTermsChecked.value == true && bank.requiredFields.isFilled()
    }

    fun sendPinCode(serviceNumber: String?, isPaltelCorp: Boolean?, isDataIp: Boolean?) = launch {
        setAnimationLoading()
        val route = ApiRoute(
            "api/DirectDebit/SendPinCode",
            method = HttpMethod.Post,
            params = SendPinCodeBody(bank.bankCode, bank.bankName, extraInfo, serviceNumber, isPaltelCorp, isDataIp)
        )
        val result = Network.request<SendPinCodeResponse>(route, url(route))
        setAnimationLoading(false)
        // The reference is kept for confirmPinCode. A success with a null result posts null.
        when (result) {
            is Result.Success -> _transactionReference.postValue(result.response.result?.transactionReference)
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun confirmPinCode(otp: String, serviceNumber: String?, isPaltelCorp: Boolean?, isDataIp: Boolean?) = launch {
        setAnimationLoading()
        // Sends the reference from sendPinCode together with the PIN, and resends the same bank
        // and extraInfo.
        val route = ApiRoute(
            "api/DirectDebit/ConfirmPinCode",
            method = HttpMethod.Post,
            params = ConfirmPinCodeBody(
                bank.bankCode, bank.bankName, _transactionReference.value.orEmpty(), otp, extraInfo,
                isPaltelCorp, isDataIp, serviceNumber
            )
        )
        val result = Network.request<ConfirmPinCodeResponse>(route, url(route))
        setAnimationLoading(false)
        // The message shown comes from the response's responseMessage, not its result.
        when (result) {
            is Result.Success -> _successMessage.postValue(result.response.responseMessage)
            is Result.Error -> setError(result.error, result.errors)
        }
    }
}
