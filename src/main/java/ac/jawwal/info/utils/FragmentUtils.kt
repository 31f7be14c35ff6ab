package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseNavigationActivity
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.LocaleManager.isArabic
import ac.jawwal.info.utils.Utils.preventDoubleClick
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.theme.Theme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

object FragmentUtils {

    // region NAVIGATION COMPONENT ANIMATIONS

    private val defaultNavOptionsRTL = navOptions {
        // These mirror the LTR set, so forward navigation in Arabic slides in from the left and
        // popping slides back the other way.
        anim {
            enter = R.anim.slide_in_left
            exit = R.anim.slide_out_right
            popEnter = R.anim.slide_in_right
            popExit = R.anim.slide_out_left
        }
    }

    /**
     * Built anew on each call, unlike the cached RTL set.
     */
    private fun getDefaultNavOptionsLTR() = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
    // endregion

    // region NAVIGATION COMPONENT

    /**
     * Navigates back to the previous fragment in the backStack.
     *
     * [id] Destination fragment id
     * [inclusive] Whether the given destination should also be popped.
     * Only needed if [id] is not null
     */
    fun Fragment.back(id: Int? = null, inclusive: Boolean = true) {
        val controller = findNavController()
        // return to a specific fragment
        if (id != null) {
            // Returns false without further action if id is not on the back stack. There is no
            // fallback to the activity on this path.
            controller.popBackStack(id, inclusive)
        } else {
            // return to the previous fragment if any
            if (!controller.popBackStack())
            // if there is no previous fragment, let the parent activity handle it
                (requireActivity() as? NavigationActivity)?.back()
        }
    }

    /**
     * Get the navigation host controller
     */
    fun Fragment.findNavController(): NavController = Navigation.findNavController(requireView())

    /**
     * Navigates to the specified [directions] with animation
     *
     * [popUpToId] destination fragment to keep in backStack
     * [popUpToInclusive] Whether the given destination should also be popped
     */
    fun Fragment.navigateAnim(
        directions: NavDirections,
        popUpToId: Int? = null,
        popUpToInclusive: Boolean = true,
    ) {
        try {
            var options = if (isArabic()) defaultNavOptionsRTL else getDefaultNavOptionsLTR()
            if (popUpToId != null)
                // Passing popUpToId replaces the direction-aware options entirely, so that
                // navigation runs without the slide animations.
                options = navOptions {
                    popUpTo(popUpToId) {
                        inclusive = popUpToInclusive
                    }
                }

            // NavController throws IllegalArgumentException when the action is unknown from the
            // current destination, for example on a second tap after the first one already
            // navigated away. Here it is only logged.
            findNavController().navigate(directions = directions, navOptions = options)
        } catch (e: IllegalArgumentException) {
            Log.d("TAG", "observeData:error $e ")
        }
    }

    /**
     * Gets a result provided by [setNavigationResult].
     */
    fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? {
        // Get the MutableLiveData from SavedStateHandle using key
        val result = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

        // remove the old value
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)

        // The LiveData is taken before the key is removed, so the caller still gets an observable.
        // The stored entry is cleared, so a later call with the same key does not start from the
        // old value.
        return result
    }

    /**
     * Set a navigation [result] to be provided to the previous fragment
     */
    fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
        // Set the result to be get in the fragment we came from using key
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    // endregion

    // region SCREEN TITLE

    /**
     * Set screen title in [BaseNavigationActivity].
     */
    fun Fragment.setToolTitle(title: CharSequence? = null) {
        (requireActivity() as? NavigationActivity)?.setToolTitle(title)
    }

    fun Fragment.setCorpTitle(title: CharSequence? = null,subtitle:CharSequence? =null) {
        (requireActivity() as? CorporateActivity)?.setToolTitle(title,subtitle)
    }
    fun Fragment.showCorpSwitchIcon(show:Boolean) {
        (requireActivity() as? CorporateActivity)?.showHideIcon(show)
    }

    fun Fragment.handleCorpSwitchAccount(action: ()->Unit) {
       val activity = requireActivity()
        // On any host other than CorporateActivity, action is never run.
        if (activity is CorporateActivity)
            activity.handleSwitchAccount(action)
    }
    fun Fragment.setCorpHeader(type: CorpHeaderType= CorpHeaderType.DEFAULT) {
        (requireActivity() as? CorporateActivity)?.setHeaderType(type)
    }

    fun Fragment.searchCorpApp(type: CorpHeaderType= CorpHeaderType.DEFAULT) {
        (requireActivity() as? CorporateActivity)?.changePages()
    }

    // endregion

    // region NESTED NAVIGATION GRAPH

    /**
     * Navigate to nested graph destination in ([Fragment]), ([DialogFragment]), or ([BottomSheetDialogFragment]),
     *
     * * [graphId] Nested graph id
     * * [destId] Destination id in the nested graph. If it's null the first screen from the graph will be loaded.
     * * [args] If it's null the arguments in the intent will be used
     * * [destClass] Activity to implement the navigation host container
     *
     *
     *  ## Important Note
     *  Pass graph id as [R.navigation.graph_name]
     *  rather then [R.id.graph_name]
     */
    fun Fragment.navigateNestedDestination(
        graphId: Int,
        destId: Int? = null,
        args: Bundle? = null,
        activityClass: Class<out Activity> = NavigationActivity::class.java,
        theme: Theme = Theme.DEFAULT,
    ) {
        // Runs before building the intent so rapid repeated taps do not start the activity twice.
        preventDoubleClick()
        NavigationBuilder(requireContext())
            .setGraph(graphId)
            .setDestination(destId)
            .setArguments(args)
            .setComponentName(activityClass)
            .startActivity()
    }

    /**
     * Navigate to nested graph
     */
    fun Context.navigateNestedDestination(
        graphId: Int,
        destId: Int? = null,
        args: Bundle? = null,
        activityClass: Class<out Activity> = NavigationActivity::class.java,

        ) {
        NavigationBuilder(this)
            .setGraph(graphId)
            .setDestination(destId)
            .setArguments(args)
            .setComponentName(activityClass)
            .startActivity()
    }

    // endregion

    // region ACTIVITY NAVIGATION

    /**
     * Navigate to Home activity
     */
    fun Fragment.backToHome() {
        // NEW_TASK together with finishAffinity below leaves MainActivity as the only activity of
        // this affinity.
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("refresh_screen", true)
        }
        startActivity(intent)
        activity?.finishAffinity()
    }

    /**
     * Unlike the Fragment version, the current activity is not finished and stays under
     * MainActivity.
     */
    fun Activity.backToHome() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("refresh_screen", true)
        }
        startActivity(intent)
    }

    fun Fragment.login() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("refresh_screen", true)
        }
        startActivity(intent)
        activity?.finishAffinity()
    }

    fun Fragment.backToServices(destMsisdn: String? = null) {
        // A null destMsisdn means no navigation at all. The value itself is not put in the intent.
        if (destMsisdn == null) return
        Intent(requireActivity(), MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity: activities above it are
            // finished and it receives onNewIntent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    fun Fragment.backToServices(fromBundlePurchase: Boolean) {
        if (!fromBundlePurchase) return
        Intent(requireActivity(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    // endregion

    // region MESSAGE DIALOG

    /**
     * Creates a confirmation message dialog type
     * *
     * [message] Message in the dialog
     * [confirmationListener] Callback when user click the ok
     * [theme] Needed theme
     */
    fun Fragment.showMessageDialog(
        message: String?,
        confirmationListener: ClickListener? = null,
        theme: Theme = Theme.DEFAULT,
    ) {
        // A null message shows no dialog. The title is always empty.
        message?.let {
            childFragmentManager.showDialog(
                tag = this::class.java.name,
                title = "",
                message = it,
                dialogType = DialogType.CONFIRMATION,
                confirmButton = getString(R.string.done),
                confirmationListener = confirmationListener,
                theme = theme
            )
        }
    }

    /**
     * Creates a confirmation message dialog type
     * *
     * [message] Message in the dialog
     * [theme] Needed theme
     */
    fun FragmentActivity.showMessageDialog(
        message: String?,
        theme: Theme = Theme.DEFAULT,
    ) {
        message?.let {
            supportFragmentManager.showDialog(
                tag = this::class.java.name,
                title = "",
                message = it,
                dialogType = DialogType.CONFIRMATION,
                confirmButton = "",
                theme = theme
            )
        }
    }
    // endregion

    // region VIEW_PAGER2

    /**
     * Shows part of the neighbouring pages, with [offset] dp padding on both sides
     * and [marginBtwItems] dp between pages.
     */
    fun ViewPager2.showHorizontalPreview(
        offset: Int = 24,
        marginBtwItems: Int = 6,
    ) {
        clipToPadding = false
        clipChildren = false
        // Keeps the neighbouring pages laid out so their previews are drawn inside the padding.
        offscreenPageLimit = 2
        val metrics = resources.displayMetrics
        // Offsets are converted with truncation. Example: 24 dp at density 2.75 is 66 px per side,
        // and a 6 dp margin gives 16 px (16.5 truncated).
        setPadding(offset.dpToPx(metrics), 0, offset.dpToPx(metrics), 0)
        val marginPx = marginBtwItems.dpToPx(metrics)
        setPageTransformer(MarginPageTransformer(marginPx))
    }

    /**
     * Converts the defined integer to pixels by the device density.
     */
    fun Int.dpToPx(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).toInt()

    // endregion

    // region THEMES

    /**
     * Recreate the activity in order to change the theme
     * * [redirectIntent] Intent to apply/refresh the new theme
     * * [withAnimation] Activity open/close transition
     */
    fun Activity.recreateActivity(redirectIntent: Intent? = null, withAnimation: Boolean = true) {
        // Falls back to this activity's own intent. finishAffinity then closes every activity of
        // this affinity in the task.
        startActivity(redirectIntent ?: intent)
        finishAffinity()

        // overridePendingTransition must run after startActivity and finish to affect this switch.
        // Passing 0, 0 disables the animation rather than picking the default slide.
        if (withAnimation)
            overrideTransition(R.anim.recreate_fade_in, R.anim.recreate_fade_out)
        else
            overrideTransition(0, 0)
    }

    /**
     * A null enter or exit falls back to a language-direction slide.
     */
    private fun Activity.overrideTransition(enter: Int? = null, exit: Int? = null) {
        overridePendingTransition(
            enter ?: if (!isArabic()) R.anim.slide_in_right else R.anim.slide_in_left,
            exit ?: if (!isArabic()) R.anim.slide_out_left else R.anim.slide_out_right
        )
    }

    // endregion

    // region SYSTEM BARS

    fun Window.systemUiGone() {
        // Together these let content draw behind a transparent status bar.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }

    // endregion

    // region KEYBOARD

    fun View.showSoftKeyboard() {
        // The keyboard is requested only when this view actually gained focus.
        if (this.requestFocus()) {
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideSoftKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A null currentFocus makes the !! throw. This lands in the catch and is only printed.
            if (imm.isAcceptingText) imm.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun View.hideSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun View.closeSoftKeyboard() {
        // Focus is taken first, and the keyboard is hidden only if that succeeds.
        if (this.requestFocus()) {
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // endregion

    // region ON BACK PRESS

    val FragmentManager.currentNavigationFragment: Fragment?
        get() = this.primaryNavigationFragment?.childFragmentManager?.fragments?.first()

    fun Fragment.onBackPress(callback: () -> Unit) {
        // Bound to viewLifecycleOwner, so it is removed when the view is destroyed. It must be
        // called after the view exists. Being enabled, it swallows every back press while
        // registered; callback must navigate itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback()
            }
        })
    }

    // endregion

    fun openCorp(
        provider: ProviderType, context: Context,
    ) {
        when (provider) {
            ProviderType.Paltel -> {
                // Nothing opens until user info has been loaded.
                if (UserInfoManager.userInfo.value != null)
                    context.navigateNestedDestination(
                        graphId = R.navigation.nav_paltel_corporate,
                        activityClass = CorporateActivity::class.java
                    )

            }

            ProviderType.Jawwal -> {
                if (UserInfoManager.userInfo.value != null)
                    context.navigateNestedDestination(
                        graphId = R.navigation.nav_corporate,
                        activityClass = CorporateActivity::class.java
                    )

            }
        }
    }
    @JvmName("showMessageDialogOf") fun showMessageDialog(fragment: Fragment, message: String?, confirmationListener: ClickListener? = null, theme: Theme = Theme.DEFAULT) = fragment.showMessageDialog(message, confirmationListener, theme)
    @JvmName("showMessageDialogOf") fun showMessageDialog(activity: FragmentActivity, message: String?, theme: Theme = Theme.DEFAULT) = activity.showMessageDialog(message, theme)
    @JvmName("navigateNestedDestinationOf") fun navigateNestedDestination(fragment: Fragment, graphId: Int, destId: Int? = null, args: Bundle? = null, activityName: Class<out Activity> = NavigationActivity::class.java) = fragment.navigateNestedDestination(graphId, destId, args, activityName)
    @JvmName("navigateNestedDestinationOf") fun navigateNestedDestination(context: Context, navGraph: Int, dest: Int? = null, args: Bundle? = null, activity: Class<out Activity> = NavigationActivity::class.java) = context.navigateNestedDestination(navGraph, dest, args, activity)
    @JvmName("navigateAnimOf") fun navigateAnim(fragment: Fragment, directions: NavDirections, popUpToId: Int? = null, popUpToInclusive: Boolean = true) = fragment.navigateAnim(directions, popUpToId, popUpToInclusive)
    @JvmName("findNavControllerOf") fun findNavController(fragment: Fragment) = fragment.findNavController()
    @JvmName("backOf") fun back(fragment: Fragment, id: Int? = null, inclusive: Boolean = true) = fragment.back(id, inclusive)
    @JvmName("setToolTitleOf") fun setToolTitle(fragment: Fragment, title: CharSequence? = null) = fragment.setToolTitle(title)
    @JvmName("setCorpTitleOf") fun setCorpTitle(fragment: Fragment, title: CharSequence? = null, subtitle: CharSequence? = null) = fragment.setCorpTitle(title, subtitle)
    @JvmName("showCorpSwitchIconOf") fun showCorpSwitchIcon(fragment: Fragment, show: Boolean) = fragment.showCorpSwitchIcon(show)
    @JvmName("handleCorpSwitchAccountOf") fun handleCorpSwitchAccount(fragment: Fragment, action: () -> Unit) = fragment.handleCorpSwitchAccount(action)
    @JvmName("setCorpHeaderOf") fun setCorpHeader(fragment: Fragment, type: CorpHeaderType = CorpHeaderType.DEFAULT) = fragment.setCorpHeader(type)
    @JvmName("backToHomeOf") fun backToHome(fragment: Fragment) = fragment.backToHome()
    @JvmName("backToServicesOf") fun backToServices(fragment: Fragment, destMsisdn: String?) = fragment.backToServices(destMsisdn)
    @JvmName("backToServicesOf") fun backToServices(fragment: Fragment, fromBundlePurchase: Boolean) = fragment.backToServices(fromBundlePurchase)
    @JvmName("onBackPressOf") fun onBackPress(fragment: Fragment, callback: () -> Unit) = fragment.onBackPress(callback)
    @JvmName("dpToPxOf") fun dpToPx(value: Int, displayMetrics: DisplayMetrics) = value.dpToPx(displayMetrics)
    @JvmName("showSoftKeyboardOf") fun showSoftKeyboard(view: View) = view.showSoftKeyboard()
    @JvmName("hideSoftKeyboardOf") fun hideSoftKeyboard(view: View) = view.hideSoftKeyboard()
    @JvmName("closeSoftKeyboardOf") fun closeSoftKeyboard(view: View) = view.closeSoftKeyboard()
}
