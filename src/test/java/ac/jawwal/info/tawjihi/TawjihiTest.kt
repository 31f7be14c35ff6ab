package ac.jawwal.info.tawjihi

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.ui.StartActivity
import ac.jawwal.info.widget.GradientStrokeButton
import ac.jawwal.stub.Backend
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TawjihiTest : AppTest() {
    override fun seed() = seedWith("/guest.json")

    @Test
    fun registerStudentNumberForResults() {
        signIn()
        // The start loads the Tawjihi server's address before the home shows its Tawjihi card.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        waitFor("the Tawjihi settings") { ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil.getApiUrl().isNotEmpty() }
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The home's Tawjihi card opens registration.
        val screen = openGraph(R.navigation.nav_tawjihi, R.id.nav_tawjihi_registration)
        waitFor("the registration screen") { screen.findViewById<View>(R.id.student_number) != null }
        screen.findViewById<EditText>(R.id.student_number).setText("87654321")
        screen.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.student_numbers)
        waitFor("the registered number") { list.isShown && list.shows("87654321") }
        assertEquals(listOf("87654321"), (Backend.data["tawjihi"] as Map<*, *>)["subscriptions"].let { (it as Map<*, *>)["0599123456"] })
        // The request names its fields as the server does.
        val sent = Backend.parse(Backend.requests("api/Subscription").single { it.method == "POST" }.body) as Map<*, *>
        assertEquals(setOf("SubscriptionKey", "HisabiToken", "Subscriptions"), sent.keys)
        assertEquals(setOf("TawjihiId", "Region"), ((sent["Subscriptions"] as List<*>).single() as Map<*, *>).keys)
    }

    @Test
    fun resultsFromTheStartAndTheirDetails() {
        resultDetails()
        assertTrue(dialog().window!!.decorView.shows("Al-Quds Secondary"))
    }

    @Test
    fun resultDetailsRestoredWithTheScreenClose() {
        val screen = resultDetails()
        dialog()
        // Rotated: the restored details have no result to show and close.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** The results the start leads to, and the details of the first one; gives the results screen. */
    private fun resultDetails(): android.app.Activity {
        signIn()
        @Suppress("UNCHECKED_CAST")
        (Backend.data["tawjihi"] as MutableMap<String, Any?>)["subscriptions"] = mutableMapOf("0599123456" to mutableListOf("12345678"))
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // Results are out: the start asks whether to go home or to the results.
        dialog().findViewById<GradientStrokeButton>(R.id.btnCancel).button.performClick()
        val screen = started()
        assertTrue(screen is NavigationActivity)
        val list = screen.findViewById<RecyclerView>(R.id.results)
        waitFor("the results") { list.isShown && list.shows("94.5") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return screen
    }
}
