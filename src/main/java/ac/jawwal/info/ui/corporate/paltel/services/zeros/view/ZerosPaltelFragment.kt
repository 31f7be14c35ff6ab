/*
 * Shows the barring services of a corporate account and lets the user pick a line to add zeros to.
 * ZerosVM supplies the services, and each tap on a service records its id and rechecks the action
 * button. The button asks AccountsLinesVM for the account's lines. When those lines arrive, any
 * voice lines are passed to a bottom sheet together with the account number and the selected
 * service id. Both view models' loading flags drive separate spinners.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentZerosPaltelBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter.BarringAdapter
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.BarringServicesModel
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.ServicesSelected
import ac.jawwal.info.ui.corporate.paltel.services.zeros.viewModel.ZerosVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class ZerosPaltelFragment : BaseFragment<FragmentZerosPaltelBinding>() {

    private val args: ZerosPaltelFragmentArgs by lazy {
        ZerosPaltelFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: ZerosVM by viewModels()
    private val viewModelLines: AccountsLinesVM by viewModels()
    /**
     * Each tap on a service row sends its id to the view model, then re-evaluates the action
     * button so it follows the new selection.
     */
    private val clickCallback = ServicesSelected {
        viewModel.setSelectedNumber(it.serviceId)
        checkButton()
    }
    private val adapter by lazy { BarringAdapter(clickCallback) }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentZerosPaltelBinding.inflate(inflater)

    override fun initViews() {
        super.initViews()
        binding.list.adapter = adapter
        setCorpHeader(CorpHeaderType.ROOT)
        setCorpTitle(getString(R.string.add_zeros), args.selectedAccountName)

        viewModel.getServices(args.selectedAccountNo)
        binding.action.button.run {
            applyCorporateTheme(getString(R.string.choose_numbere))
            // The click only requests the lines. The picker opens later, when linesNumberPaltel
            // emits and initData runs.
            setOnClickListener {
                viewModelLines.getLines(args.selectedAccountNo)
            }
        }
        observeData()
        // Runs once at setup so the button starts disabled until a service has been chosen.
        checkButton()
    }

    fun observeData() {

        // Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.barringServices.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)

        viewModelLines.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)

        viewModelLines.linesNumberPaltel.observe(viewLifecycleOwner, ::initData)
    }

    private fun isAnimationLoading(loading: Boolean?) {
        // A null emission is ignored, and the button keeps its current loading state.
        loading?.let {
            binding.action.button.setLoading(it)
        }
    }

    private fun initData(list: List<LinesNumber>?) {
        list?.let { it ->

            // data lines cannot get zeros, so only voice lines are offered
            val newList = it.filter { !it.isDataLine }

            // If the account has only data lines, or none at all, the no-lines dialog is shown
            // instead of the sheet.
            if (newList.isNotEmpty()) {

                Log.d("dddd", "$it")
                bottomSheetZeros(newList)
            } else {
                showMessageDialog(getString(R.string.no_lines), theme = Theme.CORPORATE)
            }
        }
    }

    fun setLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
        }
    }

    private fun bottomSheetZeros(list: List<LinesNumber>) {
        // These keys must match what ChooseNumberZerosFragment reads. The lines go in as an array
        // so putSerializable can store them.
        Bundle().apply {
            putString("selectedAccountNo", args.selectedAccountNo)
            putString("serviceId", adapter.selectedServiceId)
            putSerializable("list", list.toTypedArray())
        }.also {
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.choose_numbere),
                ChooseNumberZerosFragment(),
                arguments = it,
                theme = Theme.CORPORATE
            )
        }
    }

    private fun checkButton() {
        // For example, with no service picked the selected id is null, so the button is disabled.
        // Once a row with an id is picked, it becomes enabled.
        binding.action.button.isEnable(adapter.selectedServiceId != null)
    }

    private fun initAdapter(list: List<BarringServicesModel>?) {
        // A null or empty list hides the list and shows the no-result view. Any other list does
        // the opposite.
        binding.list.visible(!list.isNullOrEmpty())
        binding.tvNoResult.visible(list.isNullOrEmpty())
        adapter.submitList(list)
    }

}
