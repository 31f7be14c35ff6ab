/*
 * Sets up process-wide state when the application starts: locale, Koin dependency injection,
 * Firebase, Maps and lifecycle hooks. onCreate runs its steps in a fixed order: locale config,
 * callback registration, Timber and Koin, a foreground check, Maps init, then the observers. The
 * class is also a ViewModelStoreOwner, so view models scoped to it last as long as the process. A
 * network observer switches Firebase collection on and off as connectivity changes. An
 * activity-resumed hook keeps the latest activity so that the process-level foreground callback
 * can reach it.
 */
package ac.jawwal.info

import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.di.networkModule
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.AppCallback
import ac.jawwal.info.utils.LocaleManager
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.application.internet.connections.and.capabilities.using.real_time.NetworkStatus
import com.application.internet.connections.and.capabilities.using.real_time.NetworkStatusHelper
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class App : Application(), ViewModelStoreOwner, OnMapsSdkInitializedCallback {

    companion object {
         /**
          * Created on first access and shared through the companion for the whole process.
          */
         val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    }

     /**
      * Set in onCreate from the process importance. It is true when the process did not have
      * foreground importance at start.
      */
     private var appRunningBackground: Boolean = false

    fun getAppRunningBackground(): Boolean {
        return appRunningBackground
    }

    fun setAppRunningBackground(appRunningBackground: Boolean) {
        this.appRunningBackground = appRunningBackground
    }

    private var isAppWentToBg: Boolean = false


    fun isAppWentToBg(): Boolean {
        return isAppWentToBg
    }

    fun setAppWentToBg(appWentToBg: Boolean) {
        isAppWentToBg = appWentToBg
    }

    private var count = 0

    private var currentActivity: Activity? = null

    private var networkStatusHelper: NetworkStatusHelper? = null

    var countactivity = 0

    var newLoginActivity = MainActivity()

    fun getCount(): Int {
        return count
    }


    fun setCount(count: Int) {
        this.count = count

    }

    private val _viewModelStore = ViewModelStore()

    /**
     * Satisfies ViewModelStoreOwner, so view models obtained with the App as owner stay alive for
     * the whole process.
     */
    override val viewModelStore: ViewModelStore get() {
        return _viewModelStore
    }

    private val appViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }


    private val appCallback by lazy {
        AppCallback()
    }


    /**
     * Called by the Maps SDK after the initialize call in onCreate; the chosen renderer is not
     * acted on.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    }

    /**
     * Passes the base context through LocaleManager before the Application uses it, so resources
     * resolve with the locale LocaleManager applies from the start.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))

    }

    private var biometricManager: BiometricManager? = null
    private var biometricPrompt: BiometricPrompt? = null


    override fun onCreate() {
        super.onCreate()

        // countactivity starts at 0 in each new App instance, so after this increment the value
        // stored under "count" is 1 on every process start.
        countactivity++
        SharedPreferencesUtils.setIntValue(this, "count", countactivity)
        LocaleManager.setConfig(baseContext)

        appCallback.registerCallback()

        // Runs on the calling thread; Timber and Koin are set up before onCreate continues.
        initWithCoroutines()
        // getMyMemoryState fills in the passed info for this process. Any importance other than
        // IMPORTANCE_FOREGROUND marks a start without a visible UI.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()

        ActivityManager.getMyMemoryState(appProcessInfo)

        appRunningBackground =
            appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND


        if (!appRunningBackground
        ) {
            // The preference defaults to true when it is missing, so a fresh install takes this
            // branch.
            if (SharedPreferencesUtils.getBoolean(
                    this,
                    "Biometric",
                    true
                )
            )
                SharedPreferencesUtils.setStringValue(
                    this,
                    "false",
                    "Alex"
                )
        } else {

            SharedPreferencesUtils.getBoolean(this, "Biometric", true)

        }

        // LATEST asks for the newest renderer; the outcome comes back through
        // onMapsSdkInitialized.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)

        // Turned on here without a condition; checkConnection then sets it again through
        // enableFirebase.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true

        // Registered on ProcessLifecycleOwner, so the callback fires when the whole app reaches
        // STARTED, not each activity.
        handleOnAppForegrounded()

        // currentActivity stays null until the first resume, so a foreground event before that
        // does nothing.
        saveCurrentActivity()
        checkConnection()

    }

    /**
     * Enables Firebase first so that collection is on before any status arrives, then handles each
     * status the helper reports.
     */
    private fun checkConnection() {

        enableFirebase(true)

        // The helper is created only once; later calls reuse the same instance.
        if (networkStatusHelper == null) {
            networkStatusHelper = NetworkStatusHelper(this)
        }
        networkStatusHelper?.let { helper ->
            helper.observeForever {
                // Only react while the helper still reports a pending status change
                if (!helper.status || it == null) return@observeForever
                when (it) {
                    NetworkStatus.Available -> {
                        Timber.d("AppCheckConnection: connect")
                        enableFirebase(true)
                    }
                    NetworkStatus.Unavailable -> {
                        Timber.d("AppCheckConnection: not connect")
                        enableFirebase(false)
                    }
                }
                // Reached only for updates that passed the status and null checks above.
                helper.setStatus()
            }
        }
    }

    /**
     * Applies one switch to analytics, messaging auto-init, Crashlytics, in-app messaging and
     * performance. initializeApp runs only when enabling; disabling only changes the flags.
     */
    private fun enableFirebase(enable: Boolean) {

        if (enable) {
            FirebaseApp.initializeApp(this)
        }
        Firebase.analytics.setAnalyticsCollectionEnabled(enable)
        FirebaseMessaging.getInstance().isAutoInitEnabled = enable
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = enable
        Firebase.inAppMessaging.isAutomaticDataCollectionEnabled = enable
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = enable
    }


    private fun handleOnAppForegrounded() {
        // On each foreground event, the last resumed activity shows its dialog if it is a
        // BaseActivity; the as? cast skips any other type.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(
            onAppForegrounded = {
                (currentActivity as? BaseActivity)?.handleTawjihiDialog()
            }
        ))
    }

    private fun saveCurrentActivity() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // Only resume is tracked, so currentActivity always holds the most recently resumed
            // activity.
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
        })
    }

    /**
     * Lets LocaleManager adjust the new configuration before the framework applies it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(LocaleManager.setConfig(baseContext, newConfig))
    }

    /**
     * Runs synchronously, with no coroutine. startKoin may run only once per process, and it is
     * reached only from onCreate.
     */
    private fun initWithCoroutines() {
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@App)
            androidLogger(Level.NONE)
            modules(listOf(networkModule))
        }
    }
}
