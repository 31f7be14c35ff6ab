/*
 * Orders fixed line changes for a Paltel customer: moving the line to a new location, and changing
 * its number. Both tests fill a form of spinner fields and text fields and send it. The single
 * order the stub recorded is then compared with the exact map expected, before waiting for the
 * success message. pick() opens a field and selects a spinner position, and orders() reads the
 * recorded orders.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test

class FixedLineServicesTest : PaltelTest() {
    /**
     * Clicks the field before selecting, as a user opening the spinner would; the position
     * defaults to the first entry.
     */
    private fun View.pick(id: Int, position: Int = 0) {
        val field = findViewById<View>(id)
        field.performClick()
        field.findViewById<Spinner>(R.id.spinner).setSelection(position)
    }

    /**
     * Fails with a null or cast error if no orders were recorded, so callers wait for the orders
     * first.
     */
    private fun orders() = Backend.customer("022981234")!!["orders"] as List<*>

    @Test
    fun changeLocation() {
        signInPaltel()
        val screen = open(Routes.FIXED_LINE_SERVICES).window.decorView
        waitFor("the services") { screen.shows(screen.context.getString(R.string.change_fixed_line_location)) }
        screen.findViewById<View>(R.id.change_fixed_line_location).performClick()
        // One loaded governorate means the form is ready.
        waitFor("the location form") { screen.findViewById<View>(R.id.governorate)?.findViewById<Spinner>(R.id.spinner)?.count == 1 }
        // Governorate, city and area are picked top-down, each allowed to settle before the one
        // under it.
        screen.pick(R.id.governorate); settle()
        screen.pick(R.id.city); settle()
        screen.pick(R.id.area)
        screen.findViewById<View>(R.id.street).findViewById<EditText>(R.id.text).setText("Irsal St.")
        screen.findViewById<View>(R.id.near_by).findViewById<EditText>(R.id.text).setText("Post office")
        // The check box must be ticked before adding.
        screen.findViewById<View>(R.id.is_checked).performClick(); settle()
        screen.findViewById<View>(R.id.add).performClick()
        // The disconnection types dialog: the second type is chosen and the move confirmed.
        waitFor("the types dialog") { dialog().findViewById<View>(R.id.types_list) != null }
        val types = dialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.types_list)
        waitFor("the types") { types.childCount == 2 }
        // The second type is sent as disconnectionType 2L.
        types.getChildAt(1).performClick(); settle()
        dialog().findViewById<View>(R.id.confirm).performClick()
        waitFor("the order") { Backend.customer("022981234")!!["orders"] != null }
        // The expected map lists every field the order carries, with the picks given as codes.
        assertEquals(mapOf("district" to "RAM", "locality" to "RAM1", "quarter" to "Q7", "street" to "Irsal St.",
            "nearTo" to "Post office", "disconnectionType" to 2L, "type" to "ChangeLocation"), orders().single())
        waitFor("the success message") { dialog().window!!.decorView.shows("move the line was received") }
    }

    @Test
    fun changeNumber() {
        signInPaltel()
        val screen = open(Routes.CHANGE_FIXED_LINE_NUMBER).window.decorView
        // Two reasons are loaded; the second is picked and sent as "PERS".
        waitFor("the reasons") { screen.findViewById<View>(R.id.reason).findViewById<Spinner>(R.id.spinner).count == 2 }
        // Ticking this sends addToDirectory true.
        screen.findViewById<View>(R.id.add_to_phone_book).performClick()
        screen.pick(R.id.reason, 1)
        screen.findViewById<View>(R.id.add).performClick()
        waitFor("the order") { Backend.customer("022981234")!!["orders"] != null }
        assertEquals(mapOf("addToDirectory" to true, "reason" to "PERS", "type" to "ChangeNumber"), orders().single())
        waitFor("the success message") { dialog().window!!.decorView.shows("new number was received") }
    }
}
