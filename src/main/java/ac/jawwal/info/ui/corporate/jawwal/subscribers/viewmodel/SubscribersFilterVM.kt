/*
 * Loads payment types and then packages from the corporate API, and turns them into three filter
 * sections: payment method, packages and line status. These sections are exposed through
 * filterItems. The requests run in a chain: init starts fetchPaymentTypes, a successful reply
 * starts fetchPackages, and that in turn calls mapPackageList, which posts the sections.
 * setAppliedFilter stores the user's selection and rebuilds the sections so that the chosen
 * entries come out marked as selected. getPaymentType and setPaymentPackage work on the loaded
 * lists and on the stored filter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackages
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPaymentType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPaymentTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SubscribersFilterType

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
import io.ktor.http.Parameters

class SubscribersFilterVM(app: Application): BaseViewModel(app) {

    /**
     * Null until setAppliedFilter is called; mapPackageList reads its pkgCode and lineStatus to
     * decide which entries start out selected.
     */
    private var _filter: SelectedSubscribersFilter? = null
    /**
     * Set only from a successful payment types reply; until then mapPackageList posts nothing and
     * getPaymentType returns an empty list.
     */
    private var _payments: List<FilterPaymentType>? = null
    /**
     * Each entry groups packages under a paymentType, and lookups match that value
     * case-insensitively.
     */
    var _packageList: List<FilterPaymentType>? = null

    private val _filterItems: MutableLiveData<List<SubscribersFilterItem>> = MutableLiveData()
    val filterItems: LiveData<List<SubscribersFilterItem>> = _filterItems

    /**
     * filterItems gets its first value only after both chained requests have succeeded.
     */
    init {
        fetchPaymentTypes()
    }

    // Sends the route to the corporate API and maps the reply, or the failure, to a Result
    private suspend inline fun <reified T> requestRoute(route: ApiRoute) = try {
        // The route path is appended as it is, so a path such as "api/Corporate/PaymentTypes"
        // needs no leading slash.
        val requestUrl = "https://corp-api.example/merge/" + route.path
        val files = route.files
        // When the route has files, they are sent as multipart form data, and each part also
        // carries the route's headers.
        if (files != null) {
            val allHeaders = route.allHeaders
            val response = ApiExtension.client.submitForm<Response<T?>>(formParameters = Parameters.Empty) {
                method = route.method
                url(requestUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, value) ->
                        append(key, value, Headers.build {
                            allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                        })
                    }
                })
            }
            ApiExtension.toResult(response)
        } else {
            // Without files, the route's params become the JSON body, and only when they are
            // non-null.
            val response = ApiExtension.client.request<Response<T?>> {
                method = route.method
                url(requestUrl)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                route.params?.let { body = it }
            }
            ApiExtension.toResult(response)
        }
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    private fun fetchPaymentTypes() {
        launch {
            setLoading()
            val result = requestRoute<FilterPaymentTypes>(ApiRoute("api/Corporate/PaymentTypes"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A successful reply with a null result stops the chain without setting an
                    // error.
                    result.response.result?.let {
                        _payments = it.payments
                        // Packages are fetched only after the payment types are stored, because
                        // mapPackageList needs both lists.
                        fetchPackages()
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun fetchPackages() {
        launch {
            setLoading()
            val result = requestRoute<FilterPackages>(ApiRoute("api/Corporate/Packages"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    result.response.result?.let {
                        _packageList = it.packageList
                        mapPackageList()
                    }
                }
                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    private fun mapPackageList() {
        // If either list is still null, nothing is posted.
        _payments?.let { payments ->
            _packageList?.let { packageList ->
                val list: MutableList<SubscribersFilterItem> = mutableListOf()

                list.add(
                    SubscribersFilterItem(
                        getString(R.string.label_payment_method),
                        packageList.map {
                            // The match ignores case, so "Postpaid" matches "postpaid". The
                            // section's code becomes that payment's id as a string, or the raw
                            // paymentType when no payment matches.
                            val paymentType = payments.firstOrNull { payment-> payment.paymentType.lowercase() == it.paymentType.lowercase() }
                            FilterPackage(paymentType?.id?.toString() ?: it.paymentType, it.paymentTypeName)
                        },
                        SubscribersFilterType.PAYMENT_TYPES
                    )
                )

                // The packages section takes only the first group's packages, and marks as
                // selected the package whose code equals the filter's pkgCode.
                val packages = packageList.firstOrNull()?.packages
                packages?.firstOrNull { it.code == _filter?.pkgCode }?.selected = true
                list.add(
                    SubscribersFilterItem(
                        getString(R.string.label_payment_type),
                        packages,
                        SubscribersFilterType.PACKAGES));

                // Localized text serves as both code and label, so a stored lineStatus selects an
                // option only if it equals that localized string.
                val isActivePackages = listOf(
                    FilterPackage(
                        getString(R.string.active) ,
                        getString(R.string.active),
                        false
                    ),
                    FilterPackage(
                        getString(R.string.inactive) ,
                        getString(R.string.inactive),
                        false
                    )
                )
                _filter?.lineStatus?.let { lineStatus ->
                    isActivePackages.firstOrNull { it.code == lineStatus }?.selected = true
                }
                list.add(
                    SubscribersFilterItem(
                    getString(R.string.label_payment_enabled),
                        isActivePackages,
                    SubscribersFilterType.LINE_STATUS)
                )
                // postValue lets this run from a coroutine without being on the main thread.
                _filterItems.postValue(list)
            }
        }
    }

    /**
     * If the lists are not loaded yet, nothing is posted now; the later mapPackageList call in the
     * fetch chain then uses this stored filter.
     */
    fun setAppliedFilter(filter: SelectedSubscribersFilter) {
        _filter = filter
        mapPackageList()
    }

    /**
     * id may be a paymentType name or a payment id as a string, the codes used in the first
     * section. For example, "3" matching the payment with id 3 and paymentType "Prepaid" returns
     * the packages of the group whose paymentType is "prepaid" in any case. It returns an empty
     * list when payments are not loaded or nothing matches.
     */
    fun getPaymentType(id: String): List<FilterPackage>? {
        _payments?.let { payments ->
            val paymentName = payments
                .filter { it.paymentType.lowercase() == id.lowercase() || it.id.toString().lowercase() == id.lowercase()  }
                .takeIf { it.isNotEmpty() }
                ?.first()
                ?.paymentType
                ?: return mutableListOf()
            _packageList?.let { packages ->
                return packages.filter { it.paymentType.lowercase() == paymentName.lowercase() }.firstOrNull()?.packages
            }
            // Reached when the package list is not loaded; a loaded list with no matching group
            // also yields null, via firstOrNull.
            return null
        }
        return mutableListOf()
    }

    /**
     * This has no effect before setAppliedFilter is called, and it does not rebuild filterItems.
     */
    fun setPaymentPackage(pkgCode: String) {
        _filter?.pkgCode = pkgCode
    }
}
