package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.utils.direction.Routes
import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.prepareForm
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.body
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class PaltelHomeVM(application: Application) : BaseViewModel(application) {

    private val userInfo: LiveData<CustomerInfo> = _userInfo

    suspend fun getOffers(): List<Offer>? {
        setError()
        val route = ApiRoute("api/Offers/GetOffers?option=home&campaign=true")
        val result: Result<List<Offer>?> = try {
            val files = route.files
            val response: Response<List<Offer>?> = if (files == null) {
                val params = route.params
                ApiExtension.client.prepareRequest {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A body is sent only when the route has params.
                    if (params != null) setBody(params)
                }.body()
            } else {
                val allHeaders = route.allHeaders
                ApiExtension.client.prepareForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(route.url)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    setBody(MultiPartFormDataContent(formData {
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                // Every route header is repeated on each file part, not only on
                                // the request.
                                allHeaders.forEach { (name, value) -> append(name, value) }
                            })
                        }
                    }))
                }.body()
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // Failure yields null and a successful reply without a result yields an empty list, so
        // callers can tell an error apart from having no offers.
        return when (result) {
            is Result.Success -> result.response.result ?: emptyList()
            is Result.Error -> {
                setError(result.error, result.errors)
                null
            }
        }
    }

    private fun getQuickAccesses(
        quickAccessPages: String,
        isCorpAuthorized: Boolean,
        allowedToUpgrade: Boolean,
        isAllowedToReconnectPaltel: Boolean,
        userIsLoggedIn: Boolean
    ): List<QuickAccessItem>? {
        return try {
            val data: MutableList<SearchItem> = ArrayList()
            val pages = quickAccessPages.split(",").toTypedArray()
            for (page in pages) {
                // A non-numeric entry, including the empty one left by a trailing comma, makes
                // toInt throw, so the whole method returns null. Unknown route IDs are skipped,
                // and duplicates are kept in the given order.
                val item = getSearchJsonList().find { it.routeID == page.toInt() } ?: continue
                // Microloans is only offered to customers allowed to take one
                if (item.routeID == Routes.Microloans.routeId && userInfo.value?.isMicroLoanAllowed != true) continue
                data.add(item)
            }

            Log.d("pagesRoute", data.size.toString())

            val result = mutableListOf<QuickAccessItem>()
            for (model in data) {
                // The size passed is the count of matched items before this validity filter, not
                // the final count.
                if (!model.routeID.isValidRoute(
                        data.size,
                        isCorpAuthorized,
                        allowedToUpgrade,
                        isAllowedToReconnectPaltel
                    )
                ) continue

                result += QuickAccessItem(
                    nameEN = if (model.routeID == Routes.FIBER.routeId) getFiberQuickAccessTitle() else model.word_en,
                    icon = Routes.getRouteIconRes(model.routeID, getApp()),
                    nameAR = if (model.routeID == Routes.FIBER.routeId) getFiberQuickAccessTitle() else model.word_ar,
                    search_id = model.routeID,
                    quickAccessIcon = Routes.getRouteIcon(model.routeID, getApp())
                )
            }
            // At most four items are shown; with six valid routes only the first four in page
            // order are kept.
            val cutData = if (result.size <= 4) result.size else 4

            // subList returns a view backed by result, not a copy.
            result.subList(0, cutData)
        } catch (e: Exception) {
            null
        }
    }

}
