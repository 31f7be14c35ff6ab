/*
 * Covers buying extra quota for a fixed-line customer from the usage screen. One test opens the
 * quota sheet, picks the second of two quotas and subscribes, then checks the code the stub stored
 * on the customer. The other test empties the offered quotas and checks that subscribing sends no
 * command. Both tests reach the sheet through the same action button and find it as the latest
 * Robolectric dialog.
 */
package ac.jawwal.info.ui.program

import ac.jawwal.info.R
import ac.jawwal.info.ui.program.usage.extra_quota.view.ExtraQuotaFragment
import ac.jawwal.info.ui.program.usage.extra_quota.viewmodel.ExtraQuotaVM
import ac.jawwal.info.ui.services.PaltelTest
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ExtraQuotaTest : PaltelTest() {
    override fun seed() = seedWith("/paltel.json", "/fixedline.json")

    @Test
    fun buyExtraQuota() {
        signInPaltel()
        // As the home screen's usage card opens it, for a fixed line allowed extra quota.
        val a = openGraph(R.navigation.nav_program, R.id.nav_usage)
        waitFor("the extra quota action") { a.findViewById<View>(R.id.action)?.isShown == true }
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // Both quota rows must be bound before a row is clicked.
        waitFor("the quotas") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.list)?.childCount == 2 }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RecyclerView>(R.id.list).getChildAt(1).performClick()
        settle()
        sheet.findViewById<View>(R.id.subscribe).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("Extra 50 GB has been added to your line") } }
        assertEquals(listOf("EQ50"), Backend.customer("022981234")!!["extraQuotas"])
    }

    @Test
    fun subscribeWithNoQuotaOfferedSendsNothing() {
        Backend.data["extraQuotas"] = emptyList<Any>()
        signInPaltel()
        val a = openGraph(R.navigation.nav_program, R.id.nav_usage)
        waitFor("the extra quota action") { a.findViewById<View>(R.id.action)?.isShown == true }
        a.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        // An empty list has no row to wait for, so the wait reads the fragment's view model until
        // its quotas arrive empty.
        waitFor("no quota") { a.viewModelOf<ExtraQuotaFragment, ExtraQuotaVM>()?.extraQuotas?.value?.isEmpty() == true }
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribe).performClick()
        settle()
        // No ExecuteCommand request at all means subscribe sent nothing.
        assertEquals(emptyList<Any>(), Backend.requests("api/FixedLineServices/ExecuteCommand"))
    }
}
