/*
 * Holds the state for a screen that lists all offers: a fixed set of offer categories, the full
 * offer list fetched from one of two endpoints, and the selected category position. Construction
 * builds the category list first and then starts the fetch, which posts to allOffers on success or
 * passes the failure to setError. The lookup methods search offers, filter them by category and
 * resolve the default category from saved navigation arguments. searchOffer and getCategoryOffers
 * read allOffers with !!, so they need a successful load first.
 */
package ac.jawwal.info.ui.offer.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.OfferCategoryStatus
import ac.jawwal.info.ui.offer.model.AllOffers
import ac.jawwal.info.ui.offer.model.OfferCategory
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.AllOffersFragmentArgs
import ac.jawwal.info.utils.Preferences
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import java.util.Locale

/**
 * state carries the navigation arguments that getDefaultCategoryPosition reads.
 */
class AllOfferVM(app: Application, val state: SavedStateHandle) : BaseViewModel(app) {
    private val _allOffers = MutableLiveData<List<Offer>>()
    val allOffers: LiveData<List<Offer>> = _allOffers

    private val _offersCategories = MutableLiveData<List<OfferCategory>>()
    val offersCategories: LiveData<List<OfferCategory>> = _offersCategories

    /**
     * Holds an index into offersCategories and is set only through
     * updateSelectedOfferCategoryPosition.
     */
    private val _selectedOfferCategoryPosition = MutableLiveData<Int>()
    val selectedOfferCategoryPosition: LiveData<Int> = _selectedOfferCategoryPosition

    /**
     * getAll runs before any offer has arrived, so at this point _allOffers is null and the
     * fixed-line category is left out.
     */
    init {
        getAll()
        loadAllOffers()
    }

    fun getDefaultCategoryPosition(): Int {
        val defaultSelectedCategory = AllOffersFragmentArgs.fromSavedStateHandle(
            state
        ).defaultSelectedCategory
        // If categories have not been posted yet, the empty list makes the lookup below return -1.
        val categories = offersCategories.value ?: listOf()
        val status = OfferCategoryStatus.entries.find { it.title == defaultSelectedCategory }
        // The argument is matched by title to a status, and categories are compared by status
        // value; the result is -1 when nothing matches.
        return categories.indexOfFirst { it.status == status?.value }
    }

    fun updateSelectedOfferCategoryPosition(position: Int) {
        // A position is posted only once the offer list holds a value.
        if (_allOffers.value != null)
            _selectedOfferCategoryPosition.postValue(position)
    }

    private fun loadAllOffers() {
        // Customer type decides the endpoint; both paths post into the same _allOffers.
        if (Preferences.isPaltelCustomer())
            getPaltelAllOffers()
        else
            getAllJawwalOffers()
    }

    fun getAll() {
        val categories = mutableListOf(
            OfferCategory(
                ThemeStatic.internetOffersIcon,
                R.string.bundle_usage_internet,
                OfferCategoryStatus.INTERNET.value
            ),
            OfferCategory(
                ThemeStatic.callsOffersIcon, R.string.calls,
                OfferCategoryStatus.CALLS.value
            ),
            OfferCategory(
                ThemeStatic.hotOffersIcon,
                R.string.home_hot_offers,
                OfferCategoryStatus.HOT_OFFERS.value
            ),
            OfferCategory(
                ThemeStatic.comboOffersIcon, R.string.combo,
                OfferCategoryStatus.COMBO.value
            ),
        )

        // This is true only when a posted offer has the fixed-line category; with no offers yet,
        // the elvis operator gives false.
        val hasFixedLine = _allOffers.value?.any { it.category == OfferCategoryStatus.FIXED_LINE.value } ?: false

        if (hasFixedLine) {
            categories.add(
                OfferCategory(
                    ThemeStatic.fixedOffersIcon,
                    R.string.fixed_line,
                    OfferCategoryStatus.FIXED_LINE.value
                )
            )
        }

        // Others always comes last, so the list has six entries with fixed line and five without.
        categories.add(
            OfferCategory(
                ThemeStatic.otherOffersIcon,
                R.string.other_bundles,
                OfferCategoryStatus.OTHERS.value
            )
        )
        // postValue delivers on the main thread later, so offersCategories.value may still be old
        // right after this call.
        _offersCategories.postValue(categories)
    }

    // jawwal offers
    private fun getAllJawwalOffers() {
        launch {
            setLoading()
            val route = ApiRoute("api/Offers/GetOffers?option=all")
            val result: Result<AllOffers?> = try {
                // routes with files go out as multipart, all others as JSON
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<AllOffers?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<AllOffers?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params; this route passes none
                        // here.
                        if (params != null) body = params
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Any exception is logged and turned into an error result, so loading is still
                // cleared below.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before the result is handled, on both the success and the error
            // path.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // The AllOffers payload is converted through OfferMapper into the flat offer
                    // list that the other methods filter.
                    val categories =
                        OfferMapper.mapAllOffers(app.applicationContext, result.response.result)
                    _allOffers.postValue(categories)
                }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    // paltel offers
    private fun getPaltelAllOffers() {
        launch {
            setLoading()
            // This request is a POST that sends the device id as its only parameter.
            val route = ApiRoute(
                "api/offers/GetFixedLineHotOffers?option=all",
                method = HttpMethod.Post,
                params = mapOf("DeviceID" to ApiExtension.deviceId)
            )
            val result: Result<List<Offer>?> = try {
                // routes with files go out as multipart, all others as JSON
                val response = if (route.files != null) {
                    ApiExtension.requestMultipart<Response<List<Offer>?>>(
                        route.url, route.method, route.allHeaders, route.files
                    )
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<List<Offer>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) body = params
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> _allOffers.postValue(result.response.result)

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    /**
     * Throws if no offer list has been posted. Matching is a case-insensitive substring test under
     * Locale.ROOT: the query "NET" matches the item "Internet". An empty query matches every offer
     * that has at least one filter item.
     */
    fun searchOffer(query: String): List<Offer> {
        return _allOffers.value!!.filter { offer ->
            offer.getFilterItems().any { it.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) }
        }
    }

    fun getCategoryOffers(position: Int): List<Offer> {
        // An out-of-range position throws; if categories are null, category is null and only
        // offers whose category equals null are kept.
        val category = _offersCategories.value?.get(position)
        return _allOffers.value!!.filter { it.category == category?.status }
    }
}
