package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.stub.Backend
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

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
        assertEquals("1001", Backend.requests("api/Reconnect/Fixedline/IsAllowed").single().field("AccountNum"))
    }
}
