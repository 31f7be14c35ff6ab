package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.DirectionUtil
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Base of the services tests: the seed with src/test/resources/services.json, and the customer signed in. */
abstract class ServicesTest : AppTest() {
    override fun seed() = seedWith("/services.json")

    /** Opens route [routeId] as the services tab, search and quick access do (DirectionUtil), and shows the screen. */
    fun open(routeId: Int): Activity {
        // What an earlier test left in the same JVM (shown dialogs, started activities) is not this test's.
        ShadowDialog.reset()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        signIn()
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), null, routeId = routeId.toString())
        return started()
    }

    /** Signs in and loads the customer's info as the app does after sign-in (UserInfoManager). */
    fun loadCustomer() {
        signIn()
        // Set here too: AppTest's clearUserInfo() posts null after each test, a post that the next test's looper
        // drops, and from then on the LiveData takes no more posts in this JVM.
        ac.jawwal.info.utils.UserInfoManager.userInfo.value = kotlinx.coroutines.runBlocking { ac.jawwal.info.utils.UserInfoManager.loadUserInfo() }
    }

    fun Activity.shows(text: String) = window.decorView.shows(text)

    /** The bottom action button of the screen (layout_bottom_action). */
    fun Activity.action(): View = findViewById<View>(R.id.action).findViewById(R.id.button)

    /** Clicks item [index] of the list [listId] (or the view [childId] in it) once it shows. */
    fun Activity.clickItem(listId: Int, index: Int = 0, childId: Int? = null) {
        waitFor("item $index of the list") { findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(index) != null }
        findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(index)!!.itemView.let { if (childId == null) it else it.findViewById(childId) }.performClick()
    }

    /** The dialog showing on top, once one shows. */
    fun top(): android.app.Dialog {
        waitFor("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it.isShowing }
    }

    /** Waits until the dialog on top shows [text]. */
    fun waitForDialog(text: String) = waitFor("a dialog showing $text") {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView?.shows(text) == true
    }
}
