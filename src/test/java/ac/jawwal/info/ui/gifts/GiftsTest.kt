/*
 * Signs in a customer seeded from /program.json, opens the gifts destination of the program graph,
 * and takes a free 1 GB gift through its details screen and a confirmation dialog. It then checks
 * that the stub received ExecuteCommand, that the customer's bundles became exactly GIFT1, and
 * that the main balance stayed at 25.5.
 */
package ac.jawwal.info.ui.gifts

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftsTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    @Test
    fun takeAFreeGift() {
        signIn()
        // As the services list opens it.
        val gifts = openGraph(R.navigation.nav_program, R.id.nav_gifts)
        waitFor("the gift categories") { gifts.findViewById<View>(R.id.gifts).shows("Internet gifts") }
        val bundles = gifts.findViewById<View>(R.id.gift_categories_recycler_view)
        // The card is clicked only when the bundle list is hidden, so the test works whether the
        // category opens collapsed or expanded.
        if (!bundles.isShown) gifts.findViewById<View>(R.id.constraint_card).performClick()
        waitFor("the category's bundles") { bundles.shows("Gift 1 GB") }
        gifts.findViewById<View>(R.id.gift_item_layout).performClick()
        val details = started()
        waitFor("the gift details") { details.window.decorView.shows("A free gigabyte") }
        details.findViewById<View>(R.id.subscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the gift") { Backend.requests("api/Bundles/ExecuteCommand").isNotEmpty() }
        val customer = Backend.customer("0599123456")!!
        // Comparing against listOf makes any extra or missing bundle fail. The wait covers an
        // update that lands after the request is logged.
        waitFor("the gift to be added") { customer["bundles"] == listOf("GIFT1") }
        // A gift is free: the balance stays.
        assertEquals(25.5, (customer["balance"] as Map<*, *>)["mainAccountValue"])
    }
}
