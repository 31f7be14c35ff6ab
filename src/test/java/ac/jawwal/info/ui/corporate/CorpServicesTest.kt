/*
 * Checks the corporate subscriber services: black list removal, bundles, missed call
 * notifications, connecting a barred line, SIM swap, disconnect and reconnect, and how the
 * services screen opens from links. openServices goes from the subscribers list through a
 * subscriber's details to its services activity. current, pressAction and waitForAction then act
 * on whichever screen the nested graph under program_nav_host shows. Results are checked in the
 * Backend's recorded requests and in the seeded subscriber maps the Backend changes, read by
 * position through subscriber: 0 is 0599555001 and 1 is 0599555002.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.view.SIMSwapFragment
import ac.jawwal.info.ui.corporate.jawwal.sim_swap.viewmodel.SIMSwapVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view.BundleServiceDetailsFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view.SubscribersServicesFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.viewmodel.SubscribersServicesVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view.McnAndConnectYourLineCorporateFragment
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class CorpServicesTest : CorpTest() {
    @Test
    fun blackListNumberRemoved() {
        // Tapping the number opens its details as a new activity, which started() hands back.
        openSubscribers().window.decorView.click("0599555001")
        val details = started()
        details.window.decorView.find("Business 50")
        details.findViewById<android.view.View>(R.id.black_list).performClick()
        dialog().window!!.decorView.find("International calls barred")
        // Remove first asks for confirmation, and only confirm() lets the RemoveFromBlackList
        // request go out.
        dialog().findViewById<android.view.View>(R.id.remove).performClick()
        confirm()
        waitFor("the removal") { Backend.requests("api/subscriber/RemoveFromBlackList").isNotEmpty() }
        // blackListId travels in the JSON body, so it is read through Backend.parse.
        assertEquals("B1", (Backend.parse(Backend.requests("api/subscriber/RemoveFromBlackList").single().body) as Map<*, *>)["blackListId"])
        // The Backend also empties the subscriber's blackList, so the seeded map shows the removal
        // took effect and was not merely requested.
        assertEquals(emptyList<Any>(), subscriber(0)["blackList"])
    }

    /** The services of subscriber 0599555001, opened from its details as its "add a service" button does. */
    private fun openServices(number: String = "0599555001"): android.app.Activity {
        // Each step opens a new activity: first the subscriber's details, then, after the
        // subscribe button, its services.
        openSubscribers().window.decorView.click(number)
        val details = started()
        // "Business" is found before subscribe is tapped, so the details have loaded and the
        // button acts on this subscriber.
        details.window.decorView.find("Business")
        details.findViewById<android.view.View>(R.id.subscribe).performClick()
        return started()
    }

    /**
     * subscriber reads the seeded list by position each time, so it sees whatever the Backend
     * changed during the test.
     */
    private fun subscriber(i: Int) = (Backend.data["corporate"] as Map<*, *>).let { (it["subscribers"] as List<Map<*, *>>)[i] }

    /** The service screen showing now (the nested graph's current screen; the one it leaves may still be in the tree). */
    private fun android.app.Activity.current(): androidx.fragment.app.Fragment? = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.program_nav_host)?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null }

    /** Taps the screen's main button once it has stopped loading (taps made while it loads are dropped). */
    private fun android.app.Activity.pressAction() = current()!!.requireView().findViewById<ac.jawwal.info.widget.ProgressButton>(R.id.button).let {
        // A tap made while the button still loads would be dropped, so the wait comes first.
        waitFor("the button to stop loading") { !it.isLoading }
        it.performClick()
    }

    /** Waits until the service screen's main button reads [label]. */
    private fun android.app.Activity.waitForAction(label: Int) =
        waitFor("the button '${getString(label)}'") { current()?.view?.findViewById<android.view.View>(R.id.action)?.shows(getString(label)) == true }

    @Test
    fun bundleAddedToTheNumber() {
        val services = openServices()
        val screen = services.window.decorView
        screen.click(services.getString(R.string.bundle_usage_internet))
        // The button goes on to the bundles once they are in the screen's view model.
        waitFor("the bundles") { services.viewModelOf<BundleServiceDetailsFragment, BundleServiceDetailsVM>()?.subBundles?.isNotEmpty() == true }
        // The first press moves on to the bundle list; the second, after Internet 50 GB is picked,
        // asks to add it, and confirm() sends ExecuteCommand.
        services.pressAction()
        screen.click("Internet 50 GB")
        services.pressAction()
        confirm()
        waitFor("the order") { Backend.requests("api/Services/ExecuteCommand").isNotEmpty() }
        // The categories were fetched for the number without its leading 0, passed as destMsisdn.
        assertEquals("599555001", Backend.requests("api/Services/GetCategoriesBundles").single().param("destMsisdn"))
        // The subscriber's assets, as the Backend keeps them, must now hold service ids 77 and 89
        // in that order.
        val assets = subscriber(0)["assets"] as List<Map<*, *>>
        assertEquals(listOf("77", "89"), assets.map { it["serviceId"] })
    }

    @Test
    fun missedCallNotificationsTurnedOn() {
        val services = openServices()
        services.window.decorView.click(services.getString(R.string.services_mcn))
        // The number's MCN status makes the button subscribe.
        services.waitForAction(R.string.subscribe)
        services.pressAction()
        // Subscribing asks for confirmation, so AddMCN goes out only after confirm().
        confirm()
        waitFor("MCN on") { subscriber(0)["mcn"] == true }
        // AddMCN carries sub-account 1001 as the AccountNumber query parameter.
        assertEquals("1001", Backend.requests("api/MCN/AddMCN").single().param("AccountNumber"))
    }

    @Test
    fun barredLineConnected() {
        // 0599555002 is subscriber 1 in the seeded list, whose barred flag the connect must clear.
        val services = openServices("0599555002")
        services.window.decorView.click(services.getString(R.string.label_connect_your_line_service))
        // Waiting for this fragment type makes pressAction tap the connect screen's button rather
        // than the services list's.
        waitFor("the connect screen") { services.current() is McnAndConnectYourLineCorporateFragment }
        services.pressAction()
        confirm()
        waitFor("the line connected") { subscriber(1)["barred"] == false }
        waitFor("the answer") { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("Your request was sent") } }
    }

    @Test
    fun simSwappedToANewSim() {
        val services = openServices()
        services.window.decorView.click(services.getString(R.string.label_swipe_sim_service))
        // The reasons must be in the view model before the form's reason field can offer them.
        waitFor("the swap reasons") { services.viewModelOf<SIMSwapFragment, SIMSwapVM>()?.simSwapReasons?.value != null }
        val host = services.findViewById<android.view.View>(R.id.program_nav_host)
        waitFor("the form") { host.findViewById<android.view.View>(R.id.new_mobile_number_sim_swap) != null }
        // The new SIM number is typed into the text field inside the new_mobile_number_sim_swap
        // view.
        host.findViewById<android.view.View>(R.id.new_mobile_number_sim_swap).findViewById<android.widget.EditText>(R.id.text).setText("8997009")
        host.findViewById<android.view.View>(R.id.reasonn).findViewById<android.view.View>(R.id.text).performClick()
        // The wheel turned to the first reason ("Lost SIM"), then confirmed.
        dialog().findViewById<ac.jawwal.info.widget.number_picker.NumberPicker>(R.id.number_picker).value = 0
        // Confirming the wheel hands the reason to the form; the action press and confirm() then
        // send the SimSwap request.
        dialog().findViewById<android.view.View>(R.id.confirm).performClick()
        services.pressAction()
        confirm()
        waitFor("the swap") { subscriber(0)["simNo"] == "8997009" }
        // The wheel's first entry, at index 0, goes out as Reason 1; toString compares it whatever
        // number type the parser produced.
        assertEquals("1", (Backend.parse(Backend.requests("api/SimSwap/SimSwap").single().body) as Map<*, *>)["Reason"].toString())
    }

    @Test
    fun swapReasonsRestoredWithTheScreenClose() {
        val services = openServices()
        services.window.decorView.click(services.getString(R.string.label_swipe_sim_service))
        waitFor("the swap reasons") { services.viewModelOf<SIMSwapFragment, SIMSwapVM>()?.simSwapReasons?.value != null }
        val host = services.findViewById<android.view.View>(R.id.program_nav_host)
        waitFor("the form") { host.findViewById<android.view.View>(R.id.reasonn) != null }
        host.findViewById<android.view.View>(R.id.reasonn).findViewById<android.view.View>(R.id.text).performClick()
        // The reasons dialog is fetched so that it is known to be up before the rotation.
        dialog()
        // Rotated: the restored reasons have no view model to hand the choice to and close.
        services.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Every showing dialog is counted, so no other sheet may stay open after the rotation
        // either.
        assertEquals(0, org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun disconnectedNumberReconnected() {
        val services = openServices()
        services.window.decorView.click(services.getString(R.string.services_disconnect_and_reconnect_title))
        val host = services.findViewById<android.view.View>(R.id.program_nav_host)
        waitFor("the screen") { host.findViewById<android.view.View>(R.id.disconnect_reconnect_segment) != null }
        // Tab 1 turns the screen to reconnecting, which changes the action's label to the
        // reconnect title awaited next.
        host.findViewById<com.google.android.material.tabs.TabLayout>(R.id.disconnect_reconnect_segment).let { it.getTabAt(1)!!.select() }
        services.waitForAction(R.string.services_reconnect_number_title)
        services.pressAction()
        confirm()
        waitFor("the reconnect") { subscriber(0)["disconnected"] == false }
        // Reconnect carries sub-account 1001 as the AccountNumber query parameter.
        assertEquals("1001", Backend.requests("api/Reconnect/Reconnect").single().param("AccountNumber"))
    }

    @Test
    fun numberDisconnectedForNow() {
        val services = openServices("0599555002")
        services.window.decorView.click(services.getString(R.string.services_disconnect_and_reconnect_title))
        val host = services.findViewById<android.view.View>(R.id.program_nav_host)
        // Picking the reason "Travelling" comes before the press that disconnects 0599555002.
        host.click("Travelling")
        services.pressAction()
        confirm()
        waitFor("the disconnect") { subscriber(1)["disconnected"] == true }
        val req = Backend.requests("api/Disconnect/Disconnect").single()
        // AccountNumber is a query parameter and msisdn sits in the JSON body without its leading
        // 0; pairing them lets one assertion cover both.
        assertEquals("1001" to "599555002", req.param("AccountNumber") to (Backend.parse(req.body) as Map<*, *>)["msisdn"])
    }

    @Test
    fun servicesOpenedWithoutAccountsShowTheFirstAccount() {
        // openCorporate comes first, then the services graph is opened directly rather than
        // through the menu.
        openCorporate()
        // As the corporate services route opens it: no accounts are passed, so the screen fetches them.
        val services = openGraph(R.navigation.nav_corporate, R.id.nav_subscribers_services,
            android.os.Bundle().apply { putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED) }, CorporateActivity::class.java)
        // The title is compared exactly, so it must hold the first account's name, fetched because
        // none were passed.
        waitFor("the account's name") { services.findViewById<android.widget.TextView>(R.id.titleHisabi).text.toString() == "Nablus Trading Co" }
    }

    @Test
    fun preselectedServiceOpensOnce() {
        openCorporate()
        // As a link to the Internet service opens it; back from that service stays on the services.
        val services = openGraph(R.navigation.nav_corporate, R.id.nav_subscribers_services, android.os.Bundle().apply {
            // service_type "internet" preselects the Internet service, which the screen opens
            // itself once loaded.
            putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED); putString("service_type", "internet")
        }, CorporateActivity::class.java)
        waitFor("the Internet service") { services.current() is BundleServiceDetailsFragment }
        (services as CorporateActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the services") { services.current() is ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view.SubscribersServicesFragment }
        // After back, the pause gives a second opening of the preselected service time to happen;
        // the screen must still be the services list afterwards.
        pause(1000)
        assertEquals(ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view.SubscribersServicesFragment::class, services.current()!!::class)
    }

    @Test
    fun smsBulkLinkCarriesTheLinkedAccount() {
        openCorporate()
        // As a link to SMS bulk for account 3000 opens it through the menu: that account is not among the user's root accounts.
        val services = openGraph(R.navigation.nav_corporate, R.id.nav_subscribers_services, android.os.Bundle().apply {
            putSerializable("serviceClientType", ServiceClientType.NO_NUMBER_PICKED); putString("service_type", "sms_bulk")
            // root_account 3000 is passed next to a root_accounts array of 1000 and 2000 that does
            // not contain it.
            putSerializable("root_account", RootAccount(rootAccountNumber = "3000"))
            putParcelableArray("root_accounts", arrayOf(RootAccount(rootAccountNumber = "1000"), RootAccount(rootAccountNumber = "2000")))
        }, CorporateActivity::class.java)
        val app = org.robolectric.Shadows.shadowOf(services.application)
        // The SMS bulk page opens outside the app as an ACTION_VIEW intent; peek leaves it in
        // place for nextStartedActivity below.
        waitFor("the SMS bulk page") { app.peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW }
        val vm = services.viewModelOf<SubscribersServicesFragment, SubscribersServicesVM>()!!
        // The expected address comes from the view model's own smsBulkNavigation for account 3000,
        // so the check is on the account carried, not on how the address is formed.
        assertEquals(vm.smsBulkNavigation("", "3000"), app.nextStartedActivity.data.toString())
    }

    @Test
    fun appleBundlesForTheAccountsNumbers() {
        // A category of type "appl" with one sub-bundle A1 is added to the seeded bundles before
        // the menu opens, so the Apple screen has a bundle to list.
        @Suppress("UNCHECKED_CAST")
        ((Backend.data["corporate"] as Map<*, *>)["categoryBundles"] as MutableList<Any?>).add(mapOf("catId" to 7, "catName" to "Apple", "catType" to "appl",
            "subBundles" to listOf(mapOf("serviceId" to "A1", "serviceName" to "Apple Music 6 months", "catId" to 7, "bundlePrice" to "30"))))
        val corp = openMenu()
        corp.window.decorView.click(corp.getString(R.string.menu_services))
        // Services from the menu open in a new activity, taken with started().
        val services = started()
        services.window.decorView.click(services.getString(R.string.bundle_apple))
        // The numbers of the payment type and region chosen get the Apple bundles.
        waitFor("the Apple bundles") { services.viewModelOf<BundleServiceDetailsFragment, BundleServiceDetailsVM>()?.subBundles?.isNotEmpty() == true }
        // last takes the newest GetAppleBundles request; its msisdns field must list all three
        // numbers without their leading 0.
        assertEquals(listOf("599555001", "599555002", "599555003"), Backend.requests("api/services/GetAppleBundles").last().field("msisdns"))
        // Pressing the action moves on to the bundle list, where the added Apple Music bundle must
        // show.
        services.pressAction()
        services.window.decorView.find("Apple Music 6 months")
    }
}
