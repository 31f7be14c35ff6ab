/*
 * Builds the rows of an ICT order summary screen from an AddOrderRequestBody and submits that
 * order to the "api/ict/AddICTOrder" endpoint. initData flattens the request into header and
 * detail rows and posts them to list. addOrder runs inside launch, clears display-only fields on a
 * copy of the body and sends it with Ktor. It reports the outcome through successMessage or
 * setError, and toggles the loading animation around the call.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.AddOrderRequestBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItemType
import ac.jawwal.info.utils.DateUtils.toDisplayHourLongLocaleDate

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class IctSummaryVM(app: Application, state: SavedStateHandle) :
    BaseViewModel(app) {

    private val _list = MutableLiveData<List<IctSummaryItem>>()
    /**
     * Exposes the same instance as _list, so observers see each list posted by initData.
     */
    val list: MutableLiveData<List<IctSummaryItem>> = _list

    /**
     * Receives the server's responseMessage after a successful addOrder.
     */
    private val _successMessage: MutableLiveData<String> = MutableLiveData()
    val successMessage: LiveData<String> = _successMessage

    /**
     * Rows are added in a fixed order: the basic-services header, one row per item, the shown
     * details, then the optional installation block. A null items or details list just skips that
     * section. For example, 2 items, 3 details of which one has isShown true, and no reserveDate
     * give 1 + 2 + 1 = 4 rows.
     */
    fun initData(requestBody: AddOrderRequestBody) {
        val list = ArrayList<IctSummaryItem>()

        list.add(
            IctSummaryItem(
                title = app.getString(R.string.basic_services),
                type = IctSummaryItemType.HEADER
            )
        )

        // Item rows carry an empty subTitle, so the product name with its appended details is the
        // only text shown.
        requestBody.items?.forEach {
            list.add(
                IctSummaryItem(
                    title = it.appendDetailsToProductName(),
                    subTitle = ""
                )
            )
        }


        // The isShown == true test leaves out details whose flag is false and also those whose
        // flag is null.
        requestBody.details?.filter {
            it.isShown == true
        }?.forEach {
            list.add(
                IctSummaryItem(
                    title = it.name,
                    subTitle = it.value
                )
            )
        }

        // The installation header and date row appear only when reserveDate is set, and
        // reserveTime, when set, is joined to it with " | ".
        requestBody.reserveDate?.let {
            list.add(
                IctSummaryItem(
                    title = app.getString(R.string.installation_information),
                    type = IctSummaryItemType.HEADER
                )
            )

            // The time part is formatted with toDisplayHourLongLocaleDate using app, while the
            // date is inserted as it is stored.
            list.add(
                IctSummaryItem(
                    title = app.getString(R.string.installation_date),
                    subTitle = "${it}" + (requestBody.reserveTime?.let { time -> " | ${time.toDisplayHourLongLocaleDate(app)}" } ?: "")
                )
            )
        }

        // postValue allows initData to run off the main thread, and the new list replaces any
        // earlier value as a whole.
        _list.postValue(list)
    }

    fun addOrder(body: AddOrderRequestBody) {
        launch {
            // rootProductName, isShown and priceWithCurrency are used only for display, so they
            // are cleared on the copy returned by deepCopy before it is sent.
            val requestBody = body.deepCopy()
            requestBody.rootProductName = null
            requestBody.details?.forEach {
                it.isShown = null
            }

            requestBody.items?.forEach {
                it.priceWithCurrency = null
                it.itemAttributes?.forEach { itemAttr ->
                    itemAttr.isShown = null
                }

            }

            // Loading is switched on only after the copy is prepared. It is switched off once a
            // result exists, whether the request succeeded or an exception was caught.
            setAnimationLoading()


            val route = ApiRoute(
                path = "api/ict/AddICTOrder",
                method = HttpMethod.Post,
                params = requestBody
            )
            // The endpoint path is appended to a fixed base URL built here.
            val url = "https://corporate-api.example/merge/" + route.path

            val result = try {
                val files = route.files
                // The branch depends on route.files. With files, a multipart form is sent;
                // otherwise the params object becomes the JSON body.
                val response: Response<String?> = if (files != null) {
                    // Multipart request carrying the route's files
                    val allHeaders = route.allHeaders
                    val builder = HttpRequestBuilder()
                    builder.method = HttpMethod.Post
                    builder.body = FormDataContent(Parameters.Empty)
                    builder.method = route.method
                    builder.url(url)
                    allHeaders.forEach { (key, value) ->
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.body = (
                        MultiPartFormDataContent(
                            formData {
                                // Each file part gets the route's full header set as its part
                                // headers, in addition to the headers on the request itself.
                                files.forEach { (key, value) ->
                                    append(key, value, Headers.build {
                                        allHeaders.forEach { (name, headerValue) ->
                                            append(name, headerValue)
                                        }
                                    })
                                }
                            }
                        )
                    )
                    HttpStatement(builder, ApiExtension.client).receive()
                } else {
                    // Plain JSON request
                    val params = route.params
                    val builder = HttpRequestBuilder()
                    builder.method = route.method
                    builder.url(url)
                    route.allHeaders.forEach { (key, value) ->
                        builder.header(key, value)
                    }
                    builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                    builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // When params is null, the request goes out with no body but still declares a
                    // JSON content type.
                    if (params != null) {
                        builder.body = params
                    }
                    HttpStatement(builder, ApiExtension.client).receive()
                }
                // toResult turns the Response into a Result. Any exception thrown while building,
                // sending or receiving is logged and mapped by toErrorResult instead, so result is
                // set on both paths.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }


            setAnimationLoading(false)

            // Success posts the server's responseMessage; an error passes both error and errors to
            // setError.
            when (result) {
                is Result.Success -> _successMessage.postValue(result.response.responseMessage)
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }
}
