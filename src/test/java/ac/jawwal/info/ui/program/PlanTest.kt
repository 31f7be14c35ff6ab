package ac.jawwal.info.ui.program

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.view.CurrentProgramDetailsFragment
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.viewmodel.CurrentProgramDetailsVM
import ac.jawwal.stub.Backend
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PlanTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    /** Opens the plan screen as the home screen's plan card does and chooses the available plan at [index]. */
    private fun choosePlan(index: Int): Activity {
        signIn()
        val a = openGraph(R.navigation.nav_program, R.id.nav_program_details_index)
        // The plan's name is the screen's title.
        waitFor("the current plan") { a.window.decorView.shows("Basic 50") }
        // The choice offers the plans the customer may change to, once they have come.
        waitFor("the other plans") { a.viewModelOf<CurrentProgramDetailsFragment, CurrentProgramDetailsVM>()?.eligiblePackages?.value?.isNotEmpty() == true }
        a.findViewById<View>(R.id.choose_program).performClick()
        waitFor("the available plans") { a.findViewById<RecyclerView>(R.id.programs)?.childCount == 2 }
        a.findViewById<RecyclerView>(R.id.programs).getChildAt(index).performClick()
        a.findViewById<View>(R.id.terms_layout).performClick()
        // The choice and the ticked terms reach the screen on the next turn of the main loop.
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.choose_program).performClick()
        return a
    }

    @Test
    fun viewAndChangeJawwalPlan() {
        val a = choosePlan(0)
        val host = a.window.decorView
        waitFor("the new plan") { a.findViewById<View>(R.id.change_program)?.isShown == true && host.shows("Plus 200") }
        a.findViewById<View>(R.id.change_program).performClick()
        // The plan costs 20 ILS: the customer confirms the price.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the change") { Backend.requests("api/Package/ExecuteCommand").isNotEmpty() }
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your plan has been changed to Plus 200") } }
        val customer = Backend.customer("0599123456")!!
        assertEquals("P200", customer["packageCode"])
        assertEquals(5.5, (customer["balance"] as Map<*, *>)["mainAccountValue"])
    }

    /** Chooses the plan that needs eKYC, photographs the customer's ID card and records the [selfie] video. */
    private fun idCardAndSelfie(selfie: String): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val a = choosePlan(1)
        val card = ((Backend.data["ekyc"] as Map<*, *>)["idCards"] as List<*>).single() as Map<*, *>
        waitFor("the eKYC steps") { a.findViewById<View>(R.id.upload_image_id)?.isShown == true && a.window.decorView.shows("To change to Max 900, upload a photo of your ID and a selfie video.") }
        // The ID card is photographed, read by the backend, then the selfie video is recorded.
        a.findViewById<View>(R.id.upload_image_id).performClick()
        waitFor("the ID camera") { a.findViewById<View>(R.id.capture) != null }
        a.findViewById<View>(R.id.capture).performClick()
        camera(a, Base64.decode(card["image"].toString(), Base64.DEFAULT))
        waitFor("the picture") { a.findViewById<View>(R.id.confirm)?.isShown == true }
        a.findViewById<View>(R.id.confirm).performClick()
        waitFor("the ID read") { a.findViewById<View>(R.id.upload_image_id)?.shows(a.getString(R.string.id_photo)) == true }
        a.findViewById<View>(R.id.upload_video).performClick()
        waitFor("the video camera") { a.findViewById<View>(R.id.capture) != null }
        a.findViewById<View>(R.id.capture).performClick()
        camera(a, selfie.toByteArray(), Intent().setData(Uri.fromFile(File(a.cacheDir, "selfie.mp4"))))
        waitFor("the face checked") { a.findViewById<View>(R.id.upload_video)?.shows(a.getString(R.string.selfie_video)) == true }
        a.findViewById<View>(R.id.change_program).performClick()
        return a
    }

    @Test
    fun changeToAPlanThatNeedsEkyc() {
        idCardAndSelfie("selfie")
        // Verified: the plan costs 15 ILS, the customer confirms the price.
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { ShadowDialog.getShownDialogs().any { it.window!!.decorView.shows("Your plan has been changed to Max 900") } }
        assertEquals("401234567", (Backend.requests("api/Package/ExecuteCommand").single().json as Map<*, *>)["id"])
        assertEquals("P900", Backend.customer("0599123456")!!["packageCode"])
        assertEquals("used", ((Backend.data["ekycOrders"] as List<*>).single() as Map<*, *>)["state"])
    }

    @Test
    fun aFaceNotMatchingTheIdCardStartsTheStepsOver() {
        val a = idCardAndSelfie("someone else")
        waitFor("the refusal") { dialog().window!!.decorView.shows("Your face doesn't match your ID card's photo") }
        // The ID photo and the video are dropped: both tiles are empty again and the plan stays.
        waitFor("the steps reset") { !a.findViewById<View>(R.id.upload_image_id).shows(a.getString(R.string.id_photo)) }
        assertEquals("", a.findViewById<View>(R.id.upload_video).findViewById<android.widget.TextView>(R.id.text).text.toString())
        // A new video waits for a new ID photo.
        a.findViewById<View>(R.id.upload_video).performClick()
        waitFor("the warning") { dialog().window!!.decorView.shows(a.getString(R.string.enter_id_photo_first)) }
        assertEquals("P50", Backend.customer("0599123456")!!["packageCode"])
        assertEquals(emptyList<Any>(), Backend.requests("api/Package/ExecuteCommand"))
    }
}
