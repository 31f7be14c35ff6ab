/*
 * Loads the allowed switch options from the server when created, shows only their names, and
 * tracks the confirmed and pending choices. The UI records a pick with changeSelectedOption, which
 * updates only pendingOption. switch then sends pendingOption to the server through
 * setSwitchOption. A success updates selectedOption only when the server answers true. Loading
 * flags are raised before each request and cleared after it, on success or error.
 */
package ac.jawwal.info.ui.main.manage_switch.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.manage_switch.model.SwitchOptions
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import timber.log.Timber

/**
 * Keeps two selections: selectedOption is the option the server has confirmed, and pendingOption
 * is the choice picked in the UI but not yet submitted.
 */
class ManageSwitchVM(app: Application) : BaseViewModel(app) {

    private val _options: MutableLiveData<List<SwitchOptions>> = MutableLiveData()
    /**
     * Only the names are exposed, in server order, so a position in this list matches the same
     * index in _options.
     */
    val options: LiveData<List<String>> = _options.map { it.map { it.name } }
    val selectedOption: MutableLiveData<SwitchOptions> = MutableLiveData()

    var pendingOption: MutableLiveData<SwitchOptions> = MutableLiveData()

    private val _responseResult: MutableLiveData<Boolean> = MutableLiveData()
    val responseResult: LiveData<Boolean> = _responseResult

    init {
        getAllowedSwitchOptions()
    }

    fun getAllowedSwitchOptions() {
        launch {
            setLoading()
            val result = Network.request<List<SwitchOptions>?>(
                apiRoute = ApiRoute("api/CustomerInfo/GetAllowedSwitchOptions")
            )
            when (result) {
                is Result.Success -> result.response.result?.let {
                    _options.postValue(it)
                    // The first option flagged selected becomes both the confirmed and the pending
                    // choice; if none is flagged, both are posted as null.
                    val selected = it.firstOrNull { it.selected }
                    Timber.i("Selected Option >> $selected")
                    selectedOption.postValue(selected)
                    pendingOption.postValue(selected)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
            setLoading(false)
        }
    }

    fun switch(newIndex: Int) {
        launch {
            // Requires the options list to be loaded already and newIndex to be within it.
            val newOption = _options.value?.get(newIndex)
            Log.d("optionselected",""+newOption!!.id)
            Log.d("selectedOption2",""+pendingOption.value?.id)

            // Submit the pending selection only when it differs from the option at newIndex
            if (pendingOption?.value?.id != newOption.id)
                pendingOption.value?.let { setSwitchOption(it) }
        }
    }

    private fun setSwitchOption(option: SwitchOptions) {
        launch {
            setAnimationLoading()
            val result = Network.request<Boolean?>(
                apiRoute = ApiRoute("api/CustomerInfo/SetSwitchOption?option=${option.id}")
            )
            when (result) {
                is Result.Success -> {
                    // Analytics is sent for every successful response, even when the server
                    // answers false.
                    AnalyticsUtil.submitAnalytics(
                        AnalyticsInfo(
                            "switch_number_management"
                        )
                    )
                    // A null result posts nothing. True confirms the option. False leaves
                    // selectedOption unchanged but is still reported on responseResult.
                    result.response.result?.let {
                        if (it)
                            selectedOption.postValue(option)
                        _responseResult.postValue(it)
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
            setAnimationLoading(false)
        }
    }

    fun changeSelectedOption(position: Int) {
        // postValue applies the value later on the main thread, so the value logged on the next
        // line can still be the previous pick.
        pendingOption.postValue(_options.value!![position])
        Log.d("dsdsdd",""+pendingOption.value)

    }
}
