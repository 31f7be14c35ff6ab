/*
 * Backs a trouble-ticket screen with three LiveData streams: the ticket list, the ticket types and
 * the message from a submitted case. Each public method starts a coroutine through the base
 * class's launch, then posts a result or passes a failed request to setError. Ticket types and
 * submissions go through Network.request with an ApiRoute. The submit message stays set until
 * emptySubmitOrder clears it.
 */
package ac.jawwal.info.ui.main.others.trouble_ticket.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicket
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicketType

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class TroubleTicketVM (app: Application): BaseViewModel(app) {

    /**
     * Only this class can post to the private mutable fields; observers get the read-only LiveData
     * view paired with each one.
     */
    private val _troubleTicketList = MutableLiveData<List<TroubleTicket>>()
    val troubleTicketList: LiveData<List<TroubleTicket>> = _troubleTicketList

    private val _troubleTicketTypeList = MutableLiveData<List<TroubleTicketType>>()
    val troubleTicketTypeList: LiveData<List<TroubleTicketType>> = _troubleTicketTypeList

    /**
     * Holds responseMessage from the last successful AddCase call, or null after emptySubmitOrder.
     */
    private val _submitOrder = MutableLiveData<String>()
    val submitOrder: LiveData<String> = _submitOrder

    // Posts a fixed sample list instead of loading tickets from the server
    fun getTroubleTickets() {
        launch {
            _troubleTicketList.postValue(
                listOf(
                    TroubleTicket("2023-07-25T08:23:02", "name1", "Resolved"),
                    TroubleTicket("2023-07-25T08:23:02", "name2", "Resolved"),
                    TroubleTicket("2023-07-25T08:23:02", "name3", "Resolved"),
                    TroubleTicket("2023-07-25T08:23:02", "name4", "Resolved")
                )
            )
            setLoading(false)
        }
    }

    fun getTroubleTicketTypes() {

        launch {
            val response = Network.request<List<TroubleTicketType>>(
                ApiRoute(
                    path = "api/Complaints/GetComplaintsTypes"
                )
            )
            // The loading flag is cleared before the branch, so it ends on both success and error.
            setLoading(false)

            when (response) {
                is Result.Success -> _troubleTicketTypeList.postValue(response.response.result)
                is Result.Error -> setError(response.error)
            }

        }
    }

    fun submitOrder(addParam: AddFollowUpParam) {
        launch {
            // The animated loader covers only the POST and is switched off before either outcome
            // is handled.
            setAnimationLoading(true)
            val response = Network.request<String>(
                ApiRoute(
                    path = "api/Complaints/AddCase",
                    params = addParam,
                    method = HttpMethod.Post
                )
            )
            setAnimationLoading(false)

            when (response) {
                is Result.Success -> _submitOrder.postValue(response.response.responseMessage)
                is Result.Error -> setError(response.error)
            }

        }
    }

    fun emptySubmitOrder() {
        // postValue(null) delivers null to observers, so they must treat null as having no message
        // to show.
        _submitOrder.postValue(null)
    }
}
