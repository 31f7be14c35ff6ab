package ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel

import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.GetIdDetailsBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.utils.BitmapUtil
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Reads the ID details from the captured ID image; the image is kept only when details come back. */
internal fun getIdDetailsBlock(image: File, viewModel: SubNewRequestIdTypeVM): suspend CoroutineScope.() -> Unit = {
    viewModel.idImageFile = image
    viewModel._idImageLoading.postValue(true)
    val base64 = BitmapUtil.convertImageFileToBase64(image)
    val result = Network.request<IdDetails>(
        ApiRoute("api/Guest/EKYC/GetIdDetails", method = HttpMethod.Post, params = GetIdDetailsBody(base64))
    )
    viewModel._idImageLoading.postValue(false)
    when (result) {
        is Result.Success -> result.response.result?.let {
            viewModel._idImage.postValue(base64)
            viewModel._idDetails.postValue(it)
        } ?: viewModel.setError(result.response.responseMessage)
        is Result.Error -> viewModel.setError(result.error, result.errors)
    }
}
