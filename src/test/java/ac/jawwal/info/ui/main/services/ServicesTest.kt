package ac.jawwal.info.ui.main.services

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.info.ui.paltel_main.text
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ServicesTest : HomeScreenTest() {
    @Test
    fun servicesTabListsServicesAndOpensOne() {
        val root = openHome()
        root.click(main.getString(R.string.menu_services))
        // The customer's active service and the services open to a prepaid line.
        waitFor("the services") { root.text("Caller tunes") != null && root.text("Transfer balance") != null }
        root.click("Transfer balance")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Routes.TRANSFER_BALANCE.graphId, opened.getIntExtra("ac.jawwal.info:graphResId", 0))
        assertEquals(Routes.TRANSFER_BALANCE.destId, opened.getIntExtra("ac.jawwal.info:destinationId", 0))
    }

    @Test
    fun barredPostpaidLineIsOfferedToConnect() {
        Backend.customer("0599123456")!!.putAll(mapOf("customerPaymentType" to 2, "barred" to true))
        val root = openHome()
        root.click(main.getString(R.string.menu_services))
        waitFor("the connect your line card") { root.text(main.getString(R.string.services_connect_line)) != null }
        root.click(main.getString(R.string.services_connect_line))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(R.id.nav_connect_line, opened.getIntExtra("ac.jawwal.info:destinationId", 0))
    }
}
