/*
 * Tests stopping and starting a recurring card payment for the services customer. Each test seeds
 * the customer record, goes through the screen's confirm dialog, and reads the one-time code from
 * the stub's SMS log. That log also holds the emailed code, keyed by the address. The code is
 * typed into the code dialog, and the stored subscription is checked.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ac.jawwal.info.widget.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Test

class RecurringPaymentTest : ServicesTest() {
    @Test
    fun stopRecurringPaymentWithEmailCode() {
        val c = Backend.customer("0599123456")!!
        // One active invoice subscription with a masked card, so the screen opens with the
        // unsubscribe option.
        c["recurring"] = mutableListOf(mapOf("subscriptionId" to "S1", "isActive" to true, "type" to "Invoice",
            "email" to "sara@mail.example", "cardNo" to "411111******1111", "cardType" to "Visa"))
        val a = open(Routes.RECURRING_PAYMENT.routeId)
        // The screen masks the card differently from the stored value, so only the last four
        // digits are matched.
        waitFor("the subscription") { a.shows("*****1111") && a.findViewById<View>(R.id.unsubscribe).isShown }
        a.findViewById<View>(R.id.unsubscribe).performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the code") { Backend.sms.isNotEmpty() }
        // The code goes to the subscription's email, which the stub logs in the same list as SMS
        // messages.
        assertEquals("sara@mail.example", Backend.sms.last().first)
        // No submit click follows: typing the code into the input is what lets the stop go through
        // to the success dialog.
        top().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(Backend.sms.last().second)
        waitForDialog("Your recurring payment was stopped")
        // single() also checks that stopping neither added nor removed a subscription.
        assertEquals(false, (c["recurring"] as List<*>).map { it as Map<*, *> }.single()["isActive"])
    }

    @Test
    fun subscribeWithSavedCard() {
        val c = Backend.customer("0599123456")!!
        // One saved card for the card picker to list.
        c["cards"] = mutableListOf(mapOf("id" to "c1", "cardNumber" to "4111 **** **** 1111", "cardType" to "Visa"))
        val a = open(Routes.RECURRING_PAYMENT.routeId)
        waitFor("the form") { a.findViewById<View>(R.id.cards).isShown }
        a.findViewById<View>(R.id.is_checked).performClick()
        a.findViewById<View>(R.id.email).findViewById<EditText>(R.id.text).setText("sara@mail.example")
        // Tapping the cards field opens a picker sheet, which becomes the top dialog.
        a.findViewById<View>(R.id.cards).findViewById<View>(R.id.text).performClick()
        val sheet = top().window!!.decorView
        waitFor("the saved card") { sheet.shows("**** 1111") }
        sheet.findViewById<RecyclerView>(R.id.payment_types).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.findViewById<View>(R.id.pay_now).performClick()
        // The form must show the chosen card and have its confirm button enabled before that
        // button is clicked.
        waitFor("the card chosen") { a.findViewById<View>(R.id.cards).shows("**** 1111") && a.findViewById<ProgressButton>(R.id.confirm).button.isEnabled }
        a.findViewById<ProgressButton>(R.id.confirm).button.performClick()
        top().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the code") { Backend.sms.isNotEmpty() }
        top().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(Backend.sms.last().second)
        waitForDialog("Your recurring payment is active")
        val sub = (c["recurring"] as List<*>).single() as Map<*, *>
        // The new subscription takes its email from the form and its card number from the saved
        // card, and is active.
        assertEquals(listOf("Invoice", "sara@mail.example", "4111 **** **** 1111", true), listOf(sub["type"], sub["email"], sub["cardNo"], sub["isActive"]))
    }
}
