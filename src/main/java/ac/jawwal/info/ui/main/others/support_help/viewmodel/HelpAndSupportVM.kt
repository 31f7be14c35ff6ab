/*
 * Loads the contact content for "CallUs" and then builds the list of help and support entries that
 * the screen shows. Creating the view model starts the fetch, which uses the logged-in or the
 * guest endpoint and reports loading and errors through BaseViewModel's setLoading and setError.
 * On success, the WhatsApp and Messenger values from the first returned item are stored, and only
 * then is initHelpServices called. That call reads the login and customer-type flags from
 * Preferences and posts the resulting list to services.
 */
package ac.jawwal.info.ui.main.others.support_help.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.others.call_us.model.CallUsResponse
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.ui.main.others.support_help.view.HelpAndSupportFragmentDirections
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

class HelpAndSupportVM(app : Application) : BaseViewModel(app) {
    /**
     * Receives a value only from initHelpServices, so nothing is posted until a fetch succeeds
     * with at least one item.
     */
    private val _services = MutableLiveData<List<OtherItem>>()
    val services : LiveData<List<OtherItem>>
        get() = _services

    /**
     * These start empty but are always assigned from the response before initHelpServices runs, so
     * the WhatsApp and Messenger entries carry the fetched values.
     */
    private var whatsAppContent : String = ""
    private var messengerContent : String = ""

    init {
        // Starting the fetch here means no separate call is needed: observers of services just
        // wait for the list to arrive.
        fetchCallUs()
    }

    /**
     * Entries are built in a fixed order: five that every user sees, then logged-in entries, then
     * the Jawwal and Paltel/Soho extras. For example, a logged-in Jawwal customer gets 5 + opinion
     * + FAQ + shops + call us + follow = 10 entries.
     */
    private fun initHelpServices(){
        // The theme is read once per build, so the icons match the theme that is active when the
        // list is created.
        val theme = ThemeUtil.getCurrentTheme(app)

        // postValue can be called from any thread. If it is posted again before the main thread
        // delivers it, observers see only the latest list.
        _services.postValue(mutableListOf<OtherItem>(
            OtherItem(
                app.getString(R.string.other_support_whatsapp),
                theme.callUsWhatsappIcon,
                nextNavGraphId = R.navigation.nav_others,
                nextDestinationId = R.id.nav_webview,
                webViewType = OtherType.WHATSAPP,
                webViewUrl = whatsAppContent
            ),
            OtherItem(
                app.getString(R.string.other_support_messenger),
                ThemeStatic.messagesIcon,
                nextNavGraphId = R.navigation.nav_others,
                nextDestinationId = R.id.nav_webview,
                webViewType = OtherType.MESSENGER,
                webViewUrl = messengerContent
            ),
            OtherItem(
                app.getString(R.string.other_support_online_chat),
                theme.supportAndHelpOnlineChatIcon,
                nextNavGraphId = R.navigation.nav_others,
                nextDestinationId = R.id.nav_webview,
                nextDirections = HelpAndSupportFragmentDirections.webview(
                    StaticContentType.CHAT_BOT,
                    app.getString(R.string.other_support_online_chat)
                )
            ),
            OtherItem(
                app.getString(R.string.other_support_video_chat),
                ThemeStatic.videoChat,
                nextNavGraphId = R.navigation.nav_profile,
                nextDestinationId = R.id.videochat,
                nextDirections = HelpAndSupportFragmentDirections.videochat()
            ),
            OtherItem(
                app.getString(R.string.other_support_video_chat_sign_language),
                theme.supportAndHelpVideoChatIcon,
                nextNavGraphId = R.navigation.nav_profile,
                nextDestinationId = R.id.videochat,
                nextDirections = HelpAndSupportFragmentDirections.webview(
                    StaticContentType.VIDEO_CHAT_MUTE_AND_DEAF,
                    app.getString(R.string.other_support_video_chat_sign_language)
                )
            ),
        ).apply {
            // Login gates the opinion, shops and call-us entries. A guest sees none of these.
            if (Preferences.isLogged){
                add(
                    OtherItem(
                        app.getString(R.string.other_support_your_opinion),
                        theme.supportAndHelpRatingIcon,
                        nextNavGraphId = R.navigation.nav_others,
                        nextDestinationId = R.id.nav_question,
                        nextDirections = HelpAndSupportFragmentDirections.question()
                    )
                )
                // The FAQ entry goes between opinion and shops, and only for Jawwal customers.
                if (Preferences.isJawwalCustomerType){
                    add(
                        OtherItem(
                            app.getString(R.string.other_support_faq),
                            theme.supportAndHelpFAQIcon,
                            nextNavGraphId = R.navigation.nav_others,
                            nextDestinationId = R.id.nav_question,
                            nextDirections = HelpAndSupportFragmentDirections.webview(
                                StaticContentType.FAQ,
                                app.getString(R.string.other_support_faq)
                            )
                        )
                    )
                }
                addAll(
                    listOf(
                        OtherItem(
                            app.getString(R.string.other_support_shops),
                            theme.supportAndHelpShowroomsIcon,
                            nextNavGraphId = R.navigation.nav_profile,
                            nextDestinationId = R.id.nav_transactions,
                            nextDirections = HelpAndSupportFragmentDirections.showrooms()
                        ),
                        OtherItem(
                            app.getString(R.string.other_support_call_us),
                            theme.supportAndHelpCallUsIcon,
                            nextNavGraphId = R.navigation.nav_others,
                            nextDestinationId = R.id.nav_call_us,
                            nextDirections = HelpAndSupportFragmentDirections.callUs()
                        ),
                    )
                )
            }
            // Follow is appended after shops and call us, so it is the last of the logged-in
            // Jawwal entries.
            if (Preferences.isJawwalCustomerType&&Preferences.isLogged){
                add(
                    OtherItem(
                        app.getString(R.string.other_support_follow_us),
                        theme.supportAndHelpFollowUpIcon,
                        nextNavGraphId = R.navigation.nav_others,
                        nextDestinationId = R.id.nav_follow,
                        nextDirections = HelpAndSupportFragmentDirections.follow()
                    )
                )
            }
            // Trouble tickets need login as well as a Paltel or Soho customer type. A logged-in
            // Paltel customer ends with 5 + opinion + shops + call us + ticket + tracking = 10
            // entries.
            if((Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType)&&Preferences.isLogged){
                add(OtherItem(app.getString(R.string.trouble_ticket),
                    theme.paltelFixedLineChangeNumberIcon,
                    nextNavGraphId = R.navigation.nav_others,
                    nextDestinationId = R.id.nav_add_trouble_ticket,
                    nextDirections = HelpAndSupportFragmentDirections.addTroubleTicket(),
                    icon = R.drawable.ic_trouble_ticket))
            }
            // Order tracking does not check login, so a guest with a Paltel or Soho type gets the
            // 5 fixed entries plus this one, 6 in all.
            if(Preferences.isPaltelCustomerType || Preferences.isSohoCustomerType){
                add(OtherItem(app.getString(R.string.order_tracking),
                    theme.paltelFixedLineChangeLocationIcon,
                    nextNavGraphId = R.navigation.nav_others,
                    nextDestinationId = R.id.nav_order_tracking,
                    nextDirections = HelpAndSupportFragmentDirections.orderTracking(),
                    icon = R.drawable.ic_order_tracking
                ))
            }
        })
    }

    /**
     * Runs one request, clears loading, and then either builds the list or reports the error.
     */
    private fun fetchCallUs() = launch {
        setLoading()
        // The path depends on login state, while the key and jsonMap query stay the same for both
        // endpoints.
        val route = ApiRoute(
            if (Preferences.isLogged) "api/ContentManagement/GetContent?key=CallUs&jsonMap=true"
            else "api/guest/GetContent?key=CallUs&jsonMap=true"
        )
        val result: Result<List<CallUsResponse>?> = try {
            // Whether the route has files decides between a multipart form and a plain JSON
            // request.
            val files = route.files
            val response: Response<List<CallUsResponse>?> = if (files != null) {
                // Routes carrying files are sent as a multipart form
                ApiExtension.client.submitForm<Response<List<CallUsResponse>?>> {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // No Content-Type header is added here, because the multipart body supplies
                    // its own type together with the boundary.
                    body = MultiPartFormDataContent(formData {
                        files.forEach { (key, value) -> append(key, value) }
                    })
                }
            } else {
                ApiExtension.client.request<Response<List<CallUsResponse>?>> {
                    method = route.method
                    url(route.url)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // The JSON Content-Type is always sent, but a body is set only when the route
                    // has params.
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    route.params?.let { body = it }
                }
            }
            // Converts the server's Response wrapper into the Success or Error form that the when
            // below handles.
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            // Any exception is logged and turned into an error result, so network failures reach
            // setError instead of escaping the coroutine.
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // Loading is cleared before the branch runs, so it stops on both success and error.
        setLoading(false)
        when (result){
            is Result.Success -> {
                // Only the first item is used. A null or empty list leaves services unposted and
                // sets no error.
                result.response.result?.firstOrNull()?.let {
                    whatsAppContent = it.whatsapp
                    messengerContent = it.messenger
                    initHelpServices()
                }
            }
            is Result.Error -> setError(result.error)
        }
    }
}
