package ac.jawwal.info.ui.ramadan_campaign

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RamadanTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    @Test
    fun gazaGifting() {
        signIn()
        // As the main screen opens the campaign for a customer allowed to send balance.
        val a = openGraph(R.navigation.nav_ramadan_campaign, R.id.nav_ramadan_offers)
        waitFor("the campaign choices") { a.findViewById<View>(R.id.gaza_gift)?.isShown == true }
        a.findViewById<View>(R.id.gaza_gift).performClick()
        waitFor("the gifting screen") { a.findViewById<View>(R.id.number)?.isShown == true }
        waitFor("the gift amount") { Backend.requests("api/Ramadan/GetAmount").isNotEmpty() }
        a.findViewById<EditText>(R.id.number).setText("0599765432")
        a.findViewById<View>(R.id.action).performClick()
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.window?.decorView?.shows("0599765432") == true }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your gift has been sent to 0599765432") } }
        assertEquals(20.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["balance"])
        assertEquals(5.0, (Backend.customer("0599765432")!!["balance"] as Map<*, *>)["balance"])
    }
}
