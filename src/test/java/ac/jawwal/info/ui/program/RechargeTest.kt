/*
 * Exercises the recharge screen against the stub backend for a signed-in prepaid customer, a guest
 * and a mix-refill customer. The tests cover recharging another number that is saved as a
 * favourite, typing an international number, paying by a saved card, paying as a guest by card, a
 * voucher and a mix refill. The screen is opened through the program navigation graph with
 * arguments from RechargeBalanceFragment.navigateArgs. Most tests then wait until settled reports
 * the screen quiet, because the payment choices reload whenever a load ends. Results are read back
 * from the stub's recorded requests and customer records.
 */
package ac.jawwal.info.ui.program

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.program.recharge.viewmodel.RechargeBalanceVM
import ac.jawwal.info.ui.services.transfer.viewmodel.FavoriteNumbersVM
import ac.jawwal.info.widget.number_picker.NumberPicker
import ac.jawwal.stub.Backend
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.job
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RechargeTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    /** Opens recharge as the home screen's balance card does, for a prepaid customer. */
    private fun openRecharge(): Activity {
        signIn()
        val a = openGraph(R.navigation.nav_program, R.id.nav_recharge_balance, RechargeBalanceFragment.navigateArgs(25.5, 1))
        // displayedValues stays null until the amounts arrive, so this wait marks the first load
        // done.
        waitFor("the amounts") { a.findViewById<NumberPicker>(R.id.number_picker).displayedValues != null }
        // The screen reloads its payment choices (dropping a choice made) each time one of its loads ends.
        waitFor("the screen to settle") { a.settled() }
        return a
    }

    /** The recharge screen's view models have no request under way, and its payment choices show the last ones they gave. */
    private fun Activity.settled(): Boolean {
        // lastOrNull picks the newest RechargeBalanceFragment; with none yet, false makes waitFor
        // keep polling.
        val screen = fragments().lastOrNull { it is RechargeBalanceFragment } ?: return false
        // ViewModelProvider with the fragment as owner returns the fragment's existing instances,
        // so the checks see the screen's live state.
        val recharge = ViewModelProvider(screen)[RechargeBalanceVM::class.java]
        val types = findViewById<RecyclerView>(R.id.payment_types)
        // Settled needs all of these at once: no child job left in either view model's scope, an
        // idle main looper, the adapter's list equal to the view model's current payment types,
        // and every item laid out as a child. One condition alone could hold while a reload is
        // still reaching the list.
        return listOf(recharge, ViewModelProvider(screen)[FavoriteNumbersVM::class.java]).all { it.scope.coroutineContext.job.children.none() } &&
            shadowOf(Looper.getMainLooper()).isIdle && (types.adapter as ListAdapter<*, *>).currentList == recharge.paymentTypes.value &&
            types.childCount == types.adapter!!.itemCount
    }

    @Test
    fun otherNumberIsSavedAsFavouriteAndRecharged() {
        val a = openRecharge()
        // Tab 1 is the second tab, which shows the field for another number.
        a.findViewById<TabLayout>(R.id.msisdn_tab).getTabAt(1)!!.view.performClick()
        waitFor("the number field") { a.findViewById<View>(R.id.number).isShown }
        // A number too short is refused with the alert, and nothing is sent.
        a.findViewById<EditText>(R.id.number).setText("059912345")
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the alert") { a.findViewById<View>(R.id.alert).isShown }
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // The number is offered as a favourite; the customer saves it, and the recharge goes on.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The save request comes after the dialog is confirmed, so the test waits for it rather
        // than checking at once.
        waitFor("the favourite to be saved") { Backend.requests("api/TopupTransfer/SaveFavoriteNumber").isNotEmpty() }
        // The number is stored without its leading zero: 0599765432 becomes 599765432.
        assertEquals(listOf("599765432"), Backend.customer("0599123456")!!["favoriteNumbers"])
        // The recharge goes on: the customer is asked to confirm the recharge of that number.
        waitFor("the recharge confirmation") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("recharge 20 for 599765432") } }
    }

    @Test
    fun internationalNumberTypedBecomesLocal() {
        val a = openRecharge()
        a.findViewById<TabLayout>(R.id.msisdn_tab).getTabAt(1)!!.view.performClick()
        waitFor("the number field") { a.findViewById<View>(R.id.number).isShown }
        // Typed key by key, the field holds "0097" on the way to "00972".
        val number = a.findViewById<EditText>(R.id.number)
        "00972599765432".forEach { number.append("$it") }
        // The leading 00972 becomes a single 0, so 00972599765432 ends as 0599765432.
        assertEquals("0599765432", number.text.toString())
    }

    @Test
    fun rechargeByASavedCardOpensTheCardPage() {
        // The card is added before openRecharge so that the saved cards include it. The card page
        // must carry its token.
        Backend.customer("0599123456")!!["cards"] = mutableListOf(mapOf("id" to "C-1", "cardNumber" to "4111 **** **** 1111", "cardType" to "Visa", "token" to "tok_9f2"))
        val a = openRecharge()
        // The card choice (after Jawwal Pay), then the saved card.
        a.findViewById<RecyclerView>(R.id.payment_types).getChildAt(1).performClick()
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the saved cards") { a.findViewById<View>(R.id.pay_now) != null && a.findViewById<View>(R.id.payment_types).shows("**** 1111") }
        val cards = a.findViewById<RecyclerView>(R.id.payment_types)
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { it.shows("**** 1111") }.performClick()
        a.findViewById<View>(R.id.pay_now).performClick()
        // The web view is loaded with HTML data, not a URL. Robolectric's shadow records the last
        // such load, which stays null until the page is built.
        waitFor("the card page") { a.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        val page = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("Amount 20.00 ILS") && page.contains("value='tok_9f2'"))
        // DestNum is the signed-in number without its leading zero, and the amount is 20 because
        // the picker was left as it opened.
        assertEquals(mapOf("DestNum" to "599123456", "amount" to "20", "cardId" to "C-1"), Backend.requests("api/Recharge/CreateCardsPayment").single().json)
    }

    @Test
    fun rechargeWithVoucher() {
        val a = openRecharge()
        // The vouchers choice (the last one) hides the amounts: the voucher's own value counts.
        val types = a.findViewById<RecyclerView>(R.id.payment_types)
        // childCount - 1 is the last laid-out row, the vouchers choice.
        types.getChildAt(types.childCount - 1).performClick()
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the voucher sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.enter_number) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.enter_number).setText("1234567890123")
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        // This is an identity comparison: the wait ends once some dialog other than the voucher
        // sheet is the latest.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog() !== sheet }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the voucher") { Backend.requests("api/RefillVoucher/RefillVoucher").isNotEmpty() }
        waitFor("the voucher message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("recharged with 20 ILS") } }
        // The opening balance of 25.5 plus the voucher's 20 gives 45.5.
        assertEquals(45.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
        assertTrue((Backend.data["vouchers"] as List<Map<*, *>>)[0]["used"] == true)
    }

    @Test
    fun guestRechargeByCardOpensTheCardPage() {
        // No one signed in: the guest home's recharge card, for a number the guest types.
        val a = openGraph(R.navigation.nav_program, R.id.nav_recharge_balance, RechargeBalanceFragment.navigateArgs(0.0, 2))
        waitFor("the amounts") { a.findViewById<NumberPicker>(R.id.number_picker).displayedValues?.toList() == listOf("10", "20", "50") }
        waitFor("the screen to settle") { a.settled() }
        // A number with another "05" in it: only its leading zero goes.
        Backend.customers().add(mutableMapOf("msisdn" to "0591050123"))
        a.findViewById<EditText>(R.id.number).setText("0591050123")
        // Value 2 selects the third displayed amount, 50, which the card page then shows as 50.00.
        a.findViewById<NumberPicker>(R.id.number_picker).value = 2
        // The card choice (after Jawwal Pay): the payment gateway's token, then the card page.
        a.findViewById<RecyclerView>(R.id.payment_types).getChildAt(1).performClick()
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the card page") { a.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        val page = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("Amount 50.00 ILS"))
        val order = (Backend.data["cardOrders"] as List<Map<*, *>>).single()
        // The card order keeps the number as typed, with its leading zero. Its status stays
        // pending because no payment completes in the test.
        assertEquals(listOf("0591050123", "pending"), listOf(order["recharge"], order["status"]))
        assertEquals("onlinepayment.example", Backend.requests("api/Recharge/CreateCardsPayment").single().host)
    }

    @Test
    fun mixRefillAddsToTheBalance() {
        // Payment type 3 and the mix amounts are set before signIn, so the screen sees them from
        // its first load.
        Backend.customer("0599123456")!!["customerPaymentType"] = 3
        Backend.data["mixRefillAmounts"] = listOf(15, 30)
        signIn()
        val a = openGraph(R.navigation.nav_program, R.id.nav_recharge_balance, RechargeBalanceFragment.navigateArgs(25.5, 3))
        val types = a.findViewById<RecyclerView>(R.id.payment_types)
        // The mix refill row exists only once the payment types have loaded, so the test waits for
        // its label.
        waitFor("the mix refill choice") { types.shows(a.getString(R.string.mix_refill)) }
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.shows(a.getString(R.string.mix_refill)) }.performClick()
        waitFor("the mix amounts") { a.findViewById<NumberPicker>(R.id.number_picker).displayedValues?.toList() == listOf("15", "30") }
        val picker = a.findViewById<NumberPicker>(R.id.number_picker)
        // The amount is read from the picker rather than fixed, so the checks hold whichever of 15
        // and 30 is selected.
        val amount = picker.displayedValues[picker.value]
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the answer") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("$amount ILS were added to your balance") } }
        assertEquals(listOf(amount.toInt()), Backend.customer("0599123456")!!["mixRefills"])
        // For example, 25.5 plus 15 gives 40.5.
        assertEquals(25.5 + amount.toInt(), (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }
}
