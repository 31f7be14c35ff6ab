package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class CorpOrdersTest : CorpTest() {
    @Test
    fun ordersAndTheirDetails() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.corp_menu_orders))
        screen.click("Night Internet bundle")
        val details = dialog().window!!.decorView
        details.find("0599555002")
        details.find(corp.getString(R.string.order_status_failed))
        assertEquals("O-71", Backend.requests("api/Services/GetOrderDetails").first().param("orderId"))
    }

    @Test
    fun followUpComplaints() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.other_support_follow_us))
        screen.find("Weak coverage")
        assertEquals("1001", Backend.requests("api/Complaints/GetHistory").last().param("accountNumber"))
    }
}
