/*
 * Drives the screen for disconnecting or reconnecting a SIM: on creation it asks the server
 * whether each of the two operations is allowed, and only then fetches the matching terms text
 * and, for disconnect, the list of reasons. Each lookup request runs in its own coroutine, wrapped
 * by enter and leave on one shared DispatchGroup. The final disconnect or reconnect action uses
 * the base class animation loader instead. Results reach the UI only through paired private
 * MutableLiveData and public read-only LiveData fields, which the coroutines write with postValue.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.DispatchGroup
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.ui.services.deactivation_reconnect.model.SimTransformationType

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class DeactivationReconnectVM(app: Application) : BaseViewModel(app) {

    /**
     * Shared by the three lookup methods; each enter is matched by one leave after its when block,
     * on both the success and the error branch.
     */
    private val group = DispatchGroup() //custom dispatch group

    /**
     * Filled only by disconnectReasons, from the result field of the response.
     */
    private val _reasonsDisconnect = MutableLiveData<List<DisconnectReasons>>()
    val reasonsDisconnect: LiveData<List<DisconnectReasons>> = _reasonsDisconnect

    private val _termsDisconnect = MutableLiveData<String>()
    val termsDisconnect: LiveData<String> = _termsDisconnect

    /**
     * Set to the server's isSuccess flag, or to false when the eligibility request itself fails.
     */
    private val _isAllowToDisconnect = MutableLiveData<Boolean>()
    val isAllowToDisconnect: LiveData<Boolean> = _isAllowToDisconnect

    /**
     * Holds the response message text of a successful disconnect action, not a Boolean.
     */
    private val _isDisconnectSucceed = MutableLiveData<String>()
    val isDisconnectSucceed: LiveData<String> = _isDisconnectSucceed

    private val _errorMsgDisconnect = MutableLiveData<String>()
    val errorMsgDisconnect: LiveData<String> = _errorMsgDisconnect

    private val _termsReconnect = MutableLiveData<String>()
    val termsReconnect: LiveData<String> = _termsReconnect

    private val _isAllowToReconnect = MutableLiveData<Boolean>()
    val isAllowToReconnect: LiveData<Boolean> = _isAllowToReconnect

    private val _isReconnectSucceed = MutableLiveData<String>()
    val isReconnectSucceed: LiveData<String> = _isReconnectSucceed

    private val _errorMsgReconnect = MutableLiveData<String>()
    val errorMsgReconnect: LiveData<String> = _errorMsgReconnect

    /**
     * Error text for a failed disconnect or reconnect action, shared by both types.
     */
    private val _errorActionDialog = MutableLiveData<String>()
    val errorActionDialog: LiveData<String> = _errorActionDialog

    init {

        loadData()
        // The group's notify value is posted as the loading state, so it follows the
        // requests that enter and leave this group.
        group.notify { loading(it) }

    }

    /**
     * Starts both eligibility checks; each launches its own coroutine, so neither waits for the
     * other.
     */
    fun loadData(){
        isAllowedToDisconnectOrDeactivation(SimTransformationType.DISCONNECT)
        isAllowedToDisconnectOrDeactivation(SimTransformationType.RECONNECT)
    }

    /**
     * Picks the disconnect or reconnect terms route from the type and posts the response message
     * to the matching terms field; errors go to the base class setError instead of a per-type
     * field.
     */
    fun deactivationReconnectTermsAndConditions(simTransformationType: SimTransformationType) {
        launch {
            group.enter()//enter group
            when (val res =
                Network.request<String>(
                    ApiRoute(
                        if (simTransformationType == SimTransformationType.DISCONNECT) "api/Disconnect/DisconnectTermsAndConditions" else "api/Reconnect/ReconnectTermsAndConditions"
                    )
                )) {
                is Result.Success -> {
                    if (simTransformationType == SimTransformationType.DISCONNECT)
                        _termsDisconnect.postValue(res.response.responseMessage)
                    else _termsReconnect.postValue(res.response.responseMessage)

                }
                is Result.Error -> setError(res.error)
            }
            group.leave()//leave group
        }
    }

    /**
     * The same method serves both types; the type picks the route and decides which allow and
     * error fields are written.
     */
    fun isAllowedToDisconnectOrDeactivation(simTransformationType: SimTransformationType) {
        launch {
            group.enter()//enter group
            when (val res =
                Network.request<String>(
                    ApiRoute(
                        if (simTransformationType == SimTransformationType.DISCONNECT) "api/Disconnect/IsCustomerAllowedToDisconnect" else "api/Reconnect/IsCustomerAllowedToReconnect"
                    )
                )) {
                is Result.Success -> {
                    if (simTransformationType == SimTransformationType.DISCONNECT) {
                        // Disconnect terms and reasons are fetched only when the server reports
                        // that the customer is allowed.
                        if (res.response.isSuccess) {
                            deactivationReconnectTermsAndConditions(SimTransformationType.DISCONNECT)
                            disconnectReasons()
                        }
                        _isAllowToDisconnect.postValue(res.response.isSuccess)
                    } else {
                        deactivationReconnectTermsAndConditions(SimTransformationType.RECONNECT)
                        _isAllowToReconnect.postValue(res.response.isSuccess)
                    }
                }
                is Result.Error -> {
                    // A failed request still posts false, so observers of either allow field
                    // receive a value in both outcomes.
                    if (simTransformationType == SimTransformationType.DISCONNECT) {
                        _isAllowToDisconnect.postValue(false)
                        _errorMsgDisconnect.postValue(res.error)
                    } else {
                        _isAllowToReconnect.postValue(false)
                        _errorMsgReconnect.postValue(res.error)
                    }
                }
            }
            group.leave()//leave group
        }
    }

    fun disconnectReasons() {
        launch {
            group.enter()//enter group
            when (val res =
                Network.request<List<DisconnectReasons>>(
                    ApiRoute(
                        "api/Disconnect/DisconnectReasons"
                    )
                )) {
                is Result.Success -> {
                    _reasonsDisconnect.postValue(res.response.result)
                }
                is Result.Error -> setError(res.error)
            }
            group.leave()//leave group
        }
    }

    /**
     * Disconnect sends a POST whose body is a DisconnectReasons built from reasonCode and
     * alternativeNumber, with its other fields empty or false. Reconnect sends a GET with Unit
     * params, so both arguments are ignored for it.
     */
    fun deactivationOrDisconnectAction(simTransformationType: SimTransformationType, reasonCode: String, alternativeNumber: String) {
        launch {
            // This action is not tracked by the group, so its loading indicator is cleared by hand
            // in each branch below.
            setAnimationLoading()//loading
            when (val res =
                Network.request<String>(
                    ApiRoute(
                        if (simTransformationType == SimTransformationType.DISCONNECT) "api/Disconnect/Disconnect" else "api/Reconnect/Reconnect",
                        method = if (simTransformationType == SimTransformationType.DISCONNECT) HttpMethod.Post else HttpMethod.Get,
                        params = if (simTransformationType == SimTransformationType.DISCONNECT) DisconnectReasons(reasonCode, "", false, "", alternativeNumber) else Unit
                    )
                )) {
                is Result.Success -> {
                    setAnimationLoading(false)//remove loading
                    if (simTransformationType == SimTransformationType.DISCONNECT)
                        _isDisconnectSucceed.postValue(res.response.responseMessage)
                    else
                        _isReconnectSucceed.postValue(res.response.responseMessage)
                }
                is Result.Error -> {
                    setAnimationLoading(false)//remove loading
                    // Unlike the lookups, a failed action reports through its own dialog field
                    // rather than setError.
                    _errorActionDialog.postValue(res.error)
                }
            }
        }
    }
}
