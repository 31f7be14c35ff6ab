/*
 * Drives the switch-option screen against the stub backend. One case picks an option in the
 * number-picker dialog and saves it. The other seeds an option the server's list lacks, then
 * checks that confirming sends no request.
 */
package ac.jawwal.info.ui.main.manage_switch

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.manage_switch.view.ManageSwitchFragment
import ac.jawwal.info.ui.main.manage_switch.viewmodel.ManageSwitchVM
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.text
import ac.jawwal.stub.Backend
import android.view.View
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertTrue
import org.junit.Test

class ManageSwitchTest : HomeScreenTest() {
    @Test
    fun chooseHowMyNumberCanBeSwitchedTo() {
        signInWithType()
        // The decor view covers the whole window, so text() finds the current option label
        // wherever the layout draws it.
        val screen = openGraph(R.navigation.nav_main, R.id.nav_manage_switch)
        val root = screen.window.decorView
        waitFor("the current option") { root.text("Allowed with a verification code") != null }
        screen.findViewById<View>(R.id.choose_option).performClick()
        val picker = dialog()
        // Setting the value directly skips scrolling; value 2 is expected to show the label
        // checked next and to be stored as switchOption 2 on save.
        picker.findViewById<NumberPicker>(R.id.number_picker).value = 2
        picker.findViewById<View>(R.id.confirm).performClick()
        waitFor("the chosen option") { screen.findViewById<android.widget.TextView>(R.id.choose_option).text == "Allowed without a code" }
        // The save button sits inside the included action layout, so it is found by R.id.button
        // within R.id.action.
        screen.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        waitFor("the option saved") { Backend.customer("0599123456")!!["switchOption"] == 2 }
    }

    @Test
    fun confirmWithNoCurrentOptionSendsNothing() {
        signInWithType()
        // An option the server doesn't list: none of the options comes flagged selected.
        Backend.customer("0599123456")!!["switchOption"] = 3
        val screen = openGraph(R.navigation.nav_main, R.id.nav_manage_switch)
        val confirm = screen.findViewById<View>(R.id.action).findViewById<View>(R.id.button)
        // Waiting for three options and a shown button means the click lands after loading, so an
        // empty request log means the screen chose not to send, not that it was still loading.
        waitFor("the options") { screen.viewModelOf<ManageSwitchFragment, ManageSwitchVM>()?.options?.value?.size == 3 && confirm.isShown }
        confirm.performClick()
        assertTrue(Backend.requests("api/CustomerInfo/SetSwitchOption").isEmpty())
    }
}
