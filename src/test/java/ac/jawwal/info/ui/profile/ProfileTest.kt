/*
 * Drives profile edits through the UI against the stub backend seeded from the program fixture: a
 * new email, a photo uploaded from the gallery, a fixed-line customer's new mobile number
 * confirmed by an SMS PIN, and an eSIM's QR document. openProfile loads the user info and opens
 * the profile graph with it, so signIn must come first. Each test checks both the screen and what
 * the backend recorded. The After method resets the customer type preferences that
 * changeMobileWithPin changes, so later tests start with the type the others use.
 */
package ac.jawwal.info.ui.profile

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import ac.jawwal.info.ui.profile.index.view.ProfileFragment
import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import ac.jawwal.stub.Backend
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {
    override fun seed() = seedWith("/program.json")

    /** Opens the profile as the home screen's greeting does, with the customer info the app loaded. */
    private fun openProfile(): Activity {
        // loadUserInfo runs synchronously and must return non-null; that same object is passed as
        // the serializable customerInfo argument.
        val info = runBlocking { UserInfoManager.loadUserInfo() }!!
        // Waiting for UserInfoManager's value means the screen has its info before the caller
        // clicks.
        return openGraph(R.navigation.nav_profile, R.id.nav_profile, Bundle().apply { putSerializable("customerInfo", info) }).also { waitFor("the customer info") { UserInfoManager.userInfo.value != null } }
    }

    @After
    fun jawwalCustomerAgain() {
        Preferences.customerType = InfoCustomerType.JAWWAL.value
        Preferences.isPaltelCustomer = false
    }

    @Test
    fun editEmailAndPhoto() {
        signIn()
        val profile = openProfile()
        profile.findViewById<View>(R.id.info_email).performClick()
        val email = dialog()
        email.findViewById<EditText>(R.id.email).setText("sara.k@mail.example")
        // The email change also takes an identity number in the same dialog.
        email.findViewById<EditText>(R.id.identity).setText("401234567")
        email.findViewById<View>(R.id.confirm).performClick()
        waitFor("the new email") { profile.findViewById<View>(R.id.info_email).shows("sara.k@mail.example") }
        // The backend's customer record holds the new email as well, not just the screen.
        assertEquals("sara.k@mail.example", Backend.customer("0599123456")!!["email"])

        // The photo: the customer picks the gallery and an image.
        profile.findViewById<View>(R.id.iv_edit_image).performClick()
        val choice = dialog() as android.app.AlertDialog
        // Clicks the item at index 1, then the positive button confirms the choice.
        shadowOf(choice).clickOnItem(1)
        choice.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Encodes a 300 by 300 single-color bitmap as PNG bytes, which are served below as the
        // picked image's content.
        val png = java.io.ByteArrayOutputStream().apply { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(240, 130, 30)) }.compress(Bitmap.CompressFormat.PNG, 100, this) }.toByteArray()
        val picked = Uri.parse("content://gallery.example/images/7")
        // The content resolver returns those bytes for the picked URI, so the app can read the
        // image.
        shadowOf(profile.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls the activity's started-for-result intents until a GET_CONTENT one appears, and
        // keeps it to answer.
        waitFor("the gallery") { shadowOf(profile).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }?.also { request = it } != null }
        // Answers RESULT_OK with the picked URI as data.
        shadowOf(profile).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor("the upload and the new picture") { profile.viewModelOf<ProfileFragment, ProfileVM>()?.imageUrl?.value != null }
        // The upload body contains a filename= part, so the picture was sent as a file.
        assertTrue(Backend.requests("api/CustomerInfo/UploadUserPic")[0].body.contains("filename="))
        // The picture the app made of the chosen image (a JPEG in its cache) comes back byte for byte.
        val sent = profile.cacheDir.listFiles()!!.single { it.name.startsWith("Image") }.readBytes()
        // The view model's imageUrl holds Base64 text; decoded, it must equal the bytes of that
        // cached file.
        assertArrayEquals(sent, android.util.Base64.decode(profile.viewModelOf<ProfileFragment, ProfileVM>()!!.imageUrl.value, android.util.Base64.DEFAULT))
    }

    @Test
    fun changeMobileWithPin() {
        // A fixed-line customer, as the login saves them.
        Preferences.customerType = InfoCustomerType.PALTEL.value
        Preferences.isPaltelCustomer = true
        // Signs in with another number, whose record the last assertion reads.
        signIn("0599765432")
        val profile = openProfile()
        profile.findViewById<View>(R.id.info_mobile_number).performClick()
        dialog().findViewById<EditText>(R.id.number).setText("0568111222")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // The PIN dialog is found through ShadowDialog's latest dialog once its code field is
        // shown.
        waitFor("the PIN dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.code)?.isShown == true }
        // The PIN is the text of the last SMS the backend sent, whatever its recipient.
        val pin = Backend.sms.last().second
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.code).findViewById<EditText>(R.id.input).setText(pin)
        waitFor("the new number") { profile.findViewById<View>(R.id.info_mobile_number).shows("056") }
        // The backend stores the new number without its leading zero.
        assertEquals("568111222", Backend.customer("0599765432")!!["mobileNumber"])
    }

    @Test
    fun downloadTheEsimsQr() {
        // Marks the customer's SIM as an eSIM with a SIM number, after which the QR button is
        // expected to show.
        Backend.customer("0599123456")!!.putAll(mapOf("isEsim" to true, "simNo" to "8997012345"))
        signIn()
        val profile = openProfile()
        val button = profile.findViewById<View>(R.id.sim_type).findViewById<View>(R.id.button)
        waitFor("the eSIM's QR button") { button.isShown }
        button.performClick()
        waitFor("the eSIM's PDF") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.pdfView) != null }
        // Exactly one PDF request is sent, carrying that SIM number.
        assertEquals("8997012345", Backend.requests("api/CustomerInfo/GetEsimPDF").single().param("simNo"))
    }
}
