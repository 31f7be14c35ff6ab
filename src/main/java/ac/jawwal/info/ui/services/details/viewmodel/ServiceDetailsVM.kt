package ac.jawwal.info.ui.services.details.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.services.details.model.InternetStopParams
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.filter.FilterJob

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class ServiceDetailsVM(app: Application) : BaseViewModel(app) {

    companion object {
        const val DEFAULT_SEGMENT_RENEW = true
    }

    private val group = DispatchGroup()

    // Private mutable live data for the list of offers
    private val _allOffers = MutableLiveData<List<Offer>>()

    // selected services segment (renew or not)
    var renew: Boolean = DEFAULT_SEGMENT_RENEW

    val filter = FilterJob<Offer>(scope, _allOffers) { item ->
        item.getFilterItems()
    }

    // Exposed LiveData for external observers (filtered offers)
    val allOffers: LiveData<List<Offer>> = filter.distance

    // Stop service product id
    private val _stopProductId = MutableLiveData<String?>()
    val stopProductId: LiveData<String?> = _stopProductId

    // Stop service status LiveData
    private val _isStopActive = MutableLiveData<Boolean?>()
    val isStopActive: LiveData<Boolean?> = _isStopActive

    // subscribe/unsubscribe response message
    private val _subscribeMessage = MutableLiveData<String?>()
    val subscribeMessage: LiveData<String?> = _subscribeMessage

    // first load flag
    var firstTime: Boolean = true

    init {
        // handle loading dispatch group
        group.notify { isLoading -> loading(isLoading) }
    }

    /**
     * Fetches the list of offers (services) based on the specified category type.
     *
     * @param offerType The category type of the offers to fetch.
     * @param destMsisdn Optional destination number added to the query.
     */
    fun getServices(offerType: String, destMsisdn: String? = null) {
        launch {
            val params = mutableMapOf("catType" to offerType)
            // The destination number is added only when given; otherwise the query holds only
            // catType.
            destMsisdn?.let { params["destMsisdn"] = it }
            val url = Utils.appendQueryParams("api/Bundles/GetAccountBundlesByCatType", params)
            // Every enter is matched by one leave after either result branch, so the loading state
            // can clear.
            group.enter()
            when (val result = Network.call<List<Offer>>(ApiRoute(url))) {
                is Result.Success -> {
                    _allOffers.postValue(result.response.result) // update list
                }
                is Result.Error -> setError(message = result.error, errors = result.errors)
            }
            group.leave()
        }
    }

    /**
     * Sets the filter type for the displayed offers and re-posts the current offers.
     *
     * @param isRenew Boolean flag indicating whether to display renewal offers.
     */
    fun setServicesType(isRenew: Boolean? = DEFAULT_SEGMENT_RENEW) {
        launch {
            // A null argument falls back to the default segment.
            renew = isRenew ?: DEFAULT_SEGMENT_RENEW
            // Re-posting the same list lets the filter run again with the new renew value, so
            // renew must be set before this post.
            _allOffers.postValue(_allOffers.value)
        }
    }


    /**
     * Checks whether the stop service is active.
     */
    fun isInternetStopActive() {
        launch {
            group.enter()

            // Create the request for fetching the stop service status
            when (val result = Network.call<String>(ApiRoute(path = "api/InternetStop/IsInternetStopActive"))) {
                is Result.Success -> {
                    // Status and product id come from the same response, so they update together.
                    _isStopActive.postValue(result.response.isActive)
                    _stopProductId.postValue(result.response.result)
                }
                is Result.Error -> setError(message = result.error, errors = result.errors)
            }

            group.leave()
        }
    }

    /**
     * Switch subscribe or Unsubscribe stop service.
     * @param isChecked switch param are subscribe or Unsubscribe service.
     */
    fun switchStopInternet(isChecked: Boolean) {
        launch {
            group.enter()

            // Captured before the request so a failure can roll back to this value.
            val currentStop = _isStopActive.value

            when (val result = Network.call<String>(
                ApiRoute(
                    path = if (isChecked)
                        "api/InternetStop/ActivateInternetStoppage"
                    else
                        "api/InternetStop/DeactivateInternetStoppage",
                    method = HttpMethod.Post,
                    params = InternetStopParams(productId = _stopProductId.value)
                )
            )) {
                is Result.Success -> {
                    _subscribeMessage.postValue(result.response.responseMessage)
                }

                is Result.Error -> {
                    // Restores the switch to the state read before the request; an unknown (null)
                    // state becomes false.
                    _isStopActive.postValue(currentStop == true)
                    setError(message = result.error)
                }
            }

            group.leave()
        }
    }
}
