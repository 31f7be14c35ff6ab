package ac.jawwal.info.ui.corporate.paltel

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** Paltel corporate tests: a customer-code session as the corporate login stores it, then the app's own openers. */
abstract class PaltelCorpTest : AppTest() {
    override fun seed() = seedWith("/corp-paltel.json")

    /** Signs in and stores the Paltel corporate token as CorpLoginVM does after api/Auth/Login. */
    fun corpSignIn() {
        signIn()
        Preferences.customerCodeFlag = true
        Preferences.provider = ProviderType.Paltel.ordinal
        TokenUtils.saveCorpTokenPaltel(Backend.issueToken("0599123456").token, true)
    }

    /** Opens [dest] of nav_paltel_corporate (its start when null) in CorporateActivity, as the app does. */
    fun openCorp(dest: Int? = null, args: Bundle? = null): Activity {
        corpSignIn()
        return openGraph(R.navigation.nav_paltel_corporate, dest, args, CorporateActivity::class.java)
    }

    /** The visible text view showing [text] under this view (one showing exactly it first), or null. */
    fun View.find(text: String): TextView? = find { it == text } ?: find { it.contains(text) }

    private fun View.find(match: (String) -> Boolean): TextView? = when {
        !isShown -> null
        this is TextView && match(this.text.toString()) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    /** Waits for [text] to show, then clicks it (or its nearest clickable parent) as a user does. */
    fun Activity.click(text: String) {
        waitFor("'$text' to show") { windows().any { it.find(text) != null } }
        val exact = windows().firstOrNull { w -> w.find { it == text } != null }
        (exact ?: windows().first { it.find(text) != null }).click(text)
    }

    /** The shown dialogs (last first), then this activity's window. */
    private fun Activity.windows() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + window.decorView

    fun View.click(text: String) {
        val root = this
        waitFor("'$text' to show") { root.find(text) != null }
        var v: View = root.find(text)!!
        // Rows often take clicks on an overlay beside their texts: the nearest clickable view up the tree or beside it.
        while (!v.hasOnClickListeners()) {
            val parent = v.parent as? ViewGroup ?: break
            v = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } ?: parent
        }
        v.performClick()
    }

    /** Picks [position] in the form spinner [formId] as a user does: a tap reveals it, then the choice. */
    fun Activity.pick(formId: Int, position: Int) {
        waitFor("form $formId") { findViewById<View>(formId)?.isShown == true }
        val form = findViewById<View>(formId)
        val spinner = form.findViewById<android.widget.Spinner>(R.id.spinner)
        waitFor("choices in form $formId") { (spinner.adapter?.count ?: 0) > position }
        form.performClick()
        spinner.setSelection(position)
        settle()
    }

    /** Lets the app act on the last step (its requests and the lists they refill) before the next one. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        waitFor { System.currentTimeMillis() > end }
    }

    /** Waits until [text] shows in this activity or one of its dialogs. */
    fun Activity.waitText(text: String) = waitFor("'$text' to show") { windows().any { it.shows(text) } }
}

