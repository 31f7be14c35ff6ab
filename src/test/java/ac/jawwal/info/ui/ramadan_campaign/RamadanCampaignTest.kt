/*
 * Tests the Ramadan campaign screen, opened from the home screen's offers with the home and
 * campaign fixtures. openCampaign clicks the Ramadan gifts card, takes the started activity and
 * waits for a given text, by default the first tab's gift. The tests check the offer requests for
 * both tabs, taking a gift, and sending a gift once a number is typed. They also check the card
 * shown for an empty tab, the quick access entry, and a view link delivered to a running
 * MainActivity. Results are read from the stub's requests and customer records.
 */
package ac.jawwal.info.ui.ramadan_campaign

import ac.jawwal.info.R
import ac.jawwal.info.ui.paltel_main.HomeScreenTest
import ac.jawwal.info.ui.paltel_main.click
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Ramadan campaign, opened from its card among the home offers. */
class RamadanCampaignTest : HomeScreenTest() {
    override fun seed() = seedWith("/home.json", "/campaign.json")

    /**
     * shows lets a test wait for other text when the default gift won't appear.
     */
    private fun openCampaign(shows: String = "500 MB gift"): Activity {
        val home = openHome()
        home.click("Ramadan gifts")
        val a = started()
        waitFor("the campaign's gifts") { a.window.decorView.shows(shows) }
        return a
    }

    @Test
    fun viewTheCampaignOffers() {
        val a = openCampaign()
        // Tab 1 is the second tab, whose list holds the gifts to send.
        a.findViewById<TabLayout>(R.id.services_tab).getTabAt(1)!!.select()
        val list = a.findViewById<RecyclerView>(R.id.giftsList)
        waitFor("the gifts to send") { list.shows("1 GB to send") && list.shows("60 minutes to send") }
        // There is one request per tab, in order, told apart by the campaignName parameter.
        assertEquals(listOf("Ramadan_tab1", "Ramadan_tab2"), Backend.requests("api/offers/GetCampaignOffers").map { it.param("campaignName") })
        a.findViewById<View>(R.id.campaignTermsAndConditions).performClick()
        waitFor("the terms") { dialog().window!!.decorView.shows("One gift of each kind per number") }
    }

    @Test
    fun takeAGift() {
        val a = openCampaign()
        a.findViewById<View>(R.id.singleGift).findViewById<View>(R.id.giftAction).performClick()
        waitFor("the success message") { dialog().window!!.decorView.shows("You have received 500 MB gift") }
        // The taken gift's code is stored on the signed-in customer's own record.
        assertEquals(listOf("G500"), Backend.customer("0599123456")!!["campaignOffers"])
    }

    @Test
    fun sendAGiftToAnotherNumber() {
        val a = openCampaign()
        a.findViewById<TabLayout>(R.id.services_tab).getTabAt(1)!!.select()
        val list = a.findViewById<RecyclerView>(R.id.giftsList)
        waitFor("the gifts to send") { list.shows("1 GB to send") }
        assertEquals(false, a.window.decorView.shows("500 MB gift"))
        // Sending waits for a valid number.
        val send = list.getChildAt(0).findViewById<View>(R.id.giftAction)
        // The button stays disabled while the number field is empty.
        assertEquals(false, send.isEnabled)
        a.findViewById<android.widget.EditText>(R.id.phoneNumberTextField).setText("0599765432")
        // The row is looked up afresh on each poll instead of reusing the earlier reference.
        waitFor("the send button") { list.getChildAt(0).findViewById<View>(R.id.giftAction).isEnabled }
        list.getChildAt(0).findViewById<View>(R.id.giftAction).performClick()
        waitFor("the success message") { dialog().window!!.decorView.shows("1 GB to send has been sent to 0599765432") }
        // The sent gift lands on the recipient's record, and the sender is left with a balance of
        // 22.5.
        assertEquals(listOf("S1GB"), Backend.customer("0599765432")!!["campaignOffers"])
        assertEquals(22.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun aTabWithoutGiftsShowsTheCampaignsCard() {
        (Backend.data["campaigns"] as MutableMap<*, *>).let { (it["Ramadan"] as MutableMap<*, *>).remove("Ramadan_tab1") }
        // The default gift can't appear here, so the wait uses the empty card's text.
        val a = openCampaign(shows = "No gifts now")
        assertEquals(true, a.window.decorView.shows("Come back tomorrow"))
        assertEquals(false, a.findViewById<View>(R.id.giftsList).isShown)
    }

    @Test
    fun ramadanOffersFromQuickAccess() {
        val home = openHome()
        home.click("Ramadan offers")
        val a = started()
        waitFor("the campaign's choices") { a.window.decorView.shows(a.getString(R.string.ramadan_offers_and_bundles)) }
        a.findViewById<View>(R.id.ramadan_offers_bundles).performClick()
        waitFor("the offers and bundles") { a.findViewById<View>(R.id.int_services)?.isShown == true }
    }

    @Test
    fun ramadanOffersLinkForACustomerWhoCanSendBalance() {
        signInWithType()
        // setup takes the activity through create, start and resume.
        val app = org.robolectric.Robolectric.buildActivity(ac.jawwal.info.ui.paltel_main.view.MainActivity::class.java).setup()
        waitFor("the home offers") { app.get().window.decorView.shows("Weekly 5GB") }
        // A link opened while the app runs.
        app.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.example/#/ramadan-offers")))
        val a = started()
        waitFor("the gifting choice") { a.findViewById<View>(R.id.gaza_gift)?.isShown == true }
        // The link leads to exactly one eligibility request.
        assertEquals(1, Backend.requests("api/Ramadan/IsAllowedToSendBalance").size)
    }
}
