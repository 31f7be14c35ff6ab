package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.view.IctAddAddressesFragment
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.viewmodel.IctAddAddressVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.schedule.viewmodel.IctScheduleVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.view.IctMainPageFragmentArgs
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.stub.Backend
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PaltelIctServiceTest : PaltelCorpTest() {
    @Test
    fun orderIctService() {
        val ict = openCorp(R.id.nav_ict_main_page, IctMainPageFragmentArgs("Nablus Trading Co", "1001").toBundle())
        // The first product and price list are chosen at first.
        ict.waitText("Surveillance cameras")
        // The required section: a camera is chosen in its sheet.
        ict.click("*Cameras")
        ict.click("Dome camera 4MP")
        dialog().findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        ict.waitText("Dome camera 4MP")
        ict.click(ict.getString(R.string.continue_to_add_attachment))
        // The main address is chosen first.
        ict.waitText("North, Nablus")
        // The customer adds a new address (Ramallah, the first district offered) and installs there.
        ict.findViewById<View>(R.id.addresses).performClick()
        settle() // sheets opened within half a second of another are dropped
        dialog().findViewById<View>(R.id.add_address).performClick()
        // The first district, locality and quarter chosen (each list is asked for once the one above is picked).
        waitFor("the quarters") { ict.viewModelOf<IctAddAddressesFragment, IctAddAddressVM>()?.isButtonEnable?.value == true }
        dialog().findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the new address") { ict.findViewById<View>(R.id.addresses).shows("Al-Balou") }
        ict.click(ict.getString(R.string._continue))
        // The first open day and the first free slot in the new address's district are chosen.
        waitFor("the time slots") { Backend.requests("api/ict/GetAvaiableTimeSlot").isNotEmpty() && ViewModelProvider(ict as ViewModelStoreOwner)[IctScheduleVM::class.java].selectedHourPosition.value != null }
        ict.click(ict.getString(R.string._continue))
        ict.click(ict.getString(R.string.confirm_order))
        ict.waitText("was submitted")
        val order = ((Backend.data["corpPaltel"] as Map<*, *>)["ictOrders"] as List<Map<*, *>>).last()
        assertEquals(listOf("1001", "P-CAM", "PL-1Y", "SA-2"), listOf("accountId", "productId", "priceListId", "serviceAccountId").map { order[it] })
        assertEquals(listOf("11:00", "Ramallah installers"), listOf(order["reserveTime"], order["team"]))
        assertEquals(listOf("CAM-DOME"), (order["items"] as List<Map<*, *>>).map { it["productid"] })
    }

    /** A dome camera ordered for the main address, up to the schedule, once its first day's slot is chosen. */
    private fun openSchedule(): android.app.Activity {
        val ict = openCorp(R.id.nav_ict_main_page, IctMainPageFragmentArgs("Nablus Trading Co", "1001").toBundle())
        ict.click("*Cameras")
        ict.click("Dome camera 4MP")
        dialog().findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        ict.click(ict.getString(R.string.continue_to_add_attachment))
        ict.waitText("North, Nablus")
        ict.click(ict.getString(R.string._continue))
        waitFor("the time slots") { ViewModelProvider(ict as ViewModelStoreOwner)[IctScheduleVM::class.java].selectedHourPosition.value != null }
        return ict
    }

    @Test
    fun attachmentsListAfterComingBackToIt() {
        val ict = openSchedule()
        // Back on the attachments, their adapter works on the list shown now, not on the first visit's.
        (ict as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ict.waitText("North, Nablus")
        val list = ict.findViewById<RecyclerView>(R.id.attachment_list)
        assertSame(list, FormItemsAdapter::class.java.getDeclaredField("recyclerView").apply { isAccessible = true }.get(list.adapter))
    }

    @Test
    fun dayWithoutAnswerShowsNoHours() {
        val ict = openSchedule()
        // The next day is answered without a result: the first day's hours are not offered for it.
        Backend.route("GET", "api/ict/GetAvaiableTimeSlot") { null }
        ict.findViewById<View>(R.id.next_day).performClick()
        waitFor("the next day's slots") { Backend.requests("api/ict/GetAvaiableTimeSlot").size == 2 }
        settle()
        assertEquals(listOf(true, false), listOf(ict.findViewById<View>(R.id.hours_empty_state).isShown, ict.findViewById<View>(R.id.action).findViewById<View>(R.id.button).isEnabled))
    }

    @Test
    fun productWithAttributesAndSubProducts() {
        val corp = Backend.data["corpPaltel"] as MutableMap<String, Any?>
        (((corp["ictProducts"] as List<Map<String, Any?>>)[0]["productSections"] as List<MutableMap<String, Any?>>)[0])["needAttributes"] = true
        (corp["ictSectionProducts"] as List<MutableMap<String, Any?>>)[0]["hasAttributes"] = true
        corp["ictProductDetails"] = listOf(mapOf("productId" to "CAM-DOME", "attributeId" to "A1", "attributeName" to "Mounting", "isRequired" to true,
            "hasOptions" to true, "values" to listOf("Wall", "Ceiling")))
        corp["ictSubProducts"] = listOf(mapOf("parentId" to "CAM-DOME", "priceListId" to "PL-1Y", "productId" to "CAM-DOME-IR", "productName" to "Night vision kit", "price" to "12", "currency" to "ILS"),
            mapOf("parentId" to "CAM-DOME", "priceListId" to "PL-3Y", "productId" to "CAM-DOME-IR3", "productName" to "Night vision kit, 3 years", "price" to "30", "currency" to "ILS"))
        val ict = openCorp(R.id.nav_ict_main_page, IctMainPageFragmentArgs("Nablus Trading Co", "1001").toBundle())
        ict.waitText("Surveillance cameras")
        ict.click("*Cameras")
        ict.click("Dome camera 4MP")
        // The camera asks for its attribute and offers the sub-products of the chosen price list.
        ict.waitText("Mounting")
        ict.waitText("Night vision kit")
        assertEquals(false, dialog().window!!.decorView.shows("3 years"))
        assertEquals("PL-1Y", Backend.requests("api/ict/GetSubProducts").single().param("priceListId"))
    }
}
