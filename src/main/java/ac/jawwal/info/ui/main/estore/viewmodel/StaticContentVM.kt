/*
 * Loads links and structured content from a content-management API and exposes them to screens
 * through LiveData. Each fetch runs inside the base class's launch, switches the loading state and
 * posts either a value or an error through setError. fetchStaticContent picks one link from the
 * first returned StaticContent according to the requested type, while setStaticContent pushes a
 * given URL into the same stream. After a link is posted successfully, loading stays on until
 * hideLoading is called.
 */
package ac.jawwal.info.ui.main.estore.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.estore.model.StaticContent
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.others.call_us.model.CallUsResponse
import ac.jawwal.info.ui.main.others.terms.model.TermsResult
import ac.jawwal.info.utils.Preferences

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class StaticContentVM(app: Application) : BaseViewModel(app) {
    /**
     * Written by both setStaticContent and fetchStaticContent, so observers see whichever of the
     * two posted last.
     */
    private val _content = MutableLiveData<String?>()
    val content: LiveData<String?> = _content

    private val _faq = MutableLiveData<TermsResult?>()
    val faq: LiveData<TermsResult?> = _faq

    private val _callUs = MutableLiveData<CallUsResponse?>()
    val callUs: LiveData<CallUsResponse?> = _callUs

    /**
     * Posts the URL unchanged and turns loading on without clearing it.
     */
    fun setStaticContent(url: String) {
        launch {
            setLoading()
            _content.postValue(url)
        }
    }

    fun hideLoading() {
        launch {
            setLoading(false)
        }
    }

    internal fun fetchStaticContent(staticContentType: StaticContentType) {
        launch {
            setLoading()
            // The route inserts a Guest segment when the user is not logged in, so a logged-out
            // call goes to api/ContentManagement/Guest/GetContent.
            when (val result =
                Network.request<List<StaticContent>?>(
                    ApiRoute("api/ContentManagement${if (Preferences.isLogged()) "" else "/Guest"}/GetContent?key=Links&jsonMap=true")
                )) {
                is Result.Success -> {
                    // Only the first list element is used; a null list gives a null model, and
                    // every model-based type then resolves to null.
                    val model = result.response.result?.first()
                    _content.postValue(returnStaticContentValueBasedOnType(model, staticContentType))
                }

                is Result.Error -> {
                    // Loading is cleared only on this error branch; on success it stays on for the
                    // caller to end with hideLoading.
                    setLoading(false)
                    setError(result.error)
                }
            }
        }
    }

    internal fun fetchCallUs() {
        launch {
            setLoading()
            val result =
                Network.request<List<CallUsResponse>?>(
                    ApiRoute("api/ContentManagement/GetContent?key=CallUs&jsonMap=true")
                )
            // Loading is cleared before branching, so both outcomes end it.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val model = result.response.result?.first()
                    _callUs.postValue(model)
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }


    /**
     * Loading is never switched on here, only cleared after the response; with jsonMap=false the
     * body is read as a single TermsResult rather than a list.
     */
    internal fun fetchStaticContentForFaq() {
        launch {
            val result =
                Network.request<TermsResult?>(
                    ApiRoute(
                        "api/ContentManagement/GetContent?key=TermsConditions&jsonMap=false"
                    )
                )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val model = result.response.result
                    _faq.postValue(model)
                }

                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }


    /**
     * Most types read one field of the model, several return fixed addresses that do not depend on
     * it, and any type not listed yields an empty string.
     */
    private fun returnStaticContentValueBasedOnType(
        result: StaticContent?,
        staticContentType: StaticContentType
    ): String? {
        return when (staticContentType) {
            StaticContentType.E_STORE -> {
                result?.estore
            }

            StaticContentType.CHAT_BOT -> {
                // The paltelChatBoot link is used only when the user is both a Paltel customer and
                // logged in; otherwise chatbot is used.
                if (Preferences.isPaltelCustomer() && Preferences.isLogged()) result?.paltelChatBoot
                else result?.chatbot
            }

            StaticContentType.VIDEO_CHAT -> {
                result?.videoChat
            }

            // Both video chat types resolve to the same videoChat link.
            StaticContentType.VIDEO_CHAT_MUTE_AND_DEAF -> {
                result?.videoChat
            }

            StaticContentType.CHOOSE_YOUR_NUMBER -> {
                result?.choseYourNumber
            }

            // Fixed addresses like this one are returned even when the model is null.
            StaticContentType.SIM_SWAP -> {
                "https://www.mobile-operator.example/eSimSwap0"
            }

            StaticContentType.FAQ -> {
                result?.FAQ
            }

            StaticContentType.FIBER -> {
                "https://www.telecom-group.example/fiber"
            }

            StaticContentType.NEW_SIM -> {
                "https://www.mobile-operator.example/ar/simRequest"
            }

            StaticContentType.DIGITAL_GOODS -> {
                "https://www.mobile-operator.example/ar/digitalGoods"
            }

            StaticContentType.SPEED_TEST -> {
                "https://speedtest.telecom-group.example"
            }

            else -> ""
        }
    }
}
