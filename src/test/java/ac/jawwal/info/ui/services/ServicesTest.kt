package ac.jawwal.info.ui.services

import ac.jawwal.info.AppTest
import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.DirectionUtil
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment

/** Base of the services tests: the seed with src/test/resources/services.json, and the customer signed in. */
abstract class ServicesTest : AppTest() {
    override fun seed() = seedWith("/services.json")

    /** Opens route [routeId] as the services tab, search and quick access do (DirectionUtil), and shows the screen. */
    fun open(routeId: Int): Activity {
        signIn()
        DirectionUtil.startDestinationBasedOnRoute(RuntimeEnvironment.getApplication(), null, routeId = routeId.toString())
        return started()
    }

    fun Activity.shows(text: String) = window.decorView.shows(text)

    /** The bottom action button of the screen (layout_bottom_action). */
    fun Activity.action(): View = findViewById<View>(R.id.action).findViewById(R.id.button)

    /** Clicks item [index] of the list [listId] once it shows. */
    fun Activity.clickItem(listId: Int, index: Int = 0) {
        waitFor("item $index of the list") { findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(index) != null }
        findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }
}
