/*
 * Runs a SIM swap flow: it takes the account number, MSISDN and client type from fragment
 * arguments, fetches the swap reasons for the selected sub-account, and then posts the swap
 * request with the chosen reason and new SIM number. Both network calls build an ApiRoute and send
 * it through the shared client, either as a multipart form or as JSON. They turn the response into
 * a Result that is routed to LiveData for reasons, blocked-service errors, success messages or a
 * PDF. Reasons must be loaded, one selected, and an MSISDN set before swapSIM is called, because
 * those values are force-unwrapped.
 */
package ac.jawwal.info.ui.corporate.jawwal.sim_swap.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SIMSwapReason
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SimSwapModel
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SimSwapResult
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.model.SwapSIMParam
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.view.SIMSwapFragmentArgs
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.utils.Utils.appendQueryParams
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class SIMSwapVM(app: Application) : BaseViewModel(app) {
    var rootAccountNumber: String? = null
    var selectedSubAccountNumber: String? = null
    private var selectedSIMSwapReasonValue: Int? = -1
    lateinit var currentServiceClientType: ServiceClientType

    /**
     * Counts in-flight reason fetches; each fetchSIMSwapModel call enters it once and leaves it
     * once.
     */
    private val group = DispatchGroup()
    private var eSIM = false

    private var msisdn: String? = null

    private val _simNumber = MutableLiveData<String>()
    val simNumber: LiveData<String> = _simNumber


    /**
     * Strips one leading zero, so "0591234567" becomes "591234567" and "591234567" is unchanged;
     * throws if msisdn is still null.
     */
    private fun getMsisdnToBeSwapped(): String {
        return if (msisdn!!.startsWith("0")) {
            msisdn!!.substring(1)
        } else {
            msisdn!!
        }
    }

    /**
     * Overrides the MSISDN taken from the fragment arguments; the value is used only when swapSIM
     * runs.
     */
    fun setSelectedMsisdn(selectedMsisdn: String) {
        msisdn = selectedMsisdn
    }

    private val _simSwapReasons = MutableLiveData<List<SIMSwapReason>>()
    val simSwapReasons: LiveData<List<SIMSwapReason>> = _simSwapReasons
    /**
     * Public and mutable so the view can observe it; swapSIM reads its current value as the reason
     * code.
     */
    var selectedSimSwapReason: MutableLiveData<SIMSwapReason> =
        MutableLiveData<SIMSwapReason>()

    /**
     * Receives the error message only when the reason fetch fails with response code -9; other
     * failures go to setError.
     */
    private val _serviceBlockedError = MutableLiveData<String>()
    val serviceBlockedError: LiveData<String> = _serviceBlockedError

    private val _simSwapSuccess = MutableLiveData<String>()
    val simSwapSuccess: LiveData<String> = _simSwapSuccess

    /**
     * Carries the pdfFile from an eSIM swap result; clearData resets it to null.
     */
    private val _simSwapSuccessPDF = MutableLiveData<String>()
    val simSwapSuccessPDF: LiveData<String> = _simSwapSuccessPDF

    /**
     * Written by setSIMNumber alongside the public simNumber LiveData.
     */
    private var strSIMNumber: String = ""
    private var newMobileNumber: String = ""

    init {
        // Registered once, so every enter/leave change of the group is passed to loading for the
        // whole lifetime of the view model.
        group.notify { loading(it) }
    }

    fun setSIMSwapFragmentArgs(simSwapFragmentArgs: SIMSwapFragmentArgs) {
        // The safe calls leave the fields null when the arguments have no root account or
        // subscriber, while currentServiceClientType is always assigned here and throws if read
        // before this call.
        rootAccountNumber = simSwapFragmentArgs.rootAccount?.rootAccountNumber
        currentServiceClientType = simSwapFragmentArgs.serviceClientType
        msisdn = simSwapFragmentArgs.subscriberObject?.msisdn
        selectedSubAccountNumber = simSwapFragmentArgs.subscriberObject?.subAccountNumber
    }

    /**
     * Picking a sub-account reloads the reasons for that account.
     */
    fun onSubAccountItemSelected(subAccount: SubAccount) {
        selectedSubAccountNumber = subAccount.accountId
        fetchSIMSwapModel()
    }

    fun fetchSIMSwapModel() {
        launch {
            // Entered before the request and left only after the result is dispatched, so loading
            // stays on for the whole round trip.
            group.enter()
            val route = ApiRoute(
                "api/SimSwap/GetSimSwapModel".appendQueryParams(
                    mapOf(
                        "AccountNumber" to selectedSubAccountNumber
                    )
                )
            )
            val requestUrl = "https://api.example/merge/" + route.path
            val result = with(ApiExtension) {
                try {
                    val files = route.files
                    // Routes with files go out as multipart; all others are sent with a JSON
                    // content type.
                    val response: Response<SimSwapModel?> = if (files != null) {
                        // Routes carrying files are sent as a multipart form
                        val allHeaders = route.allHeaders
                        client.submitForm {
                            method = route.method
                            url(requestUrl)
                            for ((key, value) in allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        // Each file part repeats every route header as its own
                                        // part headers.
                                        allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                    })
                                }
                            })
                        }
                    } else {
                        client.request {
                            method = route.method
                            url(requestUrl)
                            for ((key, value) in route.allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // A body is attached only when the route has params; this fetch builds
                            // none.
                            route.params?.let { body = it }
                        }
                    }
                    // Successful responses and caught exceptions both become a Result, so the when
                    // below handles every outcome.
                    response.toResult()
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    e.toErrorResult()
                }
            }
            when (result) {
                is Result.Success -> {
                    _simSwapReasons.postValue(result.response.result?.simSwapReasons)
                }
                is Result.Error -> {
                    // Code -9 is kept apart from generic errors and shown through
                    // serviceBlockedError.
                    if (result.responseCode == -9) {
                        _serviceBlockedError.postValue(result.error)
                    } else {
                        setError(result.error)
                    }
                }
            }
            group.leave()
        }
    }

    fun swapSIM(newSIMNumber: String, esim: Boolean) {
        launch {

            // An eSIM swap sends an empty SIM number; only a physical swap sends the entered one.
            val newSimNumber = if (esim) {
                ""
            } else {
                newSIMNumber
            }

            Log.d("esim", esim.toString())
            Log.d("newSIMNumber", newSIMNumber)
            Log.d("getMsisdnToBeSwapped", getMsisdnToBeSwapped())
            // Force-unwraps the selected reason, so this throws if changeSimSwapReason has not
            // posted a value yet.
            Log.d("selectedSIMSwapReasonValue!!.toString()", selectedSimSwapReason.value!!.value.toString())
            Log.d("selectedSubAccountNumber", selectedSubAccountNumber.toString())
            // Turns on the animated loader; it is switched off once the request finishes and
            // before the result is dispatched.
            setAnimationLoading()
            // POST body fields in order: an empty string, the MSISDN without its leading zero, the
            // SIM number, the reason value as text, the sub-account number (force-unwrapped) and
            // the eSIM flag.
            val route = ApiRoute(
                "api/SimSwap/SimSwap".appendQueryParams(
                    mapOf(
                        "AccountNumber" to selectedSubAccountNumber
                    )
                ), method = HttpMethod.Post, params = SwapSIMParam(
                    "",
                    getMsisdnToBeSwapped(),
                    newSimNumber,
                    selectedSimSwapReason.value!!.value.toString(),
                    selectedSubAccountNumber!!,
                    esim
                )
            )
            val requestUrl = "https://api.example/merge/" + route.path
            val result = with(ApiExtension) {
                try {
                    val files = route.files
                    val response: Response<SimSwapResult?> = if (files != null) {
                        // Routes carrying files are sent as a multipart form
                        val allHeaders = route.allHeaders
                        client.submitForm {
                            method = route.method
                            url(requestUrl)
                            for ((key, value) in allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                    })
                                }
                            })
                        }
                    } else {
                        client.request {
                            method = route.method
                            url(requestUrl)
                            for ((key, value) in route.allHeaders) {
                                header(key, value)
                            }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            route.params?.let { body = it }
                        }
                    }
                    response.toResult()
                } catch (e: Exception) {
                    Log.e("NetworkEx", e.toString())
                    e.toErrorResult()
                }
            }
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // A physical swap reports the response message, while an eSIM swap reports the
                    // PDF from the result, which may be null.
                    if (!esim) {
                        _simSwapSuccess.postValue(result.response.responseMessage)
                    } else {
                        _simSwapSuccessPDF.postValue(result.response.result?.pdfFile)
                    }
                }
                is Result.Error -> {
                    // Passes the field-level errors too, unlike the reason fetch, which passes
                    // only the message.
                    setError(result.error, result.errors)
                }
            }
        }
    }

    /**
     * Keeps a private copy and publishes the number to observers.
     */
    fun setSIMNumber(simNumber: String) {
        strSIMNumber = simNumber
        _simNumber.postValue(simNumber)
    }


    fun changeSimSwapReason(position: Int) {
        // The position indexes the loaded reasons list, which must already be set; postValue is
        // asynchronous, so the log on the next lines may still show the earlier selection.
        selectedSimSwapReason.postValue(_simSwapReasons.value!![position])
        Log.d("dsdsdd", position.toString() + "")
        Log.d("selectedSimSwapReason", selectedSimSwapReason.value.toString() + "")
    }

    fun clearData() {
        // Resets the PDF value so observers no longer hold the last swap's file.
        _simSwapSuccessPDF.postValue(null)
    }
}
