/*
 * Drives the SIM-swap verification step. On creation it fetches the verification methods the
 * server offers and publishes them as `methods`. Later UI calls request a PIN, verify a PIN,
 * serial number or answers, or load questions, each through `Network.request` against `baseUrl`.
 * Every call toggles a loading indicator around the request and routes failures to `setError`.
 * Successes are posted to one-shot LiveData flags that the UI clears through the `empty*` methods
 * once it has handled them.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.BaseSimSwapVM
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SendPinBody
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethod
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethodType
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.VerifyPinBody
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.VerifySerialBody

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class VerificationMethodsVM(app: Application) : BaseSimSwapVM(app) {

    private val _methods = MutableLiveData<List<SimSwapVerificationMethod>>()
    val methods = _methods as LiveData<List<SimSwapVerificationMethod>>

    private val _showPinDialog = MutableLiveData<Boolean>()
    val showPinDialog = _showPinDialog as LiveData<Boolean>

    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess = _isSuccess as LiveData<Boolean>

    private val _questions = MutableLiveData<List<FormItem>>()
    val questions = _questions as LiveData<List<FormItem>>



    /**
     * Read each time a request body is built, so it has to hold the number before `requestPin`,
     * `confirmPin` or `confirmSerialNumber` is called.
     */
    var mobileNumber :String? = null



    /**
     * Fetching starts as soon as the ViewModel is created, so `methods` may be posted before any
     * observer attaches; LiveData keeps the last value, so a later observer still receives it.
     */
    init {
        getVerificationMethods()
    }

    /**
     * Output order is fixed: the PIN entry always comes before the serial entry, whatever order
     * the server uses. Strings matching neither type are dropped, and a repeated string still
     * yields one entry because only `contains` is checked. For example, a server list holding the
     * serial value and then the PIN value maps to a PIN entry followed by a serial entry.
     */
    private fun List<String>.mapToMethods() = mutableListOf<SimSwapVerificationMethod>().apply {
        if (this@mapToMethods.contains(SimSwapVerificationMethodType.PIN_CODE.value))
            add(
                SimSwapVerificationMethod(
                    iconRes = R.drawable.ic_verification_code,
                    nameRes = R.string.pin_code,
                    type = SimSwapVerificationMethodType.PIN_CODE.value
                )
            )
        if (this@mapToMethods.contains(SimSwapVerificationMethodType.SERIAL_NUMBER.value))
            add(
                SimSwapVerificationMethod(
                    iconRes = R.drawable.ic_serial_number,
                    nameRes = R.string.serial_number,
                    type = SimSwapVerificationMethodType.SERIAL_NUMBER.value
                )
            )
    }


    private fun getVerificationMethods() = launch {
        setLoading()

        val result = Network.request<List<String>>(
            apiRoute = ApiRoute(
                path = baseUrl + "/GetVerificationMethods"
            )
        )

        // Loading is cleared before branching, so the indicator is hidden on both the success path
        // and the error path.
        setLoading(false)
        when(result) {
            is Result.Success -> {
                // A null `result` leaves `methods` untouched. A list containing no known types
                // still posts an empty list.
                result.response.result?.mapToMethods()?.let {
                    _methods.postValue(it)
                }
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun requestPin() = launch {
        setLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/SendPin",
                method = HttpMethod.Post,
                params = SendPinBody(mobileNumber)


            )
        )

        setLoading(false)
        when(result) {
            is Result.Success -> {

                // Only success matters here; the response string is not read. The dialog flag
                // stays true until `emptyShowPinCodeDialog` resets it.
                _showPinDialog.postValue(true)
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun confirmPin(pin: String) = launch {
        // The confirm calls use the animation indicator instead of the plain loading one, so the
        // UI can show them differently.
        setAnimationLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/VerifyPin",
                method = HttpMethod.Post,
                params = VerifyPinBody(
                    pin, mobileNumber
                )


            )
        )

        setAnimationLoading(false)
        when(result) {
            is Result.Success -> {
                // Each confirm call (PIN, email, serial, answers) signals success through this
                // same `isSuccess` flag, so observers cannot tell from it which method succeeded.
                _isSuccess.postValue(true)
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    /**
     * Sends a request to `/NewSubscription/TC` and posts true to `isSuccess` when it succeeds.
     */
    fun confirmEmail(email: String) = launch {
        setAnimationLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/NewSubscription/TC",
            )
        )

        setAnimationLoading(false)
        when(result) {
            is Result.Success -> {
                _isSuccess.postValue(true)
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun confirmSerialNumber(serialNumber: String) = launch {
        setAnimationLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/VerifySerial",
                method = HttpMethod.Post,
                params = VerifySerialBody(
                    serial = serialNumber,
                    msisdn = mobileNumber
                )


            )
        )

        setAnimationLoading(false)
        when(result) {
            is Result.Success -> {
                _isSuccess.postValue(true)
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    /**
     * Uses the same route and success handling as `confirmEmail`, posting true to `isSuccess` on
     * success.
     */
    fun confirmAnswers(questions: List<FormItem>) = launch {
        setAnimationLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/NewSubscription/TC",
            )
        )

        setAnimationLoading(false)
        when(result) {
            is Result.Success -> {
                _isSuccess.postValue(true)
            }
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    /**
     * The response body is not read. On success the UI receives the three locally built form
     * items: PUK, last bill and a program select with three options. On error `questions` is left
     * unchanged.
     */
    fun getQuestions() = launch {
        setLoading()

        val result = Network.request<String>(
            apiRoute = ApiRoute(
                path = baseUrl + "/NewSubscription/TC"
            )
        )

        // Fixed set of questions shown once the request succeeds
        val dummyQuestions = listOf(
            FormItem(
                name = "puk",
                label = "PUK of the number",
                isMandatory = true,
                readOnly = false
            ),
            FormItem(
                name = "lastBill",
                label = "Last bill value/recharge balance",
                isMandatory = true,
                readOnly = false
            ),
            FormItem(
                type = FormItemType.SELECT.value,
                name = "program",
                label = "Program",
                isMandatory = true,
                readOnly = false,
                options = listOf(
                    FormItemOption(value = "mix", text = "Mix"),
                    FormItemOption(value = "prepaid", text = "Prepaid"),
                    FormItemOption(value = "postpaid", text = "Postpaid"),
                )
            ),
        )

        setLoading(false)
        when(result) {
            is Result.Success -> {
                // `questions` keeps this list until `emptyQuestions` posts null, so an observer
                // attaching again gets the same list.
                _questions.postValue(dummyQuestions)
            }
            is Result.Error -> {
                setError(result.error, result.errors)
            }
        }
    }


    fun emptyQuestions() {
        // `postValue` delivers on the main thread later, so observers see null after any value
        // already queued. They must tolerate null even though the declared element type is
        // non-null.
        _questions.postValue(null)
    }

    fun emptyIsSuccess() {
        // Resets the success flag so a re-attached observer does not act on an earlier success.
        _isSuccess.postValue(null)
    }

    fun emptyShowPinCodeDialog() {
        // Resets the dialog flag so the PIN dialog is not shown again when an observer
        // re-attaches.
        _showPinDialog.postValue(null)
    }

}
