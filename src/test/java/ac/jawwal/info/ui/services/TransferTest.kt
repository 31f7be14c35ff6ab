/*
 * Drives the transfer-balance screen under Robolectric against the backend stub seeded from
 * /services.json. openTransfer brings each test to the transfer form with its terms accepted. The
 * tests then enter a number, press the action button and check the outcome in the stub's
 * customers, request log and sent SMS.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TransferTest : AppTest() {
    override fun seed() = seedWith("/services.json")

    /** Opens transfer balance as the services tab does (by default balance 25.5, prepaid) and accepts its terms. */
    private fun openTransfer(args: android.os.Bundle = RechargeBalanceFragment.navigateArgs(25.5, 1)): Activity {
        // Forgets earlier dialogs and queued activity starts, so the later dialog() and started()
        // lookups see only this test's screens.
        org.robolectric.shadows.ShadowDialog.reset()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        signIn()
        val a = openGraph(R.navigation.nav_services, R.id.nav_transfer_balance, args)
        // The terms get a 30-second wait; the click below accepts them and swaps in the form.
        waitFor("the terms", 30000) { a.window.decorView.shows("Transfers are free of charge.") }
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the transfer form") { a.findViewById<View>(R.id.number_picker) != null }
        a.findViewById<View>(R.id.is_checked).performClick()
        return a
    }

    @Test
    fun transferBalanceWithPin() {
        val a = openTransfer()
        // Waits until the favourites list is bound, so the form has loaded before the number is
        // typed.
        waitFor("the favourites") { a.findViewById<RecyclerView>(R.id.favorite_numbers_list).adapter != null }
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        waitFor("the button") { a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).isEnabled }
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // Not a favourite yet: the app offers to save it, then asks to confirm the transfer.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // Waiting for the favourite to be saved means the next dialog() is the transfer
        // confirmation, not the offer to save.
        waitFor("the favourite saved") { Backend.requests("api/TopupTransfer/SaveFavoriteNumber").isNotEmpty() }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The stub records the PIN it sends in Backend.sms. The last entry's text is typed into
        // the PIN dialog, and the success message then appears with no further click.
        waitFor("the PIN") { Backend.sms.isNotEmpty() }
        val pin = dialog().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input)
        pin.setText(Backend.sms.last().second)
        waitFor("the success") { dialog().window!!.decorView.shows("10 NIS were sent to 0599765432") }
        assertEquals(15.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
        assertEquals(13.0, (Backend.customer("0599765432")!!["balance"] as Map<*, *>)["mainAccountValue"])
        // The favourite is stored as nine digits, without the leading zero that was typed.
        assertEquals(listOf("599765432"), Backend.customer("0599123456")!!["favoriteNumbers"])
    }

    @Test
    fun missingNumberIsRefused() {
        val a = openTransfer()
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // With no number the form stops at this alert, and no PIN request reaches the stub.
        waitFor("the alert") { a.findViewById<View>(R.id.alert).shows(a.getString(R.string.login_validation_empty)) }
        assertTrue(Backend.requests("api/TopupTransfer/SendTopUpPin").isEmpty())
    }

    @Test
    fun postPaidTransferToOwnNumberIsRefused() {
        // Post-paid: no balance (0), so every amount is above it; the number is still checked.
        val a = openTransfer(RechargeBalanceFragment.navigateArgs(0.0, 2))
        waitFor("the amounts") { a.findViewById<ac.jawwal.info.widget.number_picker.NumberPicker>(R.id.number_picker).displayedValues != null }
        // 599123456 is the signed-in sender's own number without its leading zero, so the
        // own-number check must see past that zero.
        a.findViewById<EditText>(R.id.number).setText("599123456")
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the alert") { a.findViewById<View>(R.id.alert).shows(a.getString(R.string.transfer_number_invalid)) }
    }
}
