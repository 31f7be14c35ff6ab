package ac.jawwal.info.ui.bills

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.adapter.InvoiceAdapter
import ac.jawwal.info.ui.bills.index.adapter.InvoiceViewHolder
import ac.jawwal.info.ui.bills.index.model.BillConstants
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.widget.chart.RoundedBarChart
import ac.jawwal.stub.Backend
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.data.BarDataSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class BillsTest : AppTest() {
    override fun seed() = seedWith("/bills.json")

    /** The saved preferences outlive a test in this JVM: the fixed-line flag of one test must not reach the next. */
    @After
    fun clearFixedLineFlag() {
        Preferences.isPaltelCustomer = false
        Preferences.customerType = ac.jawwal.info.ui.main.home.model.InfoCustomerType.JAWWAL.value
    }

    /** Signs in, loads the customer as the home screen does and opens the bills screen as its bills card does. */
    private fun openBills(): Activity {
        signIn()
        runBlocking { UserInfoManager.loadUserInfo() }
        return openGraph(R.navigation.nav_bills, R.id.nav_bill, bundleOf("total_due_bills" to 200.5f)).also { a -> waitFor("the invoices") { a.findViewById<View>(R.id.rvBills).shows("120") } }
    }

    private fun Activity.row(i: Int): View = findViewById<RecyclerView>(R.id.rvBills).getChildAt(i)

    @Test
    fun billsChartByTypeAndPdf() {
        val a = openBills()
        // The chart draws the invoices given, oldest first.
        val set = a.findViewById<RoundedBarChart>(R.id.chart).data.getDataSetByIndex(0) as BarDataSet
        assertEquals(listOf(64f, 80.5f, 120f), set.values.map { it.y })
        assertEquals(true, a.findViewById<View>(R.id.layout_total_bills_card).shows("200.5"))
        // "View all" of the unpaid bills lists both unpaid invoices by type.
        a.row(0).findViewById<View>(R.id.view_all).performClick()
        waitFor("the unpaid bills") { a.findViewById<View>(R.id.rvBills).let { it.shows("80.5") && it.shows("120") && !it.shows("64") } }
        // The download icon of an invoice fetches its PDF and opens the viewer.
        a.row(1).findViewById<View>(R.id.iv_download).performClick()
        waitFor("the PDF viewer") { a.findViewById<View>(R.id.pdfView) != null }
        assertEquals("p2", Backend.requests("api/Invoices/GetInvoicePDF").single().field("pdfParam"))
        // Saving it where it cannot be written tells so instead of closing the app.
        a.findViewById<View>(R.id.download2).performClick()
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unpaidBillRowShowsItsDueDateAfterAPaidBill() {
        val list = openBills().findViewById<RecyclerView>(R.id.rvBills)
        val bills = (list.adapter as InvoiceAdapter).currentList
        val row = list.findViewHolderForAdapterPosition(bills.indexOfFirst { it?.status == BillConstants.UNPAID_INVOICE && it.invoiceType == BillConstants.VIEW_TYPE_INVOICE }) as InvoiceViewHolder
        val bill = bills[row.bindingAdapterPosition]!!
        // The row, as the list recycles it: first a paid bill, then the unpaid one, whose due date shows again.
        row.bind(bill.copy(status = BillConstants.PAID_INVOICE), isCorporate = false, showNumber = false)
        assertEquals(false, row.binding.tvPaidBefore.isShown)
        row.bind(bill, isCorporate = false, showNumber = false)
        assertTrue(row.binding.tvPaidBefore.isShown)
    }

    @Test
    fun refreshAfterPayingDisablesPay() {
        val a = openBills()
        val pay = a.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        assertTrue(pay.isEnabled)
        // The bills are paid elsewhere; a pull to refresh leaves nothing to pay.
        @Suppress("UNCHECKED_CAST")
        (Backend.customer("0599123456")!!["invoices"] as List<MutableMap<String, Any?>>).forEach { it["status"] = 1 }
        val refresh = a.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the paid bills") { !pay.isEnabled }
    }

    @Test
    fun billDetailsAndCallDetails() {
        // A customer with fixed lines: the login saves the flag, details come per line.
        Backend.customer("0599123456")!!["isPaltelCustomer"] = true
        Preferences.isPaltelCustomer = true
        val a = openBills()
        a.row(1).performClick()
        val sheet = dialog().window!!.decorView
        waitFor("the bill details") { sheet.shows("599123456") }
        // Opening the line shows its charges by category; a charge opens its calls.
        sheet.findViewById<RecyclerView>(R.id.details).getChildAt(0).findViewById<View>(R.id.closed_layout).performClick()
        waitFor("the charges") { sheet.shows("Local calls") && sheet.shows("18.3") }
        val charges = sheet.findViewById<RecyclerView>(R.id.details_list)
        charges.getChildAt(0).performClick()
        waitFor("the calls") { sheet.shows("0598111222") }
        assertEquals(false, sheet.shows("0598333444"))
        // The calls replace the bill details in the sheet, not lie over them.
        assertEquals(false, sheet.shows("18.3"))
        // Each call gives its start time and day.
        assertEquals(true, sheet.shows("Time: 10:12:00") && sheet.shows("Date: 03-11-2026"))
        assertEquals("I-1", Backend.requests("api/invoices/GetCallsDetails").single().param("infoId"))
    }

    @Test
    fun billDetailsRestoredWithTheScreenClose() {
        Backend.customer("0599123456")!!["isPaltelCustomer"] = true
        Preferences.isPaltelCustomer = true
        val a = openBills()
        a.row(1).performClick()
        waitFor("the bill details") { dialog().window!!.decorView.shows("599123456") }
        // Rotated: the restored details have lost their callback, so their sheet closes.
        a.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun installmentsAndDeviceDetails() {
        val a = openBills()
        waitFor("the instalments loaded") {
            Backend.requests("api/CustomerInfo/Installments").isNotEmpty() && !a.findViewById<View>(R.id.loading).findViewById<View>(R.id.progress).isShown
        }
        a.findViewById<View>(R.id.layout_handset).performClick()
        waitFor("the instalments") { a.findViewById<View>(R.id.list)?.shows("Galaxy A55") == true }
        a.findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<View>(R.id.lbl_details).performClick()
        val sheet = dialog().window!!.decorView
        waitFor("the device details") { sheet.shows("6.6 inch") }
        assertEquals("D-1", Backend.requests("api/CustomerInfo/GetDeviceDetails").single().param("deviceId"))
    }

    @Test
    fun devicesRouteFetchesInstallmentsThatOpenOnTap() {
        signIn()
        val a = openGraph(R.navigation.nav_bills, R.id.nav_installments)
        waitFor("the instalments") { a.findViewById<View>(R.id.list)?.shows("Galaxy A55") == true }
        a.findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick()
        waitFor("the instalment's details") { a.findViewById<View>(R.id.list).shows("1050") }
    }

    @Test
    fun fixedLineBillsPdfAndOpenBills() {
        val c = Backend.customer("0599123456")!!
        c["bills"] = listOf(mapOf("billNo" to 7001, "amount" to 95.5, "cycle" to "11/2026", "dueDate" to "2026/12/10", "billType" to "u"),
            mapOf("billNo" to 7000, "amount" to 60.0, "cycle" to "10/2026", "dueDate" to "2026/11/10", "billType" to "p"))
        Preferences.customerType = ac.jawwal.info.ui.main.home.model.InfoCustomerType.PALTEL.value
        Preferences.isPaltelCustomer = true
        signIn()
        UserInfoManager.userInfo.value = runBlocking { UserInfoManager.loadUserInfo() }
        val a = openGraph(R.navigation.nav_bills, R.id.nav_bill, bundleOf("total_due_bills" to 95.5f))
        waitFor("the bills and their instalments") { a.findViewById<View>(R.id.rvBills).shows("95.5") && Backend.requests("api/Invoices/GetInstallments").isNotEmpty() }
        // Paying lists the open bills only.
        a.window.decorView.click(a.getString(R.string.pay_bills))
        val sheet = dialog()
        waitFor("the open bills") { sheet.findViewById<View>(R.id.invoices)?.shows("95.5") == true }
        assertEquals(false, sheet.findViewById<View>(R.id.invoices).shows("60"))
        sheet.dismiss()
        // A bill's PDF.
        val bills = a.findViewById<RecyclerView>(R.id.rvBills)
        (0 until bills.childCount).map { bills.getChildAt(it).findViewById<View>(R.id.iv_download) }.first { it != null }.performClick()
        waitFor("the PDF viewer") { a.findViewById<View>(R.id.pdfView) != null }
        assertEquals("7001", Backend.requests("api/Invoices/FixedlineGetBillPDF").single().param("invoiceNo"))
    }
}
