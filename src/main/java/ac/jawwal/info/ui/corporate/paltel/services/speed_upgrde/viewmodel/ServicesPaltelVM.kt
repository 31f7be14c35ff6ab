/*
 * Builds the services menu for a selected account and runs two server checks for it. Construction
 * calls initServices once while isFixedLine is still false, so the first list holds only the ICT
 * installation item; setType sets the flag that a later initServices call reads. Each initServices
 * call also sends a direct debit eligibility request in a separate coroutine. Its result reaches
 * observers through isDirectDebitEligible and is kept for getDirectDebitEligibilityResponse, and
 * addDirectDebitService appends the matching item to the current list. getEligibleSpeeds is
 * independent of the menu and posts speed options or an error.
 */
package ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.DirectDebitEligibilityResponse
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleSpeeds
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.services.direct_debit.banks.model.CheckIsEligibleBody

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.http.HttpMethod

class ServicesPaltelVM(app: Application, state: SavedStateHandle) :
    BaseViewModel(app) {


    /**
     * Chooses which branch initServices builds; it is changed through setType and also sent as
     * isFixed in the eligibility request.
     */
    var isFixedLine = false

    private val _services = MutableLiveData<List<OtherItem>>()
    val services: LiveData<List<OtherItem>> = _services

    private val _eligibleResponse = MutableLiveData<List<EligibleResponse>>()
    val eligibleResponse = _eligibleResponse

    private val _isDirectDebitEligible = MutableLiveData<Boolean>()
    val isDirectDebitEligible: LiveData<Boolean> = _isDirectDebitEligible

    /**
     * Read once at construction from the saved state key; the !! throws if the key is missing, so
     * the caller must supply it. It is sent as both serviceNumber and accountNumber.
     */
    private val accountNumber: String = state.get<String>("selectedAccountNo")!!

    init {
        initServices()
    }

    fun initServices() {
        launch {
            val services = arrayListOf<OtherItem>()
            if (isFixedLine) {
                services.apply {
                    add(
                        OtherItem(
                            app.getString(R.string.add_zeros),
                            "",
                            R.navigation.nav_paltel_corporate,
                            R.id.nav_zeros,
                            icon = R.drawable.ic_zero
                        )
                    )
                }
                // This call starts its own coroutine and returns at once, so the list below is
                // posted without waiting for eligibility; the other branch makes the same call.
                checkIsDirectDebitEligible()
            } else {
                services.apply {
                    add(
                        OtherItem(
                            app.getString(R.string.ict_installation),
                            "",
                            R.navigation.nav_paltel_corporate,
                            R.id.nav_ict_main_page,
                            icon = R.drawable.ic_services
                        )
                    )
                }
                checkIsDirectDebitEligible()
            }
            _services.postValue(services)
        }
    }

    fun addDirectDebitService() {
        // Requires _services to already hold a value or the !! throws; postValue from initServices
        // sets that value only once the main thread handles it.
        val services = _services.value!!.toMutableList()
        // Items are matched on graph and destination ids, so repeated calls add the direct debit
        // item only once, and nothing is posted when it is already present.
        if (!services.any {
                it.graphId == R.navigation.nav_direct_debit &&
                        it.destId == R.id.nav_direct_debit_index
            }
        ) {
            services.add(
                OtherItem(
                    app.getString(R.string.direct_debit),
                    "",
                    R.navigation.nav_direct_debit,
                    R.id.nav_direct_debit_index,
                    icon = R.drawable.ic_direct_debit
                )
            )
            _services.postValue(services)
        }
    }

    private fun checkIsDirectDebitEligible() {
        launch {
            setLoading()
            // isDataIp is always sent as true here, whatever value setType received.
            val response = Network.requestCorp<DirectDebitEligibilityResponse>(
                apiRoute = ApiRoute(
                    "api/DirectDebit/IsEligible",
                    method = HttpMethod.Post,
                    params = CheckIsEligibleBody(
                        serviceNumber = accountNumber,
                        isDataIp = true,
                        isFixed = isFixedLine,
                        accountNumber = accountNumber
                    )
                )
            )
            // Loading is cleared before branching, so it ends on both error and success.
            setLoading(false)
            when (response) {
                is Result.Error -> setError(response.error)
                is Result.Success -> {
                    // A success with a null result changes neither the stored response nor
                    // isDirectDebitEligible, so earlier values stay in place.
                    response.response.result?.also {
                        setDirectDebitEligibilityResponse(it)
                        _isDirectDebitEligible.postValue(it.isDirectDebitEligible)
                    }
                }
            }
        }
    }

    private var directDebitEligibilityResponse: DirectDebitEligibilityResponse? = null
    fun setDirectDebitEligibilityResponse(directDebitEligibilityResponse: DirectDebitEligibilityResponse?) {
        this.directDebitEligibilityResponse = directDebitEligibilityResponse
    }

    fun getDirectDebitEligibilityResponse() = directDebitEligibilityResponse

    fun setType(isDataIp: Boolean? = true) {
        // A null argument is treated as true. Set before returning, as initServices (called next) reads it.
        isFixedLine = isDataIp ?: true
        // Re-emits the current list so observers run again; the list is not rebuilt for the
        // new type. Posted here, before initServices posts the new list: from a coroutine of its
        // own it could read the old list first and post it after the new one.
        _services.postValue(_services.value)
    }

    /**
     * The type object is sent unchanged as the request body.
     */
    fun getEligibleSpeeds(type: EligibleSpeeds) {
        launch {
            setAnimationLoading()
            val response = Network.requestCorp<List<EligibleResponse>>(
                apiRoute = ApiRoute(
                    "api/fixedline/SpeedChange/EligibleSpeeds",
                    method = HttpMethod.Post,
                    params = type
                )
            )
            setAnimationLoading(false)
            when (response) {
                is Result.Error -> setError(response.error)
                is Result.Success -> {
                    response.response.apply {
                        // Only codes 0 and 1 count as success; for example, a code of 2 shows
                        // responseMessage as an error and leaves eligibleResponse unchanged.
                        if (responseCode != 0 && responseCode != 1)
                            setError(responseMessage)
                        else _eligibleResponse.postValue(result)
                    }
                }
            }
        }
    }
}
