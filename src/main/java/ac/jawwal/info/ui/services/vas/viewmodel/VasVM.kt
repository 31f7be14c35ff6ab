/*
 * Fetches value-added-service categories when the view model is created, and fetches one
 * category's bundles on request, exposing only their names to the UI as LiveData. Each request
 * builds an ApiRoute and sends it either as a multipart form or as a JSON request. It then turns
 * the reply or any exception into a Result and either posts the list or passes the error to
 * setError. getCategoryBundles looks up the category id from the stored categories, so it depends
 * on loadCategories having delivered them first. getBundleDetails likewise reads the bundles from
 * the latest getCategoryBundles call.
 */
package ac.jawwal.info.ui.services.vas.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.services.vas.model.VasCategory

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class VasVM(app: Application)  : BaseViewModel(app) {

    private val _categories = MutableLiveData<List<VasCategory>?>()
    /**
     * Only names leave the view model; the full VasCategory objects stay private so a list
     * position can be turned back into a catId. A null list stays null here.
     */
    val categories: LiveData<List<String>?> = _categories.map { it?.map { cat -> cat.catName } }

    private val _categoryBundles = MutableLiveData<List<Offer>?>()
    /**
     * A null bundle list maps to an empty list, so observers of this field never receive null,
     * unlike categories.
     */
    val categoryBundles: LiveData<List<String>> = _categoryBundles.map { it?.map { c -> c.serviceName }.orEmpty() }

    init {
        // Runs once per view model instance; since loadCategories is private, callers cannot
        // trigger a reload.
        loadCategories()
    }

    private fun loadCategories() {
        launch {
            setLoading()
            val route = ApiRoute("api/Bundles/GetBundlesByCategory?BundleCategory=VAS")
            val res = try {
                val response = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = route.allHeaders
                    val files = route.files
                    // Parameters.Empty is passed because all content travels in the multipart
                    // body, where every route header is also repeated as a form part.
                    ApiExtension.client.submitForm<Response<List<VasCategory>?>>(Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<List<VasCategory>?>> {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // A body is attached only when the route has params; otherwise the request
                        // goes out with headers alone.
                        if (params != null) {
                            body = params
                        }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Network and deserialization exceptions become an error Result here, so the when
                // below always receives a Result.
                ApiExtension.toErrorResult(e)
            }

            // postValue delivers the list asynchronously on the main thread, so reading
            // _categories.value right after this may still return the previous list.
            when (res) {
                is Result.Success -> _categories.postValue(res.response.result)
                is Result.Error -> setError(res.error)
            }
        }
    }

    fun getCategoryBundles(position: Int = 0) {
        launch {
            setLoading(true)
            // If categories have not arrived yet or position is out of range, cat is null and the
            // URL is built as CategoryId=null.
            val c = _categories.value
            val cat = c?.getOrNull(position)?.catId
            val route = ApiRoute("api/Bundles/GetBundlesAndServicesByCategoryId?CategoryId=$cat")
            val res = try {
                val response = if (route.files != null) {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = route.allHeaders
                    val files = route.files
                    ApiExtension.client.submitForm<Response<List<Offer>?>>(Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request<Response<List<Offer>?>> {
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
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            // Loading is cleared before either outcome is handled, so it ends on success and on
            // error alike.
            setLoading(false)
            when (res) {
                is Result.Success -> _categoryBundles.postValue(res.response.result)
                is Result.Error -> setError(res.error)
            }
        }
    }

    /**
     * The position follows the same order as the names in categoryBundles. The result is null
     * before bundles arrive or when position is outside the list, for example position 3 with only
     * 2 bundles.
     */
    fun getBundleDetails(position: Int = 0): Offer? {
        return _categoryBundles.value?.getOrNull(position)
    }

}
