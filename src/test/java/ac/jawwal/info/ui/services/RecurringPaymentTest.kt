package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class RecurringPaymentTest : ServicesTest() {
    @Test
    fun stopRecurringPaymentWithEmailCode() {
        val c = Backend.customer("0599123456")!!
        c["recurring"] = mutableListOf(mapOf("subscriptionId" to "S1", "isActive" to true, "type" to "Invoice",
            "email" to "sara@mail.example", "cardNo" to "411111******1111", "cardType" to "Visa"))
        val a = open(Routes.RECURRING_PAYMENT.routeId)
        waitFor("the subscription") { a.shows("*****1111") && a.findViewById<View>(R.id.unsubscribe).isShown }
        a.findViewById<View>(R.id.unsubscribe).performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the code") { Backend.sms.isNotEmpty() }
        assertEquals("sara@mail.example", Backend.sms.last().first)
        top().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(Backend.sms.last().second)
        waitForDialog("Your recurring payment was stopped")
        assertEquals(false, (c["recurring"] as List<*>).map { it as Map<*, *> }.single()["isActive"])
    }
}
