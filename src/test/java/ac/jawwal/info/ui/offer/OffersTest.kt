/*
 * Robolectric tests of the program graph's offers. Most tests subscribe to an offer from its
 * details screen, confirm in a dialog, wait for the success text, and check the bundles, balance
 * or orders the Backend stub kept. The gift test opens the details directly, with arguments that
 * name another number. The fixed-line test reseeds the backend and sets the customer type in
 * Preferences, and jawwalAgain resets that type after every test. One test draws
 * GradientStrokeView into bitmaps under native graphics and reads pixel alpha.
 */
package ac.jawwal.info.ui.offer

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class OffersTest : AppTest() {
    /**
     * Every test starts from the program.json seed unless it resets the backend itself.
     */
    override fun seed() = seedWith("/program.json")

    @Test
    fun browseCategoryAndSubscribe() {
        signIn()
        val offers = openGraph(R.navigation.nav_program, R.id.nav_all_offers)
        val list = offers.findViewById<RecyclerView>(R.id.offers_list)
        // The internet category is chosen first: only the internet bundle shows.
        waitFor("the internet offers") { list.shows("Internet 5 GB") }
        // The category chosen first must hide the minutes bundle.
        assertEquals(false, list.shows("100 Minutes"))
        // Row 0 is the internet bundle, the only row shown.
        list.getChildAt(0).performClick()
        val details = started()
        waitFor("the offer details") { details.window.decorView.shows("5 GB for a month") }
        details.findViewById<View>(R.id.subscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        // The ExecuteCommand request must reach the stub before the success message is awaited.
        waitFor("the subscription") { Backend.requests("api/Bundles/ExecuteCommand").isNotEmpty() }
        waitFor("the success message") { dialog().window!!.decorView.shows("You have subscribed to Internet 5 GB") }
        val customer = Backend.customer("0599123456")!!
        assertEquals(listOf("NET5"), customer["bundles"])
        // The main balance after the bundle's price is charged.
        assertEquals(5.5, (customer["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    fun giftABundleToAnotherNumber() {
        signIn()
        // As the bundles of another number (bundle purchase for another number) open one of them.
        val offer = ac.jawwal.info.ui.offer.model.OfferDetails(code = "NET5", title = "Internet 5 GB", price = 20.0, subscribe = true, pmsChannelId = "7", description = "5 GB for a month")
        // destMsisdn is passed without its leading 0, while the stub is read with it.
        val details = openGraph(R.navigation.nav_program, R.id.nav_offer_details, ac.jawwal.info.ui.offer.view.OfferDetailsFragment.newArgs(offerDetails = offer, destMsisdn = "599765432"))
        waitFor("the offer details") { details.window.decorView.shows("5 GB for a month") }
        details.findViewById<View>(R.id.subscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the gift") { Backend.requests("api/Bundles/ExecuteCommand").isNotEmpty() }
        waitFor("the success message") { dialog().window!!.decorView.shows("You have subscribed to Internet 5 GB") }
        // The other number gets the bundle; the giver pays for it.
        assertEquals(listOf("NET5"), Backend.customer("0599765432")!!["bundles"])
        // Only the giver's main balance goes down.
        assertEquals(5.5, (Backend.customer("0599123456")!!["balance"] as Map<*, *>)["mainAccountValue"])
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun categoryFrameDrawsItsStrokeAtItsWidthAndSize() {
        // A category's frame (the stroke view of item_offer_category) given a 12 px stroke, in a list row, growing once.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The attribute set gives a 12 px stroke, which the pixel checks below depend on.
        val frame = ac.jawwal.info.widget.GradientStrokeView(app, org.robolectric.Robolectric.buildAttributeSet().addAttribute(R.attr.stroke_width, "12px").build())
        frame.setSolidColor(android.graphics.Color.BLACK)
        // A real FrameLayout parent, so measure and layout reach the frame through its layout
        // params.
        val row = android.widget.FrameLayout(app).apply { addView(frame) }
        // The bitmap is always 100 by 60; only the frame's layout params change, inside a parent
        // measured at exactly that size.
        fun draw(w: Int, h: Int) = android.graphics.Bitmap.createBitmap(100, 60, android.graphics.Bitmap.Config.ARGB_8888).also {
            frame.layoutParams = android.widget.FrameLayout.LayoutParams(w, h)
            row.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
            row.layout(0, 0, 100, 60)
            row.draw(android.graphics.Canvas(it))
        }
        // The same frame is drawn small first, so anything kept from the 60 by 40 size would show
        // in the grown drawing.
        draw(60, 40)
        val grown = draw(100, 60)
        // The left edge is stroked 12 px wide; the smaller size's right edge (x 48 to 60) is gone.
        assertEquals(255, android.graphics.Color.alpha(grown.getPixel(9, 30)))
        // x 54 lies more than 12 px from both edges of the 100 px frame, yet inside the small
        // frame's old right edge, so it must be transparent.
        assertEquals(0, android.graphics.Color.alpha(grown.getPixel(54, 30)))
    }

    @org.junit.After
    fun jawwalAgain() {
        // Puts back the customer type that subscribeToAFixedLineHotOffer changes, so later tests
        // start with it.
        ac.jawwal.info.utils.Preferences.customerType = ac.jawwal.info.ui.main.home.model.InfoCustomerType.JAWWAL.value
        ac.jawwal.info.utils.Preferences.isPaltelCustomer = false
    }

    @Test
    fun subscribeToAFixedLineHotOffer() {
        // The backend is reseeded from paltel.json in place of the class's program seed.
        Backend.reset(seedWith("/paltel.json"))
        // The map read from the stub is cast to a mutable one without a type check.
        @Suppress("UNCHECKED_CAST")
        (Backend.data["fixedLine"] as MutableMap<String, Any?>)["hotOffers"] = listOf(
            mapOf("productId" to "HO-TV", "type" to "AddOn", "serviceName" to "TV for 3 months", "description" to "60 channels free for 3 months", "bundlePrice" to "0"),
            mapOf("productId" to "HO-IP", "type" to "AddOn", "serviceName" to "Static IP", "description" to "A fixed address", "bundlePrice" to "15"))
        signIn("022981234")
        // The type is set after signIn, before the offers graph opens.
        ac.jawwal.info.utils.Preferences.customerType = ac.jawwal.info.ui.main.home.model.InfoCustomerType.PALTEL.value
        ac.jawwal.info.utils.Preferences.isPaltelCustomer = true
        // The home's "suggested offers" opens all of them.
        val offers = openGraph(R.navigation.nav_program, R.id.nav_all_offers)
        val list = offers.findViewById<RecyclerView>(R.id.offers_list)
        waitFor("the fixed line's offers") { list.shows("TV for 3 months") && list.shows("Static IP") }
        // Row 1 is Static IP, the second hot offer in the list.
        list.getChildAt(1).performClick()
        val details = started()
        waitFor("the offer details") { details.window.decorView.shows("A fixed address") }
        details.findViewById<View>(R.id.subscribe).performClick()
        dialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the success message") { dialog().window!!.decorView.shows("You have subscribed to Static IP") }
        // The customer's orders must hold only the Static IP product.
        assertEquals(listOf("HO-IP"), (Backend.customer("022981234")!!["orders"] as List<Map<*, *>>).map { it["productId"] })
    }
}
