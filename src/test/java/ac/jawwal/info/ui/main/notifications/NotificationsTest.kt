package ac.jawwal.info.ui.main.notifications

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.ui.paltel_main.text
import ac.jawwal.stub.Backend
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationsTest : HomeScreenTest() {
    @Test
    fun inboxListsMarksReadAndOpensTheLinkedScreen() {
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notifications") { inbox.text("Switching between numbers") != null && inbox.text("Bill ready") != null }
        // Opening the inbox marks the unread ones as read.
        waitFor("the unread one marked read") { Backend.customer("0599123456")!!.let { c -> (c["notifications"] as List<*>).all { (it as Map<*, *>)["isRead"] == true } } }
        assertEquals("[\"n1\"]", Backend.stringify(Backend.requests("api/CustomerInfo/MarkNotificationAsRead").single().field("notificationIds")))
        inbox.click("Switching between numbers")
        // Its link is the number management screen.
        val screen = started()
        waitFor("the linked screen") { screen.window.decorView.text("Allowed with a verification code") != null }
    }

    @Test
    fun rechargeNotificationOpensRecharge() {
        seedBalance("notifications" to listOf(mutableMapOf("messageId" to "n3", "messageTitle" to "Recharge now", "isRead" to true,
            "notificationDate" to "2026-12-15T10:00:00", "customValueList" to listOf(mapOf("key" to "Action", "value" to "12")))))
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notification") { inbox.text("Recharge now") != null }
        inbox.click("Recharge now")
        rechargesMyNumber(started())
    }
}
