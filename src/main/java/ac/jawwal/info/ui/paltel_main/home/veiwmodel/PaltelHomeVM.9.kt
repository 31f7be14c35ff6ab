package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.BalanceDataItem
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.direction.BillsRoutes
import ac.jawwal.info.utils.direction.Routes
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class PaltelHomeVM : BaseViewModel() {
    private val _offers = MutableLiveData<List<Offer>>()
    private val _userInfo = MutableLiveData<CustomerInfo>()

    private fun getFiberQuickAccessTitle(): String {
        // Throws if user info has not been loaded yet, so call this only after it is set.
        val customerInfo = UserInfoManager.userInfo.value!!
        val title = when {
            customerInfo.isFiber -> R.string.speed_change
            // A customer with no internet gets the superfast title. Fiber customers are checked
            // first and get speed change.
            customerInfo.internet === null -> R.string.superfast_internet
            else -> R.string.fiber_migration
        }
        return getString(title)
    }

    private fun Int.isValidRoute(
        size: Int,
        isCorpAuthorized: Boolean,
        allowedToUpgrade: Boolean,
        isAllowedToReconnectPaltel: Boolean
    ): Boolean {
        val isHideInvoices = UserInfoManager.userInfo.value?.hideInvoices == true

        // Hidden invoices win over every other rule, so bills routes stay hidden even when size is
        // 4.
        if (isHideInvoices && BillsRoutes.isBillsRoute(this))
            return false


        // A size of 4 shows every remaining route and skips the customer-specific checks below.
        if (size == 4)
            return true

        if (Preferences.isPaltelCustomer()) {
            when (this) {
                Routes.FIBER.routeId -> {
                    if (allowedToUpgrade) {
                        return true
                    }
                    return false
                }

                Routes.PALTEL_RECONNECT_LINE.routeId -> {
                    if (isAllowedToReconnectPaltel) {
                        return true
                    }
                    return false
                }

                Routes.CORPORATE.routeId -> {
                    if (isCorpAuthorized) {
                        return true
                    }
                    return false
                }
                else -> return true
            }
        } else {
            when (this) {
                // For non-Paltel customers, free SMS is shown only when the user is not
                // corporate-authorized, the opposite of the corporate route.
                Routes.FREE_SMS.routeId -> return !isCorpAuthorized
                Routes.CORPORATE.routeId -> {
                    Log.d("ssss","ssssss")
                    if (isCorpAuthorized) {
                        return true
                    }
                    return false
                }
                else -> return true
            }
        }


    }


    private var quickAccessList: List<QuickAccessItem>? = null
    private var balances: List<BalanceDataItem>? = null
    private var showCampaign: Boolean? = null

    fun clearData() {
        UserInfoManager.clearUserInfo()
        // postValue delivers later on the main thread, so observers see null only after this
        // returns.
        _offers.postValue(null)
        _userInfo.postValue(null)
        onErrorShown()
        onErrorsShown()
        bundles = null
        balances = null
        showCampaign = null
        quickAccessList = null
    }

    private var bundles: List<BundleTypeItem>? = null
    suspend fun getHotOffers(): List<Offer>? {
        val route = ApiRoute(
            url = "api/offers/GetFixedLineHotOffers",
            method = HttpMethod.Post,
            headers = mapOf("DeviceID" to ApiExtension.deviceId)
        )
        // Any exception while sending or parsing becomes an error result instead of propagating to
        // the caller.
        val result: Result<List<Offer>?> = try {
            val response = if (route.files == null) {
                // Plain JSON request
                val builder = HttpRequestBuilder().apply {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
                HttpStatement(builder, ApiExtension.client).receive<Response<List<Offer>?>>()
            } else {
                // Multipart request carrying the route's files
                val allHeaders = route.allHeaders
                val files = route.files
                val builder = HttpRequestBuilder().apply {
                    method = HttpMethod.Post
                    body = FormDataContent(Parameters.Empty)
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        // Route headers go out both as HTTP headers and as form fields of the
                        // multipart body.
                        allHeaders.forEach { (key, value) -> append(key, value) }
                        files?.forEach { (key, value) -> append(key, value) }
                    })
                }
                HttpStatement(builder, ApiExtension.client).receive<Response<List<Offer>?>>()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        return when (result) {
            is Result.Error -> {
                // Transport and parse failures are reported through the view model's error state
                // before null is returned.
                setError(result.error, result.errors)
                null
            }
            is Result.Success -> {
                // A reply the server marks as not successful also gives null but does not call
                // setError, so callers cannot tell it from a failed request by the return value
                // alone.
                if (result.response.isSuccess) result.response.result else null
            }
        }
    }


}
