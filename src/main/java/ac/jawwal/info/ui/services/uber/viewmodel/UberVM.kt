/*
 * Drives a technician-tracking screen. It sends a PIN-based call request, fetches the technician's
 * location, and turns a directions response into a decoded route polyline plus a duration and
 * distance summary. Results reach observers through LiveData posts, and failures go through
 * setError. The stored pin is set only after a successful location lookup, so callUber and
 * startCounter send an empty PIN until getLocation has succeeded. The first directions result
 * fixes the ETA for every later summary.
 */
package ac.jawwal.info.ui.services.uber.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.uber.model.CallUberBody
import ac.jawwal.info.ui.services.uber.model.UberInfo
import ac.jawwal.info.ui.services.uber.model.UberLocation

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

import io.ktor.http.HttpMethod

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

class UberVM(app: Application) : BaseViewModel(app) {

    private val _uberLocation = MutableLiveData<UberLocation>()
    val uberLocation: LiveData<UberLocation>
        get() = _uberLocation

    /**
     * Set once from the first route's duration in whole minutes, then reused unchanged in each
     * later UberInfo.
     */
    private lateinit var eta: String
    private val _coordinates = MutableLiveData<List<LatLng>>()
    val coordinates: LiveData<List<LatLng>>
        get() = _coordinates

    private val _uberInfo = MutableLiveData<UberInfo>()
    val uberInfo: LiveData<UberInfo>
        get() = _uberInfo

    private val _responseMessage = MutableLiveData<String>()
    val responseMessage: LiveData<String>
        get() = _responseMessage

    private val _isWrongPin = MutableLiveData<Boolean>()
    val isWrongPin: LiveData<Boolean>
        get() = _isWrongPin

    /**
     * Empty until getLocation gets a non-null result with a response code other than 9000.
     */
    private var pin = ""


    fun callUber() {
        launch {
            setAnimationLoading()
            val response = Network.request<String>(
                ApiRoute(
                    path = "api/FixedLineServices/Uber/CallRequest",
                    method = HttpMethod.Post,
                    params = CallUberBody(pin)
                )
            )
            setAnimationLoading(false)
            when (response) {
                is Result.Success -> _responseMessage.postValue(response.response.responseMessage)
                is Result.Error -> setError(response.error)
            }
        }
    }

    /**
     * One-shot: it waits 30 seconds, then refreshes the location with the loading indicator off.
     * Further refreshes need another call.
     */
    fun startCounter() {
        launch {
            delay(30.seconds.inWholeMilliseconds)
            getLocation(pin, false)
        }
    }

    fun getLocation(pin: String, loading: Boolean = true) {
        launch {
            setLoading(loading)
            val response = Network.request<UberLocation>(
                ApiRoute(
                    path = "api/FixedLineServices/Uber/TechnicalLocation",
                    method = HttpMethod.Post,
                    params = CallUberBody(pin)
                )
            )
            setLoading(false)
            when (response) {
                is Result.Success -> {
                    // Code 9000 is reported as a wrong PIN. Any other code with a non-null result
                    // stores the PIN and posts the location, and a null result posts nothing.
                    if (response.response.responseCode != 9000) {
                        response.response.result?.let {
                            this@UberVM.pin = pin
                            _uberLocation.postValue(it)
                        }
                    } else {
                        setLoading(false)
                        _isWrongPin.postValue(true)
                    }
                }

                is Result.Error -> {
                    setLoading(false)
                    setError(response.error)
                }
            }
        }
    }

    /**
     * Posts null rather than false, so observers of isWrongPin must handle a null value.
     */
    fun emptyIsWrongPin() {
        _isWrongPin.postValue(null)
    }

    fun getDirections(origin: String, destination: String) {
        launch {
            Network.getDirections(origin, destination) {
                setLoading(false)
                if (it.status == "OK") {
                    // Only the first route and its first leg are read. An empty routes list posts
                    // nothing, while a status other than "OK" posts an empty coordinate list.
                    it.routes?.takeIf { routes -> routes.isNotEmpty() }?.get(0)?.let { route ->
                        route.overview_polyline?.points?.let { points ->
                            val list = PolyUtil.decode(points)
                            _coordinates.postValue(list)
                        }
                        if (!this@UberVM::eta.isInitialized)
                            // Duration is in seconds. For example, 754 seconds gives 754 / 60 =
                            // 12.57, which rounds to "13".
                            eta = (route.legs?.get(0)?.duration?.value!! / 60.0).roundToInt().toString()

                        val uberInfo = UberInfo(
                            name = app.getString(R.string.the_technician_is_arriving_soon),
                            duration = (route.legs?.get(0)?.duration?.value!! / 60.0).roundToInt()
                                .toString(),
                            distance = (route.legs?.get(0)?.distance?.value!! / 1000.0).toString(),
                            eta = eta
                        )

                        _uberInfo.postValue(uberInfo)
                    }
                } else
                    _coordinates.postValue(listOf())
            }
        }
    }
}
