/*
 * Base activity that applies the saved locale, hides the system UI by default, and checks whether
 * the installed version is still supported and whether Tawjihi results are available. On each
 * resume, handleForceUpdate asks AppVM for app info, but only after at least a day has passed
 * since Preferences.lastForceUpdateDate and never from StartActivity. The list that comes back
 * goes to onAppVersionReceived, which can show a blocking dialog that opens the store listing and
 * then ends the process. The public handleTawjihiDialog requests result availability, and
 * onResultAvailabilityReceived then offers a choice between staying put and opening the Tawjihi
 * results graph. Both observers are registered in onCreate, so responses are handled only after
 * that call.
 */
package ac.jawwal.info.base.view

import ac.jawwal.info.App
import ac.jawwal.info.R
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.ui.StartActivity
import ac.jawwal.info.ui.main.home.viewmodel.AppVM
import ac.jawwal.info.utils.BuildTypeUtil
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import kotlin.system.exitProcess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

open class BaseActivity : AppCompatActivity() {
    private lateinit var app: App
    var count = 0
    private val appVM: AppVM by viewModels()

    /**
     * Wraps the base context with LocaleManager's locale before onCreate runs, so strings fetched
     * later in this activity come in that locale.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses keep the system UI visible by overriding hideSystemUi to return false.
        if (hideSystemUi()) with(FragmentUtils) { window.systemUiGone() }

        with(LocaleManager) { resetActivityTitle() }
        app = this.application as App

        val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
        // These observers are tied to this activity's lifecycle, so they receive the responses
        // requested from onResume and handleTawjihiDialog while the activity is active.
        appVM.appInfo.observe(this, ::onAppVersionReceived)
        appVM.tawjihiResultAvailability.observe(this, ::onResultAvailabilityReceived)

    }

    /**
     * Non-cancelable confirmation with an empty header: the positive button runs navigateToApp
     * (home page) and the cancel button runs navigateToTawjihi (result page).
     */
    fun openTawjihiDialog(navigateToApp: () -> Unit, navigateToTawjihi: () -> Unit) {
        val msg = getString(R.string.select_the_page_you_want_to_continue_to)
        val positiveButtonText = getString(R.string.home_page)
        val negativeButtonText = getString(R.string.result_page)
        Utils.showDialog(
            supportFragmentManager,
            this@BaseActivity.javaClass.name,
            DialogType.CONFIRMATION,
            "",
            msg,
            positiveButtonText,
            cancelText = negativeButtonText,
            onClickConfirm = ClickListener { navigateToApp() },
            onClickCancel = ClickListener { navigateToTawjihi() },
            cancelable = false,
        )
    }

    /**
     * Single-button confirmation that passes cancelable = false and no cancel text, so onAccept is
     * the only action it offers.
     */
    private fun openDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm),
        theme: Theme = Theme.DEFAULT,
        onAccept: () -> Unit
    ) {
        Utils.showDialog(
            supportFragmentManager,
            this@BaseActivity.javaClass.name,
            DialogType.CONFIRMATION,
            headerMsh,
            titleMsg,
            confirmText = confirmMsg,
            onClickConfirm = ClickListener { onAccept() },
            cancelable = false,
            theme = theme
        )
    }

    // Forces an update when the installed version is not among the supported versions
    private fun onAppVersionReceived(data: List<String>?) {
        // Checks run only on release builds with a non-empty list, so a null or empty list never
        // forces an update.
        if (!data.isNullOrEmpty() && BuildTypeUtil.isRelease) {
            // A matching entry means the version is supported; for example, with the list
            // ["41","42"] and staticVersionCode "42", the method returns here.
            if( data.filter { it == BuildTypeUtil.staticVersionCode }.isNotEmpty()) return
            val msg = getString(R.string.force_update_text)

            openDialog(
                titleMsg = msg,
                theme = Theme.DEFAULT
            ) {
                // Tries the market: scheme first; if no app handles it, the
                // ActivityNotFoundException branch opens the https store page instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)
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
                // Ends the process right after launching the store, so the unsupported version
                // does not keep running.
                exitProcess(0)
            }
        }
    }

    private fun onResultAvailabilityReceived(data: ResponseData<String>) {
        // The confirm action is empty, so choosing the home page just closes the dialog, while
        // cancel opens the results screen.
        if (data.result == true && !isTawjihiActivity() && this !is StartActivity) {
            openTawjihiDialog({}, ::navigateToTawjihiResult)
        }
    }

    private fun navigateToTawjihiResult() {
        // isTawjihiActivity reads back the same graphResId key, so the opened activity is
        // recognized as the Tawjihi screen and does not prompt again.
        val intent = Intent(this, NavigationActivity::class.java).apply {
            putExtra("ac.jawwal.info:graphResId", R.navigation.nav_tawjihi)
            putExtra("ac.jawwal.info:destinationId", R.id.nav_tawjihi_results)
            putExtra("fromStartActivity", false)
        }
        startActivity(intent)
    }

    private fun isTawjihiActivity(): Boolean {
        // A missing extra yields 0, which matches no resource id, so other NavigationActivity
        // instances return false.
        return this is NavigationActivity &&
                intent.getIntExtra("ac.jawwal.info:graphResId", 0) == R.navigation.nav_tawjihi
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
    }

    override fun finish() {
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        handleForceUpdate()
    }

    fun handleTawjihiDialog() {
        // Uses the same exclusions as onResultAvailabilityReceived, so no request is sent where
        // the dialog would be suppressed anyway.
        if (this@BaseActivity !is StartActivity && !isTawjihiActivity()) {
            appVM.getResultAvailability()
        }
    }


    private fun handleForceUpdate() {
        // One day is 86,400,000 ms; for example, a last update 90,000,000 ms ago triggers
        // getAppInfo, while one 3,600,000 ms ago does not.
        if ((System.currentTimeMillis() - Preferences.lastForceUpdateDate) >= 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds && this !is StartActivity) {
            appVM.getAppInfo()
        }
    }

    fun showMessage(error: String?) {
        FragmentUtils.showMessageDialog(this, error)
    }

    /**
     * Read once in onCreate, so changing the result later has no effect on an activity that is
     * already created.
     */
    open fun hideSystemUi() = true
    open fun isOverrideTransition() = true
}
