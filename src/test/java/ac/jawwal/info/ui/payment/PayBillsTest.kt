/*
 * Drives the bill payment flow from start to finish through the UI, against the stub backend
 * seeded from the bills fixture. chooseInvoice opens the bills screen, picks the first unpaid
 * invoice in the sheet dialog and continues to the payment types. pay then picks a type and
 * confirms it, and sendTheWalletNumber carries the wallet path on to the code screen. Each test
 * builds on that chain in order, because every helper reads views from the sheet field that
 * chooseInvoice sets. Assertions check both what the screens show and what the backend recorded:
 * requests, invoice status, wallet balance and the card page.
 */
package ac.jawwal.info.ui.payment

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.stub.Backend
import ac.jawwal.stub.Reply
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PayBillsTest : AppTest() {
    /**
     * Loads the bills fixture as this class's starting data.
     */
    override fun seed() = seedWith("/bills.json")

    /**
     * Root view of the payment sheet's dialog window; chooseInvoice sets it, so find and has work
     * only after that call.
     */
    private lateinit var sheet: View

    /**
     * Throws with the id's resource entry name instead of returning null, so a missing view says
     * which id was looked up.
     */
    private fun <T : View> find(id: Int): T = sheet.findViewById<T>(id) ?: error("no view " + sheet.resources.getResourceEntryName(id))
    /**
     * Does not throw, so it can guard find inside waitFor conditions while a view may not exist
     * yet.
     */
    private fun has(id: Int) = sheet.findViewById<View>(id) != null

    /** From the bills screen, "Pay bills" opens the sheet of unpaid invoices; the customer picks the latest. */
    private fun chooseInvoice() {
        // Signs in and loads the user info synchronously first, so the bills screen opens with a
        // customer already known.
        signIn()
        runBlocking { UserInfoManager.loadUserInfo() }
        // Passes total_due_bills of 200.5 as the argument the bill screen is started with.
        val a = openGraph(R.navigation.nav_bills, R.id.nav_bill, bundleOf("total_due_bills" to 200.5f))
        // The button is pressed only once the bills list shows 120, so the click lands on a loaded
        // screen.
        waitFor("the invoices") { a.findViewById<View>(R.id.rvBills).shows("120") }
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // The sheet opens as a dialog, and its decor view becomes the root for every later find
        // and has.
        sheet = dialog().window!!.decorView
        // has is checked before find because the invoices list may not be inflated yet, and find
        // would throw.
        waitFor("the invoices to pay") { has(R.id.invoices) && find<View>(R.id.invoices).shows("80.5") }
        // Nothing chosen: continuing is refused.
        find<View>(R.id.continue_to_payment).performClick()
        // Gives the refused click's effects a chance to run before the next line checks that no
        // request went out.
        waitFor { true }
        // No payment types request means the click did not move on with nothing chosen.
        assertTrue(Backend.requests("api/Payment/GetPaymnetTypes").isEmpty())
        // Selecting the first row raises the selected total to 120.
        find<RecyclerView>(R.id.invoices).getChildAt(0).performClick()
        waitFor("the selected total") { find<View>(R.id.total_selected_price).shows("120") }
        find<View>(R.id.continue_to_payment).performClick()
        // The wallet type in the list shows that the payment types have loaded.
        waitFor("the payment types") { has(R.id.payment_types) && find<View>(R.id.payment_types).shows("Jawwal Pay") }
    }

    /** Chooses the payment type showing [name] and confirms paying. */
    private fun pay(name: String) {
        // Only rows the RecyclerView has laid out are searched (childCount and getChildAt), and
        // first throws if no row shows name.
        val types = find<RecyclerView>(R.id.payment_types)
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.shows(name) }.performClick()
        find<View>(R.id.pay_now).performClick()
        // The confirmation is a separate dialog, so it is taken from ShadowDialog's latest dialog,
        // not from the sheet.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
    }

    /** Pays by Jawwal Pay and sends the wallet number 0598765432, as the customer does once the gateway's token is back. */
    private fun sendTheWalletNumber() {
        pay("Jawwal Pay")
        waitFor("the wallet login") { has(R.id.send_pin) }
        // The gateway's token comes back while the customer types the wallet number; the number is sent with it.
        val login = androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(find(R.id.send_pin))
        // Reads the private token field of the fragment that holds the send button, by reflection;
        // typing waits until that field is non-empty.
        waitFor("the gateway token") { (login.javaClass.getDeclaredField("token").apply { isAccessible = true }.get(login) as String).isNotEmpty() }
        // Only the digits after the leading ones are typed; the SMS lookup in payByJawwalPay uses
        // the wallet's full international form.
        find<EditText>(R.id.number).setText("98765432")
        find<View>(R.id.send_pin).performClick()
        // The code screen is recognized by its confirm button.
        waitFor("the code screen") { has(R.id.confirm_btn) }
    }

    @Test
    fun payByCardOpensTheCardForm() {
        chooseInvoice()
        pay("Credit or debit card")
        // lastLoadDataWithBaseURL stays null until the WebView is given data, so the wait ends
        // only once the form is loaded.
        waitFor("the card form") { has(R.id.webView) && shadowOf(find<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        // The page is the form itself, not the JSON around it.
        val page = shadowOf(find<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        // The page string is also the assertion message, so a failure prints the page.
        assertTrue(page, page.startsWith("<html>") && page.contains("Amount 120.00 ILS"))
        // Exactly one tokenization request must have been sent, and its invoices field lists only
        // invoice 3003, the one chosen.
        assertEquals(listOf("3003"), Backend.requests("api/payment/CreateTokenizationInvoicePayment").single()
            .field("invoices").let { (it as List<*>).map { i -> (i as Map<*, *>)["invoiceNumber"] } })
        // The card network settles the order; until then the invoice stays unpaid.
        assertEquals(0L, (Backend.customer("0599123456")!!["invoices"] as List<Map<*, *>>)[0]["status"])
    }

    @Test
    fun payByJawwalPay() {
        // Seeds a wallet with 500.0; paying the 120 invoice must leave 380.0, as the last
        // assertion checks.
        Backend.data["wallets"] = mutableListOf(mutableMapOf<String, Any?>("number" to "00970598765432", "balance" to 500.0))
        chooseInvoice()
        sendTheWalletNumber()
        // The code is the text of the last SMS sent to the wallet's number.
        val code = Backend.sms.last { it.first == "00970598765432" }.second
        // Each of the five boxes gets one character of the code, by index.
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5)
            .forEachIndexed { i, id -> find<EditText>(id).setText(code[i].toString()) }
        find<View>(R.id.confirm_btn).performClick()
        waitFor("the payment status") { has(R.id.payment_status) && find<View>(R.id.payment_status).shows("Successful") }
        // Status 1 marks the first invoice paid, where the tests that do not pay expect 0.
        assertEquals(1L, (Backend.customer("0599123456")!!["invoices"] as List<Map<*, *>>)[0]["status"])
        assertEquals(380.0, (Backend.data["wallets"] as List<Map<*, *>>)[0]["balance"])
    }

    @Test
    fun confirmRefusedByTheGatewayShowsAnError() {
        // The gateway answers the code with HTTP 401 and no envelope.
        Backend.route("POST", "api/InvoicePayment/ConfirmPayment", auth = false) { Reply(401, null) }
        // The route is replaced before the flow starts, so it is in place when the code is
        // confirmed.
        chooseInvoice()
        sendTheWalletNumber()
        // Any code works here, because the replaced route answers 401 whatever is sent.
        listOf(R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5).forEach { find<EditText>(it).setText("1") }
        find<View>(R.id.confirm_btn).performClick()
        waitFor("the error") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Something went wrong with the payment") == true }
        // The invoice keeps status 0: a refused confirmation leaves it unpaid.
        assertEquals(0L, (Backend.customer("0599123456")!!["invoices"] as List<Map<*, *>>)[0]["status"])
    }

    @Test
    fun paySavedCardByItsToken() {
        // Gives the customer one saved card, whose token the card page must carry.
        Backend.customer("0599123456")!!["cards"] = mutableListOf(mapOf("id" to "C-1", "cardNumber" to "4111 **** **** 1111", "cardType" to "Visa", "token" to "tok_9f2"))
        chooseInvoice()
        // With a saved card on file, choosing the card type leads to a list of cards before the
        // card form.
        pay("Credit or debit card")
        // The saved cards are offered with a new card; the customer picks the saved one.
        waitFor("the saved cards") { has(R.id.payment_types) && find<View>(R.id.payment_types).shows("**** 1111") }
        // The same payment_types list now holds the card choices; the saved card is matched by its
        // masked last four digits.
        val cards = find<RecyclerView>(R.id.payment_types)
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { it.shows("**** 1111") }.performClick()
        find<View>(R.id.pay_now).performClick()
        waitFor("the card form") { has(R.id.webView) && shadowOf(find<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        // The saved card's token is set as a form value in the loaded page, so the card is paid by
        // its token.
        assertTrue(shadowOf(find<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("value='tok_9f2'"))
    }
}
