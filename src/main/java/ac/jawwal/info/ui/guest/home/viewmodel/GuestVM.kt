/*
 * Backs the guest home screen with two LiveData streams: a fixed list of service cards built in
 * memory at construction, and at most three offers fetched from the guest offers endpoint. The
 * init block first launches the offer request and then builds the cards, so both streams are
 * filled without the screen asking. Each card carries a title resource, an icon (a drawable or an
 * SVG URL), a navigation graph and destination, and an optional argument bundle that the screen
 * can use to navigate. The fetch toggles the base view model's loading state around the request
 * and turns any thrown exception into an error result.
 */
package ac.jawwal.info.ui.guest.home.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.home.model.GuestOffersItem
import ac.jawwal.info.ui.guest.home.model.GuestServiceItem
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.home.model.CustomerPaymentType
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.Application
import android.util.Log

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solvera.gateway.base.view.BaseViewModel

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

/**
 * Holds its data in LiveData, so observers get the latest card and offer lists again after a
 * configuration change.
 */
class GuestVM(
    app: Application,
) : BaseViewModel(app) {

    /**
     * The mutable holders stay private and are exposed only through read-only getters, so only
     * this class can post new lists.
     */
    private val _otherServices = MutableLiveData<List<GuestServiceItem>>()
    val otherServices: LiveData<List<GuestServiceItem>>
        get() = _otherServices
    private val _offerServices = MutableLiveData<List<GuestOffersItem>>()
    val offerServices: LiveData<List<GuestOffersItem>>
        get() = _offerServices

    /**
     * Starts as the default theme and is replaced with the current theme when addPaltelBookCard
     * runs during init.
     */
    private var theme: ThemeInfo = ThemeUtil.getDefaultTheme()
    /**
     * Both calls run once per view model instance; offers are not refetched unless a new instance
     * is created.
     */
    init {
        getGuestOffers()
        initOtherServicesCell()

    }

    /**
     * This function is responsible for initializing the list of guest services and adding them to
     * the _otherServices live data.
     */
    private fun initOtherServicesCell() {
        // The order of the add calls is the display order, from the fiber card first to SIM
        // reactivation last; postValue allows publishing from any thread.
        val otherServicesCell = mutableListOf<GuestServiceItem>()
        addFiberCard(otherServicesCell)
        addNewSimRequestServiceCard(otherServicesCell)
        addSimSwapCard(otherServicesCell)
        addRechargeBalance(otherServicesCell)
        addPaltelBookCard(otherServicesCell)
        addNewSubscriptionCard(otherServicesCell)
        addTrackYourOrder(otherServicesCell)
        addHelpAndSupport(otherServicesCell)
        addEstoreCard(otherServicesCell)
        addSimReactivationCard(otherServicesCell)
        _otherServices.postValue(otherServicesCell)
    }

    /**
     * The icon is a remote URL built by appending "/svg" to the themed base path, not a local
     * drawable.
     */
    private fun addNewSimRequestServiceCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.new_sim_reqeust_title,
                iconUrl = ThemeStatic.newSimRequestIcon + "/svg",
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = bundleOf(
                    "webview_type" to StaticContentType.NEW_SIM,
                    "title" to getString(R.string.new_sim_reqeust_title)
                )
            )
        )
    }

    /**
     * Opens the shared webview destination; webview_type selects the content, and the title string
     * is resolved now, at construction, not when the card is tapped.
     */
    private fun addFiberCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.paltel_fiber,
                iconRes = R.drawable.fiber_new_logo,
                isFiber = true,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = bundleOf(
                    "webview_type" to StaticContentType.FIBER,
                    "title" to getString(R.string.paltel_fiber)
                )
            )
        )
    }

    /**
     * Stays inside the guest navigation graph and passes no arguments.
     */
    private fun addNewSubscriptionCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.new_Subscription,
                iconRes = R.drawable.icon_call,
                graphId = R.navigation.nav_guest,
                destId = R.id.nav_sub_new_request
            )
        )
    }

    /**
     * Opens order tracking from the others graph without arguments.
     */
    private fun addTrackYourOrder(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.Track_your_order,
                iconRes = R.drawable.trackyourorder,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_order_tracking
            )
        )
    }

    private fun addHelpAndSupport(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.other_main_help_support,
                iconRes = R.drawable.ic_support_and_help_1,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_help_support
            )
        )
    }

    /**
     * Reuses the webview destination with the E_STORE content type.
     */
    private fun addEstoreCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.menu_store,
                iconRes = R.drawable.bag,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = bundleOf(
                    "webview_type" to StaticContentType.E_STORE,
                    "title" to getString(R.string.menu_store)
                )
            )
        )
    }

    /**
     * Navigates to the start of its own SIM swap graph, with a themed SVG icon like the new SIM
     * card.
     */
    private fun addSimSwapCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.sim_swap_screen_title,
                iconUrl = ThemeStatic.simSwapIcon + "/svg",
                graphId = R.navigation.nav_sim_swap,
                destId = R.id.nav_sim_swap_index
            )
        )
    }

    /**
     * Besides the content type, this card also passes an explicit "url" argument for the webview
     * to load.
     */
    private fun addSimReactivationCard(otherServicesCell: MutableList<GuestServiceItem>) {
        otherServicesCell.add(
            GuestServiceItem(
                R.string.sim_reactivation,
                iconRes = R.drawable.ic_sim_reactivation,
                graphId = R.navigation.nav_others,
                destId = R.id.nav_webview,
                args = bundleOf(
                    "webview_type" to StaticContentType.SIM_REACTIVATION,
                    "title" to getString(R.string.sim_reactivation),
                    "url" to "https://www.mobile-operator.example/ar/simActivation"
                )
            )
        )
    }

    /**
     * The bundle comes from the recharge screen's own helper, here with an amount of 0.0 and the
     * POST_PAID payment type value.
     */
    private fun addRechargeBalance(otherServicesCell: MutableList<GuestServiceItem>) {
        val bundle = RechargeBalanceFragment.navigateArgs(0.0, CustomerPaymentType.POST_PAID.value)
        otherServicesCell.add(
            GuestServiceItem(
                R.string.label_recharge_balance,
                iconRes = R.drawable.ic_rechage_balance,
                graphId = R.navigation.nav_program,
                destId = R.id.nav_recharge_balance,
                args = bundle
            )
        )
    }

    /**
     * Besides adding the card, this refreshes the stored theme from the application context.
     */
    private fun addPaltelBookCard(otherServicesCell: MutableList<GuestServiceItem>) {
        theme = ThemeUtil.getCurrentTheme(app.applicationContext)
        otherServicesCell.add(
            GuestServiceItem(
                R.string.paltel_book,
                iconUrl = ThemeStatic.paltelBookIcon + "/svg",
                graphId = R.navigation.nav_services,
                destId = R.id.nav_paltel_book,
            )
        )
    }

    /**
     * This function is responsible for fetching guest offers from an API and updating the offer
     * services live data with at most the first 3 offers fetched
     */
    private fun getGuestOffers() {
        // The whole request, its error handling and the posting of results run inside a single
        // coroutine launched by the base view model.
        launch {
            setLoading()
            // The route supplies the method, URL, headers, optional files and optional params used
            // by both branches below.
            val route = ApiRoute("api/Guest/getoffers")
            val result = try {
                val files = route.files
                // When the route has files, they are sent as multipart form data; otherwise a JSON
                // request is sent. Both branches deserialize into the same response type.
                val response: Response<List<GuestOffersItem>?> = if (files != null) {
                    val allHeaders = route.allHeaders
                    // Multipart upload: the files are sent as form parts
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        this.method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) ->
                                append(key, value, Headers.build {
                                    // Every file part receives a copy of all route headers as its
                                    // part headers.
                                    allHeaders.forEach { (name, headerValue) -> append(name, headerValue) }
                                })
                            }
                        })
                    }
                } else {
                    // Both Accept and Content-Type are JSON here; the body is set only when the
                    // route has params, so a null params sends no body.
                    ApiExtension.client.request {
                        this.method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                // Converts the parsed response into a Success or Error result.
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs after both success and caught failure, so the loading state is always cleared.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    result.response.result?.let {
                        // Caps the list at three: 5 offers give subList(0, 3), 2 give subList(0,
                        // 2), and an empty list is posted as empty. A null result posts nothing,
                        // so the previous value stays.
                        _offerServices.postValue(it.subList(0, minOf(3, it.size)))
                    }
                }
                is Result.Error -> {
                    // On error, nothing is posted and the offer list keeps its last value.
                    Log.d(result.error, "${result.errors}")
                }
            }
        }
    }
}
