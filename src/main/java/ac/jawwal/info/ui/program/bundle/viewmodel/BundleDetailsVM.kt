/*
 * Backs a bundle details screen with four usage categories: internet, minutes, SMS and other. A
 * category position chosen through updateSelectedOfferCategoryPosition is posted, the offers for
 * that category's bundle type are loaded, and the entry at the same index of allBundles is mapped
 * into bindings. Offers are fetched from the cross-selling endpoint at most once per type after a
 * success, then served from per-type cache fields. filterBundles and searchOffer narrow the
 * current category's bundles and offers by text, and allBundles must be filled before a selection
 * for bundles to appear.
 */
package ac.jawwal.info.ui.program.bundle.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.offer.model.OfferCategory
import ac.jawwal.info.ui.program.bundle.model.BundleBinding
import ac.jawwal.info.ui.program.bundle.model.BundleMapper
import ac.jawwal.info.ui.program.bundle.model.BundleType
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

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

import java.util.Locale

class BundleDetailsVM(app: Application, state: SavedStateHandle) :
    BaseViewModel(app) {
    private val _selectedOffers = MutableLiveData<List<Offer>>()
    val selectedOffers: LiveData<List<Offer>> = _selectedOffers

    private val _selectedBundles = MutableLiveData<List<BundleBinding>>()
    val selectedBundles: LiveData<List<BundleBinding>> = _selectedBundles

    // Offers cached per bundle type
    private var netOffers: List<Offer>? = null
    /**
     * A null field means that type has not loaded successfully yet. A successful empty response
     * stores an empty list, which counts as cached and is not requested again.
     */
    private var minOffers: List<Offer>? = null
    private var smsOffer: List<Offer>? = null
    private var otherOffer: List<Offer>? = null

    /**
     * The list order sets the positions: 0 is NET, 1 MIN, 2 SMS and 3 OTHER. The same position
     * indexes allBundles, so that list is read in this order too.
     */
    val offersCategories = listOf(
        OfferCategory(
            titleRes = R.string.bundle_usage_internet,
            bundleType = BundleType.NET
        ),
        OfferCategory(
            titleRes = R.string.bundle_usage_minutes,
            bundleType = BundleType.MIN
        ),
        OfferCategory(
            titleRes = R.string.bundle_usage_sms,
            bundleType = BundleType.SMS
        ),
        OfferCategory(
            titleRes = R.string.other_bundles,
            bundleType = BundleType.OTHER
        )
    )

    var allBundles: List<BundleTypeItem> = emptyList()

    private val _selectedOfferCategoryPosition = MutableLiveData<Int>()
    val selectedOfferCategoryPosition: LiveData<Int> = _selectedOfferCategoryPosition

    /**
     * Returns null when position is at or past the end, for example position 4 with four bundles.
     */
    fun getRemainingData(position: Int): BundleTypeItem? {
        return if (allBundles.size > position) {
            allBundles[position]
        } else {
            null
        }
    }

    fun updateSelectedOfferCategoryPosition(position: Int) {
        // Selections are ignored while a request is loading, so the position stays unchanged and a
        // second fetch cannot start.
        if (loading.value == true) return
        // Skips -1 and out-of-range positions, for example 4 when there are four categories.
        if (position != -1 && offersCategories.size > position) {
            _selectedOfferCategoryPosition.postValue(position)
            // Every category declared above sets a bundleType, so the non-null assertion holds for
            // them.
            val offerType = offersCategories[position].bundleType!!
            getOffers(offerType.value)
            getBundles(position)
        }
    }

    private fun getBundles(position: Int) {

        // If allBundles is empty or too short, nothing is posted and the previously shown bundles
        // stay.
        if (allBundles.isNotEmpty() && position < allBundles.size) {
            val list = mapFilterBundles(bundle = allBundles[position])
            _selectedBundles.postValue(list)
        }
    }

    private fun mapFilterBundles(bundle: BundleTypeItem?, query: String? = null): List<BundleBinding> {
        // Only OTHER uses mapOtherBundles. Every other case goes to mapBundlesItems, including a
        // null bundle or an empty type value.
        return if (!bundle?.type?.value.isNullOrEmpty()) {
            if (bundle?.type == BundleType.OTHER) {
                BundleMapper.mapOtherBundles(app, bundle, query)
            } else {
                BundleMapper.mapBundlesItems(app, bundle, query)
            }
        } else {
            BundleMapper.mapBundlesItems(app, bundle, query)
        }
    }

    private fun getOffers(
        offerType: String
    ) {
        launch {
            // An unrecognised type string gives null, so it is requested every time; the when
            // below has no branch to store it.
            val all = when (offerType) {
                BundleType.NET.value -> netOffers
                BundleType.MIN.value -> minOffers
                BundleType.SMS.value -> smsOffer
                BundleType.OTHER.value -> otherOffer
                else -> null
            }
            // A cache hit posts the stored list without touching the loading flag.
            if (all != null) {
                _selectedOffers.postValue(all)
                return@launch
            }
            setLoading()
            val route = ApiRoute("api/offers/getCrossSellingOffers?CatType=$offerType")
            // Both request branches run inside this try, so any thrown Exception is logged and
            // turned into an error result instead of escaping the coroutine.
            val result: Result<OfferResponse?> = try {
                val files = route.files
                // When the route carries files, they are sent as multipart form data. Otherwise
                // the request is sent as JSON.
                val response: Response<OfferResponse?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload of the route's files
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params.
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
            // Loading is cleared before the result is handled, on both success and error.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A missing result or offers list becomes an empty list, which is cached and
                    // posted like any other.
                    val remainingData = result.response.result?.offers ?: emptyList<Offer>()
                    when (offerType) {
                        BundleType.NET.value -> {
                            netOffers = remainingData
                        }

                        BundleType.MIN.value -> {
                            minOffers = remainingData
                        }

                        BundleType.SMS.value -> {
                            smsOffer = remainingData
                        }

                        BundleType.OTHER.value -> {
                            otherOffer = remainingData
                        }
                    }

                    _selectedOffers.postValue(remainingData)
                }

                is Result.Error -> {
                    // Errors leave the cache null, so selecting the category again retries the
                    // request.
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun filterBundles(text: String): List<BundleBinding> {
        // Falls back to position 0 before any selection. Because postValue delivers later on the
        // main thread, this value can lag just after a selection. An out-of-range position returns
        // an empty list.
        val item = allBundles.getOrNull(_selectedOfferCategoryPosition.value ?: 0) ?: return emptyList()
        val bundle = mapFilterBundles(item, text)

        return bundle
    }

    /**
     * Both sides are lowercased with Locale.ROOT, so the match ignores case. An offer matches when
     * any of its filter items contains the query, so an empty query keeps every offer that has at
     * least one filter item.
     */
    fun searchOffer(query: String): List<Offer> {
        return (_selectedOffers.value ?: emptyList()).filter {
            it.getFilterItems().any { item ->
                item.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
            }
        }
    }
}
