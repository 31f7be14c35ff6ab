/*
 * Shows a bottom sheet dialog that hosts a child fragment under a header with a title, close
 * buttons and a confirm button. The companion's show builds a sheet, shows it and records it as
 * the one on screen, but returns the recorded sheet instead when called within 500 ms of the last
 * creation. onCreateDialog inflates the layout and calls initViews, which sets up the sheet
 * behavior and then updateData, which picks the header controls from the confirm and cancel
 * listeners. Listeners must be set before the dialog is created, or applied later through update,
 * because updateData reads them then. dismiss and onCancel clear the shared record of the
 * displayed sheet.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ContentBottomSheetBinding
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

/**
 * Constructor values are kept as mutable state so that update can swap the title, fragment and
 * arguments of a sheet that is already showing.
 */
class BottomSheet(
    private var title: String? = null,
    private var fragment: Fragment? = null,
    private var fragmentArgs: Bundle? = null,
    private val theme: Theme = Theme.DEFAULT,
    private var confirmTitle: String? = null,
    private var handleBackPress: (() -> Unit)? = null,
    private var onBottomSheetDismiss: (() -> Unit)? = null
) : BottomSheetDialogFragment() {
    /**
     * Inflated only in onCreateDialog, so calling updateTitle or update before the dialog exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContentBottomSheetBinding
    /**
     * A non-null value selects the header with headerBackground, close, title and confirm; null
     * selects newTitle and newClose instead.
     */
    private var onConfirmListener: (() -> Unit)? = null
    private var onInitListener: (() -> Unit)? = null
    /**
     * When non-null at the time updateData runs, the confirm button is turned into a cancel button
     * with this action.
     */
    var cancelListener: (() -> Unit)? = null
    private var cancelTitle: String? = null

    /**
     * Assigned in initViews; onStart and close both depend on it being set.
     */
    lateinit var behavior: BottomSheetBehavior<*>

    /**
     * The JvmName keeps this getter from clashing with isShowing() on the JVM; both read
     * _isShowing, which follows show, dismiss and onCancel calls rather than the window's real
     * state.
     */
    val isShowing: Boolean @JvmName("isShowingValue") get() = isShowing()
    fun isShowing(): Boolean {
        return _isShowing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            binding = ContentBottomSheetBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            initViews()
            // On ACTION_UP of Back, a non-null handleBackPress is run and the key is consumed,
            // because invoke returns Unit and the let block runs; with no handler, false lets the
            // dialog's default Back handling cancel it.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            handleBackPress?.invoke()?.let {
                                return@setOnKeyListener true
                            }
                        }
                    }
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // peekHeight is the full screen height, so the collapsed state shows the sheet at its full
        // height.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Here the flag is set after super.show, while the transaction overload below sets it
        // before.
        _isShowing = true
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        _isShowing = true
        return super.show(transaction, tag)
    }

    override fun dismiss() {
        super.dismiss()
        _isShowing = false
        // This clears the shared record whichever sheet it currently points to, not only when it
        // points to this one.
        setCurrentlyDisplayedBottomSheet(null)

        // set new bottom sheet is null, reset button visibility
        requireActivity().takeIf { it is CorporateActivity }?.let { it as CorporateActivity }?.showHideDownload(false)

    }

    /**
     * Reached on Back or an outside touch; onBottomSheetDismiss is not called on this path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        _isShowing = false
        setCurrentlyDisplayedBottomSheet(null)
    }

    private var _isShowing = false


    private fun initViews() {
        // setContentView places the root inside the dialog's sheet container, whose layout params
        // carry the behavior that from looks up.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)

        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.peekHeight = screenHeight
        // With skipCollapsed, dragging down from the expanded state goes straight to hidden.
        behavior.skipCollapsed = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // close(true) ends here: reaching STATE_HIDDEN dismisses the dialog and then runs
                // onBottomSheetDismiss.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                    onBottomSheetDismiss?.invoke()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Example: a 2000 px screen, a 150 px header and a 60 px status bar leave 2000 - (150 +
        // 60) = 1790 px for the fragment container.
        val height =
            screenHeight - (resources.getDimensionPixelOffset(R.dimen.bottom_sheet_header) + with(Utils) { requireContext().getStatusBarHeight() })
        binding.fragment.layoutParams.height = height

        binding.close.setOnClickListener { close() }
        binding.newClose.setOnClickListener { close() }
        // This click handler is replaced in updateData, which runs right after.
        binding.confirm.setOnClickListener { close() }
        setHeaderBackground()
        updateData()
    }

    /**
     * Both title views are set because updateData shows only one of them, depending on the header
     * mode.
     */
    fun updateTitle(title: String?) {
        binding.title.setText(title)
        binding.newTitle.setText(title)
    }

    private fun updateData() {
        Timber.d("Updating title: ${title}, ${onConfirmListener} ")
        binding.title.setText(title)
        binding.newTitle.setText(title)
        // Any exception from swapping the fragment is logged and swallowed, so the sheet stays
        // open without its content.
        fragment?.let {
            try {
                replaceFragment(it)
            } catch (e: Exception) {
                Timber.e("Error while updating bottom sheet!")
            }
        }
        // The replace path uses commit(), which runs later, so the fragment's views may not exist
        // yet when this listener runs.
        onInitListener?.invoke()
        val showConfirm = onConfirmListener != null
        BindingAdapters.showOrHide(binding.headerBackground, showConfirm)

        BindingAdapters.showOrHide(binding.close, showConfirm)
        BindingAdapters.showOrHide(binding.title, showConfirm)
        BindingAdapters.showOrHide(binding.confirm, showConfirm)

        // newTitle and newClose are shown exactly when the confirm header is hidden, so only one
        // header layout is visible.
        BindingAdapters.showOrHide(binding.newTitle, showConfirm.not())
        BindingAdapters.showOrHide(binding.newClose, showConfirm.not())

        // The sheet starts its animated close before the confirm action runs.
        binding.confirm.setOnClickListener {
            close()
            onConfirmListener?.invoke()
        }

        // Blank titles keep the layout's default text; showOrUpdate passes "" for this reason.
        if (confirmTitle.isNullOrEmpty().not())
            binding.confirm.text = confirmTitle

        // The cancel setup runs last, so it overrides the confirm text, colour and click handler,
        // and forces confirm visible even when no confirm listener exists.
        if (cancelListener != null) {
            binding.confirm.text = cancelTitle
            binding.confirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_text_secondary))

            BindingAdapters.visible(binding.confirm, true)
            binding.newTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            BindingAdapters.visible(binding.newClose, false)

            // The cancel action runs first, then the animated close, which through STATE_HIDDEN
            // also calls onBottomSheetDismiss.
            binding.confirm.setOnClickListener {
                cancelListener?.invoke()
                close(true)
                binding.newTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
        }

    }

    /**
     * An already added fragment is detached and attached synchronously so its view is rebuilt with
     * the new arguments; a new one replaces the container's content asynchronously.
     */
    private fun replaceFragment(it: Fragment) {
        it.arguments = fragmentArgs
        if (it.isAdded) {
            childFragmentManager.beginTransaction()
                .detach(it)
                .commitNow()
            childFragmentManager.beginTransaction()
                .attach(it)
                .commitNow()
        } else {
            childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment, it)
                .commit()
        }
    }

    /**
     * CORPORATE and WHITE use fixed drawables, and WHITE also darkens the title and close text;
     * every other theme gets a gradient built at runtime.
     */
    private fun setHeaderBackground() {
        when (theme) {
            Theme.CORPORATE -> binding.headerBackground.setImageResource(R.drawable.toolbar_bottom_sheet_corp_bg)
            Theme.WHITE -> {
                binding.headerBackground.setImageResource(R.drawable.corp_login_bottom_sheet_background)
                binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_text_secondary))
                binding.close.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_text_secondary))
            }
            else -> {

                // The current theme's two colors and the default theme's two colors are both
                // passed to createGradient, with 16 px rounding on the top corners only.
                val currentTheme = ThemeUtil.getCurrentTheme(binding.root.context)
                val defaultTheme = ThemeUtil.getDefaultTheme()
                binding.headerBackground.setImageDrawable(
                    ThemeUtil.createGradient(
                        currentTheme.primaryButtonGradient1Color.hex,
                        currentTheme.primarySolidColor.hex,
                        defaultTheme.primaryButtonGradient1Color.hex,
                        defaultTheme.primarySolidColor.hex,
                        endX = 100,
                        endY = 100,
                        topLeftRadius = 16,
                        topRightRadius = 16
                    )
                )
            }
        }
    }

    /**
     * Each call replaces the previous listener instead of adding one, and it takes effect only
     * when updateData next runs.
     */
    fun addOnInitListener(listener: (() -> Unit)?) {
        this.onInitListener = listener
    }

    fun addOnConfirmListener(listener: (() -> Unit)?) {
        this.onConfirmListener = listener
    }

    /**
     * Reruns updateData at once, so the dialog must already have been created; the theme,
     * listeners and cancel setup stay as they were.
     */
    fun update(
        title: String? = null,
        fragment: Fragment,
        arguments: Bundle? = null
    ): BottomSheet {
        this.title = title
        this.fragment = fragment
        fragmentArgs = arguments
        updateData()
        return this
    }

    /**
     * Takes effect only if set before updateData runs, that is, before the dialog is created or
     * before the next update.
     */
    fun setCancellable(cancelTitle: String, onCancelListener: () -> Unit) {
        this.cancelListener = onCancelListener
        this.cancelTitle = cancelTitle
    }

    /**
     * The animated path goes through the STATE_HIDDEN callback, which also runs
     * onBottomSheetDismiss; dismiss() alone skips that callback.
     */
    fun close(animate: Boolean = true) {
        if (animate)
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        else
            dismiss()
    }

    companion object {
        /**
         * Shared by every instance; show fills it in, and dismiss and onCancel clear it.
         */
        private var currentlyDisplayedBottomSheet: BottomSheet? = null
        private const val DEBOUNCE_DELAY = 500L
        /**
         * Updated only when a new sheet is actually created, so debounced calls do not extend the
         * window.
         */
        private var lastShowTime: Long = 0

        private fun setCurrentlyDisplayedBottomSheet(value: BottomSheet?) {
            Timber.d("setting bottomsheet to: ${value?.title}")
            currentlyDisplayedBottomSheet = value
        }
        fun show(
            manager: FragmentManager,
            title: String? = null,
            fragment: Fragment? = null,
            parentFragment: Fragment? = null,
            arguments: Bundle? = null,
            theme: Theme = Theme.DEFAULT,
            tag: String? = null,
            confirmTitle: String? = null,
            listener: (() -> Unit)? = null,
            onInitListener: (() -> Unit)? = null,
            onConfirmListener: (() -> Unit)? = null,
            handleBackPress: (() -> Unit)? = null,
            onBottomSheetDismiss: (() -> Unit)? = null,
            showCancelTextButton: Boolean = false,
            cancelTitle: String? = null,
            onCancelListener: (() -> Unit)? = null
        ): BottomSheet {
            // Check if cancel button parameters are appropriately set
            if (showCancelTextButton && (cancelTitle == null || onCancelListener == null)) {
                // Checked before any state changes, which is why the forced non-null casts further
                // down cannot fail.
                throw IllegalArgumentException("Must provide cancel title and listener")
            }

            val currentTime = System.currentTimeMillis()
            // Within 500 ms of the last sheet created here, no new sheet is made and the current
            // one is returned. For example, shows at 1000 and 1300 ms return the first sheet, and
            // a show at 1600 ms creates a new one. If no sheet is registered, a new one is made.
            val current = currentlyDisplayedBottomSheet
            if ((currentTime - lastShowTime) < DEBOUNCE_DELAY && current != null) {
                return current
            }
            lastShowTime = currentTime

            parentFragment?.let { with(Utils) { it.preventDoubleClick() } }

            // Initialize the BottomSheet dialog with provided parameters
            val bottomSheet = BottomSheet(
                title = title,
                fragment = fragment,
                fragmentArgs = arguments,
                theme = theme,
                confirmTitle = confirmTitle,
                handleBackPress = handleBackPress,
                onBottomSheetDismiss = onBottomSheetDismiss
            )

            // Add initialization and confirm listeners
            bottomSheet.addOnInitListener(onInitListener)
            // When listener is given, it replaces the init listener set just above, so only
            // listener is invoked.
            if (listener != null) bottomSheet.addOnInitListener(listener)
            bottomSheet.addOnConfirmListener(onConfirmListener)

            // Conditionally add cancel button
            if (showCancelTextButton) {
                bottomSheet.setCancellable(cancelTitle!!, onCancelListener!!)
            }

            // Handle exceptions during show
            try {
                bottomSheet.show(manager, tag ?: bottomSheet.tag)
                // The sheet is recorded only if show did not throw; on failure the error is
                // printed and the unshown sheet is still returned.
                setCurrentlyDisplayedBottomSheet(bottomSheet) // Set as currently displayed
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return bottomSheet
        }



        /**
         * A non-null receiver is updated in place, ignoring manager, theme, tag, parentFragment
         * and listener; a null receiver gets a new sheet from show, subject to the same 500 ms
         * debounce.
         */
        fun BottomSheet?.showOrUpdate(
            manager: FragmentManager,
            title: String? = null,
            fragment: Fragment,
            parentFragment: Fragment? = null,
            arguments: Bundle? = null,
            theme: Theme = Theme.DEFAULT,
            tag: String? = null,
            listener: (() -> Unit)? = null,
        ): BottomSheet {
            return if (this != null) {
                update(
                    title = title,
                    fragment = fragment,
                    arguments = arguments
                )
            } else {
                show(
                    manager = manager,
                    title = title,
                    fragment = fragment,
                    parentFragment = parentFragment,
                    arguments = arguments,
                    theme = theme,
                    tag = tag,
                    confirmTitle = "",
                    listener = listener,
                )
            }
        }

    }
}
