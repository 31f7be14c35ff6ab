package ac.jawwal.info.ui.auth

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.widget.GradientStrokeButton
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {
    /**
     * Set only by enterNumber; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: AuthActivity

    /** Opens the app's sign-in screen from the welcome screen and types [number]. */
    private fun enterNumber(number: String) {
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The same id is clicked twice: here it opens the login screen from the welcome screen,
        // and below it submits the typed number.
        auth.findViewById<View>(R.id.login).performClick()
        waitFor("the login screen") { auth.findViewById<View>(R.id.number) != null }
        auth.findViewById<EditText>(R.id.number).setText(number)
        auth.findViewById<View>(R.id.login).performClick()
    }

    /** Sends 0599123456 and types [code] on the verify screen. */
    private fun enterCode(code: String) {
        enterNumber("0599123456")
        waitFor("the verify screen") { auth.findViewById<View>(R.id.code) != null }
        assertEquals(listOf("0599123456" to "123456"), Backend.sms)
        auth.findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(code)
    }

    @Test
    fun numberAndCodeSignIn() {
        enterCode("123456")
        // The first sign-in offers to save biometrics; the customer declines.
        dialog().findViewById<GradientStrokeButton>(R.id.btnCancel).button.performClick()
        waitFor("the main screen") { shadowOf(auth).peekNextStartedActivity() != null }
        // The component's class name is compared rather than a built activity, so MainActivity is
        // never created.
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertTrue(Preferences.isLogged)
    }

    @Test
    fun wrongCodeIsRefused() {
        enterCode("654321")
        // The wrong code 654321 leaves the input cleared, which is what the wait polls for.
        waitFor("the code to be cleared") { auth.findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).text.isEmpty() }
        // The backend answers -1, which VerifyFragment shows as a wrong PIN: the code shakes and is cleared.
        assertEquals(2, Backend.requests("api/Auth/LoginViaOTP").size)
        // A refused code must not leave a backend session behind.
        assertTrue(Backend.sessions.isEmpty())
        // Passes whether nothing was started or some other activity was.
        assertTrue(shadowOf(auth).peekNextStartedActivity()?.component?.className != MainActivity::class.java.name)
    }

    @Test
    fun emptyNumberIsRefused() {
        // An empty number is stopped in the app: the alert shows the empty-number text and no OTP
        // request reaches the backend.
        enterNumber("")
        val alert = auth.findViewById<TextView>(R.id.alert)
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals(auth.getString(R.string.login_validation_empty), alert.text.toString())
        assertTrue(Backend.requests("api/Auth/LoginViaOTP").isEmpty())
    }
}
