/*
 * Serves a guest's new-subscription location form. Given a latitude, longitude and mobile number,
 * getDetails fetches governorates and fiber availability, then the screen drills down:
 * selectGovernorate fills citiesList from the chosen governorate, and selectCity fills areaList
 * from the chosen city. The selected getters turn the positions stored by saveData into codes.
 * They force-unwrap the lists, so getDetails and the drill-down calls must have posted values
 * first. emptyData clears the cached coordinates, so the next getDetails fetches again.
 */
package ac.jawwal.info.ui.guest.sub_new_request_location_details.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_location_details.model.SubNewRequestData
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Area
import ac.jawwal.info.ui.services.change_fixed_line_location.model.City
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Governorate

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class SubNewRequestLocationDetailsVM(app: Application) : BaseViewModel(app) {
    private val _governoratesList = MutableLiveData<List<Governorate>>()
    val governoratesList: MutableLiveData<List<Governorate>> = _governoratesList

    private val _fiberAvailability = MutableLiveData<Boolean>()
    val fiberAvailability: MutableLiveData<Boolean> = _fiberAvailability

    private val _citiesList = MutableLiveData<List<City>>()
    val citiesList: MutableLiveData<List<City>> = _citiesList

    private val _areaList = MutableLiveData<List<Area>>()
    val areaList: MutableLiveData<List<Area>> = _areaList

    private val _buildingTypes = MutableLiveData<List<DisconnectionType>>()
    val buildingTypes: MutableLiveData<List<DisconnectionType>> = _buildingTypes

    /**
     * Starts at 0, so getSelectedBuildingType returns the first entry's id, 1, until
     * selectBuildingType posts another position.
     */
    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition: MutableLiveData<Int> = _selectedPosition

    /**
     * Runs after the LiveData fields above are set up; loadBuildingTypes touches only
     * _buildingTypes, so the fields declared below are not needed yet.
     */
    init {
        loadBuildingTypes()
    }

    /**
     * These hold the last coordinates given to getDetails and let it skip a repeat request for the
     * same point.
     */
    private var lat = ""
    private var lng = ""
    var street: String? = null
    var nearTo: String? = null
    var buildingName: String? = null
    /**
     * These positions index into governoratesList, citiesList and areaList; saveData sets them and
     * emptyData resets them to 0.
     */
    var governoratePosition = 0
    var cityPosition = 0
    var areaPosition = 0

    /**
     * postValue delivers on the main thread later, so _buildingTypes.value can still be null right
     * after construction.
     */
    private fun loadBuildingTypes() {
        _buildingTypes.postValue(
            listOf(
                DisconnectionType(1, getApp().getString(R.string.home)),
                DisconnectionType(2, getApp().getString(R.string.apartment)),
            )
        )
    }

    /**
     * With selectedPosition 1 this returns 2, the apartment entry's id.
     */
    fun getSelectedBuildingType(): Int = _buildingTypes.value!![_selectedPosition.value!!].id

    fun selectBuildingType(position: Int) {
        _selectedPosition.postValue(position)
    }

    val selectedGovernorates: String get() {
        return _governoratesList.value!![governoratePosition].code
    }

    val selectedArea: String get() {
        return _areaList.value!![areaPosition].code
    }

    val selectedCity: String get() {
        return _citiesList.value!![cityPosition].code
    }

    /**
     * Takes the position directly and does not update governoratePosition; only saveData stores
     * that.
     */
    fun selectGovernorate(position: Int) {
        _citiesList.postValue(_governoratesList.value!![position].cities)
    }

    fun selectCity(position: Int) {
        _areaList.postValue(_citiesList.value!![position].areas)
    }

    fun getDetails(lat: String, lng: String, mobileNo: String) {
        launch {
            // Nothing to reload when the location hasn't changed
            if (this@SubNewRequestLocationDetailsVM.lat == lat && this@SubNewRequestLocationDetailsVM.lng == lng)
                return@launch

            // The coordinates are stored before the request, so after a failed fetch the same
            // point is skipped until emptyData clears them.
            this@SubNewRequestLocationDetailsVM.lat = lat
            this@SubNewRequestLocationDetailsVM.lng = lng

            setLoading()
            val route = ApiRoute("api/Guest/NewSubscription?latitude=$lat&longitude=$lng&mobileNo=$mobileNo")
            val response: Result<SubNewRequestData?> = try {
                // A non-null file map switches the request to a multipart form; otherwise a JSON
                // request is sent.
                val files = route.files
                if (files != null) {
                    // Multipart form request carrying the route's files
                    ApiExtension.toResult(
                        ApiExtension.client.submitForm<Response<SubNewRequestData?>>(formParameters = Parameters.Empty) {
                            method = route.method
                            url(route.url)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            body = MultiPartFormDataContent(formData {
                                // The route's headers are added as form fields too, next to the
                                // files.
                                route.allHeaders.forEach { (key, value) -> append(key, value) }
                                files.forEach { (key, value) -> append(key, value) }
                            })
                        }
                    )
                } else {
                    ApiExtension.toResult(
                        ApiExtension.client.request<Response<SubNewRequestData?>> {
                            method = route.method
                            url(route.url)
                            route.allHeaders.forEach { (key, value) -> header(key, value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            // A JSON body is attached only when the route has params.
                            route.params?.let { body = it }
                        }
                    )
                }
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Loading is cleared before branching, so success and error both hide it.
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // A null result posts nothing, so previously fetched lists and fiber
                    // availability stay as they were.
                    response.response.result?.let {
                        _governoratesList.postValue(it.governorates)
                        _fiberAvailability.postValue(response.response.result!!.fiberAvailability)
                    }
                }

                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * Only stores the values; the positions are not checked against list sizes until a selected
     * getter reads them.
     */
    fun saveData(
        street: String,
        nearTo: String,
        buildingName: String,
        governoratePosition: Int,
        cityPosition: Int,
        areaPosition: Int
    ) {
        this.street = street
        this.nearTo = nearTo
        this.buildingName = buildingName
        this.governoratePosition = governoratePosition
        this.cityPosition = cityPosition
        this.areaPosition = areaPosition
    }

    /**
     * The fetched governorate, city and area lists are kept; only the form inputs, coordinates and
     * building-type position are reset.
     */
    fun emptyData() {
        lat = ""
        lng = ""
        street = null
        nearTo = null
        buildingName = null
        governoratePosition = 0
        cityPosition = 0
        areaPosition = 0
        _selectedPosition.postValue(0)
    }
}
