package ac.jawwal.info.ui.paltel_main

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The visible text view showing exactly [text], searched depth first. */
fun View.text(text: String): TextView? = when {
    !isShown -> null
    this is TextView -> takeIf { it.text.toString() == text }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
    else -> null
}

/** Clicks the view showing [text], or the nearest parent that takes clicks (e.g. a list row). */
fun View.click(text: String) {
    var v: View? = checkNotNull(text(text)) { "no view shows $text" }
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    checkNotNull(v) { "nothing takes a click on $text" }.performClick()
}

/** A tall screen, so that the home list shows all its sections. */
@Config(qualifiers = "w400dp-h1600dp")
abstract class HomeScreenTest : AppTest() {
    override fun seed() = seedWith("/home.json")

    lateinit var main: MainActivity

    /** Signs in and keeps the customer's type as the app's verify step does (the app's preferences outlive a test). */
    fun signInWithType(msisdn: String = "0599123456") {
        signIn(msisdn)
        val c = Backend.customer(msisdn)!!
        Preferences.customerType = (c["customerType"] as Number).toInt()
        Preferences.masterCustomerType = Preferences.customerType
        Preferences.isPaltelCustomer = c["isPaltelCustomer"] == true
        Preferences.isMasterPaltelCustomer = Preferences.isPaltelCustomer
    }

    /** Signs the seed customer in, starts the main screen and waits for its home dashboard. */
    fun openHome(): View {
        signInWithType()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        waitFor("the home offers") { root.text("Weekly 5GB") != null }
        return root
    }

    /** Gives the seed customer a balance of 42.75, 130 points and [more] customer info fields. */
    fun seedBalance(vararg more: Pair<String, Any?>) =
        Backend.customer("0599123456")!!.putAll(mapOf("balance" to mutableMapOf("mainAccountValue" to 42.75), "points" to 130) + more)

    /** Waits for the recharge screen [a] opens for the customer's own number: its balance shows. */
    fun rechargesMyNumber(a: android.app.Activity) = waitFor("the recharge screen of my number") {
        a.findViewById<TextView>(R.id.current_balance)?.let { it.isShown && it.text.contains("42.75") } == true
    }
}

class HomeTest : HomeScreenTest() {
    /** The app keeps a switch in its preferences: the next test starts on the signed-in number again. */
    @After
    fun backToMaster() = ac.jawwal.info.network.helpers.TokenUtils.removeSwitchToken()

    @Test
    fun homeDashboardShowsTheCustomersData() {
        val home = openHome()
        // The header names the customer; bundles sum the customer's dedicated accounts by kind.
        assertTrue(home.shows("Sara"))
        assertTrue(home.text("2000") != null && home.text("120") != null)
        listOf("Recharge", "Usage", "Transaction history", "Transfer balance", "Talk 300").forEach {
            assertTrue(it, home.text(it) != null)
        }
        assertTrue(Backend.requests("api/Usage/GetRemainingBalances").isNotEmpty())
    }

    @Test
    fun balanceCardsShowTheBalanceAndThePoints() {
        seedBalance()
        val home = openHome()
        waitFor("the balance card") { home.text("42.75 ILS") != null }
        val cards = generateSequence<View>(home.text("42.75 ILS")) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        cards.scrollToPosition(1)
        waitFor("the points card") { home.text("130.0") != null && home.text("Hasaleh") != null }
    }

    @Test
    fun billCardShowsThePostpaidCustomersBill() {
        // "dueAmmounts" is the key that CustomerInfo.dueAmounts reads.
        seedBalance("customerPaymentType" to 2, "lastInvoiceValue" to 88.4, "lastInvoiceDueDate" to "2027-01-15", "dueAmmounts" to 120.5)
        val home = openHome()
        waitFor("the bill card") { home.text("88.4 ILS") != null }
        assertTrue(home.text("To be paid before 2027-01-15") != null && home.text("Total due: 120.5") != null)
    }

    @Test
    fun rechargeTileOpensRecharge() {
        seedBalance()
        openHome().click("Recharge")
        rechargesMyNumber(started())
    }

    @Test
    fun coldStartShowsTheHomeWithItsNumberRow() {
        // The start screen loads the home's data for a signed-in customer before the main screen opens.
        signInWithType()
        Robolectric.buildActivity(ac.jawwal.info.ui.StartActivity::class.java).setup()
        val home = started(20000).window.decorView
        waitFor("the home offers") { home.text("Weekly 5GB") != null }
        // The list sits below the collapsing header (an offset, not NaN), and the header keeps the number row.
        assertFalse(home.findViewById<View>(R.id.list).translationY.isNaN())
        assertTrue(home.text("0599123456") != null)
    }

    @Test
    fun tabsSwitchScreens() {
        val home = openHome()
        home.click(main.getString(R.string.menu_services))
        waitFor("the services tab") { main.supportFragmentManager.fragments.any { it is ac.jawwal.info.ui.main.services.view.ServicesFragment && it.isVisible } }
        home.click(main.getString(R.string.menu_home))
        waitFor("the home tab") { home.text("Recharge") != null }
    }

    @Test
    fun customiseQuickAccess() {
        val home = openHome()
        home.click("Customize")
        val sheet = dialog().window!!.decorView
        waitFor("the pages to choose from") { sheet.text("Vas") != null }
        // Four pages are pinned: one is dropped and another picked, then saved.
        sheet.click("Usage")
        sheet.click("Vas")
        sheet.click(main.getString(R.string.save))
        waitFor("the saved pages") { Backend.customer("0599123456")!!["quickAccessPages"] == "12,30,31,32" }
        waitFor("the home to show them") { home.text("Vas") != null && home.text("Usage") == null }
    }

    @Test
    fun quickAccessSheetOpenWhileTheScreenIsRecreated() {
        signInWithType()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the home offers") { screen.get().window.decorView.text("Weekly 5GB") != null }
        screen.get().window.decorView.click("Customize")
        waitFor("the pages to choose from") { dialog().window!!.decorView.text("Vas") != null }
        // Rotated with the sheet open: the screen is rebuilt on its home, whose Customize opens the sheet again.
        screen.recreate()
        val home = screen.get().window.decorView
        waitFor("the home offers again") { home.text("Weekly 5GB") != null }
        home.click("Customize")
        waitFor("the pages to choose from again") { dialog().window!!.decorView.text("Vas") != null }
    }

    @Test
    fun switchToMyOtherNumberWithACode() {
        val home = openHome()
        home.click("0599123456")
        val numbers = main.findViewById<View>(R.id.switch_number_layout).findViewById<RecyclerView>(R.id.list)
        waitFor("my numbers") { numbers.childCount == 1 }
        // Shown once, with the one leading 0 that the app adds.
        assertTrue(numbers.getChildAt(0).text("0599765432") != null)
        // Its owner allows switching with a code: the code goes to that number and is typed in.
        numbers.getChildAt(0).performClick()
        val pin = dialog().findViewById<View>(R.id.code).findViewById<android.widget.EditText>(R.id.input)
        assertEquals(listOf("0599765432" to "246810"), Backend.sms)
        pin.setText("246810")
        waitFor("the other number's home") { home.shows("Omar") }
        assertEquals("599765432", ac.jawwal.info.utils.Preferences.switchMsisdn)
    }

    /** The balance of the customer's info that the home's balance section shows. */
    private fun homeBalance(): Double? {
        val section = main.findViewById<RecyclerView>(R.id.list)
        val cards = (0 until section.childCount).firstNotNullOfOrNull {
            section.getChildAt(it).findViewById<RecyclerView>(R.id.list)?.adapter as? ac.jawwal.info.ui.main.home.adapter.BalanceAdapter
        } ?: return null
        return cards.currentList.firstOrNull { it.balanceType == ac.jawwal.info.ui.main.home.model.BalanceType.BALANCE }?.balance?.mainAccountValue
    }

    @Test
    fun balanceFollowsABundleBoughtFromTheHome() {
        val home = openHome()
        waitFor("the balance") { homeBalance() == 25.5 }
        home.click("Weekly 5GB")
        val details = started()
        waitFor("the offer details") { details.window.decorView.shows("5 GB for 7 days") }
        details.findViewById<View>(R.id.subscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { dialog().window!!.decorView.shows("You have subscribed to Weekly 5GB") }
        // Back on the home, pulled to refresh: it reloads the customer's info.
        val refresh = main.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
        (refresh.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the balance less the bundle") { homeBalance() == 10.5 }
    }

    @Test
    fun fixedLineHomeShowsTheRemainingMinutes() {
        Backend.reset(seedWith("/paltel.json"))
        Backend.customer("022981234")!!["fixedLineMinutes"] = mapOf("localMinutesSize" to 1000, "localMinutes" to 250,
            "mobileMinutesSize" to 200, "mobileMinutes" to 30, "internationalMinutesSize" to 60, "internationalMinutes" to 0)
        signInWithType("022981234")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.window.decorView
        // What each kind's package has left.
        waitFor("the remaining minutes") { home.text("750") != null && home.text("170") != null && home.text("60") != null }
        // Each row's icon (the content server's image) tells its kind apart from the others.
        val icons = listOf(R.id.local, R.id.mobile, R.id.international).map { home.findViewById<View>(it).findViewById<android.widget.ImageView>(R.id.icon) }
        waitFor("the rows' icons") { icons.all { it.drawable is android.graphics.drawable.BitmapDrawable } }
        assertEquals(3, icons.map { (it.drawable as android.graphics.drawable.BitmapDrawable).bitmap.run { getPixel(width / 2, height / 2) } }.toSet().size)
        waitFor("the suggested offers") { Backend.requests("api/offers/GetFixedLineHotOffers").isNotEmpty() }
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun popupOnOpeningTheApp() {
        Backend.customer("0599123456")!!["hasPopup"] = true
        Backend.data["popups"] = listOf(mapOf("trigger" to "login", "title" to "Welcome back", "description" to "Sign-in gift"),
            mapOf("trigger" to "open", "title" to "Weekend gift", "description" to "1 GB free this weekend"))
        // As the start screen marks an opening of the app by a signed-in customer.
        Preferences.didCAll = true; Preferences.apiCAll = false; Preferences.trigger = "open"
        openHome()
        waitFor("the popup") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Weekend gift") == true }
        assertEquals("open", Backend.requests("api/offers/GetAvailablePopup").single().param("trigger"))
    }
}
