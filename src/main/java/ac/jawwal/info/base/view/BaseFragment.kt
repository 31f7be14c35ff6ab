/*
 * Gives fragments a shared lifecycle around a view binding, refresh hooks, theming and dialog
 * helpers. A subclass supplies setupBinding. onCreateView stores the result so that binding can be
 * read until onDestroyView clears it. onViewCreated then calls emptyData on the first view
 * creation or fillData on later ones, followed by initViews, the swipe-to-refresh hookup and
 * setThemeOnView. While resumed, a subclass that returns a non-null router() listens for local
 * route broadcasts, and a matching id calls onRefresh. The dialog helpers forward to
 * Utils.showDialog on the child fragment manager with preset dialog types and button texts.
 */
package ac.jawwal.info.base.view

import ac.jawwal.info.R
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.SuccessDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.fcm.RoutReceiver
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<BI : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, because the fragment instance can outlive
     * its view.
     */
    private var _binding: BI? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read while no view exists, for
     * example from a callback that arrives after onDestroyView.
     */
    val binding: BI get() = requireNotNull(_binding)
    /**
     * Subclasses override this to expose their SwipeRefreshLayout; when it stays null, no
     * pull-to-refresh listener is attached.
     */
    protected open val swipeRefresh: SwipeRefreshLayout? = null
    /**
     * Created once per fragment instance, so the same receiver object is registered in onResume
     * and unregistered in onPause.
     */
    private val routReceiver = RoutReceiver(::onRoutReceive)
    /**
     * Not reset when the view is destroyed, so a fragment that gets a new view, such as one
     * returning from the back stack, takes the fillData branch.
     */
    private var isFragmentFirstCreated = true
    override fun onResume() {
        super.onResume()
        // Registers only for subclasses that return a route, so route broadcasts reach the
        // fragment only between onResume and onPause.
        router()?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(routReceiver, RoutReceiver.INTENT_FILTER)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the check in onResume; unregistering relies on router() being non-null here
        // exactly when it was at resume.
        router()?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(routReceiver)
        }
    }

    protected abstract fun setupBinding(inflater: LayoutInflater): BI

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before binding is read on the next line, which would otherwise throw.
        _binding = setupBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFragmentFirstCreated) {
            emptyData()
            isFragmentFirstCreated = false
        } else
            fillData()
        initViews()

        swipeRefresh?.setOnRefreshListener { onRefresh() }

        // context is null once the fragment is detached, and theming is then skipped.
        context?.let {
            val correctTheme = ThemeUtil.getCurrentTheme(it)
            setThemeOnView(
                correctTheme, ThemeUtil.getDefaultTheme()
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references are kept after the view is gone.
        clearViewBinding()
        super.onDestroyView()
    }

    fun clearViewBinding() {
        _binding = null
    }

    open fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {}

    /**
     * Called through routReceiver with the id carried by the broadcast.
     */
    protected open fun onRoutReceive(routId: String) {
        router()?.let {
            Log.d("router", "$routId")
            // Example: routId "5" refreshes when refreshIds contains 5, or when routeId prints as
            // "5". A non-numeric id parses to null, and the "== true" check also treats a null
            // refreshIds as no match.
            if (it.refreshIds?.contains(routId.toIntOrNull()) == true || it.routeId.toString() == routId) {
                // Passes the raw id on so that the subclass can tell which route triggered the
                // refresh.
                onRefresh(routId)
            }
        }
    }

    /**
     * Hooks with empty defaults; router() returning null turns off route listening altogether.
     */
    protected open fun router(): Routes? = null
    protected open fun emptyData() {}
    protected open fun fillData() {}
    protected open fun initViews() {}
    protected open fun onRefresh(routId: String = "") {}

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    internal fun createSpinnerAdapter(items: List<String>): ArrayAdapter<String> =
        ArrayAdapter(requireContext(), R.layout.dropdown_menu, items)


    /**
     * Default texts come from getString when the call is made, so the fragment must already be
     * attached; the dialog key is the concrete subclass name.
     */
    internal fun openConfirmationDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm),
         cancelMsg: String? = getString(R.string.later), theme:Theme = Theme.DEFAULT,
        onCancel: () -> Unit = {},
        onAccept: () -> Unit

    ) {
        Utils.showDialog(
            childFragmentManager = childFragmentManager,
            dialogKey = javaClass.name,
            dialogType = DialogType.CONFIRMATION,
            header = headerMsh,
            content = titleMsg,
            confirmText = confirmMsg,
            cancelText = cancelMsg,
            onClickCancel = ClickListener(clickAction = onCancel),
            onClickConfirm = ClickListener(clickAction = onAccept), theme = theme
        )
    }

    /**
     * Uses the confirmation type with an empty header and a single "great" button; no cancel text
     * is passed.
     */
    internal fun openErrorDialog(
        titleMsg: String, theme:Theme = Theme.DEFAULT,
        onClick: () -> Unit = {}
    ) {
        Utils.showDialog(
            childFragmentManager = childFragmentManager,
            dialogKey = javaClass.name,
            dialogType = DialogType.CONFIRMATION,
            header = "",
            content = titleMsg,
            confirmText = getString(R.string.great),
            onClickConfirm = ClickListener(clickAction = onClick), theme = theme
        )
    }
    /**
     * Like openConfirmationDialog, but without cancel text or a cancel callback.
     */
    internal fun openDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm), theme:Theme = Theme.DEFAULT,
        onAccept: () -> Unit
    ) {
        Utils.showDialog(
            childFragmentManager = childFragmentManager,
            dialogKey = javaClass.name,
            dialogType = DialogType.CONFIRMATION,
            header = headerMsh,
            content = titleMsg,
            confirmText = confirmMsg,
            onClickConfirm = ClickListener(clickAction = onAccept), theme = theme
        )
    }

    /**
     * A null message shows nothing and never calls onClick; the fixed key "TAG" is shared with the
     * helpers below.
     */
    internal fun openSuccessDialog(
        message: String?,
        theme:Theme = Theme.DEFAULT,
        title: String? = null,
        onClick: () -> Unit = {}
    ) {
        if (message != null)
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                header = title ?: "",
                dialogType = DialogType.SUCCESS,
                content = message,
                confirmText = getString(R.string.done),
                onClickConfirm = ClickListener(clickAction = onClick), theme = theme
            )
    }

    /**
     * A null title becomes an empty header, and a null confirmMsg falls back to the "done" string.
     */
    internal fun openNoDeviceConnectedDialog(
        title: String?,
        message: String?,
        confirmMsg: String?,
        theme:Theme = Theme.DEFAULT,
        onClick: () -> Unit = {}
    ) {
        if (message != null)
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                header = title ?: "",
                dialogType = DialogType.NO_DEVICE_CONNECTED,
                content = message,
                confirmText = confirmMsg ?: getString(R.string.done),
                onClickConfirm = ClickListener(clickAction = onClick), theme = theme
            )
    }
    /**
     * Overload of openDialog that takes a nullable message and uses the POPUP type; cancelable is
     * forwarded and defaults to false.
     */
    internal fun openDialog(
        message: String?,
        theme:Theme = Theme.DEFAULT,
        title: String? = null,
        cancelable: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        if (message != null)
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                header = title ?: "",
                dialogType = DialogType.POPUP,
                content = message,
                confirmText = getString(R.string.done),
                onClickConfirm = ClickListener(clickAction = onClick),
                cancelable=cancelable, theme = theme
            )
    }

    /**
     * Passes a null dialogType, unlike the other helpers, with an empty header and the "great"
     * button text.
     */
    internal fun openerror(
        value: String?,
        theme:Theme = Theme.DEFAULT,
        onClick: () -> Unit,
    ) {
        if (value != null)
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                dialogType = null,
                header = "",
                content = value,
                confirmText = getString(R.string.great),
                onClickConfirm = ClickListener(clickAction = onClick), theme = theme
            )
    }
    /**
     * The header is always the success_changed string; only the body text varies.
     */
    internal fun openSuccessDialog2(value: String?, theme:Theme = Theme.DEFAULT, onClick: () -> Unit) {
        if (value != null)
            Utils.showDialog(
                childFragmentManager = childFragmentManager,
                dialogKey = "TAG",
                dialogType = DialogType.SUCCESS,
                header = getString(R.string.success_changed),
                content = value,
                confirmText = getString(R.string.done),
                onClickConfirm = ClickListener(clickAction = onClick), theme = theme
            )
    }

    /**
     * Builds a SuccessDialog directly instead of going through Utils.showDialog; message is
     * non-null here, so the dialog is always shown.
     */
    internal fun openNewSuccessDialog(
        title:String=getString(R.string.request_received_successfully),
        message: String,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        val dialog =  SuccessDialog(title,message,onConfirm,onCancel)
        dialog.show(childFragmentManager)
    }

}
