/*
 * Walks the customer-code sign-in from start to end: the auth screen's customer-ID entry, the SMS
 * code, then the corporate password screen started as a new activity. The login request that the
 * stub Backend recorded is then parsed to check that it went out as a Paltel customer-code login.
 * After each test, the corporate token and the customer-code flag are cleared, so no later test
 * starts signed in.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.corporate.paltel.PaltelCorpTest
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class CustomerCodeLoginTest : PaltelCorpTest() {
    /**
     * Adds the customer-code seed on top of the Paltel corporate seed.
     */
    override fun seed() = seedWith("/corp-paltel.json", "/corp-code.json")

    @After
    fun signOutCorp() {
        TokenUtils.removeCorpToken()
        Preferences.customerCodeFlag = false
    }

    @Test
    fun customerCodeAndPasswordLogin() {
        // The welcome screen's customer-ID sign-in: the code, the SMS code, then the corporate password.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.customer_id).performClick()
        waitFor("the login screen") { auth.findViewById<View>(R.id.number) != null }
        auth.findViewById<EditText>(R.id.number).setText("C7001")
        auth.findViewById<View>(R.id.login).performClick()
        waitFor("the verify screen") { auth.findViewById<View>(R.id.code) != null }
        auth.findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText("123456")
        // The verify screen first asks for a permission (an intent with no component): not a screen of the app.
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // Each component-less intent is taken off the queue and the wait goes on, so started()
        // next returns the corporate login screen.
        waitFor("the corporate login") { app.peekNextStartedActivity()?.let { if (it.component == null) { app.nextStartedActivity; false } else true } == true }
        val login = started()
        waitFor("the password field") { login.findViewById<View>(R.id.password) != null }
        login.findViewById<EditText>(R.id.password).setText("Corp@2024")
        login.findViewById<View>(R.id.login).performClick()
        // Clicking the root account shows that the login reached the corporate accounts before the
        // request is checked.
        started().click("Nablus Trading Co")
        val body = Backend.parse(Backend.requests("base/api/Auth/Login").single().body) as Map<*, *>
        assertEquals(listOf("Paltel", "CustomerCode"), listOf(body["LoginType"], body["ServiceType"]))
    }
}
