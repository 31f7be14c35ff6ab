package ac.jawwal.info.ui.offer

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.stub.Backend
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Renewing an active bundle from the services tab, and paying for it with each payment choice. */
class RenewTest : HomeScreenTest() {
    override fun seed() = seedWith("/home.json", "/renew.json")

    /** Renews the active bundle from the services tab as a customer does, and picks payment choice [choice] in the sheet. */
    private fun renewWith(choice: Int): Dialog {
        val root = openHome()
        root.click(main.getString(R.string.menu_services))
        // The tab opens to the services open to the line; the customer's active bundles are on its second tab, "My services".
        waitFor("the services tabs") { main.findViewById<TabLayout>(R.id.services_tab)?.isShown == true }
        main.findViewById<TabLayout>(R.id.services_tab).getTabAt(1)!!.view.performClick()
        waitFor("the active bundle") { main.findViewById<RecyclerView>(R.id.active_services_list)?.shows("Weekly 5GB") == true }
        val active = main.findViewById<RecyclerView>(R.id.active_services_list)
        active.getChildAt(0).findViewById<View>(R.id.arrow).performClick()
        waitFor("the renew action") { active.getChildAt(0).findViewById<View>(R.id.renew).isShown }
        active.getChildAt(0).findViewById<View>(R.id.renew).performClick()
        val details = started()
        waitFor("the offer to renew") { details.window.decorView.shows(details.getString(R.string.early_renewal)) && details.window.decorView.shows("5 GB for 7 days") }
        details.findViewById<View>(R.id.subscribe).performClick()
        waitFor("the payment choices") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.payment_types)?.childCount == 3 }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.payment_types).getChildAt(choice).performClick()
        sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        return sheet
    }

    @Test
    fun renewFromTheMainBalance() {
        val sheet = renewWith(2)
        waitFor("the confirmation") { ShadowDialog.getLatestDialog() !== sheet }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the renewal") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("You have renewed Weekly 5GB") } }
        assertEquals(listOf("5001"), Backend.customer("0599123456")!!["renewals"])
        assertEquals(10.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun payByCardAndByJawwalPay() {
        // By card: no saved cards, so the card payment page of the bundle opens in the sheet, unpaid until the bank answers.
        val sheet = renewWith(0)
        val nav = { androidx.navigation.Navigation.findNavController(sheet.findViewById(R.id.navFragment)) }
        waitFor("the card payment page") { nav().currentDestination?.id == R.id.nav_visa }
        val payment = (Backend.data["bundlePayments"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("5001", "15.0", false), listOf(payment["offerId"], payment["price"], payment["paid"]))
        // By Jawwal Pay: back to the choices, and on to its sign-in.
        nav().popBackStack()
        waitFor("the choices") { sheet.findViewById<RecyclerView>(R.id.payment_types)?.childCount == 3 }
        sheet.findViewById<RecyclerView>(R.id.payment_types).getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the Jawwal Pay sign-in") { nav().currentDestination?.id == R.id.nav_solvera_login }
    }
}
