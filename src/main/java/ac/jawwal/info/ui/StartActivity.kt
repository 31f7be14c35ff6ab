/*
 * Splash screen that shows a Lottie animation matched to the theme, stops on rooted devices and
 * otherwise sends the user to the right next screen. Five seconds after onCreate it starts
 * observing AppVM's app info, and onAppVersionReceived either forces a store update or calls
 * openNextScreen. openNextScreen sends corporate users with a token to CorporateActivity and those
 * without one to AuthActivity. For everyone else it asks AppVM for Tawjihi result availability.
 * The tawjihiResultAvailability observer set in onCreate then opens the Tawjihi results screen, a
 * choice dialog, or navigate.
 */
package ac.jawwal.info.ui

import ac.jawwal.info.R
import ac.jawwal.info.RootUtil
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.intro.IntroActivity
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.main.home.viewmodel.AppVM
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.utils.BuildTypeUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.performance.PerformanceMonitoringUtil
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.isDarkThemeOn
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

class StartActivity : BaseActivity() {
    private var LottieAn: LottieAnimationView? = null
    private val userVM: UserInfoVM by appViewModels()
    private val appVM: AppVM by viewModels()
    private val homeVM: HomeVM by appViewModels()
    private val paltelHomeVM: PaltelHomeVM by appViewModels()
    /**
     * Main-looper handler, so the delayed observeData call runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_activity)

        // Subscription key hashing is set up once, on the first launch only, because the flag is
        // cleared right after.
        if (Preferences.isFirstTime) {
            TokenUtils.initSubscriptionKeyHashing()
            Preferences.isFirstTime = false
        }
        // The !! makes onCreate throw if the layout lacks either animation view.
        val _LottieAn1 = this.findViewById<LottieAnimationView>(R.id.anim_about)!!
        val _LottieAn2 = this.findViewById<LottieAnimationView>(R.id.anim_about2)!!
        // Remote Config
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        // Both stored route IDs are reset to -1 on every launch.
        SharedPreferencesUtils.setIntValue(Network.context, "routeID", -1)
        SharedPreferencesUtils.setIntValue(Network.context, "routeIDMain", -1)

        // Dark theme shows anim_about and keeps it in LottieAn, and light theme shows anim_about2.
        // Both branches store the same themeVersion.
        if (isDarkThemeOn()) {
            Preferences.themeVersion = "1"
            LottieAn = findViewById(R.id.anim_about)
            _LottieAn1.visibility = View.VISIBLE
            _LottieAn2.visibility = View.GONE

        } else {
            Preferences.themeVersion = "1"
            _LottieAn1.visibility = View.GONE
            _LottieAn2.visibility = View.VISIBLE
        }

        // On a rooted device only the dialog is shown, and its button finishes the activity.
        // Version observation and the data load never start.
        val isDevice = RootUtil.isDeviceRooted()
        if (!isDevice) {
            // The 5000 ms delay keeps the splash up at least that long before a version result can
            // move the user on.
            mHandler.postDelayed({
                observeData()
            }, 5000)

            // Logged-in users get trigger "open" and a prefetch of the Paltel home data. Guests
            // get trigger "login".
            if (Preferences.isLogged) {
                Preferences.didCAll = true
                Preferences.apiCAll = false
                Preferences.trigger = "open"
                getAllData()
            } else {
                Preferences.didCAll = true
                Preferences.trigger = "login"
            }
        } else {
            openDialog(
                "Your phone appears to be rooted, and for security reason Jawwal application cannot be loaded",
                "Rooted Device",
                theme = Theme.DEFAULT,
            ) { this.finish() }
            Log.i("isDeviceRooted", "isDeviceRooted")

        }

        // Runs on both the rooted and unrooted paths, but startPerformanceMonitoring returns at
        // once for guests.
        startPerformanceMonitoring()
        // This observer only gets a value after openNextScreen calls getTawjihiResultAvailability.
        appVM.tawjihiResultAvailability.observe(this) {
            openHomePageTawjihiResultDialog(it)
        }

        Timber.d("MyFcmToken: ${Preferences.fcmToken}")

    }

    private fun startPerformanceMonitoring() {
        if (!Preferences.isLogged) return
        // The trace name depends on whether the logged-in user is a Paltel customer.
        if (Preferences.isPaltelCustomer) {
            PerformanceMonitoringUtil.startTrace("android_paltel_logged_in_open_app")
        } else {
            PerformanceMonitoringUtil.startTrace("android_jawwal_logged_in_open_app")
        }

    }

    private fun getAllData() {
        paltelHomeVM.getAllData()
    }


    private fun observeData() {
        //Last version
        appVM.appInfo.observe(this) { versionName ->
            onAppVersionReceived(versionName)
        }

        appVM.error.observe(this) { error ->

        }
    }

    /**
     * Corporate routing needs customerCodeFlag, a logged-in user and a non-empty corporate token
     * together.
     */
    private fun openNextScreen() {
        if (Preferences.customerCodeFlag && Preferences.isLogged && Preferences.corpTokenPaltel.isNotEmpty()
        ) {
            with(FragmentUtils) {
                this@StartActivity.navigateNestedDestination(
                    R.navigation.nav_paltel_corporate,
                    activityClass = CorporateActivity::class.java
                )
            }
        } else {
            // Corporate users without a token go to AuthActivity, with the launch extras copied
            // over. This activity is not finished on that path.
            if (Preferences.customerCodeFlag && Preferences.isLogged) {
                val token = Preferences.corpTokenPaltel
                if (token.isNullOrEmpty()) {
                    val intent = Intent(this, AuthActivity::class.java)
                    intent.replaceExtras(this.intent)
                    this.startActivity(intent)
                    return
                }
            }
            getTawjihiResultAvailability()
        }
    }

    /**
     * A null or empty list, or any build that is not release, skips the version check. Example:
     * the list ["120","121"] with staticVersionCode "121" passes, and a code of "119" shows the
     * forced-update dialog.
     */
    internal fun onAppVersionReceived(versionName: List<String>?) {
        if (versionName.isNullOrEmpty() || !BuildTypeUtil.isRelease) {
            // Posting with a 0 ms delay runs openNextScreen after the current observer callback
            // returns, not inside it.
            Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, 0)
            return
        }
        val lastVersion = versionName as List<String>
        var versionLast = false

        for (item in lastVersion) {
            if (item == BuildTypeUtil.staticVersionCode)
                versionLast = true


        }
        if (versionLast) {
            Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, 0)

        } else {
            val msg = getString(R.string.force_update_text)
            // The dialog button opens the store page with a market URI. If no app handles it, the
            // web URL is used instead.
            openDialog(msg, theme = Theme.DEFAULT) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // The process exits after either store intent is started, so an outdated build
                // cannot go past this dialog.
                System.exit(0)
            }
        }
    }

    /**
     * onAccept is attached as the cancel listener, so it runs when the button labelled confirmMsg
     * is pressed.
     */
    private fun openDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm),
        theme: Theme = Theme.DEFAULT,
        onAccept: () -> Unit
    ) {
        with(Utils) {
            supportFragmentManager.showDialog(
                this@StartActivity.javaClass.name,
                DialogType.CONFIRMATION,
                title = headerMsh,
                cancelButton = confirmMsg,
                theme = theme,
                message = titleMsg,
                cancelListener = ClickListener {
                    onAccept()
                })
        }
    }

    override fun hideSystemUi() = false
    override fun isOverrideTransition(): Boolean {
        return false
    }

    /**
     * Guests go to AuthActivity when the intro flag is set and to IntroActivity when it isn't.
     * Logged-in users go to UserInfoManager.mainActivity. Extras such as "Action" are forwarded,
     * and finishAffinity removes this screen and the activities below it in the task.
     */
    internal fun navigate() {
        val activity =
            if (!Preferences.isLogged) (if (Preferences.intro) AuthActivity::class.java else IntroActivity::class.java) else UserInfoManager.mainActivity
        val intent = Intent(this, activity)
        intent.replaceExtras(this.intent)
        this.startActivity(intent)
        finishAffinity()
    }

    private fun getTawjihiResultAvailability() {
        // The argument is true for guests.
        appVM.getResultAvailability(!Preferences.isLogged)
    }

    private fun getRouteId(intent: Intent?): String? {
        return intent?.getStringExtra("Action")
    }

    internal fun openHomePageTawjihiResultDialog(result: ResponseData<String>) {
        // The "Action" extra is parsed as an int. A missing or non-numeric value gives null and
        // never matches the Tawjihi route.
        val id = getRouteId(intent)
        if (id?.toIntOrNull() == Routes.TAWJIHI_RESULTS.routeId) {
            navigateToTawjihiResult()
            return
        }
        // The "== true" check treats a null result like false, which leads straight to navigate.
        if (result.result == true) {
            openTawjihiDialog(
                navigateToApp = ::navigate,
                navigateToTawjihi = ::navigateToTawjihiResult,
            )
        } else {
            navigate()
        }
    }

    /**
     * Opens the Tawjihi results destination through graph and destination extras. Unlike navigate,
     * it leaves this activity in place.
     */
    internal fun navigateToTawjihiResult() {
        val activity = NavigationActivity::class.java
        val intent = Intent(this, activity)
        intent.putExtra("ac.jawwal.info:graphResId", R.navigation.nav_tawjihi)
        intent.putExtra("ac.jawwal.info:destinationId", R.id.nav_tawjihi_results)
        intent.putExtra("fromStartActivity", true)
        this.startActivity(intent)
    }
}
