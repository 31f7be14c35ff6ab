package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SimSwapTest : PaltelTest() {
    /** The mobile customer opens SIM swap and gives the line's number and the owner's [id]. */
    private fun numberAndId(id: String): View {
        signIn()
        loadInfo()
        val screen = open(Routes.SIM_SWAP).window.decorView
        waitFor("the number dialog") { dialog().findViewById<View>(R.id.mobile_number) != null }
        val form = dialog().window!!.decorView
        form.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("0599123456")
        form.findViewById<View>(R.id.id_number).findViewById<EditText>(R.id.text).setText(id)
        waitFor("confirm to be enabled") { form.findViewById<View>(R.id.confirm).isEnabled }
        form.findViewById<View>(R.id.confirm).performClick()
        return screen
    }

    @Test
    fun numberAndIdOpenTheIdImageStep() {
        val screen = numberAndId("401234567")
        waitFor("the id image step") { screen.findViewById<View>(R.id.id_image) != null }
        screen.findViewById<View>(R.id.id_image).findViewById<View>(R.id.info).performClick()
        waitFor("the camera terms") { dialog().window!!.decorView.shows("front of your id card") }
        assertEquals(mapOf("id" to "401234567"), Backend.requests("api/simswap/VerifyMsisdnWithId").single().json)
    }

    @Test
    fun anotherOwnersIdIsRefused() {
        val form = numberAndId("409999999").let { dialog().window!!.decorView }
        waitFor("the error") { form.shows("doesn't match this line's owner") }
    }

    @Test
    fun idImageOpensTheCameraAndTheVideoWaitsForIt() {
        val screen = numberAndId("401234567")
        waitFor("the id image step") { screen.findViewById<View>(R.id.id_image) != null }
        // The selfie video needs the id image first.
        screen.findViewById<View>(R.id.video).findViewById<View>(R.id.card).performClick()
        waitFor("the warning") { dialog().window!!.decorView.shows(screen.context.getString(R.string.enter_id_photo_first)) }
        // With the camera allowed, the id card is photographed on the camera step (a device step: tested up to it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.id_image).findViewById<View>(R.id.card).performClick()
        val steps = Navigation.findNavController(screen.findViewById(R.id.navFragment))
        waitFor("the camera step") { steps.currentDestination?.id == R.id.nav_camera_id_image }
    }
}
