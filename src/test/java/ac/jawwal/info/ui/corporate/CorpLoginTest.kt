/*
 * Checks the corporate login reached from the provider choice. It covers a password login for the
 * Jawwal provider, an empty password that is never sent, the forgotten-password request, and the
 * stored biometric login offered on the login screen. The first three tests share openProviders,
 * which signs in, loads the user info synchronously, opens the corporate graph at the providers
 * screen and, after a pause, picks the cellular provider. Each test then works on the login dialog
 * that choice brings up.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class CorpLoginTest : CorpTest() {
    /** Signs the customer in, and opens the provider choice as CorpUtils.showCorpLogin does for a customer of both. */
    private fun openProviders(): CorporateActivity {
        signIn()
        // Set at once: the app's loader posts it, and a post still pending from the last test's clearing would swallow that.
        UserInfoManager.userInfo.value = runBlocking { UserInfoManager.loadUserInfo() }
        // The graph starts at nav_providers inside CorporateActivity with no arguments; the cast
        // lets callers use the activity as a CorporateActivity.
        return (openGraph(R.navigation.nav_corporate, R.id.nav_providers, null, CorporateActivity::class.java) as CorporateActivity).also {
            // BottomSheet.show ignores a sheet asked for within 500 ms of the last one (a double tap).
            pause(500)
            it.window.decorView.click(it.getString(R.string.cellular_provider))
        }
    }

    @Test
    fun jawwalProviderPasswordLogin() {
        openProviders()
        val dialog = dialog()
        dialog.findViewById<EditText>(R.id.password).setText("Corp@2024")
        dialog.findViewById<View>(R.id.login).performClick()
        val corp = started()
        corp.window.decorView.find("Nablus Trading Co")
        // The login body is JSON, and its LoginType must name the provider picked; single proves
        // exactly one login request was sent.
        assertEquals("Jawwal", Backend.requests("base/api/Auth/Login").single().let { Backend.parse(it.body) as Map<*, *> }["LoginType"])
    }

    @Test
    fun emptyPasswordIsRefused() {
        openProviders()
        val login = dialog().findViewById<View>(R.id.login)
        // The button starts disabled while the password is empty, and even a forced click on it
        // must send no Login request.
        assertFalse(login.isEnabled)
        login.performClick()
        assertTrue(Backend.requests("base/api/Auth/Login").isEmpty())
    }

    @Test
    fun forgottenPassword() {
        openProviders()
        dialog().findViewById<View>(R.id.forgot_password).performClick()
        confirm()
        waitFor("the answer") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("A new password was sent") } }
        // The forgotten-password request goes out only after confirm(), and its JSON body must
        // carry ServiceType "MobileNumber".
        assertEquals("MobileNumber", (Backend.parse(Backend.requests("base/api/Auth/ForgetPassword").single().body) as Map<*, *>)["ServiceType"])
    }

    @Test
    fun jawwalLoginTypeOffersItsStoredBiometricLogin() {
        signIn()
        // The biometric key and its msisdn are stored for the signed-in number before the login
        // screen opens, so that screen can offer them for login type Jawwal.
        Preferences.biometricKeyCorpJawwal = "jawwal-key"
        Preferences.biometricKeyMsisdnCorpJawwal = Preferences.msisdn
        val screen = openGraph(R.navigation.nav_corporate, R.id.nav_Corp_login_fragment, bundleOf("loginType" to "Jawwal"), CorporateActivity::class.java)
        // The wait for the Group view keeps the visibility check from running before the login
        // fragment has inflated.
        waitFor("the login screen") { screen.findViewById<View>(R.id.Group) != null }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.Group).visibility)
    }
}
