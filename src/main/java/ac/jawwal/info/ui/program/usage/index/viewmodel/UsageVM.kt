/*
 * Fills the usage screen's LiveData once, when the view model is created, using the Preferences
 * flag to choose one of two paths. If the flag is false, it posts a fixed, theme-dependent list of
 * three usage bundles. If it is true, it requests remaining fixed-line minutes from the API and
 * copies internet data from the cached user info. Loading and error state go through the base
 * class's setLoading and setError.
 */
package ac.jawwal.info.ui.program.usage.index.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.paltel_main.home.model.PaltelInternet
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutes
import ac.jawwal.info.ui.paltel_main.home.model.RemainingMinutesUsage
import ac.jawwal.info.ui.program.usage.index.model.UsageBundle
import ac.jawwal.info.ui.program.usage.index.model.UsageType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil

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

class UsageVM(app: Application) : BaseViewModel(app) {

    private val _jawwalBundles = MutableLiveData<List<UsageBundle>>()
    val jawwalBundles: MutableLiveData<List<UsageBundle>> = _jawwalBundles

    private val _paltelInternet = MutableLiveData<PaltelInternet>()
    val paltelInternet: MutableLiveData<PaltelInternet> = _paltelInternet

    private val _remainingMinutes = MutableLiveData<RemainingMinutesUsage>()
    val remainingMinutes: MutableLiveData<RemainingMinutesUsage> = _remainingMinutes


    /**
     * Runs only once per instance, so nothing reloads later. Each path fills only its own
     * LiveData: jawwalBundles on one side, remainingMinutes and paltelInternet on the other. The
     * unused ones never receive a value.
     */
    init {
        if (!Preferences.isPaltelCustomer)
            loadJawwalBundles()
        else {
            loadRemainingMinutes()
            loadPaltelInternet()
        }
    }


    /**
     * Loading is switched on before the request and switched off in both result branches, so the
     * spinner cannot stay on after a completed call.
     */
    private fun loadRemainingMinutes() {
        launch {
            setLoading()

            val route = ApiRoute("api/usage/GetFixedLineRemainingMinutes")
            // Any exception from building or sending the request is caught and turned into an
            // error result. This way the when below only handles Success or Error.
            val response: Result<RemainingMinutes?> = try {
                val files = route.files
                // A route with files is sent as multipart form data. Without files it goes as a
                // plain request with a JSON body.
                val body: Response<RemainingMinutes?> = if (files != null) {
                    // routes carrying files are sent as multipart form data
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        this.body = MultiPartFormDataContent(formData {
                            // Headers are sent twice in the multipart case: once as HTTP headers
                            // and again as form fields next to the files.
                            allHeaders.forEach { (key, value) -> append(key, value) }
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    val params = route.params
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // The body is set only when params exist. Without params the request has
                        // JSON headers but no body.
                        if (params != null) {
                            this.body = params
                        }
                    }
                }
                ApiExtension.toResult(body)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }

            when (response) {
                is Result.Success -> {
                    setLoading(false)
                    // If the response has no result, null is posted. Observers then receive a null
                    // update instead of none.
                    val usage = response.response.result?.usage
                    _remainingMinutes.postValue(usage)
                }
                is Result.Error -> {
                    setLoading(false)
                    setError(response.error, response.errors)
                }
            }
        }


    }

    private fun loadPaltelInternet() {

        // Reads whatever user info is cached right now. If it is null, nothing is posted, and
        // since this runs only from init, paltelInternet stays empty.
        UserInfoManager.userInfo.value?.let {
            _paltelInternet.postValue(it.internet)
        }
    }


    private fun loadJawwalBundles() {

        // The theme is read once, so the icons match the theme active when the view model was
        // created.
        val theme = ThemeUtil.getCurrentTheme(app.applicationContext)

        // The order is internet, minutes, SMS. Each entry pairs a label, a drawable, its UsageType
        // and the theme's icon for that type.
        _jawwalBundles.postValue(
            listOf(
                UsageBundle(
                    getString(R.string.bundle_usage_internet),
                    R.drawable.ic_internet,
                    UsageType.INTERNET,
                    theme.internetBundleIcon
                ),
                UsageBundle(
                    getString(R.string.bundle_usage_minutes),
                    R.drawable.ic_minutes,
                    UsageType.MINUTES,
                    theme.minutesBundleIcon,
                ),
                UsageBundle(
                    getString(R.string.bundle_usage_sms),
                    R.drawable.ic_sms,
                    UsageType.SMS,
                    theme.smsBundleIcon,
                )
            )
        )
    }


}
