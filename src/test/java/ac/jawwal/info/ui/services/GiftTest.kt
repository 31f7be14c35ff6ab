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
        a.findViewById<EditText>(R.id.number).setText("99765432")
        a.findViewById<ProgressButton>(R.id.btnConfirm).button.performClick()
        waitFor("the gifts") { a.findViewById<View>(R.id.action)?.isShown == true }
        a.action().performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitForDialog("3 GB gift was sent to 0599765432")
        assertEquals(listOf("G2"), Backend.customer("0599765432")!!["gifts"])
        assertEquals(16.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }
}
