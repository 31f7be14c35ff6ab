/*
 * Shows a fixed-line plan's detail properties as a vertical list driven by a view model's
 * LiveData. After sending an analytics event, onViewCreated configures the static views and then
 * observes three streams. A details list builds a new adapter, and a null list shows a no-result
 * panel instead. Loading swaps the spinner and content visibility, and errors open a dialog. The
 * adapter receives openClose, so tapping a row closes the others and flips that one.
 */
package ac.jawwal.info.ui.program.program_details.paltel_program_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelProgramDetailsBinding
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter.ProgramDetailsAdapter
import ac.jawwal.info.ui.program.program_details.paltel_program_details.viewmodel.PaltelProgramDetailsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.analytics.AnalyticsMapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

class PaltelProgramDetailsFragment : BaseFragment<FragmentPaltelProgramDetailsBinding>() {

    private val viewModel: PaltelProgramDetailsVM by viewModels()

    /**
     * Assigned only when a non-null details list arrives, so openClose works only after that.
     */
    private lateinit var adapter: ProgramDetailsAdapter


    override fun setupBinding(inflater: LayoutInflater): FragmentPaltelProgramDetailsBinding {
        return FragmentPaltelProgramDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsMapper.sendAnalytics("plan_details_fixed_line_view")
        setupView()
        observeData()
    }

    // Collapses every item and toggles the one at the given position
    fun openClose(pos: Int) {
        // The copy holds the same Property objects the adapter shows, so flipping isOpen here
        // changes what it renders. For rows A (open), B and C, pos 1 leaves only B open, while pos
        // 0 closes everything.
        val list = (viewModel.planDetails.value ?: emptyList()).toMutableList()
        val isOpened = list[pos].isOpen
        // Clearing every flag first keeps at most one row open after the toggle.
        list.map { item -> item.isOpen = false }
        list[pos].isOpen = !isOpened
        adapter.notifyDataSetChanged()
    }


    private fun observeData() {
        // Tying observers to viewLifecycleOwner stops callbacks from touching the binding once the
        // view is destroyed.
        viewModel.planDetails.observe(viewLifecycleOwner, Observer(::initPlanDetails))
        viewModel.loading.observe(viewLifecycleOwner, Observer(::isLoading))
        viewModel.error.observe(viewLifecycleOwner, Observer(::showError))
    }

    private fun initPlanDetails(packageData: List<Property>?) {
        packageData?.let {
            // A new adapter is built on each emission, with openClose as its row callback.
            adapter = ProgramDetailsAdapter(it, ::openClose)
            binding.pdContainer.rvProgramDetails.adapter = adapter
        } ?: run {
            BindingAdapters.visible(binding.noResult.root, true)
            binding.noResult.title.text = getString(R.string.no_plan_details)
            binding.noResult.description.text = ""
        }
    }

    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            // True shows the spinner and hides the container and list, and false does the reverse;
            // null is ignored.
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.pdContainer.root, !it)
            BindingAdapters.visible(binding.pdContainer.rvProgramDetails, !it)
            viewModel.onLoadingShown()
        }
    }

    private fun setupView() {
        setToolTitle(getString(R.string.plan_detail))
        binding.pdContainer.apply {
            BindingAdapters.visible(tvAddDetails, false)
            BindingAdapters.visible(tvDescription, false)
            cvContainer.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), android.R.color.transparent)
            // Mirrors the background horizontally for Arabic.
            ivBalanceBackground.rotationY = if (LocaleManager.isArabic()) 180f else 0f
            rvProgramDetails.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

        }
    }

    private fun showError(errorMessageResId: String?) {
        // A null value is ignored; otherwise the text is shown in a dialog and the view model is
        // told via onErrorShown.
        errorMessageResId?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }


}
