package ac.jawwal.info.ui

import ac.jawwal.info.AppTest
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.intro.IntroActivity
import ac.jawwal.info.utils.Preferences
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertTrue
import ac.jawwal.stub.Backend
import ac.jawwal.info.R
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun firstStartShowsIntroPagesThenSignIn() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val intro = started()
        assertEquals(IntroActivity::class.java, intro.javaClass)
        val pager = intro.findViewById<ViewPager2>(R.id.pager)
        // Pages 0, 1 and 2 are checked before each next click, so the third click leaves the intro
        // and leads to AuthActivity.
        repeat(3) { page ->
            assertEquals(page, pager.currentItem)
            intro.findViewById<View>(R.id.next).performClick()
        }
        assertEquals(AuthActivity::class.java, started().javaClass)
        // Passing through the intro sets this flag, which the second test sets by hand instead.
        assertTrue(Preferences.intro)
    }

    @Test
    fun laterStartGoesToSignIn() {
        Preferences.intro = true
        Robolectric.buildActivity(StartActivity::class.java).setup()
        assertEquals(AuthActivity::class.java, started().javaClass)
    }

    @Test
    fun unsupportedVersionShowsForceUpdate() {
        // Supported versions are narrowed to one entry, which the test expects the app's own
        // version not to match.
        Backend.data["supportedVersions"] = listOf("900")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val text = start.getString(R.string.force_update_text)
        waitFor("the update dialog") {
            start.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().any { d ->
                d.dialog?.isShowing == true && d.view?.shows(text) == true
            }
        }
        // While the update dialog shows, the start goes no further.
        assertNull(shadowOf(start).peekNextStartedActivity())
    }
}
