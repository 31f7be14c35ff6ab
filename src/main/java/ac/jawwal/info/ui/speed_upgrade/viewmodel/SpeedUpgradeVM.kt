/*
 * Loads the speeds a fixed-line customer can upgrade to and tracks which one the user has picked.
 * Construction starts the fetch, which builds an ApiRoute from the current user's access and speed
 * keys, sends it through the shared Ktor client and turns the reply into a Result. A successful
 * reply fills speeds, and customers not already on fiber also get an extra fiber entry at the end.
 * selectSpeed and getSelectedSpeed share selectedSpeedPosition, an index into that list, so a
 * selection only resolves once speeds has been posted.
 */
package ac.jawwal.info.ui.speed_upgrade.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.speed_upgrade.model.GetAvailableUpgradeSpeedsBody
import ac.jawwal.info.ui.speed_upgrade.model.Speed
import ac.jawwal.info.utils.UserInfoManager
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
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class SpeedUpgradeVM(app: Application) : BaseViewModel(app) {

    private val _speeds = MutableLiveData<List<Speed>>()
    val speeds: MutableLiveData<List<Speed>> = _speeds

    /**
     * Starts at 0, so the first speed counts as chosen before any call to selectSpeed.
     */
    private val _selectedSpeedPosition = MutableLiveData<Int>(0)
    val selectedSpeedPosition: MutableLiveData<Int> = _selectedSpeedPosition

    init {
        getAvailableUpgradeSpeeds()
    }

    /**
     * postValue applies later on the main thread, so a getSelectedSpeed call made right after may
     * still read the previous index.
     */
    fun selectSpeed(position: Int) {
        _selectedSpeedPosition.postValue(position)
    }

    /**
     * A null position falls back to 0. With three speeds and position 3, the bounds check throws
     * IllegalStateException instead of indexing.
     */
    fun getSelectedSpeed(): Speed {
        val list = _speeds.value
        if (list.isNullOrEmpty()) throw IllegalStateException("No speeds available")
        val pos = _selectedSpeedPosition.value ?: 0
        if (pos >= list.size) throw IllegalStateException("Selected position $pos is out of bounds for speeds list size ${list.size}")
        return list[pos]
    }

    private fun getAvailableUpgradeSpeeds() {
        launch {
            setLoading()
            // Needs the user info to be loaded before this view model is built, because the
            // non-null assertion throws otherwise.
            val info: CustomerInfo = UserInfoManager.userInfo.value!!
            val apiRoute = ApiRoute(
                path = "api/FixedLineServices/GetAvailableUpgradeSpeeds",
                method = HttpMethod.Post,
                params = GetAvailableUpgradeSpeedsBody(
                    info.accessKey,
                    info.speedKey
                )
            )

            // Exceptions from building or sending the request are logged and turned into an error
            // Result, so failures still reach setLoading(false).
            val result = try {
                val files = apiRoute.files
                // Routes carrying files go out as multipart form data. Each header is also
                // repeated as a form field, and each file is read fully into bytes and named in
                // its Content-Disposition.
                val response = if (files != null) {
                    // Multipart request when the route carries files
                    val allHeaders = apiRoute.allHeaders
                    ApiExtension.client.submitForm<Response<List<Speed>?>>(Parameters.Empty) {
                        method = apiRoute.method
                        url(apiRoute.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, file) ->
                                append(key, file.readBytes(), Headers.build {
                                    append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                                })
                            }
                        })
                    }
                } else {
                    // Without files, params are sent as the JSON body when present.
                    ApiExtension.client.request<Response<List<Speed>?>> {
                        method = apiRoute.method
                        url(apiRoute.url)
                        apiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        apiRoute.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            setLoading(false)

            when (result) {
                is Result.Error -> setError(result.error, result.errors)
                is Result.Success -> {
                    // A reply whose isSuccess is false posts nothing and sets no error.
                    if (result.response.isSuccess) {
                        val list = result.response.result
                        if (list != null) {
                            val speeds = list.toMutableList()
                            // Non-fiber customers get a Speed flagged isFiber appended last. For
                            // example, two offers become three entries.
                            if (!info.isFiber) {
                                speeds.add(
                                    Speed(
                                        isFiber = true
                                    )
                                )
                            }
                            _speeds.postValue(speeds)
                        } else {

                            val speeds = arrayListOf<Speed>()
                            if(!info.isFiber)
                                speeds.add(
                                    Speed(
                                        isFiber = true
                                    )
                                )
                            // For fiber customers the list stays empty, so null is posted instead
                            // of an empty list.
                            _speeds.postValue(speeds.ifEmpty { null })
                        }
                    }
                }
            }
        }
    }
}
