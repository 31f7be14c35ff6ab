/*
 * Loads mobile package data and sends a program change command, posting each result to LiveData
 * for the UI while BaseViewModel's setLoading and setError carry the loading and error state.
 * getPackage picks the path: a given package code fetches that package into newPackageDetails,
 * while no code fetches the current package and then chains into getEligiblePackages. Every
 * request runs in its own launch block and awaits Network.request, which returns Result.Success or
 * Result.Error. On the chained path, loading is switched on by the first request and switched off
 * by the second, so the two methods share that state.
 */
package ac.jawwal.info.ui.program.program_details.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.ChangeNumberResponse
import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.ui.program.program_details.model.ChangeProgram
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class ProgramDetailsVM(app: Application) : BaseViewModel(app) {

    companion object {
        private const val GET_CURRENT_PACKAGE_DETAILS_API =
            "api/CustomerInfo/GetCurrentPackageDetails"

        /**
         * The %s is filled by String.format in getPackageDetails, so a code of X1 gives
         * api/Package/GetPackageDetails?packageCode=X1.
         */
        private const val GET_PACKAGE_DETAILS = "api/Package/GetPackageDetails?packageCode=%s"

        private const val GET_ELIGIBLE_PACKAGES = "api/Package/GetEligiblePackages"

        private const val POST_EXECUTE_COMMAND = "api/Package/ExecuteCommand"
    }

    private val _currentPackageDetails = MutableLiveData<CurrentPackageDetails>()
    val currentPackageDetails: LiveData<CurrentPackageDetails> = _currentPackageDetails

    /**
     * Holds the package looked up by code, kept apart from currentPackageDetails even though both
     * use the same model type.
     */
    private val _newPackageDetails = MutableLiveData<CurrentPackageDetails>()
    val newPackageDetails: LiveData<CurrentPackageDetails> = _newPackageDetails

    /**
     * Exposed as packageDetails but holds the eligible package list; a null result from the server
     * is posted as null.
     */
    private val _eligiblePackage = MutableLiveData<List<EligiblePackage>?>()
    val packageDetails: LiveData<List<EligiblePackage>?> = _eligiblePackage

    /**
     * Receives the server message only when the change command does not answer with response code
     * -1.
     */
    private val _changeProgramMessage = MutableLiveData<String?>()
    val changeProgramMessage: LiveData<String?> = _changeProgramMessage

    private val _paltelPlanDetails = MutableLiveData<List<Property>?>()
    val paltelPlanDetails: LiveData<List<Property>?> = _paltelPlanDetails

    /**
     * The let branch returns Unit, not null, so run executes only when packageId is null, which is
     * also the default.
     */
    fun getPackage(packageId: String? = null) {
        packageId?.let {
            getPackageDetails(it)
        } ?: kotlin.run {
            getCurrentPackageDetails()
        }
    }

    fun getPaltelPlanDetails() {
        launch {
            setLoading()
            // The device ID is sent as a POST param map, unlike the other GET routes here, which
            // carry no body.
            val route = ApiRoute(
                "api/CustomerInfo/GetFixedLinePlanDetails",
                params = mapOf("DeviceID" to ApiExtension.deviceId),
                method = HttpMethod.Post
            )
            // Success posts the property list; failure hands the error and error list to setError,
            // and loading is cleared in both cases.
            when (val result = Network.request<List<Property>>(route)) {
                is Result.Success -> {
                    _paltelPlanDetails.postValue(result.response.result)
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }


    private fun getPackageDetails(packageCode: String) {
        launch {
            setLoading()
            // This request does not touch currentPackageDetails or the eligible list, so those
            // keep any earlier values.
            val route = ApiRoute(String.format(GET_PACKAGE_DETAILS, packageCode))
            when (val result = Network.request<CurrentPackageDetails>(route)) {
                is Result.Success -> {
                    _newPackageDetails.postValue(result.response.result)
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Loads the current package and, on success, the eligible packages.
     */
    private fun getCurrentPackageDetails() {
        // On success loading is left on here: getEligiblePackages clears it once the eligible
        // list has been fetched.
        launch {
            setLoading()
            val route = ApiRoute(GET_CURRENT_PACKAGE_DETAILS_API)
            when (val result = Network.request<CurrentPackageDetails>(route)) {
                is Result.Success -> {
                    _currentPackageDetails.postValue(result.response.result)
                    // getEligiblePackages starts its own coroutine, so this one ends while loading
                    // is still on.
                    getEligiblePackages()
                }

                is Result.Error -> {
                    // Loading is cleared here only on failure, because the eligible request is
                    // never started.
                    setError(result.error, result.errors)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Fetch the eligible programs
     */
    fun getEligiblePackages() {
        // Only clears loading and never sets it, so a direct call ends any loading state set
        // elsewhere.
        launch {
            val route = ApiRoute(GET_ELIGIBLE_PACKAGES)
            when (val result = Network.request<List<EligiblePackage>>(route)) {
                is Result.Success -> {
                    _eligiblePackage.postValue(result.response.result)
                }

                is Result.Error -> {
                    result.responseCode
                }
            }
            // Runs after success and error alike, which ends the loading started in
            // getCurrentPackageDetails.
            setLoading(false)
        }
    }

    /**
     * Sends the command that changes the program to the new package
     */
    fun changeNumberProgram(newPackageCode: String, packageCode: String) {
        launch {
            setLoading()
            val route = ApiRoute(
                POST_EXECUTE_COMMAND,
                method = HttpMethod.Post,
                params = ChangeProgram(newPackageCode, packageCode)
            )
            when (val result = Network.request<ChangeNumberResponse>(route)) {
                is Result.Success -> {
                    // A successful HTTP result can still report failure: responseCode -1 sends the
                    // message to setError, and any other code posts it to changeProgramMessage.
                    if (result.response.responseCode == -1) {
                        setError(result.response.responseMessage)
                    } else {
                        _changeProgramMessage.postValue(result.response.responseMessage)
                    }
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
            // Cleared after every outcome, so a failed change still ends the loading state.
            setLoading(false)
        }
    }
}
