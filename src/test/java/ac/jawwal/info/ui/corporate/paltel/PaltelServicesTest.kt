/*
 * Covers the account's service screens: the services of each line-type tab, the customer network
 * of each tab, the transaction history filtered by type, and cancelling a pending wire. Both
 * transaction tests first overwrite every seeded transactionDate with the current time, then open
 * the history through its generated nav args. The screen therefore reads the same shared
 * "corpPaltel" map that the test edits, and the test can read the stub's changes back from it.
 */
package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.root_accounts.model.RootAccountPaltel
import ac.jawwal.info.ui.corporate.paltel.transaction.view.PaltelCorporateTransactionHistoryFragmentArgs
import ac.jawwal.stub.Backend
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaltelServicesTest : PaltelCorpTest() {
    /**
     * This one account object serves both the services bundle and the history's nav args.
     */
    private val account = RootAccountPaltel("1001", "Nablus Trading Co")

    @Test
    fun servicesByLineType() {
        val services = openCorp(R.id.nav_services, Bundle().apply {
            putString("selectedAccountNo", "1001"); putString("selectedAccountName", "Nablus Trading Co")
            putSerializable("allAccounts", arrayOf(account))
        })
        // Data IP: ICT installation, and direct debit as the account is eligible.
        services.waitText(services.getString(R.string.direct_debit))
        services.waitText(services.getString(R.string.ict_installation))
        // Tab index 1 is the second line tab. The add-zeros service is sought only there, after
        // the first tab has shown direct debit and ICT installation.
        services.findViewById<TabLayout>(R.id.lines_tab).getTabAt(1)!!.select()
        services.click(services.getString(R.string.add_zeros))
        // The zeros service list is checked on the activity that the tap started, not on the
        // services screen.
        started().waitText("Block international calls (00)")
    }

    @Test
    fun customerNetwork() {
        val network = openCorp(R.id.nav_customer_network, Bundle().apply { putString("selectedAccountNo", "1001") })
        network.waitText("Internet")
        network.findViewById<TabLayout>(R.id.lines_tab).getTabAt(1)!!.select()
        network.waitText("Voice")
    }

    @Test
    fun transactionsByType() {
        // Locale.ENGLISH keeps the output in ASCII digits whatever the default locale is. For
        // example, hour 9 and minute 5 give "09:05" in the "HH:mm" part.
        val today = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(Date())
        ((Backend.data["corpPaltel"] as Map<*, *>)["transactions"] as List<MutableMap<String, Any?>>).forEach { it["transactionDate"] = today }
        val history = openCorp(R.id.nav_transactions, PaltelCorporateTransactionHistoryFragmentArgs(account).toBundle())
        history.waitText("7001")
        // Selecting spinner position 1 swaps the list: 7002 appears, and the check below confirms
        // that 7001 is gone.
        history.pick(R.id.spr_type, 1)
        history.waitText("7002")
        assertFalse(history.window.decorView.shows("7001"))
    }

    @Test
    fun pendingWireCancelled() {
        val today = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(Date())
        // onEach returns the list itself, so [0] is the first stored transaction map. Keeping that
        // map lets the test read the statusId the stub writes after the cancel.
        val wire = ((Backend.data["corpPaltel"] as Map<*, *>)["transactions"] as List<MutableMap<String, Any?>>).onEach { it["transactionDate"] = today }[0]
        val history = openCorp(R.id.nav_transactions, PaltelCorporateTransactionHistoryFragmentArgs(account).toBundle())
        // The wire transfers, the first type, show first: the pending wire offers to cancel it; the customer confirms.
        history.click(history.getString(R.string.cancel_the_transaction))
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        history.waitText("Your wire was cancelled")
        // Cast to Number and then converted, so a stored 4 passes whether it was kept as an Int, a
        // Long or a Double.
        assertEquals(4, (wire["statusId"] as Number).toInt())
    }
}
