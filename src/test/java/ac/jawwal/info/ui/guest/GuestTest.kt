/*
 * Checks guest mode, entered through AuthActivity's guest button with data seeded from
 * /guest.json. It covers the guest home's three campaign cards, how tapping a collapsed card
 * expands it and collapses the open one, where Subscribe leads, and which graph and destination
 * each service card opens without a login. Navigation is checked by popping the next started
 * intent from the application shadow and reading its NavigationBuilder extras, so no target screen
 * is ever run.
 */
package ac.jawwal.info.ui.guest

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.utils.NavigationBuilder
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class GuestTest : AppTest() {
    override fun seed() = seedWith("/guest.json")

    /** Opens guest mode from the welcome screen, as a visitor who does not sign in does. */
    private fun guestHome(): Activity {
        // The real AuthActivity is created and set up. The guest tap starts a new activity, and
        // started() returns that activity.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.guest).performClick()
        return started()
    }

    /** Taps the guest home's service card titled [title] and returns the (graph, destination) it opens. */
    private fun Activity.open(title: Int): Pair<Int, Int> {
        val list = findViewById<RecyclerView>(R.id.others_services_list)
        waitFor("the services") { (list.adapter?.itemCount ?: 0) > 0 }
        val text = getString(title)
        // Each position is scrolled into view and awaited, because the RecyclerView holds view
        // holders only for the rows it has laid out. firstNotNullOf stops at the first row showing
        // the title, and it throws if no row shows it.
        val item = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            waitFor { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.takeIf { it.shows(text) }
        }
        item.performClick()
        // nextStartedActivity removes the intent it returns, so each call reads the intent its own
        // tap started. A missing extra reads as 0.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return intent.getIntExtra(NavigationBuilder.KEY_GRAPH_ID, 0) to intent.getIntExtra(NavigationBuilder.KEY_DESTINATION_ID, 0)
    }

    /** The part of this campaign card that shows, as tall as the card and with room for its title: expanded_layout or collapsed_layout. */
    private fun View.shownPart() = listOf(R.id.expanded_layout, R.id.collapsed_layout).singleOrNull { id ->
        findViewById<View>(id).let { it.isShown && it.height == height && it.findViewById<TextView>(R.id.title).run { height >= lineHeight } }
    }

    /** Taps Subscribe on this (expanded) campaign card and returns the activity, graph, destination and "url" it opens. */
    private fun View.subscribe(): List<Any?> {
        findViewById<View>(R.id.subscribe).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The "url" entry is null when the intent has no destination-extras bundle, as in the
        // login case below.
        return listOf(intent.component!!.className, intent.getIntExtra(NavigationBuilder.KEY_GRAPH_ID, 0),
            intent.getIntExtra(NavigationBuilder.KEY_DESTINATION_ID, 0), intent.getBundleExtra(NavigationBuilder.KEY_DESTINATION_EXTRAS)?.getString("url"))
    }

    @Test
    fun guestCampaignsOpenOnTapAndSubscribeLeadsOn() {
        val home = guestHome()
        val cards = listOf(R.id.item0, R.id.item1, R.id.item2).map { home.findViewById<View>(it) }
        val (expanded, collapsed) = R.id.expanded_layout to R.id.collapsed_layout
        // shownPart gives null when neither part qualifies or both do. The wait therefore ends
        // only once exactly one part of each card is laid out: the first card expanded, the other
        // two collapsed.
        waitFor("the campaigns") { cards.map { it.shownPart() } == listOf(expanded, collapsed, collapsed) }
        assertTrue(cards[0].shows("Offer Join us") && cards[1].shows("Fibre home") && cards[2].shows("Weekly bundle"))

        // Tapping the second card's collapsed part expands that card and collapses the first.
        cards[1].findViewById<View>(collapsed).performClick()
        waitFor("the second campaign to open") { cards.map { it.shownPart() } == listOf(collapsed, expanded, collapsed) }
        assertTrue(cards[1].shows("Offer Fibre home"))
        // The second campaign's Subscribe leads to the webview in NavigationActivity with that
        // offer's url. The first campaign's Subscribe instead leads to login in AuthActivity with
        // no url.
        assertEquals(listOf(NavigationActivity::class.java.name, R.navigation.nav_others, R.id.nav_webview, "https://api.example/offer/2"), cards[1].subscribe())

        cards[0].findViewById<View>(collapsed).performClick()
        waitFor("the first campaign to open") { cards[0].shownPart() == expanded }
        assertEquals(listOf(AuthActivity::class.java.name, R.navigation.nav_auth, R.id.nav_login, null), cards[0].subscribe())
    }

    @Test
    fun guestHomeShowsFewerThanThreeCampaigns() {
        // Only the first two seeded offers are kept, so the guest home gets two campaigns and the
        // third card stays hidden.
        Backend.data["guestOffers"] = (Backend.data["guestOffers"] as List<*>).take(2)
        val home = guestHome()
        val cards = listOf(R.id.item0, R.id.item1, R.id.item2).map { home.findViewById<View>(it) }
        // Only the first two cards are waited on, because the third never shows a part.
        waitFor("the campaigns") { cards.take(2).map { it.shownPart() } == listOf(R.id.expanded_layout, R.id.collapsed_layout) }
        assertTrue(cards[1].shows("Fibre home"))
        assertFalse(cards[2].isShown)
    }

    @Test
    fun guestHomeOpensItsServicesWithoutLogin() {
        val home = guestHome()
        waitFor("the guest home") { home.findViewById<View>(R.id.others_services_list) != null }
        // Each expected pair is graph to destination. open consumes one started intent per tap, so
        // every check reads only the intent its own card started.
        assertEquals(R.navigation.nav_program to R.id.nav_recharge_balance, home.open(R.string.label_recharge_balance))
        assertEquals(R.navigation.nav_sim_swap to R.id.nav_sim_swap_index, home.open(R.string.sim_swap_screen_title))
        assertEquals(R.navigation.nav_services to R.id.nav_paltel_book, home.open(R.string.paltel_book))
        assertEquals(R.navigation.nav_others to R.id.nav_help_support, home.open(R.string.other_main_help_support))
        assertEquals(R.navigation.nav_guest to R.id.nav_sub_new_request, home.open(R.string.new_Subscription))
    }
}
