/*
 * Drives the code-confirmation step of a payment order. confirmPayment posts the entered code for
 * the current order, and cancelPayment cancels it. resendOtp cancels the order and then recreates
 * it from the saved create-order body so that a new code is sent. Every request goes under a base
 * path chosen from the navigation arguments and the login state. Outcomes reach the view through
 * one-shot LiveData flags, which the view resets with the empty methods. The order field is shared
 * state: createPayment swaps in the new order, so later confirm or cancel calls target that one.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.model.ConfirmSolveRaPaymentBody
import ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.view.SolveRaConfirmPaymentFragmentArgs
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.SolveRaPaymentOrder
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.http.HttpMethod

class SolveRaConfirmPaymentVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    val args: SolveRaConfirmPaymentFragmentArgs =
        SolveRaConfirmPaymentFragmentArgs.fromSavedStateHandle(state)

    /**
     * This getter runs again on each access, so a login change between calls moves sim-swap
     * requests between the logged-in and guest routes.
     */
    private val baseUrl
        get() = if (!args.fromSimSwap)
            "api/payment/bundle"
        else {
            if (Preferences.isLogged())
                "api/simswap"
            else
                "api/guest/simswap"
        }

    /**
     * It is a var because a successful resend replaces it with the recreated order, which keeps
     * the original amount.
     */
    private var order = args.order
    private val createOrderBody = args.createOrderBody

    private val _navigateBack = MutableLiveData<Boolean>()
    val navigateBack: LiveData<Boolean> = _navigateBack

    private val _isConfirmSuccess = MutableLiveData<Boolean>()
    val isConfirmSuccess: LiveData<Boolean> = _isConfirmSuccess

    private val _clearPin = MutableLiveData<Boolean>()
    val clearPin: LiveData<Boolean> = _clearPin

    /**
     * Only read when reporting analytics in createPayment, and it stays false unless a caller sets
     * it.
     */
    var renew: Boolean = false

    fun confirmPayment(otp: String) {
        launch {
            setLoading(true)
            val call = ApiRoute(
                path = "$baseUrl/ConfirmSolveRaPayment",
                method = HttpMethod.Post,
                params = ConfirmSolveRaPaymentBody(
                    orderId = order.orderId,
                    lang = LocaleManager.getSystemLanguage().uppercase(),
                    otp = otp
                )
            )
            val result = Network.call<String>(call)
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _isConfirmSuccess.postValue(true)
                }

                is Result.Error -> {
                    // A failed confirmation empties the code field so that the user types a code
                    // again before retrying.
                    clearPin()
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun clearPin() {
        _clearPin.postValue(true)
    }

    fun resendOtp() {
        cancelPayment(true)
    }

    fun cancelPayment(fromResend: Boolean = false) {
        launch {
            // The entered code is cleared before the cancel request is sent, whether the cancel
            // comes from the user or from a resend.
            clearPin()
            setLoading(true)
            val call = ApiRoute(
                path = "$baseUrl/CancelSolveRaPayment",
                method = HttpMethod.Post,
                params = ConfirmSolveRaPaymentBody(
                    orderId = order.orderId,
                    lang = LocaleManager.getSystemLanguage().uppercase()
                )
            )
            // On a resend, loading stays on after a successful cancel because createPayment sets
            // it again and clears it only when the new order returns.
            when (val result = Network.call<String>(call)) {
                is Result.Success -> {
                    if (fromResend)
                        createPayment()
                    else {
                        setLoading(false)
                        _navigateBack.postValue(true)
                    }
                }

                is Result.Error -> {
                    setLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun createPayment() {
        launch {
            // The third argument is true when the destination number differs from the stored
            // msisdn, for example when paying for another number.
            AnalyticsMapper.sendBundlePurchasePaymentMethod(
                PaymentTypes.JAWWAL_PAY,
                renew,
                createOrderBody.destNum != Preferences.msisdn,
            )
            // If creation fails, the cancelled order stays in order, so a later confirm still
            // targets it.
            setLoading(true)
            val call = ApiRoute(
                path = "$baseUrl/CreateSolveRaPayment",
                method = HttpMethod.Post,
                params = createOrderBody
            )
            val result = Network.call<String>(call)
            setLoading(false)
            when (result) {
                // The new order replaces the cancelled one, so the code sent with it confirms it.
                is Result.Success -> result.response.result?.let { order = SolveRaPaymentOrder(it, order.amount) }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Posting null clears the flag, so LiveData does not replay the last event to an observer that
     * subscribes again.
     */
    fun emptyNavigateBack() {
        _navigateBack.postValue(null)
    }

    fun emptyIsConfirmSuccess() {
        _isConfirmSuccess.postValue(null)
    }

    fun emptyClearPin() {
        _clearPin.postValue(null)
    }
}
