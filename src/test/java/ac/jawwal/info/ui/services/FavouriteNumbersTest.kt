/*
 * Adds a favourite number and then replaces an existing one. Both use the same number input, which
 * appears on the screen and inside the replace dialog. addNumber works on any view holding that
 * input, so one helper serves both places.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class FavouriteNumbersTest : ServicesTest() {
    private fun View.addNumber(number: String) {
        findViewById<View>(R.id.viewNumber).findViewById<EditText>(R.id.number).setText(number)
        findViewById<View>(R.id.viewNumber).findViewById<View>(R.id.btnAddNumbers).performClick()
    }

    @Test
    fun addAndReplaceFavourite() {
        val a = open(Routes.SELECTED_NUMBER.routeId)
        waitFor("the numbers") { a.shows("599111222") }
        // Typed as "99765432", the number is expected back as "599765432".
        a.window.decorView.addNumber("99765432")
        waitForDialog("599765432 was added to Jawwal favourites")
        // Closes the added message before the replace starts.
        top().findViewById<View>(R.id.btnConfirm).performClick()
        a.clickItem(R.id.rvNumbers, 0, R.id.btn_replace)
        waitForDialog("599111222")
        top().window!!.decorView.addNumber("99333444")
        waitForDialog("599111222 was replaced with 599333444")
        // The replacement takes the replaced number's place, ahead of the number just added.
        assertEquals(mapOf("F1" to listOf("599333444", "599765432")), Backend.customer("0599123456")!!["faf"])
    }
}
