package ac.jawwal.info.ui

import ac.jawwal.info.AppTest
import ac.jawwal.info.ui.auth.AuthActivity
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
    fun supportedVersionGoesOnToWelcome() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitFor("the next screen") { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertEquals(1, Backend.requests("api/ContentManagement/GetSupportedVersions").size)
    }

    @Test
    fun unsupportedVersionShowsForceUpdate() {
        Backend.data["supportedVersions"] = listOf("900")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val text = start.getString(R.string.force_update_text)
        waitFor("the update dialog") {
            start.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().any { d ->
                d.dialog?.isShowing == true && d.view?.shows(text) == true
            }
        }
        assertNull(shadowOf(start).peekNextStartedActivity())
    }
}
