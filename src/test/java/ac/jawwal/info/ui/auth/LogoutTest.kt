/*
 * Checks logout from the More tab end to end. After signIn it hosts OthersFragment alone in a bare
 * AppCompatActivity, taps the logout card and confirms in the dialog that opens. It then expects
 * AuthActivity to be started, both saved tokens to be empty strings, the Backend to hold no
 * sessions, and exactly one Logout request to be recorded.
 */
package ac.jawwal.info.ui.auth

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.main.view.OthersFragment
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LogoutTest : AppTest() {
    @Test
    fun logoutFromMoreTabClearsTokensAndShowsWelcome() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OthersFragment()).commitNow()
        host.findViewById<View>(R.id.cvLogout).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity polls without taking the intent, so nextStartedActivity below
        // still finds it.
        waitFor("the welcome screen") { app.peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, app.nextStartedActivity.component?.className)
        assertEquals("", Preferences.token)
        assertEquals("", Preferences.refreshToken)
        assertTrue(Backend.sessions.isEmpty())
        assertEquals(1, Backend.requests("api/Auth/Logout").size)
    }
}
