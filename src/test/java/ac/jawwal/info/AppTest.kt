package ac.jawwal.info

import ac.jawwal.stub.Backend
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** Base of the app's tests: the backend stand-in runs and is seeded afresh for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /** The backend's data for this test; see stubs/backend/start-data.json for the shape. */
    open fun seed(): String = javaClass.getResource("/seed.json")!!.readText()

    @Before
    fun startBackend() {
        Backend.start()
        Backend.reset(seed())
        // A device always has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e1d3a4b67")
    }

    @After
    fun stopApp() {
        // Each test is a fresh start of the app: the customer (and their theme) of the last one goes.
        ac.jawwal.info.utils.UserInfoManager.clearUserInfo()
        stopKoin()
    }

    /** Runs the main looper (and lets the app's background requests finish) until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The dialog shown last, once one shows. */
    fun dialog(): Dialog {
        waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }


    /** Whether this view, or one inside it, is a visible text view showing [text]. */
    fun View.shows(text: String): Boolean = isShown && when (this) {
        is TextView -> this.text.toString().contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }
}
