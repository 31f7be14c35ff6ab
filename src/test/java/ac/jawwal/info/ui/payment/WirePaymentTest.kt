package ac.jawwal.info.ui.payment

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragment
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen holds the whole wire form, as a phone does: its text rows are not recycled while typing.
@Config(qualifiers = "w411dp-h1400dp")
class WirePaymentTest : AppTest() {
    override fun seed() = seedWith("/bills.json")

    private lateinit var a: Activity

    /** Pays the account's invoice of 120 ILS by a wire of [amount] ILS: its form filled and sent. */
    private fun sendWire(amount: String) {
        signIn()
        // A corporate account's invoices screen opens the payment of its unpaid invoices so; the account may pay by wire.
        val invoice = Invoice(accountNumber = "ACC-7", invoiceID = "INV-3", invoiceNumber = "3003", cycleDate = "2026/11/01", amount = 120.0, remainingAmount = 120.0)
        RuntimeEnvironment.getApplication().navigateNestedDestination(R.navigation.nav_payment, R.id.nav_select_invoices,
            SelectInvoicesFragment.navigateArgs(listOf(invoice), isCorp = true, accountNumber = "ACC-7"), CorporateActivity::class.java)
        a = started()
        waitFor("the invoices to pay") { a.findViewById<View>(R.id.invoices)?.shows("120") == true }
        a.findViewById<RecyclerView>(R.id.invoices).getChildAt(0).performClick()
        waitFor("the selected total") { a.findViewById<View>(R.id.total_selected_price).shows("120") }
        a.findViewById<View>(R.id.continue_to_payment).performClick()
        waitFor("bank wire") { a.findViewById<View>(R.id.payment_types)?.shows("Bank wire payment") == true }
        val types = a.findViewById<RecyclerView>(R.id.payment_types)
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.shows("Bank wire payment") }.performClick()
        a.findViewById<View>(R.id.pay_now).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the wire form") { a.findViewById<View>(R.id.form_items_list)?.let { it is RecyclerView && it.childCount > 0 } == true }
        assertEquals("ACC-7", Backend.requests("api/payment/AllowedToUseWire").single().param("accountNumber"))
        val form = a.findViewById<RecyclerView>(R.id.form_items_list)
        fun row(i: Int): View = form.findViewHolderForAdapterPosition(i)!!.itemView
        // Wire id, amount (the currency, bank and branch keep their first choices), date and IBAN.
        row(0).findViewById<EditText>(R.id.text).setText("W-5501")
        row(1).findViewById<EditText>(R.id.text).setText(amount)
        row(3).performClick()
        waitFor("the date picker") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.google.android.material.R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        row(6).findViewById<EditText>(R.id.text).setText("PS92PALS000000000400123456702")
        a.findViewById<View>(R.id.pay_now).performClick()
    }

    private fun wire(): Map<*, *> {
        waitFor("the wire") { (Backend.data["wires"] as? List<*>)?.isNotEmpty() == true }
        return (Backend.data["wires"] as List<Map<*, *>>).single()
    }

    @Test
    fun wireCoveringTheInvoices() {
        sendWire("120")
        val wire = wire()
        assertEquals(listOf("W-5501", 120.0, "ILS", "Bank of Palestine", "Ramallah", "ACC-7", "pending"),
            listOf(wire["wireId"], wire["wireAmount"], wire["wireCurrency"], wire["bankName"], wire["branchName"], wire["accountNumber"], wire["status"]))
        // The bank settles the wire later: the customer is told it is pending.
        waitFor("the pending message") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("W-5501") == true }
    }

    @Test
    fun extraAmountGoesToTheChosenTreatment() {
        sendWire("150")
        // The extra 30 ILS: the customer keeps the first treatment, the main (SPOC) account.
        waitFor("the treatment types") { a.findViewById<View>(R.id.add_the_amount) != null }
        a.findViewById<View>(R.id.add_the_amount).performClick()
        assertEquals(listOf("UnAppliedAmount", "ACC-7"), wire().let { listOf(it["treatmentType"], it["treatmentNumber"]) })
    }
}
