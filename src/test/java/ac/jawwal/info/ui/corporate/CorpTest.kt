package ac.jawwal.info.ui.corporate

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.viewmodel.SubAccountVM
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.view.SubAccountsMenuFragment
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.stub.Backend
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After

/** Base of the Jawwal corporate tests: the corporate seed, the corporate session and clicks by text (on a tall screen, so lists show whole). */
@org.robolectric.annotation.Config(qualifiers = "h4000dp")
abstract class CorpTest : AppTest() {
    override fun seed() = seedWith("/corp.json")

    @After
    fun signOutCorp() {
        TokenUtils.removeCorpToken()
        Preferences.customerCodeFlag = false
    }

    /** Opens the Jawwal corporate area as FragmentUtils.openCorp does once the corporate login succeeded. */
    fun openCorporate(): CorporateActivity {
        signIn()
        Preferences.provider = ProviderType.Jawwal.ordinal
        TokenUtils.saveCorpToken(Backend.issueToken("0599123456").token, false)
        return openGraph(R.navigation.nav_corporate, null, null, CorporateActivity::class.java) as CorporateActivity
    }

    /** Opens the Jawwal corporate area and the menu of [root], once its sub-accounts have come. */
    fun openMenu(root: String = "Nablus Trading Co"): CorporateActivity = openCorporate().also {
        it.window.decorView.click(root)
        // Most entries open only with the root's sub-accounts in the menu's view model (else they tell of no branches).
        waitFor("the sub-accounts") { it.viewModelOf<SubAccountsMenuFragment, SubAccountVM>()?.subAccountArray != null }
    }

    /** Lets [ms] milliseconds pass with the app running. */
    fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        waitFor { System.currentTimeMillis() > end }
    }

    /** Root account, its numbers profile, then the "Head Office" sub-account's subscribers (opened as a new corporate screen). */
    fun openSubscribers(): android.app.Activity {
        val corp = openMenu()
        corp.window.decorView.click(corp.getString(R.string.account_numbers_profile))
        corp.window.decorView.click("Head Office")
        return started()
    }

    /** The shown text view (in [root]) whose text contains [text], once one shows. */
    fun View.find(text: String): TextView {
        fun search(v: View): TextView? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().contains(text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        try { waitFor("\"$text\" to show") { search(this) != null } } catch (e: IllegalStateException) { dump(rootView, ""); println("DUMP " + Backend.requests.joinToString("\nDUMP ")); throw e }
        return search(this)!!
    }

    /** Clicks the row or button that shows [text], as a finger on it would. */
    fun View.click(text: String) {
        // The text, or the nearest row around it, or a clickable overlay in that row (as a tap there lands on).
        var v: View = find(text)
        while (!v.hasOnClickListeners() && v.parent is ViewGroup) {
            val row = v.parent as ViewGroup
            v = (0 until row.childCount).map { row.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() && it !is TextView } ?: row
        }
        v.performClick()
    }

    /** Accepts the app's alert dialog once it shows. */
    fun confirm() {
        fun button() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.btnConfirm)?.takeIf { b -> b.isShown } }
        waitFor("a confirmation") { button() != null }
        button()!!.performClick()
    }

    fun dump(v: View, ind: String) {
        if (!v.isShown) return
        println("DUMP " + ind + v.javaClass.simpleName + " " + (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else "") + " " + ((v as? TextView)?.text ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$ind ")
    }
}
