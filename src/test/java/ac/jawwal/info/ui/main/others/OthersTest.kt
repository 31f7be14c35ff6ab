package ac.jawwal.info.ui.main.others

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.main.view.OthersFragment
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Base of the More area's tests: the More tab hosted as MainActivity shows it. */
abstract class OthersTest : AppTest() {
    override fun seed() = seedWith("/others.json")

    /** Signs in, shows the More tab and clicks the entry titled [title] of its lists; returns the screen the app opened. */
    fun openFromMore(title: String): Activity {
        signIn()
        // The home has the customer's info by the time More opens (settings read it a second after they open).
        ac.jawwal.info.utils.UserInfoManager.userInfo.value = kotlinx.coroutines.runBlocking { ac.jawwal.info.utils.UserInfoManager.loadUserInfo() }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OthersFragment()).commitNow()
        host.findViewById<RecyclerView>(R.id.rvMoreServices).clickRow(title)
        return started()
    }

    fun shadowIdle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Lets the app's requests still under way finish (about half a second). */
    fun settle() = repeat(5) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) }

    fun text(id: Int): String = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    /** Clicks the row showing [text] of the list [listId] of this screen, once the list shows. */
    fun Activity.clickRow(listId: Int, text: String) {
        waitFor("the list of '$text'") { findViewById<RecyclerView>(listId) != null }
        findViewById<RecyclerView>(listId).clickRow(text)
    }

    /** The row of this list that shows [text], scrolling the list until it shows. */
    fun RecyclerView.rowShowing(text: String): View {
        var pos = 0
        fun row() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }
        waitFor("a row '$text'") { row() != null || false.also { pos = (pos + 1) % maxOf(adapter?.itemCount ?: 1, 1); scrollToPosition(pos) } }
        return row()!!
    }

    /** Clicks the row of this list that shows [text], scrolling the list until it shows. */
    fun RecyclerView.clickRow(text: String) {
        rowShowing(text).clickable()!!.performClick()
    }

    /** This view or the first view inside it that has a click listener. */
    fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickable() } }
}
