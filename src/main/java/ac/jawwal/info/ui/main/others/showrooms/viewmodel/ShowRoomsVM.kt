/*
 * Loads every showroom once, when the view model is created, and exposes the list as LiveData. The
 * request is built from an ApiRoute, sent through ApiExtension as multipart or JSON, and turned
 * into a Result; thrown exceptions become an error Result too. After loading is cleared, a success
 * prepends a default entry and posts the list, while an error goes to setError.
 */
package ac.jawwal.info.ui.main.others.showrooms.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.showrooms.model.ShowRooms

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class ShowRoomsVM(app: Application) : BaseViewModel(app) {

    private val _showRoomsDetails = MutableLiveData<List<ShowRooms>>()
    val showRoomsDetails: LiveData<List<ShowRooms>> = _showRoomsDetails
    /**
     * Public and mutable; nothing in this class writes it, so callers set the chosen showroom.
     */
    val selectedShowRoomsDetails = MutableLiveData<ShowRooms>()

    init {
        fetchRoomsDetails()
    }

    private fun fetchRoomsDetails(){
        launch {
            val result: Result<List<ShowRooms>?> = try {
                val route = ApiRoute("api/ContentManagement/GetAllShowRooms")
                val files = route.files
                // Routes carrying files are sent as multipart, all others as JSON
                val response: Response<List<ShowRooms>?> = if (files != null) {
                    ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                // Failures are logged and mapped to an error Result, so the when below handles
                // them like server errors.
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    (result.response.result as MutableList<ShowRooms>?)?.apply{
                        add(0,ShowRooms(app.getString(R.string.choose_service_default), mutableListOf()))
                    }.let { roomsDetails->
                        _showRoomsDetails.postValue(roomsDetails)
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }


}
