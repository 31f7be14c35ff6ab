/*
 * Tests the micro-loan, credit bundle and call-me-back screens against the services seed, each
 * asserting what the stub recorded once the success dialog shows.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

/** Micro-loans, Maddedha credit bundles and call me back. */
class LoansTest : ServicesTest() {
    private val customer get() = Backend.customer("0599123456")!!

    @Test
    fun borrowMicroLoan() {
        val a = open(Routes.Microloans.routeId)
        a.clickItem(R.id.microloan_balances)
        a.action().performClick()
        waitForDialog("5 NIS loan was added to your balance")
        // The main balance should end 5 higher than the seeded value, at 30.5, and the loan amount
        // should be recorded as 5.0.
        assertEquals(30.5, (customer["balance"] as Map<*, *>)["mainAccountValue"])
        assertEquals(5.0, customer["loan"])
    }

    @Test
    fun maddedhaBundleForMyNumber() {
        val a = open(Routes.Maddedha.routeId)
        // Index 1 picks the second bundle of the list, which is expected to be stored as M2.
        a.clickItem(R.id.microloan_balances, 1)
        a.action().performClick()
        waitForDialog("Emergency minutes was added")
        assertEquals(listOf("M2"), customer["maddedha"])
    }

    @Test
    fun callMeBack() {
        val a = open(Routes.CALL_ME_BACK.routeId)
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        a.findViewById<android.view.View>(R.id.call_me_back).performClick()
        waitForDialog("Your message was sent to 0599765432")
        // The stub logs each SMS as a recipient-to-text pair, and the text names the signed-in
        // number as the one to call back.
        assertEquals("0599765432" to "Please call me back: 0599123456", Backend.sms.last())
    }
}
