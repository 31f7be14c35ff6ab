/*
 * Walks every Help and Support row that navigates inside the app, checking the NavController's
 * destination after each click and popping back to the menu before the next. It then checks that
 * the external chat row builds its link from backend content.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpAndSupportTest : OthersTest() {
    @Test
    fun helpMenuOpensItsScreens() {
        val nav = openFromMore(text(R.string.other_main_help_support)) as NavigationActivity
        val controller = nav.getHostFragment().navController
        // Online chat and FAQ both lead to the webview destination, so only the destination id
        // tells screens apart here.
        mapOf(
            R.string.other_support_online_chat to R.id.nav_webview,
            R.string.other_support_your_opinion to R.id.nav_question, R.string.other_support_faq to R.id.nav_webview,
            R.string.other_support_shops to R.id.nav_showrooms, R.string.other_support_call_us to R.id.nav_call_us,
            R.string.other_support_follow_us to R.id.nav_follow,
        ).forEach { (title, screen) ->
            nav.clickRow(R.id.rvHelp, text(title))
            waitFor("${text(title)} to open") { controller.currentDestination?.id == screen }
            // Popping back and waiting for the menu list makes each click land on a freshly shown
            // list.
            controller.popBackStack()
            waitFor("the help menu") { nav.findViewById<RecyclerView>(R.id.rvHelp)?.isShown == true }
        }
        // WhatsApp opens the chat of the number the backend's CallUs content gives.
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_whatsapp))
        assertEquals("https://wa.me/970599000000", shadowOf(nav).nextStartedActivity.dataString)
        // A count of exactly one shows the CallUs content was fetched once over the whole walk.
        assertEquals(1, ac.jawwal.stub.Backend.requests("api/ContentManagement/GetContent").count { it.param("key") == "CallUs" })
    }
}
