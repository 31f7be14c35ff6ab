/*
 * Tests the SIM swap flow for a signed-in mobile customer and for a guest, step by step through
 * the nested navigation graph hosted in navFragment. numberAndId opens the flow and fills the
 * number-and-ID dialog. idDetails continues through the ID photo and the selfie video, fed through
 * the camera helper, to the form filled from the card. swapPaidFromBalance carries on through PIN
 * and email verification to payment from balance. The step getter looks up the current step view
 * on every access, and waitStep counts a missing step as not done, since steps are replaced during
 * navigation.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.ui.payment.jawwal_pay.login.view.SolveRaLoginFragmentArgs
import ac.jawwal.stub.Backend
import ac.jawwal.stub.fail
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

class SimSwapTest : PaltelTest() {
    /** The mobile customer opens SIM swap and gives the line's number and the owner's [id]. */
    private lateinit var swap: Activity

    /**
     * Sets swap before anything reads it: a guest opens the graph straight at its index screen,
     * while a signed-in customer has info loaded and opens the route. Returns the activity's decor
     * view, which holds every later step.
     */
    private fun numberAndId(id: String, guest: Boolean = false): View {
        if (guest) swap = openGraph(R.navigation.nav_sim_swap, R.id.nav_sim_swap_index)
        else {
            signIn()
            loadInfo()
            swap = open(Routes.SIM_SWAP)
        }
        val screen = swap.window.decorView
        // The number dialog is the first thing the flow shows, so it is awaited before anything is
        // typed.
        waitFor("the number dialog") { dialog().findViewById<View>(R.id.mobile_number) != null }
        val form = dialog().window!!.decorView
        form.findViewById<View>(R.id.mobile_number).findViewById<EditText>(R.id.text).setText("0599123456")
        form.findViewById<View>(R.id.id_number).findViewById<EditText>(R.id.text).setText(id)
        // Waiting for confirm to enable keeps the click from landing while the button is still
        // disabled.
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
        // The verification request is expected once, with a body holding just the typed ID.
        assertEquals(mapOf("id" to "401234567"), Backend.requests("api/simswap/VerifyMsisdnWithId").single().json)
    }

    @Test
    fun numberDialogRestoredWithTheScreenGivesWayToTheScreensOwn() {
        // Same start as numberAndId, but it stops at the dialog without filling it.
        signIn()
        loadInfo()
        swap = open(Routes.SIM_SWAP)
        waitFor("the number dialog") { dialog().findViewById<View>(R.id.mobile_number) != null }
        // Rotated: the restored dialog has no callbacks and closes; the recreated screen opens its own.
        swap.recreate()
        // Runs the recreation and the dialogs' closing and reopening before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one dialog should be showing: the recreated screen's own, not the restored copy
        // as well.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun anotherOwnersIdIsRefused() {
        // The ID does not match the line's owner, so the dialog stays up and the error is read
        // from it.
        val form = numberAndId("409999999").let { dialog().window!!.decorView }
        waitFor("the error") { form.shows("doesn't match this line's owner") }
    }

    @Test
    fun idImageOpensTheCameraAndTheVideoWaitsForIt() {
        val screen = numberAndId("401234567")
        waitFor("the id image step") { screen.findViewById<View>(R.id.id_image) != null }
        // The selfie video needs the id image first.
        screen.findViewById<View>(R.id.video).findViewById<View>(R.id.card).performClick()
        // Tapping the video card before any ID image is expected to show this warning.
        waitFor("the warning") { dialog().window!!.decorView.shows(screen.context.getString(R.string.enter_id_photo_first)) }
        // With the camera allowed, the id card is photographed on the camera step (a device step: tested up to it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        screen.findViewById<View>(R.id.id_image).findViewById<View>(R.id.card).performClick()
        // The nested graph's controller reports the current step; the camera step is as far as
        // this test goes.
        val steps = Navigation.findNavController(screen.findViewById(R.id.navFragment))
        waitFor("the camera step") { steps.currentDestination?.id == R.id.nav_camera_id_image }
    }

    @Test
    fun jawwalPayCodeSentAgainConfirmsTheNewOrder() {
        // Jawwal Pay for a guest's swap: each create gives a new order; a cancelled one can't be confirmed.
        val cancelled = mutableListOf<Any?>()
        // Counts creates so each one answers with a fresh order id: SR-1, then SR-2.
        var orders = 0
        // Replaces the guest create route with no auth; the lambda's return value becomes the
        // answer.
        Backend.route("POST", "api/guest/simswap/CreateSolveRaPayment", auth = false) { "SR-${++orders}" }
        // Records each cancelled order id and answers with no body.
        Backend.route("POST", "api/guest/simswap/CancelSolveRaPayment", auth = false) { req -> cancelled.add(req.field("orderId")); null }
        // Confirming a cancelled order fails, so the test passes only if the app confirms the
        // newest order.
        Backend.route("POST", "api/guest/simswap/ConfirmSolveRaPayment", auth = false) { req ->
            if (req.field("orderId") in cancelled) fail(-1, "This payment was cancelled") else "Paid"
        }
        // Opens the wallet login step of the swap graph directly for a 10.0 payment, flagged as
        // coming from SIM swap.
        val a = openGraph(R.navigation.nav_sim_swap, R.id.nav_solvera_login,
            SolveRaLoginFragmentArgs(destNum = "", amount = "10.0", offerId = "", renew = false, srcNum = "0599123456", fromBundlePurchase = false, fromSimSwap = true).toBundle())
        waitFor("the wallet number") { a.findViewById<View>(R.id.number) != null }
        a.findViewById<EditText>(R.id.number).setText("59912345")
        a.findViewById<View>(R.id.send_pin).performClick()
        waitFor("the code") { a.findViewById<View>(R.id.otp)?.isShown == true }
        // The code doesn't come: once the countdown ends the customer has it sent again, then enters the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // The 61 seconds of looper time above run out the countdown, so send again should be
        // enabled.
        waitFor("send again") { a.findViewById<View>(R.id.send_again).isEnabled }
        a.findViewById<View>(R.id.send_again).performClick()
        // The resend makes the second create; the code input must still show afterwards.
        waitFor("the new order") { orders == 2 && a.findViewById<View>(R.id.otp).isShown }
        // Lets two seconds of wall-clock time pass, with waitFor polling, before the code is
        // typed.
        val typed = System.currentTimeMillis() + 2000
        waitFor { System.currentTimeMillis() > typed }
        a.findViewById<View>(R.id.otp).findViewById<EditText>(R.id.input).setText("12345")
        waitFor("the confirmation") { Backend.requests("api/guest/simswap/ConfirmSolveRaPayment").isNotEmpty() }
        // Only the first order was cancelled, and the single confirmation names the second.
        assertEquals(listOf("SR-1"), cancelled)
        assertEquals("SR-2", Backend.requests("api/guest/simswap/ConfirmSolveRaPayment").single().field("orderId"))
    }

    /** The sim swap step showing now (the nested graph's current screen). */
    private val step: View
        get() = FragmentManager.findFragment<androidx.fragment.app.Fragment>(swap.findViewById<android.view.ViewGroup>(R.id.navFragment).getChildAt(0))
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * step throws while the nested host or its fragment is missing mid-navigation; runCatching
     * turns that into false, so the wait keeps polling.
     */
    private fun waitStep(what: String, done: View.() -> Boolean) = waitFor(what) { runCatching { step.done() }.getOrDefault(false) }

    /**
     * The action view may wrap an inner button or be the button itself; whichever is found is
     * clicked.
     */
    private fun View.next() = findViewById<View>(R.id.action).let { it.findViewById<View>(R.id.button) ?: it }.performClick()

    @Test
    fun afterTheIdImageDetailsPinEmailAndPaymentFromBalance() {
        swapPaidFromBalance()
        // The address given on the email step ends up on the customer record.
        assertEquals("sara@mail.example", Backend.customer("0599123456")!!["simSwapEmail"])
    }

    @Test
    fun guestSwapsTheLineNamedInTheFirstStep() {
        swapPaidFromBalance(guest = true)
        // takeLast(9) compares numbers without their leading part: "0599123456" becomes
        // "599123456".
        assertEquals("599123456", Backend.requests("api/guest/simswap/ExecuteSimSwap").single().field("destMsisdn").toString().takeLast(9))
    }

    @Test
    fun idDetailsFormMovesOnInItsNewViewAfterComingBack() {
        // Reaches the ID details form, moves on to the next step, then comes back with the
        // toolbar's back button.
        idDetails()
        step.next()
        waitStep("the verification methods") { findViewById<View>(R.id.methods_list) != null }
        swap.findViewById<View>(R.id.tbProgram).findViewById<View>(R.id.back).performClick()
        // Coming back builds the form's view again; the test waits until its second row is bound.
        waitStep("the id details again") { findViewById<RecyclerView>(R.id.form_items_list)?.findViewHolderForAdapterPosition(1) != null }
        // Done on the first field moves on to the second one of the list showing now.
        val list = step.findViewById<RecyclerView>(R.id.form_items_list)
        // Done on the first row's field must move focus to row 1 of the list now showing, not to a
        // view from before going back.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.text).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.hasFocus())
    }

    @Test
    fun pinDialogRestoredWithTheScreenCloses() {
        idDetails()
        step.next()
        waitStep("the verification methods") { findViewById<RecyclerView>(R.id.methods_list)?.findViewHolderForAdapterPosition(0) != null }
        // The first verification method opens the PIN dialog.
        step.findViewById<RecyclerView>(R.id.methods_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the PIN dialog") { dialog().findViewById<View>(R.id.pin) != null }
        // Rotated: the restored dialog has no view model to confirm the PIN with and closes.
        swap.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog may stay up after recreation.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    /** From the number and ID to the ID details read from the card, through the steps the app shows. */
    private fun idDetails(guest: Boolean = false) {
        // Camera and microphone are granted so both capture steps open without permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val swapData = Backend.data["simSwap"] as MutableMap<String, Any?>
        // The seeded ID card image, stored base64 in the simSwap data, is what the camera helper
        // hands back as the photo.
        val card = ((swapData["idCards"] as List<*>).single() as Map<*, *>)["image"].toString()
        numberAndId("401234567", guest)
        waitStep("the id image step") { findViewById<View>(R.id.id_image) != null }
        step.findViewById<View>(R.id.id_image).findViewById<View>(R.id.card).performClick()
        waitStep("the camera step") { findViewById<View>(R.id.capture) != null }
        step.findViewById<View>(R.id.capture).performClick()
        // The camera helper answers the capture just started with the decoded card bytes.
        camera(swap, Base64.decode(card, Base64.DEFAULT))
        waitStep("the picture") { findViewById<View>(R.id.confirm).isShown }
        step.findViewById<View>(R.id.confirm).performClick()
        // The delete control on the ID image shows once the card has been read.
        waitStep("the card read") { findViewById<View>(R.id.id_image)?.findViewById<View>(R.id.delete)?.isShown == true }
        step.findViewById<View>(R.id.video).findViewById<View>(R.id.card).performClick()
        waitStep("the video step") { findViewById<View>(R.id.capture) != null }
        step.findViewById<View>(R.id.capture).performClick()
        // The video answer carries a file in the cache directory as its intent's data URI,
        // together with the bytes.
        val video = java.io.File(swap.cacheDir, "selfie.mp4")
        camera(swap, "selfie".toByteArray(), Intent().setData(Uri.fromFile(video)))
        waitStep("the video") { findViewById<View>(R.id.video)?.findViewById<View>(R.id.delete)?.isShown == true }
        // With both the photo and the video in place, the step moves on to the details form.
        step.next()
        // The details read from the card fill the form, its dates as the date fields read them.
        waitStep("the id details") { findViewById<View>(R.id.form_items_list) != null && shows("Sara") }
    }

    /** From the number and ID to the payment from the line's balance, through the steps the app shows. */
    private fun swapPaidFromBalance(guest: Boolean = false) {
        val swapData = Backend.data["simSwap"] as MutableMap<String, Any?>
        idDetails(guest)
        // Scrolls so row 6 is bound and the birth date can be seen.
        step.findViewById<RecyclerView>(R.id.form_items_list).scrollToPosition(6)
        waitStep("the birth date") { shows("12/03/1990") }
        step.next()
        waitStep("the verification methods") { findViewById<RecyclerView>(R.id.methods_list)?.findViewHolderForAdapterPosition(0) != null }
        step.findViewById<RecyclerView>(R.id.methods_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The PIN dialog is checked for through dialog() and not through step, since it is not
        // part of the step's view.
        waitFor("the PIN dialog") { dialog().findViewById<View>(R.id.pin) != null }
        // The PIN is the last SMS the stub sent to the line's own number.
        dialog().findViewById<EditText>(R.id.pin).setText(Backend.sms.last { it.first == "0599123456" }.second)
        dialog().findViewById<View>(R.id.confirm).performClick()
        waitStep("the email step") { findViewById<View>(R.id.email) != null }
        // Submits the email step with the address already in its field.
        step.next()
        // Not verified yet: a verification email goes out; the customer opens its link, then confirms.
        waitFor("the email dialog") { dialog().findViewById<View>(R.id.send_again) != null }
        (swapData["verifiedEmails"] as MutableList<Any?>).addAll(swapData["sentEmails"] as List<*>)
        // Confirm is pressed only after the stub lists the sent address as verified.
        dialog().findViewById<View>(R.id.confirm).performClick()
        // The payment step must list its methods and show the 10.0 fee before one is picked.
        waitStep("the payment methods") { findViewById<RecyclerView>(R.id.methods_list)?.findViewHolderForAdapterPosition(0) != null && shows("10.0") }
        // Method 0 is expected to pay from the line's balance.
        step.findViewById<RecyclerView>(R.id.methods_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The stub marks the swap executed once payment goes through.
        waitFor("the swap") { Backend.customer("0599123456")!!["simSwapState"] == "executed" }
        // The expected 15.5 assumes the 10.0 shown on the payment step was taken from the seeded
        // main balance.
        assertEquals(15.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }
}
