package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.direction.DirectionUtil
import ac.jawwal.info.utils.direction.Routes
import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.junit.After
import ac.jawwal.stub.Backend
import org.robolectric.RuntimeEnvironment

/** Tests of the fixed-line (Paltel) screens, for the Paltel customer of paltel.json. */
abstract class PaltelTest : AppTest() {
    override fun seed() = seedWith("/paltel.json")

    /** Signs the fixed-line customer in as the login does (customer type from its answer) and loads its info. */
    fun signInPaltel(msisdn: String = "022981234") {
        org.robolectric.shadows.ShadowLog.stream = System.out
        signIn(msisdn)
        Preferences.customerType = InfoCustomerType.PALTEL.value
        Preferences.isPaltelCustomer = true
        runBlocking { UserInfoManager.loadUserInfo() }
        waitFor("the customer's info") { UserInfoManager.userInfo.value != null }
    }

    /** Opens [route] as the app's menus do, and builds the screen it starts. */
    fun open(route: Routes): Activity {
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), UserInfoManager.userInfo.value, routeId = route.routeId.toString())
        return started()
    }

    @After
    fun jawwalAgain() {
        System.out.println("DEBUG requests: " + Backend.requests.joinToString("\n"))
        Preferences.customerType = InfoCustomerType.JAWWAL.value
        Preferences.isPaltelCustomer = false
    }
}
