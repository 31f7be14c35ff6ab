package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.stub.Backend
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PaltelTroubleTicketTest : PaltelCorpTest() {
    private fun openTickets(tab: Int): Activity = openCorp(R.id.nav_trouble_ticket_paltel, Bundle().apply {
        putString("selectedAccountNo", "1001"); putString("selectedAccountName", "Nablus Trading Co")
        putSerializable("allAccounts", arrayOf(RootAccountPaltel("1001", "Nablus Trading Co")))
    }).also { it.findViewById<TabLayout>(R.id.lines_tab).getTabAt(tab)!!.select() }

    /** The data line's fault form, once its service types (Internet first) have come. */
    private fun openFaults(): Activity {
        val page = openTickets(0)
        page.click(page.getString(R.string.trouble_ticket))
        return started().also { it.waitText("Internet") }
    }

    private fun tickets() = (Backend.data["corpPaltel"] as Map<*, *>)["tickets"] as List<Map<*, *>>

    @Test
    fun listAndAddFixedLineTicket() {
        val page = openTickets(1)
        page.waitText("TT-1001")
        page.click(page.getString(R.string.trouble_ticket))
        page.pick(R.id.spr_type, 1)
        waitFor("the fault types") { Backend.requests("api/fixedline/TroubleTicket/GetTypes").isNotEmpty() }
        page.pick(R.id.internet_problem, 1)
        page.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("0599123456")
        page.findViewById<EditText>(R.id.problem_description).setText("The reception line has a loud noise on every call since Monday.")
        page.findViewById<View>(R.id.btn_add_a_trouble_ticket).findViewById<View>(R.id.background).performClick()
        page.waitText("TT-1002 was added")
        val added = tickets().last()
        assertEquals(listOf("022950002", "Noise on line", "0599123456"), listOf(added["serialNo"], added["type"], added["mobileNumber"]))
    }

    @Test
    fun dataIpFaultQuestionnaire() {
        // The first line and service type (Internet, which has a questionnaire) are chosen at first.
        val faults = openFaults()
        // The data-line form offers the account's data line alone, not its fixed lines.
        val lines = faults.findViewById<View>(R.id.lineCodeSpinner).findViewById<android.widget.Spinner>(R.id.spinner).adapter
        assertEquals(listOf("022950001"), (0 until lines.count).map { lines.getItem(it).toString() })
        faults.findViewById<View>(R.id.contactNumber).findViewById<EditText>(R.id.text).setText("0599123456")
        faults.findViewById<View>(R.id.continueToQuestionnaire).performClick()
        faults.click("Yes")
        faults.click("No, still down")
        faults.waitText(faults.getString(R.string.ticket_will_be_submitted))
        val added = tickets().last()
        assertEquals(listOf("022950001", "7"), listOf(added["serialNo"], added["questionnaireId"].toString()))
        assertEquals(listOf("Yes", "No, still down"), (added["answers"] as List<Map<*, *>>).map { it["answer"] })
    }

    @Test
    fun continueFollowsTheChosenServiceType() {
        // The fault types are answered without a list, so none can be chosen.
        Backend.route("GET", "api/fixedline/TroubleTicket/GetTypes") { null }
        val faults = openFaults()
        settle()
        faults.findViewById<View>(R.id.contactNumber).findViewById<EditText>(R.id.text).setText("0599123456")
        val next = faults.findViewById<View>(R.id.continueToQuestionnaire)
        waitFor("Continue") { next.isEnabled }
        // A choice is reported once, as on a device (the host's own spinner reports each choice twice).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // VPN has no questionnaire, so it needs a fault type, and there is none.
            faults.pick(R.id.serviceTypeSpinner, 1)
            assertEquals(false, next.isEnabled)
            // Internet has a questionnaire and needs none.
            faults.pick(R.id.serviceTypeSpinner, 0)
            assertEquals(true, next.isEnabled)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun vpnFaultWithASmallPicture() {
        val faults = openFaults()
        // VPN has no questionnaire: the ticket goes out from this form, with its fault type and picture.
        // The service types are fetched twice at first; the choice is made once both have come.
        settle()
        faults.pick(R.id.serviceTypeSpinner, 1)
        faults.pick(R.id.faultTypeSpinner, 0)
        faults.findViewById<View>(R.id.contactNumber).findViewById<EditText>(R.id.text).setText("0599123456")
        // The customer attaches a small picture from the gallery (its bytes come through the resolver
        // alone: no file backs it, so the preview, which the host cannot decode, stays empty).
        val png = java.io.ByteArrayOutputStream().apply { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, this) }.toByteArray()
        val picked = FileProvider.getUriForFile(faults, "ac.jawwal.info.provider", java.io.File(faults.cacheDir, "dot.png"))
        shadowOf(faults.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        faults.findViewById<android.view.ViewGroup>(R.id.addAttachmentsField).getChildAt(0).findViewById<View>(R.id.addAttachmentsField).performClick()
        val choice = dialog() as android.app.AlertDialog
        shadowOf(choice).clickOnItem(1)
        choice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the gallery") { shadowOf(faults).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
        shadowOf(faults).receiveResult(shadowOf(faults).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        faults.waitText("dot.png")
        val before = tickets().size
        faults.findViewById<View>(R.id.continueToQuestionnaire).performClick()
        waitFor("the ticket") { tickets().size > before }
        assertEquals(listOf("022950001", "Slow internet"), listOf(tickets().last()["serialNo"], tickets().last()["type"]))
        // The picture goes out as Base64 text, gzipped and Base64-encoded again.
        val inner = java.util.zip.GZIPInputStream(Base64.decode(tickets().last()["attachment"].toString(), Base64.DEFAULT).inputStream()).readBytes()
        assertArrayEquals(png, Base64.decode(String(inner), Base64.DEFAULT))
    }
}
