/*
 * Rates the service on the opinion screen by giving stars on each question row, adding a feedback
 * text and sending. It then checks the poll the stub backend stored.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.widget.RatingBar
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class QuestionsTest : OthersTest() {
    @Test
    fun rateTheService() {
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_your_opinion))
        waitFor("the questions") { nav.findViewById<RecyclerView>(R.id.questions)?.shows("recommend") == true }
        // Rows are read once from the laid-out children, so both questions must be on screen at
        // that point.
        val rows = nav.findViewById<RecyclerView>(R.id.questions).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val send = nav.findViewById<View>(R.id.send)
        // Sending waits until every question has stars.
        rows[0].findViewById<RatingBar>(R.id.new_rating_bar).getChildAt(3).performClick()
        assertFalse(send.isEnabled)
        // The rating bar's child at index n gives n+1 stars: index 3 is stored as 4 and index 8 as
        // 9, as the assertion below reads.
        rows[1].findViewById<RatingBar>(R.id.new_rating_bar).getChildAt(8).performClick()
        nav.findViewById<EditText>(R.id.feedback).setText("Quick and kind")
        send.performClick()
        waitFor("the thanks") { dialog().window!!.decorView.shows("Thank you for your rating") }
        // The stored poll holds the ratings in question order under polls and the text under
        // feedback.
        val poll = Backend.customer("0599123456")!!["poll"] as Map<*, *>
        assertEquals(listOf(4L, 9L), (poll["polls"] as List<*>).map { (it as Map<*, *>)["Value"] })
        assertEquals("Quick and kind", poll["feedback"])
    }
}
