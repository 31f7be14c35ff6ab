/*
 * Backs the screen that lists eligible packages. It holds the packages passed in the navigation
 * arguments, tracks which one is selected, and fetches the terms-and-conditions text when created.
 * The terms checkbox state drives the button-enabled flag, and changeIsTermsChecked flips both
 * together. The network call runs inside launch from BaseViewModel, builds the request from an
 * ApiRoute, and turns the reply into a Result that either posts the terms text or passes to
 * setError.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.program.privacy_policy.model.Policy
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.view.AvailableProgramsFragmentArgs
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class AvailableProgramsVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {
    /**
     * Starts at 0 so the first package counts as selected before the user picks one.
     */
    private val _selectedProgramPosition = MutableLiveData(0)
    val selectedProgramPosition: LiveData<Int> = _selectedProgramPosition

    private val _terms = MutableLiveData<String>()
    val terms: LiveData<String> = _terms

    private val _isTermsChecked = MutableLiveData(false)
    val isTermsChecked = _isTermsChecked

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable = _isButtonEnable

    private val args = AvailableProgramsFragmentArgs.fromSavedStateHandle(state)
    /**
     * Packages come from the navigation arguments held in the saved state and are looked up by the
     * selected position.
     */
    private val eligiblePackages = args.eligiblePackages.toList()

    init {
        loadTerms()
    }

    fun selectProgram(position: Int) {
        _selectedProgramPosition.postValue(position)
    }

    fun getSelectedProgram(): EligiblePackage {
        // Falls back to 0 when no value is set, and the position must lie within eligiblePackages
        // or the lookup throws. selectProgram posts its value, so a read right after it can still
        // see the previous position.
        val position = _selectedProgramPosition.value ?: 0
        return eligiblePackages[position]
    }

    private fun loadTerms() {
        launch {
            // If terms already hold a value, that value is posted again to observers and no
            // request is made.
            _terms.value?.let {
                _terms.postValue(_terms.value)
                return@launch
            }

            val route = ApiRoute("api/Package/GetPackageTermsAndConditions")

            val result = try {
                val url = route.url
                val method = route.method
                val allHeaders = route.allHeaders
                val files = route.files
                val client = ApiExtension.client

                // Routes carrying files are sent as multipart form data, the rest as JSON
                val response: Response<Policy?> = if (files != null) {
                    client.submitForm(formParameters = Parameters.Empty) {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        // Each file becomes one form part under its key, carrying its bytes and a
                        // disposition with its file name.
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                                })
                            }
                        })
                    }
                } else {
                    val params = route.params
                    client.request {
                        this.method = method
                        url(url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when the route has params; otherwise the request
                        // goes out without one.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (result) {
                is Result.Success -> {
                    // A successful response whose result is null leaves terms unchanged.
                    result.response.result?.let {
                        _terms.postValue(it.value)
                    }
                }

                is Result.Error -> {
                    setError(result.error, result.errors)
                }
            }
        }
    }

    fun changeIsTermsChecked() {
        // Relies on the value not being null, which holds because it starts as false. The button
        // flag is posted while the checkbox flag is set at once, so both end with the same value:
        // false becomes true for both.
        val newState = !_isTermsChecked.value!!
        _isButtonEnable.postValue(newState)
        _isTermsChecked.value = newState
    }

}
