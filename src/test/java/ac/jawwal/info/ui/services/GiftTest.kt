package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import ac.jawwal.info.widget.GradientStrokeButton
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class GiftTest : ServicesTest() {
    @Test
    fun sendGiftBundle() {
        val a = open(Routes.GIFT_SHARING.routeId)
        a.findViewById<EditText>(R.id.number).setText("99765432")
        a.findViewById<GradientStrokeButton>(R.id.btnConfirm).button.performClick()
        waitFor("the gifts") { a.shows("1 GB gift") }
        a.action().performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success") { dialog().window!!.decorView.shows("1 GB gift was sent to 0599765432") }
        assertEquals(listOf("G1"), Backend.customer("0599765432")!!["gifts"])
        assertEquals(21.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["balance"])
    }
}
