/*
 * Drives a corporate account's invoice payment by bank wire through the UI, against the stub
 * backend seeded from the bills fixture. sendWire takes one 120 ILS invoice from selection to a
 * filled wire form and presses pay. The tests then follow what the app does with the wire amount
 * when it equals the invoice, exceeds it (screens for treating the extra amount) or falls short (a
 * partial payment). screen and pick find the current navigation destination's view and click list
 * rows, and wire waits for the single wire the backend recorded and for the pending message before
 * returning it. The activity field a must be set, by sendWire or by the test itself, before any
 * helper reads it.
 */
package ac.jawwal.info.ui.payment

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.view.TreatmentAccountsFragment
import ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.viewmodel.TreatmentAccountsVM
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen holds the whole wire form, as a phone does: its text rows are not recycled while typing.
@Config(qualifiers = "w411dp-h1400dp")
class WirePaymentTest : AppTest() {
    /**
     * Loads the bills fixture as this class's starting data.
     */
    override fun seed() = seedWith("/bills.json")

    /**
     * Activity that hosts the opened payment graph; screen, the form rows and every lookup read
     * from it.
     */
    private lateinit var a: Activity

    /** Pays the account's invoice of 120 ILS by a wire of [amount] ILS: its form filled and sent. */
    private fun sendWire(amount: String) {
        signIn()
        // A corporate account's invoices screen opens the payment of its unpaid invoices so; the account may pay by wire.
        val invoice = Invoice(accountNumber = "ACC-7", invoiceID = "INV-3", invoiceNumber = "3003", cycleDate = "2026/11/01", amount = 120.0, remainingAmount = 120.0)
        // navigateArgs builds the arguments from the single invoice, and the graph runs inside
        // CorporateActivity.
        a = openGraph(R.navigation.nav_payment, R.id.nav_select_invoices, SelectInvoicesFragment.navigateArgs(listOf(invoice), isCorp = true, accountNumber = "ACC-7"), CorporateActivity::class.java)
        waitFor("the invoices to pay") { a.findViewById<View>(R.id.invoices)?.shows("120") == true }
        a.findViewById<RecyclerView>(R.id.invoices).getChildAt(0).performClick()
        waitFor("the selected total") { a.findViewById<View>(R.id.total_selected_price).shows("120") }
        a.findViewById<View>(R.id.continue_to_payment).performClick()
        // The wire type joins the list after the wire check answers, so its own wait is needed.
        waitFor("bank wire") { a.findViewById<View>(R.id.payment_types)?.shows("Bank wire payment") == true }
        val types = a.findViewById<RecyclerView>(R.id.payment_types)
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.shows("Bank wire payment") }.performClick()
        a.findViewById<View>(R.id.pay_now).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The form counts as ready once the list exists, is a RecyclerView and has laid out at
        // least one row.
        waitFor("the wire form") { a.findViewById<View>(R.id.form_items_list)?.let { it is RecyclerView && it.childCount > 0 } == true }
        // Exactly one wire check is sent, carrying the account number from the navigation
        // arguments.
        assertEquals("ACC-7", Backend.requests("api/payment/AllowedToUseWire").single().param("accountNumber"))
        val form = a.findViewById<RecyclerView>(R.id.form_items_list)
        // findViewHolderForAdapterPosition gives null for rows not laid out; the tall screen set
        // by @Config keeps every form row laid out, so the !! holds.
        fun row(i: Int): View = form.findViewHolderForAdapterPosition(i)!!.itemView
        // Wire id, amount (the currency, bank and branch keep their first choices), date and IBAN.
        row(0).findViewById<EditText>(R.id.text).setText("W-5501")
        row(1).findViewById<EditText>(R.id.text).setText(amount)
        // The date row opens a Material date picker, whose confirm button accepts its current
        // selection.
        row(3).performClick()
        waitFor("the date picker") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.google.android.material.R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        row(6).findViewById<EditText>(R.id.text).setText("PS92PALS000000000400123456702")
        // Pressing pay sends the wire; what follows depends on how the amount compares with the
        // invoice's 120.
        a.findViewById<View>(R.id.pay_now).performClick()
    }

    /** The view of wire payment's screen [destination], once it shows. */
    private fun screen(destination: Int): View {
        // Collects every fragment, nested child managers included, because a NavHostFragment may
        // sit inside another fragment.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        lateinit var view: View
        waitFor("screen " + a.resources.getResourceEntryName(destination)) {
            // Takes the last host in that depth-first order whose current destination is the one
            // asked for.
            val host = all((a as FragmentActivity).supportFragmentManager).filterIsInstance<NavHostFragment>()
                .lastOrNull { it.navController.currentDestination?.id == destination }
            // The view is kept only when the host's top fragment has the destination's class name
            // and is shown, so a fragment still leaving the screen is not returned.
            val shown = host?.childFragmentManager?.fragments?.lastOrNull()
            (shown?.javaClass?.name == (host?.navController?.currentDestination as? FragmentNavigator.Destination)?.className) &&
                shown?.view?.also { view = it }?.isShown == true
        }
        // view is set inside the condition, so it is initialized whenever waitFor returns
        // normally.
        return view
    }

    /** Clicks the row of list [id] on [screen] showing [text]. */
    private fun pick(screen: View, id: Int, text: String) {
        // Waits for the text first, because the rows may be bound after the screen shows.
        waitFor(text) { screen.findViewById<View>(id).shows(text) }
        val list = screen.findViewById<RecyclerView>(id)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.shows(text) }.performClick()
        // Gives the click's effects a chance to run before the caller continues.
        waitFor { true }
    }

    /**
     * Returns the one wire the backend recorded; single fails if more than one was sent.
     */
    private fun wire(): Map<*, *> {
        waitFor("the wire") { (Backend.data["wires"] as? List<*>)?.isNotEmpty() == true }
        // The app is told the wire is pending before the test ends (a late answer would show in the next test).
        waitFor("the pending message") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("will be applied") == true }
        return (Backend.data["wires"] as List<Map<*, *>>).single()
    }

    @Test
    fun accountTheAnswerRefusesIsNotOfferedWire() {
        // The wire check answers without an error, but its answer does not allow the account.
        Backend.route("GET", "api/payment/AllowedToUseWire") { req ->
            mapOf("isDirectDebitEligible" to false, "isDirectDebitRegistered" to false, "directDebitAccountNumber" to req.param("accountNumber"), "bankName" to "", "bankCode" to "")
        }
        // These steps repeat the opening of sendWire, stopping before the wire type would be
        // chosen.
        signIn()
        val invoice = Invoice(accountNumber = "ACC-7", invoiceID = "INV-3", invoiceNumber = "3003", cycleDate = "2026/11/01", amount = 120.0, remainingAmount = 120.0)
        a = openGraph(R.navigation.nav_payment, R.id.nav_select_invoices, SelectInvoicesFragment.navigateArgs(listOf(invoice), isCorp = true, accountNumber = "ACC-7"), CorporateActivity::class.java)
        waitFor("the invoices to pay") { a.findViewById<View>(R.id.invoices)?.shows("120") == true }
        a.findViewById<RecyclerView>(R.id.invoices).getChildAt(0).performClick()
        waitFor("the selected total") { a.findViewById<View>(R.id.total_selected_price).shows("120") }
        a.findViewById<View>(R.id.continue_to_payment).performClick()
        // Card payment shows first, and the next wait confirms that the wire check has been sent.
        waitFor("the card payment") { a.findViewById<View>(R.id.payment_types)?.shows("Credit or debit card") == true }
        waitFor("the wire check") { Backend.requests("api/payment/AllowedToUseWire").isNotEmpty() }
        // Time for the answer to be read (the app adds wire some 300 ms after it).
        val read = System.currentTimeMillis() + 2000
        // Waits about two seconds of wall-clock time, well past the delay before the app adds
        // wire.
        waitFor { System.currentTimeMillis() > read }
        // The answer marks the account as not eligible, so the wire type must not appear.
        assertFalse(a.findViewById<View>(R.id.payment_types).shows("Bank wire payment"))
    }

    @Test
    fun wireCoveringTheInvoices() {
        // A wire of 120 matches the invoice exactly, so no extra-amount or partial-payment step
        // comes up.
        sendWire("120")
        val wire = wire()
        // Currency, bank and branch are the form's first choices, the account number is the
        // invoice's, and status stays pending.
        assertEquals(listOf("W-5501", 120.0, "ILS", "Bank of Palestine", "Ramallah", "ACC-7", "pending"),
            listOf(wire["wireId"], wire["wireAmount"], wire["wireCurrency"], wire["bankName"], wire["branchName"], wire["accountNumber"], wire["status"]))
        // The bank settles the wire later: the customer is told it is pending.
        waitFor("the pending message") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("W-5501") == true }
    }

    @Test
    fun extraAmountGoesToTheChosenTreatment() {
        // 150 against 120 leaves 30 extra, which brings up the treatment types.
        sendWire("150")
        // The extra 30 ILS: the customer keeps the first treatment, the main (SPOC) account.
        waitFor("the treatment types") { a.findViewById<View>(R.id.add_the_amount) != null }
        // Pressing add without picking keeps the first treatment.
        a.findViewById<View>(R.id.add_the_amount).performClick()
        // The wire records the unapplied treatment with the invoice's own account as its number.
        assertEquals(listOf("UnAppliedAmount", "ACC-7"), wire().let { listOf(it["treatmentType"], it["treatmentNumber"]) })
    }

    @Test
    fun extraAmountGoesToAnAccount() {
        sendWire("150")
        // screen is called again at each step, because each navigation shows a new view.
        pick(screen(R.id.nav_treatment_types), R.id.treatment_types, "Add to one of the accounts")
        screen(R.id.nav_treatment_types).findViewById<View>(R.id.add_the_amount).performClick()
        val accounts = screen(R.id.nav_treatment_accounts)
        pick(accounts, R.id.treatment_types, "Sales office")
        accounts.findViewById<View>(R.id.add_the_amount).performClick()
        // Choosing the sales office records a cash-on-account treatment numbered with that
        // sub-account.
        assertEquals(listOf("CashOnAccount", "ACC-7-2"), wire().let { listOf(it["treatmentType"], it["treatmentNumber"]) })
    }

    @Test
    fun extraAmountWithNoSubAccounts() {
        // The account has no sub-accounts: the accounts screen opens with none to choose from.
        (Backend.data["corporate"] as MutableMap<String, Any?>)["subAccounts"] = mutableListOf<Any?>()
        sendWire("150")
        pick(screen(R.id.nav_treatment_types), R.id.treatment_types, "Add to one of the accounts")
        screen(R.id.nav_treatment_types).findViewById<View>(R.id.add_the_amount).performClick()
        val accounts = screen(R.id.nav_treatment_accounts)
        // Waits for the view model's accounts to load, so zero rows means no accounts rather than
        // a list not yet loaded.
        waitFor("the accounts") { a.viewModelOf<TreatmentAccountsFragment, TreatmentAccountsVM>()?.accounts?.value != null }
        assertEquals(0, accounts.findViewById<RecyclerView>(R.id.treatment_types).childCount)
        // With nothing to choose, pressing add sends no wire, so the wires list stays absent or
        // empty.
        accounts.findViewById<View>(R.id.add_the_amount).performClick()
        assertEquals(true, (Backend.data["wires"] as? List<*>).isNullOrEmpty())
    }

    @Test
    fun extraAmountGoesToANumber() {
        sendWire("150")
        pick(screen(R.id.nav_treatment_types), R.id.treatment_types, "Add to a number")
        screen(R.id.nav_treatment_types).findViewById<View>(R.id.add_the_amount).performClick()
        val accounts = screen(R.id.nav_treatment_accounts)
        pick(accounts, R.id.treatment_types, "Quarry office")
        accounts.findViewById<View>(R.id.add_the_amount).performClick()
        // Only the account's active lines are offered; the first is chosen.
        val numbers = screen(R.id.nav_treatment_numbers)
        // 555007 must be listed while 555008 must not, since only active lines are offered.
        waitFor("the numbers") { numbers.findViewById<View>(R.id.numbers).shows("555007") }
        assertEquals(false, numbers.findViewById<View>(R.id.numbers).shows("555008"))
        numbers.findViewById<View>(R.id.add_the_amount).performClick()
        // The chosen line is recorded as 599555007, the listed 555007 with 599 before it.
        assertEquals(listOf("CashOnAccount", "599555007"), wire().let { listOf(it["treatmentType"], it["treatmentNumber"]) })
    }

    @Test
    fun wireShortOfTheInvoicesPaysPartOfThem() {
        // 100 against 120 falls 20 short, which brings up the notice that offers to lower the
        // invoice's amount.
        sendWire("100")
        // The wire does not cover the 120 ILS: the customer lowers the invoice's amount to the wire's.
        waitFor("the partial payment notice") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Modify invoice amount") == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val edit = screen(R.id.nav_invoices_amount_edit)
        waitFor("the invoice") { edit.findViewById<View>(R.id.invoices).shows("120") }
        val row = edit.findViewById<RecyclerView>(R.id.invoices).getChildAt(0)
        // Lowers the row's amount to the wire's 100.
        row.findViewById<EditText>(R.id.price_value).setText("100")
        waitFor { true }
        // If typing the amount alone has not enabled continuing, the row is also selected, so the
        // next click can proceed either way.
        if (!edit.findViewById<View>(R.id.continue_to_payment).isEnabled) row.performClick()
        edit.findViewById<View>(R.id.continue_to_payment).performClick()
        val wire = wire()
        // toPayAmount and the invoice's partialAmount are both 100, not the invoice's 120.
        assertEquals(listOf(100.0, "pending"), listOf(wire["toPayAmount"], wire["status"]))
        assertEquals(100.0, ((wire["invoicesDetails"] as List<*>).single() as Map<*, *>)["partialAmount"])
    }
}
