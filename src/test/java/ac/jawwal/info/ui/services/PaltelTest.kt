package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import android.app.Activity
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

private const val REAL_SPINNERS = "robolectric.useRealSpinnerSelection"

/** Tests of the fixed-line (Paltel) screens, for the Paltel customer of paltel.json. */
abstract class PaltelTest : AppTest() {
    override fun seed() = seedWith("/paltel.json")

    /** Signs the fixed-line customer in as the login does (customer type from its answer) and loads its info. */
    fun signInPaltel(msisdn: String = "022981234") {
        signIn(msisdn)
        Preferences.customerType = InfoCustomerType.PALTEL.value
        Preferences.isPaltelCustomer = true
        loadInfo()
    }

    /**
     * Loads the signed-in customer's info as the home screen does. Its post is delivered here: the last
     * test's clearing post (on a looper since discarded) can hold back the LiveData's next posts.
     */
    fun loadInfo() {
        UserInfoManager.userInfo.value = runBlocking { UserInfoManager.loadUserInfo() }!!
    }

    /** Opens [route] as the app's menus do, and builds the screen it starts. */
    fun open(route: Routes): Activity {
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), UserInfoManager.userInfo.value, routeId = route.routeId.toString())
        return started()
    }

    /** Lets the app's posted work run (e.g. a selection a click posts). */
    fun settle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))

    /** Clicks the view [id] of the dialog shown last, once a dialog with it shows. */
    fun tapInDialog(id: Int) {
        waitFor("a dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") { dialog().findViewById<View>(id) != null }
        dialog().findViewById<View>(id).performClick()
    }

    /** Spinners report a selection on layout, as on a device (Robolectric's default reports it at once). */
    @Before
    fun deviceSpinners() { System.setProperty(REAL_SPINNERS, "true") }

    @After
    fun jawwalAgain() {
        System.clearProperty(REAL_SPINNERS)
        Preferences.customerType = InfoCustomerType.JAWWAL.value
        Preferences.isPaltelCustomer = false
    }
}
