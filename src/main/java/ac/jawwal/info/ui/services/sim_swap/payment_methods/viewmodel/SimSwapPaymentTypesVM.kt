/*
 * Runs the payment step of a SIM swap. It fetches the process price, then the payment types the
 * backend allows, and maps those types into selectable methods. Picking a method does one of three
 * things: it executes the swap against the balance, it loads saved cards (or falls back to a
 * card-payment URL), or it raises a navigation flag. State shared across calls is held in cost,
 * balance, email and mobileNumber, so the caller sets email and mobileNumber before these calls.
 * Each one-shot result is exposed as LiveData, and a matching empty method posts null to reset it.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.BaseSimSwapVM
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.ExecuteSimSwapBody
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.GenerateCyberSourceSimSwapPaymentUrl
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.PaymentMethodsResponse
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentMethod
import ac.jawwal.info.ui.services.sim_swap.payment_methods.model.SimSwapPaymentType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.http.HttpMethod

class SimSwapPaymentTypesVM(app: Application) : BaseSimSwapVM(app) {

    /**
     * Set by the caller before any request. A non-null mobileNumber is sent as the msisdn query
     * parameter on GET calls and as destMsisdn in POST bodies; when it is null, no msisdn is
     * added.
     */
    var email: String? = null
    var mobileNumber: String? = null

    private val _methods = MutableLiveData<List<SimSwapPaymentMethod>>()
    val methods: LiveData<List<SimSwapPaymentMethod>> = _methods

    private val _successMessage = MutableLiveData<String>()
    val successMessage: LiveData<String> = _successMessage

    private val _cost = MutableLiveData<String>()
    val cost: LiveData<String> = _cost

    private val _cardsList = MutableLiveData<List<CardsType>>()
    val cardsList = _cardsList

    private val _cyberSourceResponse = MutableLiveData<String>()
    val cyberSourceResponse = _cyberSourceResponse

    private val _navigateToSolveRa = MutableLiveData<Boolean>()
    val navigateToSolveRa = _navigateToSolveRa

    private val _showBalanceValidation = MutableLiveData<Boolean>()
    val showBalanceValidation = _showBalanceValidation

    private val _showBalanceLoading = MutableLiveData<Boolean>()
    val showBalanceLoading = _showBalanceLoading

    /**
     * Filled from the payment types response and read only by checkEnoughBalance; it stays 0.0
     * until that response arrives.
     */
    var balance = 0.0

    /**
     * The payment types request runs only after the price request succeeds with a non-null price,
     * so cost is already posted when methods appear.
     */
    fun callApis() {
        getProcessCost {
            getPaymentMethods()
        }
    }

    // Sends the route as multipart when it carries files, otherwise as a plain request, and maps the outcome to a Result.
    private suspend inline fun <reified T> apiRequest(route: ApiRoute): Result<T> {
        return try {
            val response = if (route.files != null) {
                ApiExtension.requestMultipart<Response<T>>(route.url, route.method, route.allHeaders, route.files)
            } else {
                ApiExtension.requestJson<Response<T>>(route.url, route.method, route.allHeaders, route.params)
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Every exception is logged and turned into an error Result, so callers only ever
            // branch on Success or Error.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    /**
     * The loading state is cleared here on error or when no price is returned. On success it stays on until
     * getPaymentMethods finishes, so one indicator covers both requests.
     */
    private fun getProcessCost(onSuccess: () -> Unit) {
        launch {
            val path = "/GetPrice"
            var finalUrl = baseUrl + path
            mobileNumber?.let { finalUrl = Utils.appendQueryParams(finalUrl, mapOf("msisdn" to it)) }
            setLoading()
            val result = apiRequest<Double>(ApiRoute(path = finalUrl))
            when (result) {
                is Result.Success -> {
                    // A Success without a price clears loading and ends here: no error is shown
                    // and payment methods are never requested.
                    result.response.result?.let {
                        _cost.postValue(it.toString())
                        onSuccess()
                    } ?: setLoading(false)
                }
                is Result.Error -> {
                    setLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * The output order is always balance, card, then Jawwal Pay, whatever order the backend lists
     * them in. Unknown type values are dropped, and a repeated value still yields a single entry.
     */
    private fun PaymentMethodsResponse.mapToMethods(): List<SimSwapPaymentMethod> {
        val list = mutableListOf<SimSwapPaymentMethod>()
        if (this.types.contains(SimSwapPaymentType.BALANCE.value))
            list.add(SimSwapPaymentMethod(
                iconRes = R.drawable.ic_sim_swap_balance_payment,
                nameRes = R.string.my_balance,
                type = SimSwapPaymentType.BALANCE.value
            ))
        if (this.types.contains(SimSwapPaymentType.VISA.value))
            list.add(SimSwapPaymentMethod(
                iconRes = R.drawable.ic_sim_swap_visa_payment,
                nameRes = R.string.debit_credit_card,
                type = SimSwapPaymentType.VISA.value
            ))
        if (this.types.contains(SimSwapPaymentType.JAWWAL_PAY.value))
            list.add(SimSwapPaymentMethod(
                iconRes = R.drawable.ic_sim_swap_jawwal_pay_payment,
                nameRes = R.string.jawwal_pay,
                type = SimSwapPaymentType.JAWWAL_PAY.value
            ))
        return list
    }

    internal fun getPaymentMethods() {
        launch {
            val path = "/GetPaymnetTypes"
            var finalUrl = baseUrl + path
            mobileNumber?.let { finalUrl = Utils.appendQueryParams(finalUrl, mapOf("msisdn" to it)) }
            setLoading()
            val result = apiRequest<PaymentMethodsResponse>(ApiRoute(path = finalUrl))
            // Clearing loading here also ends the indicator that getProcessCost turned on.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null result leaves both balance and methods unchanged.
                    result.response.result?.let {
                        balance = it.balance
                        _methods.postValue(it.mapToMethods())
                    }
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    private fun checkEnoughBalance(): Boolean {
        // Guests and non-prepaid customers skip the local check and always pass.
        if (!Preferences.isLogged()) return true
        val customerInfo = UserInfoManager.userInfo.value
        if (customerInfo?.customerPaymentType != CustomerPaymentType.PREPAID.value) return true

        // A missing or non-numeric cost becomes 0.0, so the check passes.
        val needMoney = cost.value?.toDoubleOrNull() ?: 0.0
        // The check passes when balance plus 3 reaches the cost. For example, balance 10 with cost
        // 12.5 gives 13 >= 12.5 and passes, while cost 14 fails and posts the validation flag.
        val check = balance + 3 >= needMoney
        if (!check) _showBalanceValidation.postValue(true)
        return check
    }

    private fun selectBalancePayment() {
        launch {
            if (!checkEnoughBalance()) return@launch

            // Uses its own loading flag rather than the shared setLoading.
            _showBalanceLoading.postValue(true)
            // The price sent is 0.0 when cost is missing or not numeric.
            val price = cost.value?.toDoubleOrNull() ?: 0.0
            val body = ExecuteSimSwapBody(
                price = price,
                email = email.orEmpty(),
                destMsisdn = mobileNumber
            )
            val request = ApiRoute(
                path = baseUrl + "/ExecuteSimSwap",
                method = HttpMethod.Post,
                params = body
            )
            val result = apiRequest<String>(request)
            _showBalanceLoading.postValue(false)
            when(result) {
                is Result.Success -> _successMessage.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * cardId is null when no saved card is chosen. The default price is the loaded cost string, or
     * an empty string when no cost has arrived yet. getCards calls this with defaults; the UI can
     * call it again with a selected card's id.
     */
    fun generateCyberSourcePaymentUrl(cardId: String? = null, price: String = cost.value?.toString().orEmpty()) {
        launch {
            setLoading()
            val request = ApiRoute(
                path = baseUrl + "/CreateVisaPayment",
                method = HttpMethod.Post,
                params = GenerateCyberSourceSimSwapPaymentUrl(
                    price = price,
                    cardId = cardId,
                    destMsisdn = mobileNumber
                )
            )
            val result = apiRequest<String>(request)
            setLoading(false)
            when(result) {
                is Result.Success -> result.response.result?.let {
                    // A Success without a URL posts nothing; only loading is cleared.
                    _cyberSourceResponse.postValue(it)
                }
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Guests go straight to a payment URL without looking up cards. Logged-in users go the same
     * way when they have no cards or the result is null; otherwise the cards are posted so one can
     * be chosen.
     */
    private fun getCards() {
        launch {
            if (!Preferences.isLogged()) {
                generateCyberSourcePaymentUrl()
                return@launch
            }
            setLoading(true)
            // This path is relative and, unlike the other calls, is not prefixed with baseUrl.
            val request = ApiRoute(path = "api/payment/CardManagement/GetCards",)
            val result = apiRequest<List<CardsType>>(request)
            when(result) {
                is Result.Success -> {
                    result.response.result?.let { cards ->
                        if (cards.isEmpty()) {
                            // Loading is left on here because generateCyberSourcePaymentUrl sets
                            // it and clears it itself.
                            generateCyberSourcePaymentUrl()
                            return@launch
                        }
                        setLoading(false)
                        _cardsList.postValue(cards)
                    } ?: kotlin.run {
                        generateCyberSourcePaymentUrl()
                    }
                }
                is Result.Error -> {
                    setLoading(false)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * A method whose type matches none of the three values does nothing.
     */
    fun selectMethod(method: SimSwapPaymentMethod) {
        when (method.type) {
            SimSwapPaymentType.BALANCE.value -> selectBalancePayment()
            SimSwapPaymentType.VISA.value -> getCards()
            SimSwapPaymentType.JAWWAL_PAY.value -> _navigateToSolveRa.postValue(true)
        }
    }

    /**
     * Each empty method posts null asynchronously to reset its one-shot value, so observers
     * receive null afterwards.
     */
    fun emptyCyberSourceResponse() {
        _cyberSourceResponse.postValue(null)
    }

    fun emptySuccessMessage() {
        _successMessage.postValue(null)
    }

    fun emptyCardsList() {
        _cardsList.postValue(null)
    }

    fun emptyNavigateToSolveRa() {
        _navigateToSolveRa.postValue(null)
    }

    fun emptyShowBalanceValidation() {
        _showBalanceValidation.postValue(null)
    }

    fun emptyShowBalanceLoading() {
        _showBalanceLoading.postValue(null)
    }
}
