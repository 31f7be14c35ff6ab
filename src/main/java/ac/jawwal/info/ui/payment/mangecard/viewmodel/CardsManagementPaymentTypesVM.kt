/*
 * Loads the payment types the server enables, turns them into the payment options offered to the
 * user, and sends card payment invoice requests. Construction starts fetchPaymentTypes, which
 * stores the server's keys in enabledTypes and then has loadPaymentTypes publish the option list
 * through paymentTypes. createCardsPaymentCall publishes invoice results through
 * createCardsPaymentInvoices, and emptyCreateCardsPayment resets that stream to null. Progress and
 * failures are reported through setLoading, setAnimationLoading and setError.
 */
package ac.jawwal.info.ui.payment.mangecard.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.payment.card.model.CardsPaymentInvoicePaymentParams
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.CreatePaymentResponse
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.GeneralUtils

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class CardsManagementPaymentTypesVM(app: Application) : BaseViewModel(app) {

    // LiveData for payment types
    private val _paymentTypes = MutableLiveData<List<PaymentType>>()
    val paymentTypes: LiveData<List<PaymentType>> = _paymentTypes

    /**
     * Payment type keys returned by the server. This stays empty until a fetch succeeds, and it
     * also stays empty when the server sends a null result.
     */
    private var enabledTypes: List<String> = emptyList()

    var order: CreatePaymentResponse = CreatePaymentResponse()

    private val _createCardsPaymentInvoices = MutableLiveData<List<CreateCardsPaymentResult>>()
    val createCardsPaymentInvoices: LiveData<List<CreateCardsPaymentResult>> = _createCardsPaymentInvoices

    init {
        fetchPaymentTypes()
    }

    private fun fetchPaymentTypes() {
        launch {
            setLoading()
            val response = Network.request<List<String>?>(ApiRoute("api/Payment/GetPaymnetTypes"))
            when (response) {
                is Result.Success -> {
                    // A null result becomes an empty list, so only the SWITCH option is offered.
                    enabledTypes = response.response.result ?: emptyList()
                    // Filter based on enabled types
                    loadPaymentTypes()
                }

                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }
            // This runs after either branch, so the loading state is cleared on both success and
            // error.
            setLoading(false)
        }
    }

    private fun loadPaymentTypes() {
        val paymentTypes = mutableListOf<PaymentType>()

        // SWITCH is added no matter what the server returns.
        paymentTypes.add(
            PaymentType(
                type = PaymentTypes.SWITCH,
                nameRes = R.string.payment_switch,
                image = R.drawable.visa_icon,
                null,
                false,
                R.drawable.reflect_icon
            )
        )
        // JAWWAL_PAY needs both keys in enabledTypes. For example, a list holding only the
        // JAWWAL_PAY key still yields just the SWITCH option.
        if (GeneralUtils.containsIgnoreCase(enabledTypes, PaymentTypes.SWITCH.key) && GeneralUtils.containsIgnoreCase(
                enabledTypes,
                PaymentTypes.JAWWAL_PAY.key
            )
        ) {
            paymentTypes.add(
                PaymentType(
                    type = PaymentTypes.JAWWAL_PAY,
                    nameRes = R.string.payment_jawwal,
                    image = R.drawable.jawwal_pay
                )
            )
        }
        // postValue lets this list be published from the coroutine started by launch.
        _paymentTypes.postValue(paymentTypes)
    }

    fun createPayment(selectedType: PaymentTypes) {
        when (selectedType) {
            PaymentTypes.SWITCH -> {
            }

            else -> {
                // no-op
            }
        }
    }

    fun createPaymentcorp(selectedType: PaymentTypes) {
        when (selectedType) {
            PaymentTypes.SWITCH -> {
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * isCorp picks the endpoint and base address, and both calls send the same params as a POST.
     */
    fun createCardsPaymentCall(isCorp: Boolean = false, params: CardsPaymentInvoicePaymentParams) {
        launch {
            setAnimationLoading(true)

            val response = if (!isCorp) {
                Network.request<List<CreateCardsPaymentResult>?>(
                    ApiRoute(
                        "api/payment/CreateTokenizationInvoicePayment",
                        method = HttpMethod.Post,
                        params = params
                    )
                )
            } else {
                // The route is built first because its path is appended to a separate base address
                // instead of the default one.
                val route = ApiRoute(
                    "api/payment/CreatePayment",
                    method = HttpMethod.Post,
                    params = params
                )
                // Corporate payments are sent to the corporate gateway instead of the default base URL
                Network.request<List<CreateCardsPaymentResult>?>(
                    route,
                    "https://corp-api.example/merge/" + route.path
                )
            }

            // Cleared before the response is examined, so the animation also stops on errors.
            setAnimationLoading(false)

            when (response) {
                is Result.Success -> {
                    // Response codes 0 and 1 are both treated as success. Any other code, such as
                    // 2, surfaces responseMessage as an error.
                    if (response.response.responseCode == 0 || response.response.responseCode == 1) {
                        // The posted list can be null if the server sent no result.
                        _createCardsPaymentInvoices.postValue(response.response.result)
                    } else {
                        setError(response.response.responseMessage)
                    }
                }

                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }
        }
    }

    fun emptyCreateCardsPayment() {
        // Clearing to null means observers receive null instead of the last invoice list.
        _createCardsPaymentInvoices.postValue(null)
    }
}
