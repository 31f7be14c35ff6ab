/*
 * Holds the state behind the balance recharge screen: refill amounts, the offered payment methods,
 * card lists, a guest payment token and a direct-pay link, each exposed as LiveData. Refill
 * amounts are fetched in init or through loadData, and each fetch is bracketed by enter and leave
 * on a shared DispatchGroup whose notify callback builds the payment method list. The screen then
 * picks a method with setSelectedPayment, which swaps the visible amounts, and starts a payment by
 * index into those amounts. Guest card payments need generateToken to post a token before
 * getReflectPaymentGuest reads it.
 */
package ac.jawwal.info.ui.program.recharge.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.RetrofitHelper
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.CreatePaymentResponse
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargeGuestPaymentParams
import ac.jawwal.info.ui.payment.card.model.CyberSourceCreateRechargePaymentParams
import ac.jawwal.info.ui.payment.card.model.GeneralResponse
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.DirectPayServiceTypes
import ac.jawwal.info.ui.payment.types.model.GenerateDirectPayLinkBody
import ac.jawwal.info.ui.payment.types.model.PaymentAPIs
import ac.jawwal.info.ui.payment.types.model.PaymentType
import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.ui.program.recharge.model.TopUpSwitchParams
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solvera.gateway.payment.model.SolveRaGenerateTokenParams
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import retrofit2.Call
import retrofit2.Callback

/**
 * Network calls run inside launch from BaseViewModel, and results reach observers through
 * postValue, so posting from a background callback is allowed.
 */
class RechargeBalanceVM(app: Application) : BaseViewModel(app) {
    val selectedPayment: PaymentTypes? get() = _selectedPayment

    /**
     * Shared by the three refill amount fetches; each fetch calls enter before its request and
     * leave after handling either outcome, so a failed request still leaves.
     */
    private val group = DispatchGroup()
    private var enabledTypes: List<String> = emptyList()

    private val _paymentTypes: MutableLiveData<List<PaymentType>> = MutableLiveData()
    val paymentTypes: LiveData<List<PaymentType>> = _paymentTypes

    private val _cardsTypes: MutableLiveData<List<CardsType>> = MutableLiveData()
    val cardsTypes: LiveData<List<CardsType>> = _cardsTypes


    private var _selectedPayment: PaymentTypes? = null


    /**
     * Holds whichever amount list is currently shown, normal or mix, as chosen by the fetches and
     * by setSelectedPayment.
     */
    private val _refillAmount: MutableLiveData<List<Int>> = MutableLiveData()
    /**
     * Turns the integer amounts into display strings, for example [10, 20] becomes ["10", "20"]; a
     * null list stays null.
     */
    val refillAmount: LiveData<Array<String>?> =
        _refillAmount.map { list ->
            list?.map {
                it.toString()
            }?.toTypedArray()
        }

    /**
     * The normal amounts and the mix amounts are cached separately so setSelectedPayment can
     * switch between them without another request.
     */
    private var amountList: List<Int>? = null
    private var amountMixList: List<Int>? = null

    var selectedTabPosition = 0
    var order: CreatePaymentResponse = CreatePaymentResponse()

    init {
        // When the group reports success, the method list is built for the user's
        // customerPaymentType, falling back to 0 when no user info is loaded.
        group.notify { isSuccess ->
            launch {
                if (isSuccess) {
                    loadPaymentTypes(UserInfoManager.userInfo.value?.customerPaymentType ?: 0)
                }
            }
        }
        // Amounts are only fetched on creation for the Jawwal customer type; other callers must
        // call loadData themselves.
        if (Preferences.isJawwalCustomerType)
            loadData()
    }

    fun loadData() {
        // Logged-in users get both the normal and the mix amount lists, and guests get only the
        // guest amount list.
        if (Preferences.isLogged) {
            getRefillAmount()
            getMixRefillAmount()
        } else {
            getGuestRefillAmount()
        }
    }

    fun setSelectedPayment(selectedPayment: PaymentTypes) {
        // MIX_REFILL shows the mix amounts and every other type shows the normal ones; a list
        // whose fetch has not finished or failed is posted as null.
        _refillAmount.postValue(
            if (selectedPayment != PaymentTypes.MIX_REFILL) amountList
            else amountMixList
        )
        this._selectedPayment = selectedPayment
    }

    private val _generateToken: MutableLiveData<String?> = MutableLiveData()
    val generateToken: LiveData<String?> = _generateToken


    internal val _createCardsPayment: MutableLiveData<List<CreateCardsPaymentResult>?> =
        MutableLiveData()
    val createCardsPayment: LiveData<List<CreateCardsPaymentResult>?> = _createCardsPayment

    private val _directPayLink: MutableLiveData<String?> = MutableLiveData()
    val directPayLink: LiveData<String?> = _directPayLink

    private fun getRefillAmount() {
        launch {
            group.enter()
            when (val result =
                Network.requestApiMultipart<List<Int>?>(ApiRoute("api/TopupTransfer/GetRefilAmount"))) {
                is Result.Success -> {
                    // Only the normal amounts are posted straight away; the mix amounts are stored
                    // silently and only shown once MIX_REFILL is selected.
                    amountList = result.response.result
                    _refillAmount.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            group.leave()
        }
    }

    private fun getGuestRefillAmount() {
        launch {
            group.enter()
            when (val result =
                Network.requestApiMultipart<List<Int>?>(ApiRoute("api/guest/recharge/amounts"))) {
                is Result.Success -> {
                    amountList = result.response.result
                    _refillAmount.postValue(result.response.result)
                    // The guest order analytics event is sent only when the guest amounts load
                    // successfully.
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsInfo(
                            name = "recharge_on_guest_page_order"
                        )
                    )
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            group.leave()
        }
    }


    private fun getMixRefillAmount() {
        launch {
            group.enter()
            when (val result =
                Network.requestApiMultipart<List<Int>?>(ApiRoute("api/MixRef/MixRefillOptions"))) {
                is Result.Success -> {
                    amountMixList = result.response.result
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            group.leave()
        }
    }

    /**
     * Resetting to null keeps LiveData from re-delivering the previous result to an observer that
     * attaches later.
     */
    fun emptyCreateCardsPayment() {
        _createCardsPayment.postValue(null)
    }

    fun emptyCardsType() {
        _cardsTypes.postValue(null)
    }

    fun emptyToken() {
        _generateToken.postValue(null)
    }


    fun getPaymentMethods(
        customerType: Int,
        isOther: Boolean = false,
    ) {

        launch {
            loadPaymentTypes(customerType, isOther)
        }
    }

    /**
     * The list is built in display order: Jawwal Pay is always added first, mix refill only for
     * MIX customers when isOther is false, switch always, and vouchers only for logged-in users.
     * For example, a logged-in MIX customer with isOther true gets Jawwal Pay, switch and
     * vouchers.
     */
    fun loadPaymentTypes(customerType: Int, isOther: Boolean = false) {
        val paymentTypes = mutableListOf<PaymentType>()

        // payment jawwal pay
        paymentTypes += PaymentType(
            PaymentTypes.JAWWAL_PAY,
            R.string.payment_jawwal, R.drawable.jawwal_pay
        )
        // payment mix reflect
        if (customerType == CustomerPaymentType.MIX.value && !isOther) {
            paymentTypes += PaymentType(
                PaymentTypes.MIX_REFILL,
                R.string.mix_refill, R.drawable.group_20153,
                imageUrl = ThemeUtil.getCurrentTheme(app).serviceRefillBalanceIcon
            )
        }
        // payment reflect
        paymentTypes += PaymentType(
            PaymentTypes.SWITCH,
            R.string.payment_switch, if (UserInfoManager.isGaza)
                R.drawable.ic_visa_payment
            else
                R.drawable.ic_reflect_visa_payment
        )
        // payment voucher for logged-in users only

        if (Preferences.isLogged) {
            paymentTypes += PaymentType(
                PaymentTypes.VOUCHERS,
                R.string.payment_voucher, R.drawable.ic_payment_vouchers
            )
        }

        // Jawwal Pay is always first, so it is the method marked as checked by default.
        paymentTypes.firstOrNull()?.checked = true
        _paymentTypes.postValue(paymentTypes)

    }

    fun createPayment(
        selectedType: PaymentTypes?, msisdn: String, index: Int,
        paymentApis: PaymentAPIs
    ) {
        // The amount comes from the currently shown list at the given index; with no list posted
        // yet it falls back to 0.
        val amount = _refillAmount.value?.get(index) ?: 0

        val topUpSwitchParams = TopUpSwitchParams(
            msisdn = msisdn,
            amount = amount
        )
        // Only MIX_REFILL starts a request here; every other type, including null, does nothing in
        // this method.
        when (selectedType) {
            PaymentTypes.MIX_REFILL -> {
                createMixPayment(topUpSwitchParams)
            }
            else -> {
            }
        }
    }


    private fun createMixPayment(params: TopUpSwitchParams) {
        launch {
            setAnimationLoading(true)
            val apiRoute = ApiRoute(
                "api/MixRef/MixRefill",
                method = HttpMethod.Post,
                params = params
            )

            val result = Network.requestApiMultipart<String?>(apiRoute)
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo(name = "used_mix_refill"))
                    AnalyticsUtil.submitAnalytics(AnalyticsInfo(name = "balance_checked"))
                    // On success the server's response message is passed through setError, so it
                    // reaches the screen through the same channel as failures.
                    setError(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun getReflectPayment(
        params: CyberSourceCreateRechargePaymentParams
    ) {
        // Logged-in card payments use the default base URL and no extra headers; the guest variant
        // below differs in both.
        launch {
            val apiRoute = ApiRoute(
                path = "api/Recharge/CreateCardsPayment",
                method = HttpMethod.Post,
                params = params
            )
            when (val result =
                Network.requestApiMultipart<List<CreateCardsPaymentResult>?>(apiRoute)) {
                is Result.Success -> {
                    _createCardsPayment.postValue(
                        result.response.result
                    )
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }

    }

    fun getReflectPaymentGuest(
        params: CyberSourceCreateRechargeGuestPaymentParams
    ) {
        launch {
            // Reads the token last posted by generateToken, so that call must have completed
            // first; the "error" value it posts on failure would be sent here as the token text.
            val headers = hashMapOf<String, String?>(
                HttpHeaders.Authorization to "Bearer ${_generateToken.value}"
            )
            val apiRoute = ApiRoute(
                path = "api/Recharge/CreateCardsPayment",
                baseUrl = "https://onlinepayment.example/",
                method = HttpMethod.Post,
                headers = headers,
                params = params
            )
            when (val result =
                Network.requestApiMultipart<List<CreateCardsPaymentResult>?>(apiRoute)) {
                is Result.Success -> {
                    _createCardsPayment.postValue(
                        result.response.result
                    )
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }

    }

    fun generateToken(
        params: SolveRaGenerateTokenParams
    ) {
        // Uses Retrofit's enqueue instead of the Network helper, so the result arrives on a
        // callback rather than inside launch.
        RetrofitHelper.getInstance().create(PaymentAPIsInterface::class.java)
            .generateToken(params)
            .enqueue(object : Callback<GeneralResponse<String>> {
                override fun onResponse(
                    call: Call<GeneralResponse<String>>,
                    response: retrofit2.Response<GeneralResponse<String>>
                ) {
                    // A response with no body posts "error", as a transport failure does. The token
                    // is posted from the Retrofit callback, which is why postValue is used.
                    _generateToken.postValue(response.body()?.let { it.result.toString() } ?: "error")
                    Log.i("generateToken:onResponse", "token received")

                }

                // A transport failure posts the same "error" value as an empty body, so observers
                // cannot tell the two apart.
                override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                    Log.i("generateToken:onFailure", "failed")
                    _generateToken.postValue("error")
                }
            })
    }

    fun getHisabiCards() {
        launch {
            setAnimationLoading(true)
            // Both the animated and the plain loading indicators are shown while cards load and
            // hidden before the result is handled.
            setLoading(true)
            val result =
                Network.requestApiMultipart<List<CardsType>?>(ApiRoute("api/payment/CardManagement/GetCards"))
            setAnimationLoading(false)
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    _cardsTypes.postValue(result.response.result)
                }
                is Result.Error -> {
                    // On failure the list is cleared to null before the error is reported, so
                    // stale cards from an earlier call are not shown.
                    _cardsTypes.postValue(null)
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun generateDirectPayLink(
        amount: String,
        msisdn: String,
    ) {
        launch {
            setLoading()
            when (val response =
                Network.requestApiMultipart<String?>(
                    ApiRoute(
                        path = "api/DirectPay/ProcessPayment",
                        method = HttpMethod.Post,
                        params = GenerateDirectPayLinkBody(
                            service = DirectPayServiceTypes.TOP_UP.value,
                            amount = amount,
                            mobileNumber = msisdn
                        )
                    )
                )) {
                is Result.Success -> {
                    // A successful response with a null link posts nothing, so observers keep
                    // their previous value.
                    response.response.result?.let {
                        _directPayLink.postValue(it)
                    }
                }
                is Result.Error -> {
                    setError(response.error, response.errors)
                }
            }
            // Loading is cleared after both success and error, because it runs after the when
            // block.
            setLoading(false)
        }
    }

    fun emptyDirectPayLink() {
        _directPayLink.postValue(null)
    }


}
