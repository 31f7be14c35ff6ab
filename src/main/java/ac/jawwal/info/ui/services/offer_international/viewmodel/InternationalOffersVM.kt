/*
 * Loads roaming bundles and publishes the matching country and the bundle list through LiveData.
 * getInternationalOffers builds the endpoint and query, sends the request through ApiExtension,
 * turns the response or exception into a Result, clears loading and then either reports the error
 * or posts both values via setInternationOfferResult.
 */
package ac.jawwal.info.ui.services.offer_international.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffersResponse
import ac.jawwal.info.utils.Utils

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import timber.log.Timber

class InternationalOffersVM(app: Application) : BaseViewModel(app) {
	private val _internationalOffers =
		MutableLiveData<List<InternationalRoamingOffers>>()
	val internationalOffers: MutableLiveData<List<InternationalRoamingOffers>>
		get() = _internationalOffers
	
	private val _countries = MutableLiveData<Country>()
	
	val countries: MutableLiveData<Country>
		get() = _countries
	
	/**
	 * Because countryCode defaults to 0 rather than null, a call with no arguments targets
	 * GetCountryBundles with countryCode=0; the national endpoint is used only when null is passed
	 * explicitly.
	 */
	fun getInternationalOffers(
		countryCode: Int? = 0, destMsisdn: String? = null
	) {
		launch {
			setLoading()
			var url = "api/Roaming/GetNationalRoamingBundles"
			val params = mutableMapOf<String, String>()
			
			if (countryCode != null) {
				url = "api/Roaming/GetCountryBundles"
				params["countryCode"] = countryCode.toString()
			}
			if (destMsisdn != null) {
				params["destMsisdn"] = destMsisdn
			}
			
			url = Utils.appendQueryParams(url, params)
			val route = ApiRoute(url)
			// Any exception from the request is turned into an error Result, so setLoading(false)
			// below still runs on failure.
			val result = try {
				val files = route.files
				val response: Response<InternationalRoamingOffersResponse?> =
					if (files != null) {
						ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
					} else {
						ApiExtension.client.request {
							method = route.method
							url(route.url)
							route.allHeaders.forEach { (key, value) -> header(key, value) }
							header(HttpHeaders.Accept, ContentType.Application.Json)
							header(HttpHeaders.ContentType, ContentType.Application.Json)
							route.params?.let { body = it }
						}
					}
				ApiExtension.toResult(response)
			} catch (e: Exception) {
				Log.e("NetworkEx", e.toString())
				ApiExtension.toErrorResult(e)
			}
			setLoading(false)
			
			when (result) {
				is Result.Error -> {
					setError(result.error)
				}
				is Result.Success -> {
					
					setInternationOfferResult(result.response.result)
				}
			}
		}
	}
	
	private fun setInternationOfferResult(result: InternationalRoamingOffersResponse?) {
		Timber.d(result.toString())
		
		// A null result posts null to both countries and internationalOffers.
		countries.postValue(result?.country)
		
		internationalOffers.postValue(result?.listOfBundles)
	}
}
