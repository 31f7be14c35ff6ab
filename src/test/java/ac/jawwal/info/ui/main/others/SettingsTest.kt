/*
 * Exercises the Settings screen from the More tab. The cases cover the ads and notification
 * switches, internet settings sent by SMS, and theme and language changes that restart the main
 * activity. They also cover turning off biometrics, removing a registered device, deleting a saved
 * card and the card row's icon. Most cases open the screen with openFromMore, act on a row or
 * control and confirm the resulting dialog through confirm. They then compare the stub backend's
 * records or Preferences.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.settings.model.SettingsType
import ac.jawwal.info.ui.main.others.settings.view.SettingsFragment
import ac.jawwal.info.ui.main.others.settings.viewmodel.SettingsVM
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class SettingsTest : OthersTest() {
    /**
     * Clicks the row's first view that has a click listener, unlike tapRow, which sends a touch to
     * whatever lies at the row's center.
     */
    private fun Activity.row(title: Int) = clickRow(R.id.rvSettings, text(title))

    /** Taps the middle of the row titled [title] as a finger does (the tap goes to whatever control lies there). */
    private fun Activity.tapRow(title: Int) {
        waitFor("the settings list") { findViewById<RecyclerView>(R.id.rvSettings) != null }
        val row = findViewById<RecyclerView>(R.id.rvSettings).rowShowing(text(title))
        // A DOWN then UP at the row's center make up a tap on the control there.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, row.width / 2f, row.height / 2f, 0)) }
    }

    /** Confirms the dialog shown last once it shows [text]. */
    private fun confirm(text: String) {
        // Waiting on the text ties the confirmation to the right dialog when one dialog follows
        // another.
        waitFor("a dialog with '$text'") { dialog().window!!.decorView.shows(text) }
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
    }

    @Test
    fun switchesInternetSettingsAndTheme() {
        val nav = openFromMore(text(R.string.other_main_settings))
        // The switches are clicked only after the current status was requested, so each toggle
        // starts from the backend's state.
        waitFor("the advertisement status") { Backend.requests("api/CustomerInfo/GetSMSAdvertismentStatus").isNotEmpty() }
        nav.findViewById<View>(R.id.switch_notification).performClick()
        confirm(text(R.string.success_changed))
        nav.findViewById<View>(R.id.switch_sms).performClick()
        confirm(text(R.string.success_changed))
        assertEquals(listOf(true, true), Backend.customer("0599123456")!!.let { listOf(it["notificationAds"], it["smsAds"]) })
        nav.row(R.string.settings_internet_settings)
        // The internet settings row asks first, then a second dialog reports the SMS; both are
        // confirmed in that order.
        confirm(text(R.string.settings_internet_settings_message))
        confirm("sent to you by SMS")
        // Backend.sms records pairs of number and text; the last one must be the settings SMS to
        // this customer.
        assertEquals("0599123456" to "Internet settings", Backend.sms.last())
        // The theme switch turns light to dark (any other mode to light) and starts the main screen afresh.
        val dark = Preferences.uiMode == AppCompatDelegate.MODE_NIGHT_NO
        nav.row(R.string.settings_mode)
        assertEquals(if (dark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO, Preferences.uiMode)
        // nextStartedActivity is the activity the theme change started; only its class is
        // compared.
        assertEquals(MainActivity::class.java.name, shadowOf(nav).nextStartedActivity.component?.className)
    }

    @Test
    fun biometricSwitchOffInvalidatesTheKey() {
        signIn()
        // A saved key bound to the signed-in number is what the switch is expected to show as
        // checked.
        Preferences.biometricKey = "key-pixel"
        Preferences.biometricKeyMsisdn = Preferences.msisdn
        val nav = openFromMore(text(R.string.other_main_settings))
        val switch = nav.findViewById<View>(R.id.biometric_switches) as android.widget.CompoundButton
        waitFor("the saved biometrics") { switch.isChecked }
        // A DOWN event goes first, so the switch has been touched as by a finger when performClick
        // toggles it.
        switch.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.performClick()
        confirm(text(R.string.deleted_successfully))
        // Only key-pixel is removed from the stub; the other device's key-galaxy remains.
        assertEquals(listOf("key-galaxy"), (Backend.customer("0599123456")!!["biometricKeys"] as List<*>).map { (it as Map<*, *>)["biometricKey"] })
        // Turning off also clears the stored number, leaving an empty string.
        assertEquals("", Preferences.biometricKeyMsisdn)
    }

    @Test
    fun languageChoiceRestartsTheApp() {
        val nav = openFromMore(text(R.string.other_main_settings))
        // other is whichever of ar and en is not current, so the case works from either starting
        // language.
        val other = if (Preferences.language == "ar") "en" else "ar"
        nav.row(R.string.settings_language)
        waitFor("the languages") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val languages = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog lists ar then en, so the index of other in that list is the row clicked.
        listOf("ar", "en").indexOf(other).let { languages.listView.performItemClick(null, it, it.toLong()) }
        languages.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the click's main-looper work so Preferences and the restart are done before the
        // checks.
        shadowIdle()
        assertEquals(other, Preferences.language)
        assertEquals(MainActivity::class.java.name, shadowOf(nav).nextStartedActivity.component?.className)
    }

    @Test
    fun deviceManagementRemovesADevice() {
        val nav = openFromMore(text(R.string.other_main_settings))
        // tapRow is used so the touch reaches the control at the row's center rather than the
        // first listener found.
        nav.tapRow(R.string.settings_device_management)
        nav.clickRow(R.id.rv_registered_numbers, "Pixel 7")
        // The confirmation dialog names the device, so waiting on "Pixel 7" matches it.
        confirm("Pixel 7")
        waitFor("the list without it") { nav.findViewById<RecyclerView>(R.id.rv_registered_numbers).let { it.shows("Galaxy") && !it.shows("Pixel 7") } }
        assertEquals(listOf("key-galaxy"), (Backend.customer("0599123456")!!["biometricKeys"] as List<*>).map { (it as Map<*, *>)["biometricKey"] })
    }

    @Test
    fun savedCardsListAndDelete() {
        val nav = openFromMore(text(R.string.other_main_settings))
        nav.row(R.string.card_managment)
        val cards = { nav.findViewById<RecyclerView>(R.id.cards_types) }
        waitFor("the cards") { cards()?.shows("4111") == true }
        (0 until cards().childCount).map { cards().getChildAt(it) }.first { it.shows("4111") }.findViewById<View>(R.id.delete).performClick()
        confirm("4111")
        waitFor("the list without it") { !cards().shows("4111") }
        assertEquals(listOf("c2"), (Backend.customer("0599123456")!!["cards"] as List<*>).map { (it as Map<*, *>)["id"] })
    }

    @Test
    fun cardManagementKeepsItsIcon() {
        val nav = openFromMore(text(R.string.other_main_settings))
        waitFor("the settings") { nav.viewModelOf<SettingsFragment, SettingsVM>()?.services?.value != null }
        // single() fails if the services list has no card management entry or more than one.
        val cards = nav.viewModelOf<SettingsFragment, SettingsVM>()!!.services.value!!.single { it.settingsType == SettingsType.CARD_MANAGEMENT }
        assertEquals(R.drawable.recurring_payment, cards.iconRes)
    }
}
