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
        a.window.decorView.addNumber("0599765432")
        waitFor("the added number") { dialog().window!!.decorView.shows("599765432 was added to Jawwal favourites") }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        a.clickItem(R.id.rvNumbers)
        waitFor("the replace sheet") { dialog().window!!.decorView.shows("599111222") }
        dialog().window!!.decorView.addNumber("0599333444")
        waitFor("the replaced number") { dialog().window!!.decorView.shows("599111222 was replaced with 599333444") }
        assertEquals(mapOf("F1" to listOf("599333444", "599765432")), Backend.customer("0599123456")!!["faf"])
    }
}
