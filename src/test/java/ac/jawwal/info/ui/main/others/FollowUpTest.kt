/*
 * Follows the complaint flow from Help and Support. It lists the seeded complaints, opens the add
 * form, picks a type and then an area whose list loads for that type, and sends a comment. It
 * finally checks the new complaint stored by the stub backend.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FollowUpTest : OthersTest() {
    /**
     * Each spinner field is an included layout, so the inner Spinner is found by R.id.spinner
     * inside the field's view.
     */
    private fun Activity.spinner(id: Int) = findViewById<View>(id).findViewById<Spinner>(R.id.spinner)

    @Test
    fun listAndAddComplaint() {
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_follow_us))
        waitFor("the complaints") { nav.findViewById<RecyclerView>(R.id.complains)?.shows("Billing") == true }
        nav.findViewById<View>(R.id.btn_add_complain).performClick()
        // The type field may not exist until the form opens, so the lookup is null-guarded before
        // the three types are counted.
        waitFor("the complaint types") { nav.findViewById<View>(R.id.spr_type)?.let { nav.spinner(R.id.spr_type).adapter?.count == 3 } == true }
        nav.spinner(R.id.spr_type).setSelection(1)
        // The area list depends on the chosen type, so it is awaited only after the type is
        // selected.
        waitFor("the areas of Internet") { nav.spinner(R.id.spr_area).adapter?.count == 2 }
        // Lets pending requests finish before the area is chosen.
        settle()
        nav.spinner(R.id.spr_area).setSelection(1)
        // Too short a text keeps the button off, as the code asks for 50 characters.
        val comment = nav.findViewById<EditText>(R.id.et_comment_value)
        comment.setText("No data")
        // Runs queued main-looper work so the button state reflects the short text before it is
        // checked.
        shadowIdle()
        assertFalse(nav.findViewById<View>(R.id.btnSend).isEnabled)
        comment.setText("Since Monday the mobile data stops every evening and does not come back until I restart")
        waitFor("the send button") { nav.findViewById<View>(R.id.btnSend).isEnabled }
        nav.findViewById<View>(R.id.btnSend).performClick()
        waitFor("the answer") { dialog().window!!.decorView.shows("Your complaint was received") }
        val added = (Backend.customer("0599123456")!!["complaints"] as List<*>).first() as Map<*, *>
        // The new complaint is read as the first element, so the stub puts additions at the front;
        // the ids are those the seed gives the chosen type and area.
        assertEquals(listOf("2", "22", "Internet"), listOf(added["complaintTypeId"], added["complaintAreaId"], added["name"]))
    }
}
