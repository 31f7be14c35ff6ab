/*
 * Shows the user's trouble tickets in a list and offers a button that opens a bottom sheet for
 * adding a ticket. On view creation it attaches the adapter, asks the view model to load tickets,
 * then observes loading, list and error LiveData to drive the screen. The loading state switches
 * between a progress indicator and the content, and it enables or disables pull-to-refresh. A
 * pull-to-refresh runs the same load again.
 */
package ac.jawwal.info.ui.main.others.trouble_ticket.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTroubleTicketBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.add_trouble_ticket.view.AddTroubleTicketFragment
import ac.jawwal.info.ui.main.others.trouble_ticket.adapter.TroubleTicketAdapter
import ac.jawwal.info.ui.main.others.trouble_ticket.model.TroubleTicket
import ac.jawwal.info.ui.main.others.trouble_ticket.viewmodel.TroubleTicketVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.BottomSheet
import ac.jawwal.info.widget.BottomSheet.Companion.showOrUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TroubleTicketFragment : BaseFragment<FragmentTroubleTicketBinding>() {
    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh

    private val viewModel: TroubleTicketVM by viewModels()
    /**
     * Created once on first use, so the same add-ticket fragment instance is passed to the sheet
     * each time it opens.
     */
    private val addTroubleTicketFragment by lazy { AddTroubleTicketFragment() }

    private var addFollowUpBottomSheet: BottomSheet? = null

    private val troubleTicketAdapter by lazy { TroubleTicketAdapter() }

    override fun setupBinding(inflater: LayoutInflater): FragmentTroubleTicketBinding {
        return FragmentTroubleTicketBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
    }

    private fun setupView() {
        binding.rvTroubleTicket.adapter = troubleTicketAdapter
    }

    private fun actions() {
        binding.btnAddATroubleTicket.setOnClickListener {
            showAddTroubleTicketSheet()
        }
    }

    /**
     * The routId argument is ignored, and every refresh simply reloads the whole ticket list.
     */
    override fun onRefresh(routId: String) {
        viewModel.getTroubleTickets()
    }

    private fun observeData() {
        // The fetch is requested before the observers are registered, and its results arrive
        // through the LiveData observers below.
        viewModel.getTroubleTickets()
        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        viewModel.troubleTicketList.observe(viewLifecycleOwner) {
            onComplainsReceived(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * A null error does nothing; otherwise the dialog is shown and the view model is told the
     * error has been displayed.
     */
    fun showError(error: String?) {
        error?.let {
            showMessageDialog(error)
            viewModel.onErrorShown()
        }
    }

    /**
     * For example, with true the progress fades in, the scroll and g1 are hidden, and
     * pull-to-refresh is disabled; with false the refresh spinner is stopped and pull-to-refresh
     * is enabled again.
     */
    fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.fade(loading)
            binding.scroll.visible(loading.not())
            binding.g1.visible(loading.not())

            if (loading.not()) {
                swipeRefresh.isRefreshing = false
            }

            swipeRefresh.isEnabled = loading.not()
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the message text; the adapter's
     * previous items are left as they were.
     */
    fun onComplainsReceived(list: List<TroubleTicket>?) {
        binding.rvTroubleTicket.visible(list.isNullOrEmpty().not())
        binding.tvErrorMsg.visible(list.isNullOrEmpty())

        if (list.isNullOrEmpty().not()) {
            binding.rvTroubleTicket.visible(true)
            troubleTicketAdapter.submitList(list)
        }
    }

    private fun showAddTroubleTicketSheet() {
        addFollowUpBottomSheet.showOrUpdate(
            childFragmentManager,
            getString(R.string.trouble_ticket),
            addTroubleTicketFragment
        )
    }

    /**
     * Tints the progress indicator using the current theme's primary color, passing the default
     * theme's color as the second argument.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.loading.progress.setTintColor(
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
