/*
 * Robolectric tests for two forms in the others navigation graph: the trouble-ticket form, with
 * and without an attachment, and the fixed-line follow ups. Each test signs in, opens a
 * destination of nav_others, and drives views by id. It then checks what the Backend stub stored
 * for the customer. addTicket holds the shared path from the ticket list to the stored ticket. The
 * voice and video tests pass it a lambda that adds the attachment after the fields are typed and
 * before the send button is awaited. The follow-up tests go through the list, the details and the
 * add sheet.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import ac.jawwal.info.ui.main.others.add_trouble_ticket.view.AddTroubleTicketFragment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.viewmodel.AddTroubleTicketVM
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TroubleTicketTest : OthersTest() {
    /** Opens the trouble tickets and their add sheet, fills a fixed-line ticket, lets [attach] add to it and sends it; returns the ticket kept. */
    private fun addTicket(attach: (FragmentActivity, View) -> Unit = { _, _ -> }): Map<*, *> {
        signIn()
        val nav = openGraph(R.navigation.nav_others, R.id.nav_trouble_ticket)
        // The seeded ticket row must be on screen before the add button is clicked, so the add
        // sheet opens over a list that has finished its first load.
        waitFor("the tickets") { nav.findViewById<RecyclerView>(R.id.rv_trouble_ticket)?.shows("name1") == true }
        nav.findViewById<View>(R.id.btn_add_a_trouble_ticket).performClick()
        // A dialog has its own window, so the sheet is read from that window's decor view, and
        // every later lookup for the form searches under it.
        val sheet = dialog().window!!.decorView
        // spr_type wraps a Spinner with the id spinner, and a count of 2 means the problem types
        // have loaded, so index 1 exists for the next line.
        waitFor("the problem types") { sheet.findViewById<View>(R.id.spr_type)?.findViewById<Spinner>(R.id.spinner)?.adapter?.count == 2 }
        // Picks the second type; listAndAddTroubleTicket expects the stored ticket to carry fl as
        // true for it.
        sheet.findViewById<View>(R.id.spr_type).findViewById<Spinner>(R.id.spinner).setSelection(1)
        sheet.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("022981234")
        sheet.findViewById<EditText>(R.id.problem_description).setText("The fixed line has had a loud noise on every call since the storm on Sunday")
        // Runs after the fields are set and before the send, so anything the lambda attaches is
        // part of the ticket; nav is cast because attach takes a FragmentActivity.
        attach(nav as FragmentActivity, sheet)
        val send = sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        // The button is clicked only once it is enabled, that is once the form takes the typed
        // fields and any attachment.
        waitFor("the add button") { send.isEnabled }
        send.performClick()
        // dialog() is asked again instead of reusing sheet, so the answer is looked for in the
        // latest dialog.
        waitFor("the answer") { dialog().window!!.decorView.shows("Your ticket was received") }
        // single() fails unless exactly one ticket was stored, so each test expects the customer
        // to start with none.
        return (Backend.customer("0599123456")!!["troubleTickets"] as List<*>).single() as Map<*, *>
    }

    @Test
    fun listAndAddTroubleTicket() {
        val ticket = addTicket()
        // Both fields are compared in one list, so a failure shows the number and the fixed-line
        // flag together.
        assertEquals(listOf("022981234", true), listOf(ticket["mobileNo"], ticket["fl"]))
    }

    @Test
    fun addTroubleTicketWithVoiceMessage() {
        // With RECORD_AUDIO granted, the app can record without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Robolectric's recorder writes no file and its player knows no media: a 3 s clip, written where the recorder records.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // A fixed byte array that stands in for the recording; the ticket must carry exactly its
        // Base64.
        val clip = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52, 50)
        val ticket = addTicket { nav, sheet ->
            waitFor("the attachments") { sheet.findViewById<RecyclerView>(R.id.attachments).childCount > 0 }
            val voice = sheet.findViewById<RecyclerView>(R.id.attachments).getChildAt(0)
            // The row is driven with a long press and then a touch-up; the voice message view is
            // awaited only after both.
            voice.performLongClick()
            voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            // "03" is the 3000 ms duration from the media info provider, shown in seconds.
            waitFor("the voice message") { sheet.findViewById<View>(R.id.voice_message).shows("03") }
            // Collects fragments depth first through every child manager, so the form is found
            // wherever it is nested.
            fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
            // single() requires exactly one form fragment in the whole tree.
            val form = nav.supportFragmentManager.all().filterIsInstance<AddTroubleTicketFragment>().single()
            // ViewModelProvider with the form as owner returns the VM that form already uses, so
            // the bytes land in the audio the form will send.
            ViewModelProvider(form)[AddTroubleTicketVM::class.java].audio.value!!.writeBytes(clip)
        }
        // The stored name keeps the ".file.mp4" ending of the recorded audio.
        assertTrue(ticket["fileName"].toString().endsWith(".file.mp4"))
        // The whole clip, Base64 encoded with the java.util encoder, must match what was sent.
        assertEquals(Base64.getEncoder().encodeToString(clip), ticket["fileBase64"])
    }

    @Test
    fun addTroubleTicketWithVideo() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed byte array served as the picked video's content.
        val video = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 105, 115, 111, 109)
        // The authority must match the app's FileProvider for getUriForFile to build the uri.
        val picked = androidx.core.content.FileProvider.getUriForFile(app, "ac.jawwal.info.provider", java.io.File(app.cacheDir, "storm.mp4"))
        // The shadow content resolver hands these bytes to the app when it opens the picked uri.
        shadowOf(app.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(video))
        val ticket = addTicket { nav, sheet ->
            waitFor("the attachments") { sheet.findViewById<RecyclerView>(R.id.attachments).childCount > 1 }
            sheet.findViewById<RecyclerView>(R.id.attachments).getChildAt(1).performClick()
            // The user picks the video in the documents picker the app opened.
            waitFor("the picker") { shadowOf(nav).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
            // Delivers RESULT_OK with the uri to the request that opened the picker, as the picker
            // would on a choice.
            shadowOf(nav).receiveResult(shadowOf(nav).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(picked))
            // The attachment view shows a size in KB once the video is read.
            waitFor("the video attached") { sheet.findViewById<View>(R.id.attachmentImage).shows(" KB") }
        }
        // Only the VIDEO_ prefix, digits and .mp4 are checked, so the number in the name may vary.
        assertTrue(ticket["fileName"].toString().matches(Regex("VIDEO_\\d+\\.mp4")))
        assertEquals(Base64.getEncoder().encodeToString(video), ticket["fileBase64"])
    }

    @Test
    fun fixedLineFollowUpAndDetails() {
        signIn()
        val nav = openGraph(R.navigation.nav_others, R.id.nav_follow_up_fixed)
        nav.clickRow(R.id.follow_up_list_adapter, "No dial tone")
        // The details screen shows the contact number of the row clicked.
        waitFor("the details") { nav.findViewById<View>(R.id.contact_info)?.shows("022981234") == true }
        assertEquals(true, nav.findViewById<View>(R.id.follow_up_code).shows("FU-1001"))
    }

    @Test
    fun addFixedLineFollowUp() {
        signIn()
        val nav = openGraph(R.navigation.nav_others, R.id.nav_follow_up_fixed)
        waitFor("the follow ups") { nav.findViewById<RecyclerView>(R.id.follow_up_list_adapter)?.shows("No dial tone") == true }
        // With follow ups, the empty state's group hides its texts.
        assertFalse(nav.findViewById<View>(R.id.first_empty_text).isShown)
        nav.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        val sheet = dialog().window!!.decorView
        fun spinner(id: Int) = sheet.findViewById<View>(id).findViewById<Spinner>(R.id.spinner)
        // The follow_up wrapper may not be in the sheet yet; let yields null then, and == true
        // turns that into false so the wait goes on.
        waitFor("the areas") { sheet.findViewById<View>(R.id.follow_up)?.let { spinner(R.id.follow_up).adapter?.count == 1 } == true }
        // Two categories must be loaded before the form can be sent.
        waitFor("the categories") { spinner(R.id.follow_up_category).adapter?.count == 2 }
        sheet.findViewById<View>(R.id.contact_number).findViewById<EditText>(R.id.text).setText("0599765432")
        sheet.findViewById<EditText>(R.id.follow_up_description).setText("The line is dead since yesterday")
        val send = sheet.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        waitFor("the submit button") { send.isEnabled }
        send.performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("Follow up FU-1002 was created") }
        // first() takes the head of the list, so the new follow up is expected at the front.
        val added = (Backend.customer("0599123456")!!["followUps"] as List<*>).first() as Map<*, *>
        // The test sets no spinner, so these area values are the ones the loaded spinners hold on
        // their own.
        assertEquals(listOf("Faults", "No dial tone", "0599765432"), listOf(added["followUpSubArea"], added["followUpSubSubArea"], added["followUpMobileNumber"]))
    }
}
