package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.adapter.InvoiceViewHolder
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.stub.Backend
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaltelInvoicesTest : PaltelCorpTest() {
    /** The account's invoices: data IP invoices first, then the fixed line tab, which holds the unpaid one. */
    private fun openFixedLineInvoices(): android.app.Activity = openCorp(R.id.nav_invoices_paltel, Bundle().apply {
        putString("selectedAccountNo", "1001"); putString("selectedAccountName", "Nablus Trading Co")
        putSerializable("allAccounts", arrayOf(RootAccountPaltel("1001", "Nablus Trading Co")))
    }).also {
        it.waitText("2026-10-31")
        it.findViewById<TabLayout>(R.id.accounts_tab).getTabAt(1)!!.select()
    }

    @Test
    fun invoicesSummaryAndDetails() {
        val invoices = openFixedLineInvoices()
        // The row shows the seeded due date, which the app reads as "dd-MM-yyyy".
        invoices.waitText(invoices.getString(R.string.to_be_paid_before, "20 Dec 2026"))
        invoices.click("2026-11-30")
        invoices.waitText("20-12-2026")
        invoices.click(invoices.getString(R.string.invoice_details))
        invoices.waitText("022950003")
        assertEquals("INV-501", Backend.requests("api/invoices/fixedline/GetBillDetails").single().param("InvoiceId"))
    }

    @Test
    fun unpaidBillRowShowsNoPartPaymentOfTheBillItShowedBefore() {
        val invoices = openFixedLineInvoices()
        invoices.waitText("2026-11-30")
        val list = invoices.findViewById<RecyclerView>(R.id.rvBills)
        val bills = (list.adapter as InvoiceAdapter).currentList
        val bill = bills.first { it.invoiceID == "INV-501" }
        val row = list.findViewHolderForAdapterPosition(bills.indexOf(bill)) as InvoiceViewHolder
        // The row, as the list recycles it: first a partly paid bill, then the unpaid one (as the screen binds it).
        row.bind(bill.copy(remainingAmount = 100.0, billPaidAmount = 20.5, paidDate = "2026/12/01"), isSpoc = true, isCorporate = true, showNumber = true)
        assertTrue(row.binding.tvPartiallyPaid.shows("20.5"))
        row.bind(bill, isSpoc = true, isCorporate = true, showNumber = true)
        assertFalse(row.binding.tvPartiallyPaid.isShown)
    }
}
