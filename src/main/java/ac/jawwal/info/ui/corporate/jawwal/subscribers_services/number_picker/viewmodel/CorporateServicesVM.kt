/*
 * Holds the data for a corporate services screen. Lists of AddServiceResponse and miss items each
 * go through a FilterJob, and the filtered outputs are exposed as allMsisdns and allprefix.
 * setAddServiceResponses feeds the first list. disconnectReasons runs in the view model's
 * coroutine launcher, shows the loading animation, decodes a constant JSON payload into disconnect
 * reasons, and then publishes either the reasons or an error.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.ApiExtension.toResult
import ac.jawwal.info.network.helpers.BuildConfiguration
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.miss
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.utils.filter.FilterJob

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer

class CorporateServicesVM(app: Application) : BaseViewModel(app) {


    var string : String ="059"

    private val prefixes: MutableLiveData<List<miss>> = MutableLiveData()


    private val _addServiceResponses: MutableLiveData<List<AddServiceResponse>> = MutableLiveData()

    fun setAddServiceResponses(addServiceResponses: List<AddServiceResponse>) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and if it is called several times before then, only the last list is delivered.
        _addServiceResponses.postValue(addServiceResponses)
    }

    /**
     * The source is the private list, so only setAddServiceResponses changes what this job
     * filters. The lambda gives FilterJob the getFilterItems() terms.
     */
    val filter =
        FilterJob(scope, _addServiceResponses) { it.getFilterItems() }

    val prefixFilter =
        FilterJob(scope, prefixes) { it.filterItems2 }

    /**
     * Observers should use this filtered output instead of the raw list.
     */
    val allMsisdns: LiveData<List<AddServiceResponse>> = filter.distance

    val allprefix: LiveData<List<miss>> = prefixFilter.distance


    // disconnect reasons
    private val _reasonsDisconnect: MutableLiveData<List<DisconnectReasons>> = MutableLiveData()
    val reasonsDisconnect: LiveData<List<DisconnectReasons>> = _reasonsDisconnect

    fun disconnectReasons() {
        launch {
            setAnimationLoading(true)
            // Waits two seconds first, so the loading animation stays visible for at least that
            // long.
            delay(2000)
            // toResult turns the decoded Response wrapper into Success or Error. Success posts
            // result.response.result, and Error goes to setError.
            when (
                val result: Result<List<DisconnectReasons>> =

                    BuildConfiguration.json.decodeFromString(
                        Response.serializer(
                            ListSerializer(DisconnectReasons.serializer())
                        ),
                        TEST_RESPONSE_SUCCESS
                    )
                        .toResult()
            ) {
                is Result.Success ->
                    _reasonsDisconnect.postValue(result.response.result)

                is Result.Error ->
                    setError(result.error)
            }
            // Reached after either branch, so loading is cleared on both success and error.
            setAnimationLoading(false)
        }


    }

}
