package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class FiberMigrationTest : PaltelTest() {
    private fun View.next() = findViewById<View>(R.id.bottomAction).findViewById<View>(R.id.button).performClick()

    @Test
    fun migrateToFibreKeepingTheLine() {
        Backend.customer("022981234")!!["isFiber"] = false
        signInPaltel()
        val screen = open(Routes.FIBER).window.decorView
        val offers = screen.findViewById<RecyclerView>(R.id.rv_speeds)
        waitFor("the fibre offers") { offers.childCount == 2 }
        offers.getChildAt(1).performClick(); settle()
        screen.findViewById<View>(R.id.yes).performClick(); settle()
        screen.next()
        waitFor("the add-ons") { screen.findViewById<RecyclerView>(R.id.rv_speeds)?.shows("Static IP") == true }
        screen.findViewById<RecyclerView>(R.id.rv_speeds).getChildAt(1).performClick(); settle()
        screen.next()
        waitFor("the summary") { screen.shows("Fibre 500") }
        screen.next()
        waitFor("the confirmation") { dialog().window!!.decorView.shows("Your fibre order FM-1000 was received") }
        val order = (Backend.customer("022981234")!!["fiberOrders"] as List<Map<*, *>>).single()
        assertEquals(listOf("FB-500", true, listOf("AO-IP")), listOf(order["productId"], order["withFixedLine"], (order["addOnProducts"] as List<Map<*, *>>).map { it["productId"] }))
    }
}
