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

    /** The base seed with each of [resources] (JSON files in src/test/resources) merged in: maps merge key by key, lists item by item. */
    fun seedWith(vararg resources: String): String {
        fun merge(a: Any?, b: Any?): Any? = when {
            a is Map<*, *> && b is Map<*, *> -> LinkedHashMap<Any?, Any?>(a).apply { b.forEach { (k, v) -> put(k, merge(a[k], v)) } }
            a is List<*> && b is List<*> -> List(maxOf(a.size, b.size)) { i -> if (i < b.size) merge(a.getOrNull(i), b[i]) else a[i] }
            else -> b
        }
        return Backend.stringify(resources.fold(Backend.parse(javaClass.getResource("/seed.json")!!.readText())) { acc, r ->
            merge(acc, Backend.parse(javaClass.getResource(r)!!.readText()))
        })
    }

    /** Signs [msisdn] in as the app's own login does: the backend's session tokens saved by TokenUtils. */
    fun signIn(msisdn: String = "0599123456") {
        val session = Backend.issueToken(msisdn)
        ac.jawwal.info.network.helpers.TokenUtils.saveToken(session.token, session.refreshToken, msisdn.removePrefix("0"))
    }

    /** Builds and shows the activity the app started last (e.g. a NavigationActivity the app opened on a graph). */
    fun started(timeoutMs: Long = 30000): android.app.Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("an activity to start", timeoutMs) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens [graph] at [destination] with the app's own opener (FragmentUtils.navigateNestedDestination) and builds the screen it starts. */
    fun openGraph(graph: Int, destination: Int? = null, args: android.os.Bundle? = null,
                  activity: Class<out android.app.Activity> = ac.jawwal.info.base.view.NavigationActivity::class.java): android.app.Activity {
        ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination(RuntimeEnvironment.getApplication(), graph, destination, args, activity)
        return started()
    }

    @Before
    fun startBackend() {
        // Each test is a fresh start of the app: the customer (and their theme) of the last one goes. The last
        // test's screens (Robolectric never destroys them) stop watching the customer first.
        val customer = ac.jawwal.info.utils.UserInfoManager.userInfo
        (androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(customer) as Iterable<*>)
            .map { (it as Map.Entry<*, *>).key as androidx.lifecycle.Observer<in ac.jawwal.info.ui.main.home.model.CustomerInfo> }.forEach(customer::removeObserver)
        ac.jawwal.info.utils.UserInfoManager.clearUserInfo()
        ac.jawwal.info.utils.theme.ThemeUtil.theme = null
        // Delivers clearUserInfo's postValue now: left pending, that LiveData would drop every later post.
        shadowOf(Looper.getMainLooper()).idle()
        Backend.start()
        Backend.reset(seed())
        // A device always has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e1d3a4b67")
        freshProcess()
    }

    /**
     * The app's objects take the application and its stores from Koin once per process; Robolectric
     * keeps those objects from test to test but gives each test a new application. Point them at this
     * test's application and its (empty) stores, as a fresh process would. Under Robolectric the
     * encrypted store has no key store and the app falls back to the plain "secret_shared_prefs".
     */
    private fun freshProcess() {
        val app = RuntimeEnvironment.getApplication()
        fun renew(owner: Any, name: String, value: Any?) {
            val lazy = owner.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        val secret = app.getSharedPreferences("secret_shared_prefs", android.content.Context.MODE_PRIVATE)
        val p = ac.jawwal.info.utils.Preferences
        listOf(ac.jawwal.info.network.Network, ac.jawwal.info.network.helpers.ApiExtension, p).forEach { renew(it, "context", app) }
        renew(p, "defaultPrefs", prefs); renew(p, "defaultEditor", prefs.edit())
        renew(p, "secretPrefs", secret); renew(p, "secretEditor", secret.edit())
        // Nor file provider paths cached from the last test's data folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Nor the last test's bottom sheet: one asked for within 500 ms of it would be taken for a double tap.
        ac.jawwal.info.widget.BottomSheet::class.java.getDeclaredField("lastShowTime").apply { isAccessible = true }.setLong(null, 0)
        // Nor the Tawjihi settings the last test's start loaded.
        ac.jawwal.info.tawjihi.utils.TawjihiConfigsUtil.updateConfig(null)
    }

    @After
    fun stopApp() {
        // The app starts Koin in its onCreate; the wait only guards a test whose app has not got that far.
        val end = System.currentTimeMillis() + 15000
        while (org.koin.core.context.GlobalContext.getOrNull() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        stopKoin()
        // The app's start plants its log tree with Koin: a fresh process has that one only.
        timber.log.Timber.uprootAll()
    }

    /** Runs the main looper (and lets the app's background requests finish) until [done] holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; backend got: ${Backend.requests.map { "${it.method} ${it.path}" }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The camera app the last tap on [a] started answers: [bytes] land in the app's output, or in [answer]'s uri. */
    fun camera(a: android.app.Activity, bytes: ByteArray, answer: android.content.Intent? = null) {
        waitFor("the camera app") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val shot = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a.contentResolver).registerInputStream(answer?.data ?: shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)!!, java.io.ByteArrayInputStream(bytes))
        shadowOf(a).receiveResult(shot, android.app.Activity.RESULT_OK, answer)
    }

    /** The fragments this activity shows, those nested in others (dialogs and sheets too) included. */
    fun android.app.Activity.fragments(): List<androidx.fragment.app.Fragment> {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.filter { it.isAdded }.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((this as androidx.fragment.app.FragmentActivity).supportFragmentManager)
    }

    /** The view model [T] of the fragment [F] this activity shows (the one its `by viewModels()` gives), or null while none shows. */
    inline fun <reified F : androidx.fragment.app.Fragment, reified T : androidx.lifecycle.ViewModel> android.app.Activity.viewModelOf(): T? =
        fragments().lastOrNull { it is F }?.let { androidx.lifecycle.ViewModelProvider(it)[T::class.java] }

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
