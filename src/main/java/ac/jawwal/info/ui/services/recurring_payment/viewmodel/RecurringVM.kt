/*
 * Backs the recurring-payment screens: it loads terms, notes, subscriptions and transactions,
 * subscribes a card, updates or deletes a subscription, verifies an OTP and adds a card. Each
 * network method launches a coroutine, builds an ApiRoute, sends it through the private fetch
 * helper (verifyOtp sends its request inline), and turns the response into a Result with
 * ApiExtension.toResult, or an exception into ApiExtension.toErrorResult. Error results go to the
 * base class's setError; success results are posted to a private MutableLiveData that the screen
 * observes through its public twin. One-shot values (added cards, otp, wrong pin) are cleared by
 * their empty methods once the screen has handled them.
 */
package ac.jawwal.info.ui.services.recurring_payment.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.recurring_payment.model.VerifyOtp
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymenList
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.card.model.DeviceID
import ac.jawwal.info.ui.services.recurring_payment.model.ResponseSubscription
import ac.jawwal.info.ui.services.recurring_payment.model.Subscription
import ac.jawwal.info.ui.services.recurring_payment.model.TransactionsRecurring
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.coroutines.launch

class RecurringVM(app: Application) : BaseViewModel(app){
    private val _isPinValid = MutableLiveData<Boolean>()
    val isPinValid: LiveData<Boolean> = _isPinValid
    /**
     * Set only by verifyOtp, from the response message, and always before isPinValid is posted, so
     * an observer reacting to isPinValid already sees it filled.
     */
    var pinResult: String? = null

    /**
     * Holds the inner result list of the add-card response, which can itself be null;
     * emptyCreateCardsPayment puts it back to null.
     */
    private val _addCardsResponse = MutableLiveData<List<CreateCardsPaymentResult>?>()
    val addCardsResponse: LiveData<List<CreateCardsPaymentResult>?> = _addCardsResponse

    /*@ Terms And Conditions Flag */
    private val _isTermsChecked = MutableLiveData<Boolean>(false)
    /**
     * Exposed as MutableLiveData rather than LiveData, so the view can also write it directly,
     * besides toggling it with changeIsTermsChecked.
     */
    val isTermsChecked: MutableLiveData<Boolean> = _isTermsChecked

    /*@ Recurring Terms And Conditions Content */
    private val _terms = MutableLiveData<String?>()
    /**
     * Filled by getTerms only when the response reports isSuccess.
     */
    val terms: MutableLiveData<String?> = _terms

    /**
     * Carries the server's responseMessage after a successful update or delete, posted after the
     * delete or update flag.
     */
    private val _updateResponse = MutableLiveData<String?>()
    val updateResponse: LiveData<String?> = _updateResponse

    /**
     * Posted as the string "true" when updateTransaction succeeds with Action "Delete".
     */
    private val _delete = MutableLiveData<String?>()
    val delete: LiveData<String?> = _delete

    /**
     * Posted as the string "true" when updateTransaction succeeds with any other Action, null
     * included.
     */
    private val _update = MutableLiveData<String?>()
    val update: LiveData<String?> = _update

    private val _subscriptionData = MutableLiveData<List<ResponseSubscription>?>()
    val subscriptionData: LiveData<List<ResponseSubscription>?> = _subscriptionData

    /**
     * Same element type as subscriptionData, filled by getTransaction.
     */
    private val _transactionData = MutableLiveData<List<ResponseSubscription>?>()
    val transactionData: LiveData<List<ResponseSubscription>?> = _transactionData

   private val _note = MutableLiveData<String?>()
   val note:MutableLiveData<String?> = _note

    /**
     * Written only by getSubscriptions on error, in addition to the usual setError call.
     */
    private val _errorsResponse= MutableLiveData<String>()
    val errorsResponse:MutableLiveData<String> = _errorsResponse

    /**
     * Holds the result string returned by a successful subscribe call.
     */
    private val _subscription= MutableLiveData<String>()
    val subscription:MutableLiveData<String> = _subscription

    /**
     * Set to the string "true" after a valid OTP and cleared to null by emptyOtp.
     */
    private val _otp= MutableLiveData<String>()
    val otp:LiveData<String> = _otp

    /**
     * Set true only for verifyOtp errors with response code -81; emptyIsWrongPin clears it.
     */
    private val _isWrongPin= MutableLiveData<Boolean>()
    val isWrongPin:LiveData<Boolean> = _isWrongPin


    /**
     * Sends the route request, as multipart when it carries files .
     */
    private suspend inline fun <reified T> fetch(route: ApiRoute): Response<T> {
        // Routes with files are sent as multipart, and the JSON Accept and Content-Type headers
        // below are not added.
        if (route.files != null) {
            return ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, route.files)
        }
        // The route's own headers go first, then the JSON Accept and Content-Type headers; the
        // reified T lets the client deserialize the body into Response<T>.
        return ApiExtension.client.request {
            method = route.method
            url(route.url)
            route.allHeaders.forEach { (key, value) -> header(key, value) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            // A body is only attached when the route has params, so GET routes built from just a
            // path are sent without one.
            if (route.params != null) {
                body = route.params!!
            }
        }
    }

    /**
     * @Add Card
     */
    fun addCard() {
        // Sends this device's id so the server can register the card against it.
        launch {
            val route = ApiRoute(
                path = "api/payment/CardManagement/Add",
                method = HttpMethod.Post,
                params = DeviceID(ApiExtension.deviceId)
            )
            // Any exception from the request or parsing is caught here and turned into an error
            // Result, so it does not escape the coroutine.
            val result:Result<CreateCardsPaymenList?> = try {
                val response = fetch<CreateCardsPaymenList?>(route)
                ApiExtension.toResult(response)

            } catch (e:Exception){
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when(result){
                is Result.Error -> {
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    // Posts the nested result.result list, which becomes null when either level of
                    // the response is empty.
                    _addCardsResponse.postValue(result.response.result?.result)
                }
            }
        }
    }

    /**
     * @Reset Response After Showing .
     */
    fun emptyCreateCardsPayment() {
        // Clearing the value after it is shown keeps an observer from handling the same card list
        // again.
        _addCardsResponse.postValue(null)
    }


    /**
     * If the value were ever null, ?.not() keeps it null and later toggles have no effect.
     */
    fun changeIsTermsChecked(){
        // This starts from false, so the first call sets true. The value is set at once, so each
        // call reads the result of the previous one.
        _isTermsChecked.value = _isTermsChecked.value?.not()
    }


    /**
     * @Reset Otp After Verify  .
     */
    fun emptyOtp(){
        // Posting null clears the "true" marker so the verified state is not handled twice.
        _otp.postValue(null)
    }

    /**
     * Fetch recurring terms from api .
     */
    fun getTerms() {
        launch {
            val route = ApiRoute(path = "/api/payment/RecurringService/TermsAndConditions")
            val result:Result<String?> = try {
                val response = fetch<String?>(route)
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            when (result) {
                is Result.Error -> {
                    setError(result.error, result.errors)
                }

                is Result.Success -> {
                    // A Success result whose response is not isSuccess posts nothing and does not
                    // call setError either.
                    if(result.response.isSuccess){
                        _terms.postValue(result.response.result)
                    }
                }
            }
        }
    }


    /**
     * Same flow as getTerms, but the text is posted to note.
     */
    fun getNotes() {
        launch {
            val route = ApiRoute(path = "api/payment/RecurringService/Notes")
            val result:Result<String?> = try {
                val response = fetch<String?>(route)
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (result) {
                is Result.Error -> {
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    if(result.response.isSuccess){
                        _note.postValue(result.response.result)
                    }
                }
            }
        }

    }


    /**
     * Subscribe to recurring payment with the selected card .
     */
    fun getSubscribe(subscriptionType:String,cardId: String,email:String) {
        launch {
            // The animation loader is switched off after the try/catch, so it stops on success and
            // on failure alike.
            setAnimationLoading(true)
            val route = ApiRoute(
                path = "api/payment/RecurringService/Subscribe",
                method = HttpMethod.Post,
                params = Subscription(
                    subscriptionType = subscriptionType,
                    cardId = cardId,
                    email = email
                )
            )
            val result:Result<String?> = try {
                val response = fetch<String?>(route)
                ApiExtension.toResult(response)

            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setAnimationLoading(false)

            when (result) {
                is Result.Error -> {
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    // Analytics are sent only for a successful subscription, before the result is
                    // posted.
                    if(result.response.isSuccess){
                        AnalyticsUtil.submitAnalytics(AnalyticsInfo("recurring_payment_order"))
                        _subscription.postValue(result.response.result)
                    }
                }
            }
        }
    }

    /**
     * fetch subscriptions .
     */
    fun getSubscriptions(){
        launch {
            // Uses the plain loader, unlike getSubscribe, which uses the animation loader.
            setLoading(true)
            val route = ApiRoute(path = "api/payment/RecurringService/Subscriptions")
            val result:Result<List<ResponseSubscription>?> = try {
                val response = fetch<List<ResponseSubscription>?>(route)
                ApiExtension.toResult(response)

            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    _errorsResponse.postValue(result.error)
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    // Success here is judged by responseCode 0 rather than isSuccess; any other
                    // code posts nothing.
                    if (result.response.responseCode == 0){
                        _subscriptionData.postValue(result.response.result!!)
                    }
                }
            }
        }
    }

    /**
     * fetch transactions .
     */
    fun getTransaction(){
        launch {
            setLoading(true)
            val route = ApiRoute(path = "api/payment/RecurringService/Transactions")
            val result:Result<List<ResponseSubscription>?> = try {
                val response = fetch<List<ResponseSubscription>?>(route)
                ApiExtension.toResult(response)

            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    // Logs the raw list before it is posted.
                    Log.d("ResponseSubscription", "" +  result.response.result)
                    // Unlike subscriptions, transactions are posted whatever the responseCode is;
                    // a null result posts nothing.
                    result.response.result?.let { _transactionData.postValue(it) }
                }
            }
        }
    }

    /**
     * Runs on viewModelScope directly and returns its Job; it repeats fetch's multipart-or-JSON
     * logic inline for Response<String?>.
     */
    fun verifyOtp(
        subscriptionKey: String,
        otp: String,
        Unsubscribe: Boolean,
        update: Boolean
    ) = viewModelScope.launch {
        val route = ApiRoute(
            path = "api/payment/RecurringService/VerifyOtp",
            method = HttpMethod.Post,
            params = VerifyOtp(otp, subscriptionKey, Unsubscribe, update)
        )
        val result = try {
            // Multipart upload when the route carries files, plain JSON request otherwise
            val response = if (route.files != null) {
                ApiExtension.requestMultipart<Response<String?>>(
                    route.url,
                    route.method,
                    route.allHeaders,
                    route.files
                )
            } else {
                // Reading params into a local once lets the null check below smart-cast it before
                // it is used as the body.
                val params = route.params
                ApiExtension.client.request<Response<String?>> {
                    method = route.method
                    url(route.url)
                    for ((key, value) in route.allHeaders) {
                        header(key, value)
                    }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) {
                        body = params
                    }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        when (result) {
            is Result.Success -> {
                // A success counts as a valid PIN only when responseMessage is non-null; otherwise
                // nothing is posted at all.
                if (result.response.responseMessage != null) {
                    pinResult = result.response.responseMessage
                    _isPinValid.postValue(true)
                    _otp.postValue("true")
                }
            }

            is Result.Error -> {
                // Code -81 stops the loader and raises isWrongPin instead of the generic error
                // path; for example, -81 posts isWrongPin true, while any other code goes to
                // setError.
                if (result.responseCode == -81) {
                    setLoading(false)
                    _isWrongPin.postValue(true)
                } else {
                    setError(result.error, result.errors)
                }

            }
        }
    }

    /**
     * Change setting of the selected transaction on subscription .
     */
    fun updateTransaction(email:String?=null, cardId: String?=null, deductionDayOfMonth:String?=null,
                          TargetedNumbers:String?=null, Action:String?=null, SubscriptionId:String?=null
    ) {
        // Every argument is optional, so only the fields a caller passes are non-null in the
        // Subscription body.
        launch {
            setLoading(true)
            val route = ApiRoute(
                path = "api/payment/RecurringService/UpdateService",
                method = HttpMethod.Post,
                params = Subscription(
                    cardId = cardId,
                    deductionDayOfMonth = deductionDayOfMonth,
                    email = email,
                    targetedNumbers = TargetedNumbers,
                    Action = Action,
                    SubscriptionId = SubscriptionId
                )
            )
            val result:Result<String?> = try {
                val response = fetch<String?>(route)
                ApiExtension.toResult(response)

            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Error -> {
                    setError(result.error,result.errors)
                }

                is Result.Success -> {
                    // A responseCode of 0 is required; for example, code 0 with Action "Delete"
                    // posts delete "true", while code 0 with Action "Edit" posts update "true",
                    // and both post the message.
                    if(result.response.responseCode == 0){
                        if(Action == "Delete"){
                            _delete.postValue("true")
                        }else{
                            _update.postValue("true")
                        }
                        _updateResponse.postValue(result.response.responseMessage)
                    }
                }
            }
        }
    }


    /**
     * Reset Error after showing it  .
     */
    fun emptyIsWrongPin() {
        // Posting null resets the wrong-PIN flag so the error is not shown again.
        _isWrongPin.postValue(null)
    }


    /**
     * Returns a new list so observers see a different list instance, but its items are the same
     * objects, so the toggled isOpen also shows in the caller's list.
     */
    fun openCloseActiveService(
        list: List<TransactionsRecurring>,
        service: TransactionsRecurring
    ):List<TransactionsRecurring>{
        val data = list.toMutableList()
        // indexOf matches by equals; if service is not in the list it returns -1 and the access
        // below throws IndexOutOfBoundsException.
        val index = data.indexOf(service)
        data[index].isOpen = data[index].isOpen.not()
        return data
    }
}
