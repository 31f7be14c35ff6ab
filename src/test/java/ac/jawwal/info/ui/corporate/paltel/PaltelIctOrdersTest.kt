/*
 * Opens the Paltel ICT orders screen for account 1001 and checks that a listed order opens its
 * details.
 */
package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.ict_orders.view.IctOrdersFragmentArgs
import ac.jawwal.stub.Backend
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaltelIctOrdersTest : PaltelCorpTest() {
    @Test
    fun ictOrdersAndDetails() {
        // Orders of the last month show; the test dates them today.
        val today = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())
        ((Backend.data["corpPaltel"] as Map<*, *>)["ictOrders"] as List<MutableMap<String, Any?>>).forEach { it["date"] = today }
        val orders = openCorp(R.id.nav_ict_orders, IctOrdersFragmentArgs("1001", "Nablus Trading Co").toBundle())
        orders.waitText("Structured cabling")
        orders.click("Surveillance cameras")
        // ICT-301 is looked for only after the click, as the chosen order's details.
        orders.waitText("ICT-301")
    }
}
