/*
 * Checks that a corporate user can list the sub-accounts of the current root account and switch to
 * another root account from the header. After the switch, account information and the sub-account
 * list follow the root account picked, and the newest SubAccounts request carries
 * RootAccountNumber 2000.
 */
package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class CorpAccountsTest : CorpTest() {
    @Test
    fun browseAndSwitchAccounts() {
        val corp = openMenu()
        val screen = corp.window.decorView
        screen.click(corp.getString(R.string.account_numbers_profile))
        screen.find("Hebron Branch")
        corp.onBackPressedDispatcher.onBackPressed()
        // The header's switch icon offers the other root accounts; the menu then works on the one picked.
        corp.findViewById<android.view.View>(R.id.icon).performClick()
        dialog().window!!.decorView.click("Other Holding")
        screen.click(corp.getString(R.string.account_info))
        started().window.decorView.find("Other Holding")
        screen.click(corp.getString(R.string.account_numbers_profile))
        screen.find("Other Branch")
        assertEquals("2000", Backend.requests("api/CorporateAccount/SubAccounts").last().param("RootAccountNumber"))
    }
}
