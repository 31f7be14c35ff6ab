package ac.jawwal.info.ui.guest

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.stub.Backend
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.location.Location
import com.google.android.material.textfield.TextInputLayout
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class NewSubscriptionTest : AppTest() {
    override fun seed() = seedWith("/guest.json")

    /** The wizard's current step (the one leaving may still be in the tree while it animates out). */
    private val Activity.step: View
        get() = (this as NavigationActivity).getHostFragment().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun Activity.has(id: Int) = runCatching { step.findViewById<View>(id) != null }.getOrDefault(false)

    private fun Activity.next() = step.findViewById<View>(R.id.action).let { it.findViewById<View>(R.id.button) ?: it }.performClick()

    private fun Activity.field(id: Int): EditText = step.findViewById<View>(id).findViewById(R.id.text)

    private fun Activity.choose(id: Int) {
        val spinner = step.findViewById<View>(id).findViewById<Spinner>(R.id.spinner)
        waitFor("choices") { (spinner.adapter?.count ?: 0) > 0 }
        // A tap reveals the spinner with its first choice selected.
        step.findViewById<View>(id).performClick()
        waitFor { !step.findViewById<View>(id).findViewById<View>(R.id.hint).isShown }
    }

    /** From the guest home's new subscription card to the offers, refusing empty fields on the way. */
    private fun toOffers(): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // The guest home's new subscription card.
        val wizard = openGraph(R.navigation.nav_guest, R.id.nav_sub_new_request)
        shadowOf(wizard.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.9; longitude = 35.2 })
        waitFor("the verify step") { wizard.has(R.id.number) }
        wizard.step.findViewById<EditText>(R.id.number).setText("0598765432")
        wizard.next()
        val code = dialog().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input)
        code.setText(Backend.sms.single { it.first == "0598765432" }.second)
        waitFor("the map step") { wizard.has(R.id.current_location) }
        wizard.next()
        waitFor("the location details") { wizard.has(R.id.street) }
        waitFor("the area's details") { Backend.requests("api/Guest/NewSubscription").isNotEmpty() }
        assertEquals("31.9", Backend.requests("api/Guest/NewSubscription").single().param("latitude"))
        wizard.choose(R.id.governorate); wizard.choose(R.id.city); wizard.choose(R.id.area)
        wizard.field(R.id.near_to).setText("Near the clinic")
        wizard.next()
        // The street is required: the step stays and flags it.
        assertTrue(wizard.step.findViewById<View>(R.id.street).findViewById<View>(R.id.error).isShown)
        wizard.field(R.id.street).setText("Main street")
        wizard.next()
        waitFor("the id type step") { wizard.has(R.id.id_types_list) }
        // Another id than a Palestinian one is filled in by hand.
        val types = wizard.step.findViewById<RecyclerView>(R.id.id_types_list)
        waitFor("the id types") { types.findViewHolderForAdapterPosition(1) != null }
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        wizard.next()
        waitFor("the form") { wizard.has(R.id.passport_number) }
        wizard.next()
        // An empty form is refused: it stays, flagging the name.
        assertTrue(wizard.step.findViewById<View>(R.id.full_name).findViewById<View>(R.id.error).isShown)
        wizard.field(R.id.full_name).setText("Lina Omar Khaled Haddad")
        wizard.choose(R.id.social_status); wizard.choose(R.id.gender)
        wizard.field(R.id.passport_number).setText("P1234567")
        wizard.field(R.id.contact_number).setText("0598765432")
        wizard.field(R.id.email).setText("lina@mail.example")
        // The birth date is typed into the date picker's text field.
        wizard.step.findViewById<View>(R.id.birth_date).performClick()
        val picker = dialog()
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText("01/15/1990")
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // The id image is taken with the camera app.
        wizard.step.findViewById<View>(R.id.id_image).performClick()
        waitFor("the camera screen") { wizard.has(R.id.capture) }
        wizard.step.findViewById<View>(R.id.capture).performClick()
        // The camera app's picture, as the app reads it back through the file provider.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        camera(wizard, png.toByteArray())
        waitFor("the picture") { wizard.step.findViewById<View>(R.id.confirm).isShown }
        wizard.step.findViewById<View>(R.id.confirm).performClick()
        waitFor("the form") { wizard.has(R.id.passport_number) }
        wizard.next()
        // An offer row shows only the offer's icon (the order below carries its product id).
        waitFor("the offers") { wizard.has(R.id.offers) && (wizard.step.findViewById<RecyclerView>(R.id.offers).adapter?.itemCount ?: 0) > 0 }
        return wizard
    }

    /** The order the backend stored. */
    private fun order() = ((Backend.data["newSubscription"] as Map<*, *>)["orders"] as List<*>).single() as Map<*, *>

    @Test
    fun requestFromVerifyToSummaryRefusingEmptyFields() {
        val wizard = toOffers()
        wizard.next()
        waitFor("the services") { !wizard.has(R.id.offers) }
        // The offer's add-on is ticked: the summary lists it and the order carries it.
        val services = wizard.step.findViewById<RecyclerView>(R.id.rv_speeds)
        waitFor("the add-ons") { services.findViewHolderForAdapterPosition(0) != null }
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        wizard.next()
        waitFor("the summary") { wizard.has(R.id.fixe_line_service_label) }
        assertTrue(wizard.step.findViewById<View>(R.id.devices_list).shows("Router"))
        wizard.next()
        waitFor("the order") { Backend.requests("api/Guest/NewSubscription/AddOrder").isNotEmpty() }
        assertEquals("F100", order()["productId"])
        assertEquals(listOf("R1"), (order()["AddOnProducts"] as List<*>).map { (it as Map<*, *>)["productId"] })
    }

    @Test
    fun offerWithoutAddOnsGoesFromTheSummaryToTheOrder() {
        val wizard = toOffers()
        // Fibre 50 has no add-ons: Continue skips the services step.
        val offers = wizard.step.findViewById<RecyclerView>(R.id.offers)
        waitFor("Fibre 50") { offers.findViewHolderForAdapterPosition(1) != null }
        offers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The choice is posted: delivered before Continue reads it.
        shadowOf(Looper.getMainLooper()).idle()
        wizard.next()
        waitFor("the summary") { wizard.has(R.id.fixe_line_service_label) }
        assertFalse(wizard.step.findViewById<View>(R.id.devices_label).isShown)
        assertTrue(wizard.step.findViewById<View>(R.id.total).shows("80.0 ILS"))
        wizard.next()
        waitFor("the answer") { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows("Your request has been received") } }
        assertEquals("F50", order()["productId"])
        assertTrue((order()["AddOnProducts"] as List<*>?).isNullOrEmpty())
    }
}
