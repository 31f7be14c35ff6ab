/*
 * Loads the in-flight internet roaming offer and sends subscribe requests for it, publishing
 * results through LiveData. Each public method runs its work inside launch and wraps it in
 * setLoading() and setLoading(false). It builds an ApiRoute and sends it with the shared
 * ApiExtension client, as multipart form data when the route has files and as a JSON request
 * otherwise. It then turns the reply, or any exception, into a Result and either posts data or
 * calls setError. The two methods share only the base view model's loading and error state and
 * need no call order.
 */
package ac.jawwal.info.ui.services.roaming.viewModel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.roaming.model.InFlightInternet
import ac.jawwal.info.ui.services.roaming.model.SubscribeInFlightInternetBrowsingBody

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
import io.ktor.http.Parameters

class RoamingVM(app: Application) : BaseViewModel(app) {


		/**
		 * Receives the offer from getInFlightInternet. postValue lets it be set from a background
		 * thread, and the value may be null when the server result is null.
		 */
		private val _services: MutableLiveData<InFlightInternet?> = MutableLiveData()
			val services: LiveData<InFlightInternet?> = _services

		/**
		 * Set only when a subscribe reply reports isSuccess true and has a non-null
		 * responseMessage. Failed calls go to setError instead.
		 */
		private val _successResult: MutableLiveData<String> = MutableLiveData()
			val successResult: LiveData<String> = _successResult



			fun getInFlightInternet() {
					launch {

							setLoading()
							val route = ApiRoute("api/Roaming/GetInFlightInternetBrowsing")
							// Exceptions from building or sending the request are logged and
							// turned into an error Result, so network failures reach the same
							// error branch as server errors below.
							val response: Result<InFlightInternet?> = try {
									val files = route.files
									val result: Response<InFlightInternet?> = if (files != null) {
											// Multipart request when the route carries files
											val allHeaders = route.allHeaders
											// formParameters is empty because the payload comes
											// from the multipart body assigned below.
											ApiExtension.client.submitForm<Response<InFlightInternet?>>(formParameters = Parameters.Empty) {
													method = route.method
													url(route.url)
													allHeaders.forEach { (key, value) -> header(key, value) }
													header(HttpHeaders.Accept, ContentType.Application.Json)
													body = MultiPartFormDataContent(formData {
															// Each file becomes one form part, and every part
															// carries a copy of the route's headers as its own
															// part headers.
															files.forEach { (key, value) ->
																	append(key, value, Headers.build {
																			allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
																	})
															}
													})
											}
									} else {
											ApiExtension.client.request<Response<InFlightInternet?>> {
													method = route.method
													url(route.url)
													route.allHeaders.forEach { (key, value) -> header(key, value) }
													header(HttpHeaders.Accept, ContentType.Application.Json)
													header(HttpHeaders.ContentType, ContentType.Application.Json)
													// When the route has no params, no body is set, and
													// only the JSON Content-Type header goes out.
													route.params?.let { body = it }
											}
									}
									ApiExtension.toResult(result)
							} catch (e: Exception) {
									Log.e("NetworkEx", e.toString())
									ApiExtension.toErrorResult(e)
							}
							when (response) {
									is Result.Error -> {
											// Passes both the main error and the errors
											// collection, whereas subscribeInFlight passes only
											// the main error.
											setError(response.error, response.errors)
									}
									is Result.Success -> {

											// response.result may be null, so observers of
											// services must handle a missing offer.
											_services.postValue(response.response.result)
									}
							}
							// Reached after either branch, so loading is cleared on both success
							// and error.
							setLoading(false)
					}
			}

			fun subscribeInFlight(productId: String, action: String) {
					launch {

							setLoading()
							// ProductId and Action are sent exactly as the caller gives them, with
							// no check in this class.
							val route = ApiRoute("api/Roaming/SubscribeInFlightInternetBrowsing",
									method = HttpMethod.Post,
									params = SubscribeInFlightInternetBrowsingBody(
											ProductId = productId,
											Action = action
									))
							val response: Result<String?> = try {
									val files = route.files
									val result: Response<String?> = if (files != null) {
											// Multipart request when the route carries files
											val allHeaders = route.allHeaders
											ApiExtension.client.submitForm<Response<String?>>(formParameters = Parameters.Empty) {
													method = route.method
													url(route.url)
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
									} else {
											ApiExtension.client.request<Response<String?>> {
													method = route.method
													url(route.url)
													route.allHeaders.forEach { (key, value) -> header(key, value) }
													header(HttpHeaders.Accept, ContentType.Application.Json)
													header(HttpHeaders.ContentType, ContentType.Application.Json)
													route.params?.let { body = it }
											}
									}
									ApiExtension.toResult(result)
							} catch (e: Exception) {
									Log.e("NetworkEx", e.toString())
									ApiExtension.toErrorResult(e)
							}
							when (response) {
									is Result.Error -> {
											setError(response.error)
									}
									is Result.Success -> {
											response.response.apply {
													// isSuccess is nullable and is compared with true,
													// so a null or false flag posts nothing and raises
													// no error either.
													if (isSuccess == true) {
															responseMessage?.let { _successResult.postValue(it) }
													}
											}
									}
							}
							setLoading(false)
					}
			}

}
