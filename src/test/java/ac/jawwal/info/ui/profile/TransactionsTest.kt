/*
 * Checks the profile's transactions list against the stub backend. Three transactions are written
 * into the customer's record before sign-in, and the screen is opened through its navigation
 * graph. The test then waits on the list's text as the type dropdown changes. Two rows carry
 * today's date and one an old date, so the month filter has something to drop.
 */
package ac.jawwal.info.ui.profile

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionsTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    @Test
    fun transactionsOfEachType() {
        // Locale.ENGLISH keeps the digits and the format fixed whatever the machine's locale, so
        // the rows read as this month.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        // The rows must be in place before signIn. T0 shares typeId 1 with T1 but falls in an old
        // month.
        Backend.customer("0599123456")!!["transactions"] = mutableListOf(
            mapOf("transactionId" to "T1", "typeId" to "1", "transactionType" to "Bundles", "serviceName" to "Internet 5 GB", "transactionDate" to today, "status" to "Done", "statusId" to 1, "msisdn" to "599123456"),
            mapOf("transactionId" to "T2", "typeId" to "2", "transactionType" to "Recharges", "serviceName" to "Recharge 20 ILS", "transactionDate" to today, "status" to "Done", "statusId" to 1, "msisdn" to "599123456"),
            mapOf("transactionId" to "T0", "typeId" to "1", "transactionType" to "Bundles", "serviceName" to "Old bundle", "transactionDate" to "01/01/2020", "status" to "Done", "statusId" to 1, "msisdn" to "599123456"),
        )
        signIn()
        // As the services list opens it.
        val a = openGraph(R.navigation.nav_profile, R.id.nav_transactions)
        val list = a.findViewById<View>(R.id.rvTransactions)
        // The first type is chosen first, and only this month's transactions show.
        waitFor("the bundle transactions") { list.shows("Internet 5 GB") }
        assertEquals(false, list.shows("Old bundle"))
        // Index 1 is the second type, which only T2 holds.
        a.findViewById<Spinner>(R.id.dropdown_menu).setSelection(1)
        waitFor("the recharges") { list.shows("Recharge 20 ILS") }
        // The row is titled with its type's name.
        assertEquals(true, list.shows("Recharges"))
        assertEquals(false, list.shows("Internet 5 GB"))
        // A row that is no wire transfer hides the wire id group.
        assertEquals(false, list.findViewById<View>(R.id.transaction_wire_id_label).isShown)
    }
}
