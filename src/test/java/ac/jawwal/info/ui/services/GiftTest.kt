/*
 * Sends gift bundles to another number and checks how the send-gift screen handles categories with
 * no gifts. The number is typed and confirmed first, after which the gifts for that number load
 * into tabs. giftsWithNo empties one category in the seeded data before opening the screen. The
 * two tests then switch tabs to check that an empty tab leaves the other usable.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import ac.jawwal.info.widget.ProgressButton
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftTest : ServicesTest() {
    @Test
    fun sendGiftBundle() {
        val a = open(Routes.GIFT_SHARING.routeId)
        // The number is typed without "05"; the test expects the gift to reach 0599765432.
        a.findViewById<EditText>(R.id.number).setText("99765432")
        a.findViewById<ProgressButton>(R.id.btnConfirm).button.performClick()
        waitFor("the gifts") { a.findViewById<View>(R.id.action)?.isShown == true }
        a.action().performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitForDialog("3 GB gift was sent to 0599765432")
        // The recipient's record gains the gift id, and the sender's balance drops.
        assertEquals(listOf("G2"), Backend.customer("0599765432")!!["gifts"])
        assertEquals(16.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    /** Gifts for 0599765432 on the send-gift screen, with no gifts in [emptyCategory]; the screen once its first list came. */
    private fun giftsWithNo(emptyCategory: String): android.app.Activity {
        // The seeded gifts map is edited in place, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        ((Backend.data["services"] as Map<*, *>)["gifts"] as MutableMap<String, Any?>)[emptyCategory] = listOf<Any?>()
        val a = open(Routes.GIFT_SHARING.routeId)
        a.findViewById<EditText>(R.id.number).setText("99765432")
        a.findViewById<ProgressButton>(R.id.btnConfirm).button.performClick()
        // Both the request and the continue view are awaited, so the first list has really
        // arrived.
        waitFor("the gifts") { Backend.requests("api/Gifting/GetRecommendedGifts").isNotEmpty() && a.findViewById<View>(R.id.cont)?.isShown == true }
        return a
    }

    /**
     * Selects tab i of the renewable segment.
     */
    private fun android.app.Activity.tab(i: Int) = findViewById<com.google.android.material.tabs.TabLayout>(R.id.renewable_segment).getTabAt(i)!!.select()

    /**
     * A usable tab shows the picker and the action and hides the not-valid message.
     */
    private fun android.app.Activity.pickerShown() = findViewById<View>(R.id.balance_picker).isShown && findViewById<View>(R.id.action).isShown &&
        !findViewById<View>(R.id.notValid).isShown

    @Test
    fun internetGiftsShownAgainAfterNoMinutesGifts() {
        val a = giftsWithNo("minutes")
        a.tab(1)
        waitFor("no minutes gifts") { a.findViewById<View>(R.id.notValid).isShown }
        // Back on the 3G tab, its gifts can be picked and sent again.
        a.tab(0)
        waitFor("the internet gifts") { a.pickerShown() }
        a.action().performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitForDialog("gift was sent to 0599765432")
    }

    @Test
    fun minutesGiftsShownAfterNoInternetGifts() {
        val a = giftsWithNo("internet")
        // The first tab is the internet one, already empty on arrival.
        waitFor("no internet gifts") { a.findViewById<View>(R.id.notValid).isShown }
        a.tab(1)
        waitFor("the minutes gifts") { a.pickerShown() }
    }
}
