package ac.jawwal.info.ui.guest

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.utils.NavigationBuilder
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class GuestTest : AppTest() {
    override fun seed() = seedWith("/guest.json")

    /** Opens guest mode from the welcome screen, as a visitor who does not sign in does. */
    private fun guestHome(): Activity {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.guest).performClick()
        return started()
    }

    /** Taps the guest home's service card titled [title] and returns the (graph, destination) it opens. */
    private fun Activity.open(title: Int): Pair<Int, Int> {
        val list = findViewById<RecyclerView>(R.id.others_services_list)
        waitFor("the services") { (list.adapter?.itemCount ?: 0) > 0 }
        val text = getString(title)
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            waitFor { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.takeIf { it.shows(text) }
        }
        item.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return intent.getIntExtra(NavigationBuilder.KEY_GRAPH_ID, 0) to intent.getIntExtra(NavigationBuilder.KEY_DESTINATION_ID, 0)
    }

    @Test
    fun guestHomeOpensItsServicesWithoutLogin() {
        val home = guestHome()
        waitFor("the guest home") { home.findViewById<View>(R.id.others_services_list) != null }
        assertEquals(R.navigation.nav_program to R.id.nav_recharge_balance, home.open(R.string.label_recharge_balance))
        assertEquals(R.navigation.nav_sim_swap to R.id.nav_sim_swap_index, home.open(R.string.sim_swap_screen_title))
        assertEquals(R.navigation.nav_services to R.id.nav_paltel_book, home.open(R.string.paltel_book))
        assertEquals(R.navigation.nav_others to R.id.nav_help_support, home.open(R.string.other_main_help_support))
        assertEquals(R.navigation.nav_guest to R.id.nav_sub_new_request, home.open(R.string.new_Subscription))
    }
}
