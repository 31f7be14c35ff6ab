/*
 * Checks the notification inbox opened from the home screen's bell icon: it lists notifications,
 * marks unread ones as read, and routes a tapped item by the Action entry of its customValueList.
 * That route can be a linked screen, the recharge flow, or a dialog with an offer fetched by date.
 * Each case opens the inbox, waits for rows and clicks one by title. It then inspects the started
 * activity, the latest dialog or the stub backend's request log.
 */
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
        // The bell click starts a new activity, which the next line picks up through started().
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notifications") { inbox.text("Switching between numbers") != null && inbox.text("Bill ready") != null }
        // Opening the inbox marks the unread ones as read.
        waitFor("the unread one marked read") { Backend.customer("0599123456")!!.let { c -> (c["notifications"] as List<*>).all { (it as Map<*, *>)["isRead"] == true } } }
        // Only n1 appears, so the request carries just the ids that were unread; single() also
        // fails if the mark request was sent more than once.
        assertEquals("[\"n1\"]", Backend.stringify(Backend.requests("api/CustomerInfo/MarkNotificationAsRead").single().field("notificationIds")))
        inbox.click("Switching between numbers")
        // Its link is the number management screen.
        val screen = started()
        waitFor("the linked screen") { screen.window.decorView.text("Allowed with a verification code") != null }
    }

    @Test
    fun rechargeNotificationOpensRecharge() {
        // The entry is already read and carries Action 12, the value this case relies on to route
        // the tap to recharge.
        seedBalance("notifications" to listOf(mutableMapOf("messageId" to "n3", "messageTitle" to "Recharge now", "isRead" to true,
            "notificationDate" to "2026-12-15T10:00:00", "customValueList" to listOf(mapOf("key" to "Action", "value" to "12")))))
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notification") { inbox.text("Recharge now") != null }
        inbox.click("Recharge now")
        // rechargesMyNumber checks the recharge flow on whatever activity the tap started.
        rechargesMyNumber(started())
    }

    @Test
    fun ramadanNotificationShowsTheDaysOffer() {
        @Suppress("UNCHECKED_CAST")
        (Backend.customer("0599123456")!!["notifications"] as MutableList<Any?>).add(mapOf("messageId" to "n3", "messageTitle" to "Ramadan nights",
            "messageBody" to "Tonight's offer", "notificationDate" to "2026-12-14T10:00:00", "isRead" to true, "customValueList" to listOf(mapOf("key" to "Action", "value" to "106"))))
        // Two offers with back-to-back dd/MM/yyyy ranges, where the notification's day falls only
        // in the second. Seeing "Free calls at iftar" therefore proves the pick went by that day
        // and not by list order.
        Backend.data["notificationOffers"] = listOf(
            mapOf("from" to "01/12/2026", "to" to "10/12/2026", "title" to "Early nights", "description" to "Free night internet"),
            mapOf("from" to "11/12/2026", "to" to "20/12/2026", "title" to "Iftar calls", "description" to "Free calls at iftar"))
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notifications") { inbox.text("Ramadan nights") != null }
        inbox.click("Ramadan nights")
        // The offer running on the notification's day.
        waitFor("the day's offer") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Free calls at iftar") == true }
        // The request carries the date part of notificationDate reformatted to dd/MM/yyyy.
        assertEquals("14/12/2026", Backend.requests("api/Offers/GetActiveNotificationOffer").single().param("date"))
    }

    @Test
    fun ramadanNotificationWithoutADateShowsTodaysOffer() {
        @Suppress("UNCHECKED_CAST")
        (Backend.customer("0599123456")!!["notifications"] as MutableList<Any?>).add(mapOf("messageId" to "n3", "messageTitle" to "Ramadan nights",
            "messageBody" to "Tonight's offer", "notificationDate" to null, "isRead" to true, "customValueList" to listOf(mapOf("key" to "Action", "value" to "106"))))
        // Today in the same dd/MM/yyyy form the offers use, so one offer covering a single day
        // matches whatever day the test runs.
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        Backend.data["notificationOffers"] = listOf(mapOf("from" to today, "to" to today, "title" to "Iftar calls", "description" to "Free calls at iftar"))
        openHome().findViewById<View>(R.id.ivNotification).performClick()
        val inbox = started().window.decorView
        waitFor("the notifications") { inbox.text("Ramadan nights") != null }
        inbox.click("Ramadan nights")
        // Without a date the offer is asked for without one: today's.
        waitFor("today's offer") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.shows("Free calls at iftar") == true }
        assertEquals(null, Backend.requests("api/Offers/GetActiveNotificationOffer").single().param("date"))
    }
}
