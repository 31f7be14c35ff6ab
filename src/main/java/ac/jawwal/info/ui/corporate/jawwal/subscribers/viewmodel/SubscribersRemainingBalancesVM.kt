/*
 * Fetches a subscriber's remaining balances by account number and msisdn, maps them into bundle
 * items, and exposes the bundles of the chosen category (internet, minutes or SMS) as LiveData.
 * After a successful fetch, getRemainingBalances stores the mapped items in allBundles and selects
 * position 0, which posts both the position and that category's bundle bindings. Later category
 * changes go through updateSelectedOfferCategoryPosition, which does nothing while a load is
 * running or when the position is out of range. Items in allBundles are read by the same position
 * as bundleCategories.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.offer.model.OfferCategory
import ac.jawwal.info.ui.program.bundle.model.BundleBinding
import ac.jawwal.info.ui.program.bundle.model.BundleMapper
import ac.jawwal.info.ui.program.bundle.model.BundleResponse
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class SubscribersRemainingBalancesVM(app: Application) : BaseViewModel(app) {
    private val _selectedOfferCategoryPosition = MutableLiveData<Int>()
    val selectedOfferCategoryPosition: LiveData<Int> get() = _selectedOfferCategoryPosition

    private val _selectedBundles = MutableLiveData<List<BundleBinding>>()
    val selectedBundles: LiveData<List<BundleBinding>> get() = _selectedBundles

    val bundleCategories = listOf(
        OfferCategory(titleRes = R.string.bundle_usage_internet, bundleType = BundleType.NET),
        OfferCategory(titleRes = R.string.bundle_usage_minutes, bundleType = BundleType.MIN),
        OfferCategory(titleRes = R.string.bundle_usage_sms, bundleType = BundleType.SMS)
    )


    /**
     * Empty until a fetch succeeds; replaced whole on each success, and position n is read as the
     * n-th category, so 1 means minutes.
     */
    private var allBundles: List<BundleTypeItem> = emptyList()

    /**
     * Returns null before any data arrives; once data exists, only emptiness is checked, so
     * position must lie inside allBundles.
     */
    fun getRemainingData(position: Int): BundleTypeItem? =
        if (allBundles.isEmpty()) null else allBundles[position]

    fun updateSelectedOfferCategoryPosition(position: Int) {
        // Selection is refused while loading is true, so taps during a fetch are dropped.
        if (loading.value == true) return
        // Rejects -1 and anything past the three categories, e.g. 3 is ignored.
        if (position == -1 || bundleCategories.size <= position) return
        _selectedOfferCategoryPosition.postValue(position)
        getBundles(position)
    }

    private fun getBundles(position: Int) {
        // A valid category position can still exceed allBundles when the mapper returned fewer
        // items, so that case posts nothing.
        if (allBundles.isEmpty() || position >= allBundles.size) return
        val bundles = mapFilterBundles(allBundles[position])
        _selectedBundles.postValue(bundles)
    }

    private fun mapFilterBundles(bundle: BundleTypeItem?, query: String? = null): List<BundleBinding> {
        // The OTHER mapper is chosen only when the type has a non-empty value and is OTHER; a null
        // bundle, null type or empty value all fall to mapBundlesItems.
        return if (bundle?.type?.value?.isNotEmpty() == true) when (bundle.type) {
            BundleType.OTHER -> BundleMapper.mapOtherBundles(app, bundle, query)
            else -> BundleMapper.mapBundlesItems(app, bundle, query)
        } else BundleMapper.mapBundlesItems(app, bundle, query)
    }

    fun getRemainingBalances(accountNumber: String, msisdn: String) {
        launch {

            setLoading()
            // Msisdn and account number go into the route's query string, and the route path is
            // appended to the base URL.
            val route = ApiRoute("api/Invoices/GetRemainingBalances?Msisdn=$msisdn&AccountNumber=$accountNumber")
            val requestUrl = "https://corporate-api.example/merge/" + route.path
            val response = with(ApiExtension) {
                try {
                    val files = route.files
                    // Routes carrying files are sent as multipart forms; all others as a JSON
                    // request.
                    val apiResponse: Response<BundleResponse?> = if (files != null) {
                        val headers = route.allHeaders
                        // Multipart form request for routes carrying files
                        client.submitForm {
                            method = route.method
                            url(requestUrl)
                            headers.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        // Each file part repeats every route header inside its own
                                        // part headers.
                                        headers.forEach { (name, headerValue) -> append(name, headerValue) }
                                    })
                                }
                            })
                        }
                    } else {
                        val params = route.params
                        client.request {
                            method = route.method
                            url(requestUrl)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // A body is attached only when the route has params.
                            if (params != null) body = params
                        }
                    }
                    apiResponse.toResult()
                } catch (error: Exception) {
                    Log.e("NetworkEx", error.toString())
                    error.toErrorResult()
                }
            }
            // Loading must read false before handling the result, or
            // updateSelectedOfferCategoryPosition(0) below returns early and nothing is selected.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A successful call with a null result is reported as an error using the
                    // response message.
                    response.response.result?.let {
                        allBundles = BundleMapper.mapBundleDataItem(app, it)
                        updateSelectedOfferCategoryPosition(0)
                    } ?: run { setError(response.response.responseMessage) }
                }

                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }
}
