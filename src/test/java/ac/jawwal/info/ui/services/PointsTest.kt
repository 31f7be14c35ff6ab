/*
 * Walks the fixed-line points programme from the balance screen through the offers sheet, the
 * question of when to add the offer, and a service activation prompt. It then checks the stub's
 * points account, its redeemed list and how many Redeem posts were made.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PointsTest : PaltelTest() {
    @Test
    fun redeemAnOfferThatNeedsAService() {
        signInPaltel()
        val screen = open(Routes.POINTS_PROGRAM).window.decorView
        // Seeing 120 and +70 on screen means the points account has loaded.
        waitFor("the points") { screen.shows("120") && screen.shows("+70") }
        screen.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the offers sheet") { dialog().findViewById<View>(R.id.list) != null }
        val offers = dialog().findViewById<RecyclerView>(R.id.list)
        // Two offers are expected; the second, clicked next, is the one that needs a service.
        waitFor("the offers") { offers.childCount == 2 }
        offers.getChildAt(1).performClick(); settle()
        tapInDialog(R.id.redeem)
        // When to add it: this month. The offer needs call waiting, so the app asks to activate it too.
        tapInDialog(R.id.btnConfirm)
        waitFor("the activation question") { dialog().window!!.decorView.shows("needs the CW service") }
        tapInDialog(R.id.btnConfirm)
        waitFor("the success message") { dialog().window!!.decorView.shows("Free calls weekend is yours") }
        val customer = Backend.customer("022981234")!!
        // Remaining points drop from the 120 shown to 60, and the value is stored as a string.
        assertEquals("60", (customer["pointsAccount"] as Map<*, *>)["remaining"])
        assertEquals(listOf(mapOf("productId" to "P-CALLS")), customer["redeemed"])
        // The Redeem endpoint is expected to be posted twice over this flow.
        assertTrue(Backend.requests("api/FixedLineServices/Points/Redeem").size == 2)
    }
}
