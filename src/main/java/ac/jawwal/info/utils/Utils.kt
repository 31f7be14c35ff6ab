/*
 * Shared UI helpers, mostly written as extension functions, for fragments, views, dialogs and
 * strings. Touch blocking works by setting and clearing FLAG_NOT_TOUCHABLE on the host activity's
 * window, and preventDoubleClick clears it again after a short coroutine delay. The greeting text
 * and icon both come from one hour-of-day check, so they always agree with each other. Dialog
 * display keeps a single AlertDialog in the shared alertDialog field: it dismisses the previous
 * dialog before showing a new one, and the default listeners reset the field. The @JvmName
 * functions at the end are plain-parameter wrappers that delegate to the matching extensions.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.databinding.CustomSelectedTabIndicatorBinding
import ac.jawwal.info.dialog.AlertDialog
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.global.GreetingMessage
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.widget.BottomSheet

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

object Utils {

    /**
     * Refers to the dialog most recently built by showDialog. One field is shared by every caller,
     * so only one dialog is tracked at a time, and the default click listeners set it back to
     * null.
     */
    var alertDialog: AlertDialog? = null

    /**
     * The re-enable runs in the fragment's lifecycleScope after 500 ms. If that scope is cancelled
     * first, this method never clears the flag.
     */
    fun Fragment.preventDoubleClick() {
        disableTouchScreen()
        lifecycleScope.launch {
            delay(500)
            enableTouchScreen()
        }
    }

    fun Fragment.enableTouchScreen() {
        // requireActivity throws if the fragment is not attached, so call these only while the
        // fragment has an activity.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun Fragment.disableTouchScreen() {
        // The flag is passed as both value and mask, so only the FLAG_NOT_TOUCHABLE bit changes
        // and other window flags are kept.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun BottomSheet.disableTouchScreen() {
        // Applies the same flag change as the Fragment version, to the window of the BottomSheet's
        // activity.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun getGreetingMessageStatus(): GreetingMessage {
        val calendar = Calendar.getInstance()
        // The hour comes from the device's default calendar and time zone. For example, 15:59
        // gives hour 15 and AFTERNOON, while 16:00 falls to else and gives EVENING.
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        return when (currentHour) {
            in 0..11 -> GreetingMessage.MORNING
            in 12..15 -> GreetingMessage.AFTERNOON
            else -> GreetingMessage.EVENING
        }
    }

    fun getGreetingMessage(context: Context): String {
        return when (getGreetingMessageStatus()) {
            GreetingMessage.MORNING -> context.getString(R.string.good_morning)
            GreetingMessage.EVENING -> context.getString(R.string.good_evening)
            else -> context.getString(R.string.good_afternoon)
        }
    }

    fun getGreetingIcon(context: Context): Drawable {
        return when (getGreetingMessageStatus()) {
            // !! throws if the drawable cannot be loaded.
            GreetingMessage.MORNING -> AppCompatResources.getDrawable(context, R.drawable.morning)!!
            GreetingMessage.EVENING -> AppCompatResources.getDrawable(context, R.drawable.evening)!!
            else -> AppCompatResources.getDrawable(context, R.drawable.afternoon)!!
        }
    }

    /**
     * Scales by the system display metrics, not by a particular context's. For example, 16.dp at
     * density 2.0 is 32f.
     */
    val Number.dp: Float
        get() = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this.toFloat(),
                Resources.getSystem().displayMetrics
            )

    /**
     * width and height are in dp and are truncated to whole pixels. For example, 10 at density 1.5
     * becomes 15 px. Reassigning layoutParams is what makes the view apply the new size.
     */
    fun View.updateViewSize(width: Int, height: Int) {
        val layoutParams = this.layoutParams
        layoutParams.width = width.dp.toInt()
        layoutParams.height = height.dp.toInt()
        this.layoutParams = layoutParams
    }

    fun FragmentManager.showDialog(
        tag: String,
        dialogType: DialogType?,
        title: String,
        message: String,
        confirmButton: String? = null,
        price: String? = "",
        cancelButton: String? = null,
        closeButton: Boolean = false,
        cancelListener: ClickListener? = ClickListener { alertDialog = null },
        confirmationListener: ClickListener? = ClickListener { alertDialog = null },
        cancelable: Boolean = false,
        showDivider: Boolean = false,
        subMessage: CharSequence? = null,
        subMessageClickListener: ClickListener? = null,
        theme: Theme = Theme.DEFAULT,
        channelId: String? = null
    ) {
        // Only a dialog that is still added gets dismissed. Any exception from dismiss is ignored,
        // so a new dialog is still created afterwards.
        if (alertDialog != null && alertDialog?.isAdded == true) {
            try {
                alertDialog?.dismiss()
            } catch (_: Exception) {
            }
        }
        alertDialog = null
        // A null confirmButton or price becomes an empty string. Note that newInstance takes its
        // arguments in a different order from this function's parameters, with price coming after
        // closeButton.
        alertDialog = AlertDialog.newInstance(
            tag,
            dialogType,
            title,
            message,
            confirmButton ?: "",
            cancelButton,
            closeButton,
            price ?: "",
            cancelListener,
            confirmationListener,
            subMessageClickListener,
            cancelable,
            showDivider,
            subMessage,
            theme
        )
        // Exceptions from show are swallowed. If show fails, the field still holds the dialog that
        // was never shown.
        alertDialog?.let {
            try {
                it.show(this)
            } catch (_: Exception) {
            }
        }
    }


    fun Context.getStatusBarHeight(): Int {
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is not found,
        // and in that case the result stays 0.
        val identifier: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        if (identifier > 0) height = resources.getDimensionPixelSize(identifier)
        return height
    }

    fun Bundle?.printValues(tag: String = ""): String {
        // A null bundle is treated as empty, so the method returns an empty string and logs only
        // the tag. Each entry is written as "[key=value]" on its own line.
        val data = this ?: Bundle()
        val sb = StringBuilder()
        data.keySet().forEach { key ->
            sb.append("[$key=" + data[key] + "]\n")
        }
        val values = sb.toString()
        Timber.i("printValues >> $tag $values")
        return values
    }

    /**
     * Keys are visited in the map's iteration order, and null values are skipped. For example, "a"
     * with x=1, y=null, z="b" gives "a?x=1&z=b".
     */
    fun String.appendQueryParams(params: Map<String, Any?>): String {
        val queryString = StringBuilder()
        queryString.append(this)
        params.keys.forEach { key ->
            val value = params[key]
            if (value != null) {
                // the first appended parameter starts the query string
                queryString.append(
                    if (queryString.length == length) {
                        "?"
                    } else {
                        "&"
                    }
                )
                // The value is appended using its string form.
                queryString.append(key).append("=").append(value)
            }
        }
        return queryString.toString()
    }


    fun ImageView.handleCoverImageRotation() {
        // Sets rotationY to 180 (a horizontal mirror) when exactly one of isYouth and
        // LocaleManager.isArabic() is true. Otherwise rotationY is not touched.
        val userInfo = UserInfoManager.userInfo.value
        if (userInfo?.isYouth == true) {
            if (!LocaleManager.isArabic()) rotationY = 180f
        } else {
            if (LocaleManager.isArabic()) rotationY = 180f
        }

    }

    fun Fragment.handleSelectedTabColor(tabLayout: TabLayout, isCorp: Boolean = false) {
        // Gives every tab a custom view. Tab 0 starts in the selected style whatever the actual
        // selection is, and all other tabs start unselected.
        for (i in 0 until tabLayout.tabCount) {
            val businessTab = tabLayout.getTabAt(i)
            businessTab?.let {
                // Inflated with the fragment's layoutInflater and not attached to a parent;
                // setting customView is what places it in the tab.
                val tabBinding = CustomSelectedTabIndicatorBinding.inflate(layoutInflater)
                if (i == 0) {
                    tabBinding.root.setThemeGradientBackground(100, isCorp = isCorp)
                    tabBinding.selectedText.showOrHide()
                    tabBinding.unSelectedText.showOrHide(false)
                } else {
                    tabBinding.root.background = null
                    tabBinding.selectedText.showOrHide(false)
                    tabBinding.unSelectedText.showOrHide()
                }
                // Both labels get the same text, so switching which one is visible never changes
                // the wording.
                tabBinding.selectedText.text = "${it.text}"
                tabBinding.unSelectedText.text = "${it.text}"
                businessTab.customView = tabBinding.root
            }
        }
        // A new listener is added on every call, so calling this twice on the same TabLayout runs
        // both listeners.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // customView!! relies on the loop above having set a custom view for every tab. A
                // tab added later without one would throw here.
                val tabBinding = CustomSelectedTabIndicatorBinding.bind(tab.customView!!)
                tabBinding.root.setThemeGradientBackground(100, isCorp = isCorp)
                tabBinding.selectedText.showOrHide()
                tabBinding.unSelectedText.showOrHide(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabBinding = CustomSelectedTabIndicatorBinding.bind(tab.customView!!)
                tabBinding.root.background = null
                tabBinding.selectedText.showOrHide(false)
                tabBinding.unSelectedText.showOrHide()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    fun buildSpannableString(
        context: Context,
        fullString: String,
        spannableString: String,
        color: Int = R.color.corp_tint_secondary
    ): SpannableString {
        // Throws IllegalArgumentException if the substring is absent. Only the first occurrence
        // gets coloured.
        require(fullString.contains(spannableString)) { "$spannableString is not present in $fullString" }

        val spannable = SpannableString(fullString)
        val startIndex = fullString.indexOf(spannableString)
        // For example, with "Pay now" and "now", startIndex is 4 and endIndex is 7.
        val endIndex = startIndex + spannableString.length

        // color is a resource id and is resolved through the context.
        val foregroundSpan = ForegroundColorSpan(context.getColor(color))
        spannable.setSpan(foregroundSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }


    fun View.changeEndToEndConstraintToParent() {
        // The cast throws unless the view's parent uses ConstraintLayout params. Only endToEnd is
        // set; all other constraints are left as they are.
        val params = (layoutParams as ConstraintLayout.LayoutParams)
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams = params
    }
    @JvmName("showDialogOf") fun showDialog(
        childFragmentManager: FragmentManager, dialogKey: String, dialogType: DialogType?, header: String, content: String,
        confirmText: String? = null, price: String? = "", cancelText: String? = null, closeButton: Boolean = false,
        onClickCancel: ClickListener? = ClickListener { alertDialog = null }, onClickConfirm: ClickListener? = ClickListener { alertDialog = null },
        cancelable: Boolean = false, showDivider: Boolean = false, subMessage: CharSequence? = null,
        subMessageClickListener: ClickListener? = null, theme: Theme = Theme.DEFAULT, channelId: String? = null
    ) = childFragmentManager.showDialog(dialogKey, dialogType, header, content, confirmText, price, cancelText, closeButton, onClickCancel,
        onClickConfirm, cancelable, showDivider, subMessage, subMessageClickListener, theme, channelId)
    /**
     * Each wrapper below takes the receiver as an ordinary first argument and delegates to the
     * matching extension.
     */
    @JvmName("appendQueryParamsOf") fun appendQueryParams(url: String, params: Map<String, Any?>) = url.appendQueryParams(params)
    @JvmName("dpOf") fun getDp(value: Number) = value.dp
    @JvmName("updateViewSizeOf") fun updateViewSize(view: View, width: Int, height: Int) = view.updateViewSize(width, height)
    @JvmName("handleCoverImageRotationOf") fun handleCoverImageRotation(view: ImageView) = view.handleCoverImageRotation()
    @JvmName("handleSelectedTabColorOf") fun handleSelectedTabColor(fragment: Fragment, tabLayout: TabLayout, isCorp: Boolean = false) = fragment.handleSelectedTabColor(tabLayout, isCorp)
    @JvmName("changeEndToEndConstraintToParentOf") fun changeEndToEndConstraintToParent(view: View) = view.changeEndToEndConstraintToParent()
}
