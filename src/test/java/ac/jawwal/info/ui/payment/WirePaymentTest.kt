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
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class WirePaymentTest : AppTest() {
    override fun seed() = seedWith("/bills.json")

    @Test
    fun wirePaymentForm() {
        signIn()
        // A corporate account's invoices screen opens the payment of its unpaid invoices so.
        val invoice = Invoice(accountNumber = "ACC-7", invoiceID = "INV-3", invoiceNumber = "3003", cycleDate = "2026/11/01", amount = 120.0, remainingAmount = 120.0)
        RuntimeEnvironment.getApplication().navigateNestedDestination(R.navigation.nav_payment, R.id.nav_select_invoices,
            SelectInvoicesFragment.navigateArgs(listOf(invoice), isCorp = true, accountNumber = "ACC-7"), CorporateActivity::class.java)
        val a: Activity = started()
        waitFor("the invoices to pay") { a.findViewById<View>(R.id.invoices)?.shows("120") == true }
        a.findViewById<RecyclerView>(R.id.invoices).getChildAt(0).performClick()
        a.findViewById<View>(R.id.continue_to_payment).performClick()
        waitFor("bank wire") { a.findViewById<View>(R.id.payment_types)?.shows("Bank wire payment") == true }
        val types = a.findViewById<RecyclerView>(R.id.payment_types)
        (0 until types.childCount).map { types.getChildAt(it) }.first { it.shows("Bank wire payment") }.performClick()
        a.findViewById<View>(R.id.pay_now).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the wire form") { a.findViewById<View>(R.id.form_items_list)?.let { it is RecyclerView && it.childCount > 0 } == true }
        assertEquals("ACC-7", Backend.requests("api/payment/AllowedToUseWire").single().param("accountNumber"))
        val dump = StringBuilder()
        fun d(v: View, p: String = ""): Unit { dump.append(p + v.javaClass.simpleName + " " + (runCatching { a.resources.getResourceEntryName(v.id) }.getOrNull()) + " " + ((v as? android.widget.TextView)?.text ?: "") + " " + v.isShown + "\n"); (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { d(g.getChildAt(it), "$p  ") } } }
        d(a.findViewById(R.id.form_items_list)); println(dump)
    }
}
