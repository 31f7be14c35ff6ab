/*
 * Drives the corporate menu's invoice screens against the Backend's seeded corporate data: the
 * paid and unpaid invoice tabs with their pay sheet, previous debt, account information, reports,
 * transactions and aggregated invoices. Each test opens the menu with openMenu and taps by visible
 * text or view id. It then checks the request the screen sent, reading query parameters with param
 * and JSON bodies through Backend.parse.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view.PDFViewer

class CorpInvoicesTest : CorpTest() {
    @Test
    fun invoicesAndTheirPdf() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_invoices))
        // The first sub-account ("Head Office") and its paid invoices show first; tapping one asks for its PDF.
        screen.click("65.0")
        waitFor("the PDF request") { Backend.requests("api/Invoices/GetInvoicePDF").isNotEmpty() }
        // The PDF request carries its parameter in the JSON body, so it is read through
        // Backend.parse rather than param; single also proves the tap sent exactly one request.
        assertEquals("pdf-480", (Backend.parse(Backend.requests("api/Invoices/GetInvoicePDF").single().body) as Map<*, *>)["pdfParam"])
        // last takes the newest GetCustomerInvoices request, so the check holds however many times
        // the list was loaded before.
        assertEquals("1001", Backend.requests("api/Invoices/GetCustomerInvoices").last().param("AccountNumber"))
    }

    @Test
    fun unpaidTabListsUnpaidBillsToPay() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_invoices))
        screen.find("65.0")
        // Each row shows its seeded due date, which the app reads as "yyyy/MM/dd".
        screen.find(corp.getString(R.string.to_be_paid_before, "20/10/2026"))
        // Tab index 1 is the unpaid tab: after tapping it, the 80.0 invoice shows with its own due
        // date and the paid 65.0 row is gone.
        screen.findViewById<TabLayout>(R.id.pay_segment).getTabAt(1)!!.view.performClick()
        screen.find("80.0")
        screen.find(corp.getString(R.string.to_be_paid_before, "20/11/2026"))
        assertFalse(screen.shows("65.0"))
        // The pay action shows with the unpaid bills; its sheet shows each bill's due date and cycle.
        assertTrue(screen.findViewById<android.view.View>(R.id.action).isShown)
        screen.findViewById<android.view.View>(R.id.action).findViewById<android.view.View>(R.id.button).performClick()
        val sheet = dialog().window!!.decorView
        sheet.find(corp.getString(R.string.due_on, "20/11/2026"))
        // invoice_for_month is given the cycle as month then year, so the 2026/11 cycle reads "11,
        // 2026".
        sheet.find(corp.getString(R.string.invoice_for_month, "11, 2026"))
    }

    @Test
    fun previousDebtAndAccountInformation() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_previous_debt))
        screen.find("80.0")
        corp.onBackPressedDispatcher.onBackPressed()
        // Back from the debt list returns to the menu, whose account information opens as a
        // separate activity, read through started().
        screen.click(corp.getString(R.string.account_info))
        started().window.decorView.find("Omar Saleh")
    }

    @Test
    fun reportOpensAsPdf() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_reports))
        // The note is found before a report is tapped, so the report list has loaded by then.
        screen.find("Reports cover the last six months.")
        screen.click("Usage summary")
        // The PDF viewer sits in a child fragment manager of one of the activity's fragments, so
        // the search goes one level down into each of them.
        waitFor("the report's PDF") { corp.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is PDFViewer } }
        assertEquals("R1", Backend.requests("api/Report/Generate").single().param("ReportId"))
    }

    @Test
    fun transactions() {
        val corp = openMenu()
        corp.window.decorView.click(corp.getString(R.string.corp_menu_transactions))
        corp.window.decorView.find("Night Internet")
        assertEquals("1001", Backend.requests("api/Transactions/Records").last().param("AccountNumber"))
    }

    @Test
    fun aggregatedInvoicesOfANumberInACycle() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_aggregate_invoices))
        screen.click("0599555001")
        screen.findViewById<android.view.View>(R.id.showCyclesButton).performClick()
        val sheet = dialog().window!!.decorView
        sheet.click("November 2026")
        sheet.findViewById<android.view.View>(R.id.downloadInvoices).performClick()
        waitFor("the invoices' PDF") { Backend.requests("api/Report/GetAccountInvoices").isNotEmpty() }
        val body = Backend.parse(Backend.requests("api/Report/GetAccountInvoices").single().body) as Map<*, *>
        // The body sends the account as a string, the cycle picked as "yyyy-MM" ("November 2026"
        // becomes "2026-11") and each number without its leading 0, so "0599555001" goes out as
        // "599555001".
        assertEquals(listOf("1001", listOf("2026-11"), listOf("599555001")), listOf(body["accountId"], body["cycles"], body["numbers"]))
    }

    @Test
    fun aggregatedInvoicesOfACycleWithoutInvoicesAreToldOnce() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_aggregate_invoices))
        screen.click("0599555001")
        ((Backend.data["corporate"] as Map<*, *>)["subscribers"] as List<*>).forEach { (it as MutableMap<*, *>).remove("invoices") }
        screen.findViewById<android.view.View>(R.id.showCyclesButton).performClick()
        val sheet = dialog().window!!.decorView
        sheet.click("November 2026")
        sheet.findViewById<android.view.View>(R.id.downloadInvoices).performClick()
        // The screen clears the error it showed; clearing the cleared one again would keep the main looper busy forever.
        waitFor("the error") { dialog().window!!.decorView.shows("No invoices for these numbers in these cycles") }
    }
}
