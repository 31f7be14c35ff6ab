/*
 * Exercises the Paltel bill delivery services: switching the e-bill to a new e-mail, and the SMS
 * bill to a new mobile confirmed by a PIN. Both tests sign in as a Paltel customer, open the
 * service through its route, fill a dialog and wait for the success dialog before checking the
 * backend. The e-mail change is checked both in the stored record and in the exact body sent to
 * UpdateProfile. The mobile change is confirmed with a PIN read from the stub's SMS list.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class BillServicesTest : PaltelTest() {
    @Test
    fun eBillToANewEmail() {
        signInPaltel()
        val screen = open(Routes.E_BILL).window.decorView
        waitFor("the bill services") { screen.shows(screen.context.getString(R.string.e_bill_service)) }
        screen.findViewById<View>(R.id.e_bill_service).performClick()
        // The form is a dialog; its fields are looked up only once it holds the email field.
        waitFor("the e-mail dialog") { dialog().findViewById<View>(R.id.email) != null }
        val form = dialog().window!!.decorView
        form.findViewById<EditText>(R.id.email).setText("omar.bills@mail.example")
        form.findViewById<EditText>(R.id.identity).setText("852147963")
        form.findViewById<View>(R.id.confirm).performClick()
        // The screen tells of the change once the app has the answer (the test ends no sooner, so no post of it is left for the next).
        waitFor("the success message") { dialog().window!!.decorView.shows(screen.context.getString(R.string.success)) }
        assertEquals("omar.bills@mail.example", Backend.customer("022981234")!!["email"])
        // The request body holds just the two typed fields, and exactly one such request was made.
        assertEquals(mapOf("email" to "omar.bills@mail.example", "idNum" to "852147963"), Backend.requests("api/CustomerInfo/UpdateProfile").single().json)
    }

    @Test
    fun smsBillToANewMobile() {
        signInPaltel()
        val screen = open(Routes.SMS_BILL).window.decorView
        waitFor("the bill services") { screen.shows(screen.context.getString(R.string.sms_bill_service)) }
        screen.findViewById<View>(R.id.sms_bill_service).performClick()
        waitFor("the mobile dialog") { dialog().findViewById<View>(R.id.number) != null }
        dialog().findViewById<EditText>(R.id.number).setText("0597001122")
        dialog().findViewById<View>(R.id.confirm).performClick()
        // The PIN goes by SMS to the line's registered mobile, and is typed in the PIN dialog.
        waitFor("the PIN") { Backend.sms.isNotEmpty() }
        // Exactly one SMS was sent; its second part is the PIN.
        val (to, pin) = Backend.sms.single()
        assertEquals("0599765432", to)
        waitFor("the PIN dialog") { dialog().findViewById<View>(R.id.code) != null }
        // The PIN field sits inside the code view, and setting its text is enough to go on, with
        // no confirm tap.
        dialog().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(pin)
        waitFor("the success message") { dialog().window!!.decorView.shows(screen.context.getString(R.string.success)) }
        // The number typed as "0597001122" is stored without its leading 0.
        assertEquals("597001122", Backend.customer("022981234")!!["mobileNumber"])
    }
}
