/*
 * Changes the user's current program by posting a command to the server, reading and writing state
 * on a ChangeCurrentProgramVM. When checkPrice is set, it first reads the new package price and,
 * unless that price is zero, posts it to the view model and stops without calling the server.
 * Otherwise it starts the loading animation and builds a POST route from the old and new package
 * codes and the ID number. It sends the route as multipart if it has files, or as JSON otherwise,
 * then stops the animation and posts either the success message or the error. It suspends, so it
 * must be called from a coroutine.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.ChangeNumberResponse
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.model.ChangeProgramBody

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

class ChangeProgramCoroutine(private val checkPrice: Boolean, private val vm: ChangeCurrentProgramVM){

    suspend fun run() {
        if (checkPrice){
            val price = vm._newPackageDetails.value?.price
            // A non-zero or unknown price is handed to the UI instead of changing the program right away
            if (price == null || price != 0) {
                vm._programPrice.postValue(price)
                return
            }
        }
        vm.setAnimationLoading()
        // This is null when _idDetails holds no value yet, and it is passed into the body
        // unchanged.
        val idNumber = vm._idDetails.value?.idNumber
        val apiRoute = ApiRoute(
            path = "api/Package/ExecuteCommand",
            method = HttpMethod.Post,
            params = ChangeProgramBody(vm.args.newPackageCode, vm.args.oldPackageCode, idNumber)
        )
        // Exceptions are logged and turned into an error result, so control still reaches the step
        // that stops the loading animation.
        val result: Result<ChangeNumberResponse?> = try {
            val files = apiRoute.files
            val response: Response<ChangeNumberResponse?> = if (files != null) {
                ApiExtension.requestMultipart(apiRoute.url, apiRoute.method, apiRoute.allHeaders, files)
            } else {
                val params = apiRoute.params
                ApiExtension.client.request {
                    method = apiRoute.method
                    url(apiRoute.url)
                    for ((key, value) in apiRoute.allHeaders) {
                        header(key, value)
                    }
                    // These JSON headers are added after the route's own headers, and the body is
                    // set only when params is non-null.
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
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
        vm.setAnimationLoading(b = false)
        // postValue lets these updates be made from a thread other than the main one.
        when(result) {
            is Result.Success -> vm._successMessage.postValue(result.response.responseMessage)
            is Result.Error -> vm.setError(result.error, result.errors)
        }
    }

}
