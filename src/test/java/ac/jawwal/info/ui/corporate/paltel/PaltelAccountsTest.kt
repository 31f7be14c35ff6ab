package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.profile_account.view.PaltelProfileAccountFragment
import ac.jawwal.info.ui.corporate.paltel.profile_account.viewModel.ServicesPaltelCorpVM
import ac.jawwal.stub.Backend
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.TechnicalContactList
import android.os.Bundle
import android.view.View
import org.junit.Test
import ac.jawwal.info.utils.CorpUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PaltelAccountsTest : PaltelCorpTest() {
    @Test
    fun rootAccountsAndProfile() {
        // A remembered Paltel corporate session: the app's start opens the corporate accounts.
        corpSignIn()
        org.robolectric.Robolectric.buildActivity(ac.jawwal.info.ui.StartActivity::class.java).setup()
        val roots = started()
        assertEquals(CorporateActivity::class.java, roots.javaClass)
        roots.waitText("Hebron Stone Works")
        roots.click("Nablus Trading Co")
        val profile = started()
        profile.findViewById<TabLayout>(R.id.accounts_tab).getTabAt(1)!!.select()
        profile.waitText("Nablus, Rafidia St")
        // The account manager row is below the first screenful.
        profile.findViewById<RecyclerView>(R.id.rvProfileServices).scrollToPosition(4)
        profile.click("Yousef Nasser")
        profile.waitText("yousef@corp.example")
        // The profile asks after its loading pause (BaseViewModel.setLoading), which a warm JVM may not have passed yet.
        waitFor("the reconnect check") { Backend.requests("api/Reconnect/Fixedline/IsAllowed").isNotEmpty() }
        assertEquals("1001", Backend.requests("api/Reconnect/Fixedline/IsAllowed").single().field("AccountNum"))
    }

    private fun openProfile(accountNo: String, selectAccountInfo: Boolean = false): android.app.Activity {
        val account = RootAccountPaltel(accountNo, "Account $accountNo", "C7001", accountManager = TechnicalContactList("Yousef Nasser"))
        return openCorp(R.id.nav_profile_account, Bundle().apply {
            putParcelable("selectedAccount", account); putSerializable("allAccounts", arrayOf(account)); putBoolean("selectAccountInfo", selectAccountInfo)
        })
    }

    /** The profile's view model, which holds the answer of its reconnect check. */
    private fun android.app.Activity.check() = viewModelOf<PaltelProfileAccountFragment, ServicesPaltelCorpVM>()

    @Test
    fun reconnectAllowedAccount() {
        val profile = openProfile("1001")
        // Reconnect is offered once the check's answer is in (until then it tells it is not allowed).
        waitFor("the reconnect check") { profile.check()?.isAllowed?.value?.isNotEmpty() == true }
        profile.click(profile.getString(R.string.reconnect))
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        profile.waitText("Your lines were reconnected")
        assertEquals(true, (Backend.data["corpPaltel"] as Map<*, *>)["accounts"].let { it as List<Map<*, *>> }.first()["reconnected"])
    }

    @Test
    fun profileOpensOnAccountInfo() {
        // Asked for the account info tab (selectAccountInfo), as the accounts' links open it.
        val profile = openProfile("1001", selectAccountInfo = true)
        settle()
        assertEquals(0, profile.findViewById<TabLayout>(R.id.accounts_tab).selectedTabPosition)
        assertFalse(profile.findViewById<View>(R.id.cvMyData).isShown)
    }

    @Test
    fun zerosLinkLeadsThereOnce() {
        // A link to an account's zeros (MainActivity keeps its flag in CorpUtils; the accounts hand it on).
        CorpUtils.tempToZeros = true
        val roots = openCorp()
        roots.click("Nablus Trading Co")
        val profile = started()
        val services = started()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the zeros") { app.peekNextStartedActivity() != null }
        assertEquals(R.id.nav_zeros, app.nextStartedActivity.getIntExtra("ac.jawwal.info:destinationId", 0))
        // Back from the zeros to screens the system rebuilt meanwhile (a rotation): each stays.
        services.recreate()
        profile.recreate()
        settle()
        assertEquals(null, app.peekNextStartedActivity())
    }

    @Test
    fun reconnectRefusedWhereNotAllowed() {
        val profile = openProfile("1002")
        waitFor("the reconnect check's answer") { Backend.requests("api/Reconnect/Fixedline/IsAllowed").isNotEmpty() && profile.check()?.loading?.value == false }
        profile.click(profile.getString(R.string.reconnect))
        profile.waitText(profile.getString(R.string.this_service_is_not_allowed))
        assertTrue(Backend.requests("api/Reconnect/Fixedline/Execute").isEmpty())
    }

    @Test
    fun biometricLoginTurnedOff() {
        // Biometric login of the business area was turned on on this device.
        Backend.customer("0599123456")!!["biometricKeys"] = mutableListOf(mapOf("biometricKey" to "bk-corp-1", "deviceName" to "Pixel 8"))
        corpSignIn()
        ac.jawwal.info.utils.Preferences.biometricKeyCorp = "bk-corp-1"
        ac.jawwal.info.utils.Preferences.biometricKeyMsisdnCorp = ac.jawwal.info.utils.Preferences.msisdn
        val roots = openCorp()
        roots.waitText("Nablus Trading Co")
        roots.findViewById<View>(R.id.fab).performClick()
        roots.click("Disable biometric login")
        roots.waitText(roots.getString(R.string.deleted_successfully))
        dialog().findViewById<View>(R.id.btnConfirm)?.performClick()
        assertEquals("", ac.jawwal.info.utils.Preferences.biometricKeyCorp)
        assertEquals(emptyList<Any>(), Backend.customer("0599123456")!!["biometricKeys"])
    }
}
