/*
 * Shows the lines of one corporate account, keeps either the data lines or the rest depending on
 * the tab argument, lets the user pick one, and then requests the speeds that line can move to.
 * AccountsLinesVM supplies the lines, the order types for the spinner, the loading state and the
 * search filter. ServicesPaltelVM supplies eligible speeds, the button's loading state and its own
 * errors. The action button is enabled only while the adapter holds a selected subscription
 * number. Pressing it requests eligible speeds, and each response opens SpeedChangeFragment in a
 * bottom sheet.
 */
package ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSpeedUpgrdeSpocBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SpeedUpgrsdeSpocAdapter
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleSpeeds
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.UpgradeSpeedTypes
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.view.SpeedChangeFragment
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.viewmodel.ServicesPaltelVM
import ac.jawwal.info.ui.speed_upgrade.model.SingleChoiceClick
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.viewModels

class SpeedUpgradeSpocFragment : BaseFragment<FragmentSpeedUpgrdeSpocBinding>() {

    /**
     * Built lazily on first use, so the bundle is read only once the fragment has its arguments;
     * requireArguments throws if there are none.
     */
    private val args: SpeedUpgradeSpocFragmentArgs by lazy { SpeedUpgradeSpocFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: AccountsLinesVM by viewModels()
    private val viewModelService: ServicesPaltelVM by viewModels()

    /**
     * Stores the picked item in the view model, but the button state is then recomputed from the
     * adapter's own selection, not from this item.
     */
    private val clickCallback = SingleChoiceClick { item ->
        viewModel.selectedNumber = item
        checkButton()
    }

    private val adapter by lazy { SpeedUpgrsdeSpocAdapter(clickCallback) }

    override fun setupBinding(inflater: LayoutInflater): FragmentSpeedUpgrdeSpocBinding {
        return FragmentSpeedUpgrdeSpocBinding.inflate(inflater)
    }

    override fun initViews() {
        super.initViews()
        viewModel.setGenders()
        viewModel.getLines(args.selectedAccountNo)
        FragmentUtils.setCorpHeader(this, CorpHeaderType.ROOT)
        FragmentUtils.setCorpTitle(this, getString(R.string.servicesPaltet), args.selectedAccountName)
        binding.list.adapter = adapter
        observeData()
        binding.action.button.applyCorporateTheme(getString(R.string.add_button_text))
        binding.action.button.setText(getString(R.string.select_the_speed))

        binding.action.button.setOnClickListener {

            // Tab 0 sends type "DataIP", any other tab "FixedLine"; the transaction type is read
            // from the spinner at the moment of the click.
            viewModelService.getEligibleSpeeds(
                EligibleSpeeds(
                    type = if (args.linesTabs == 0) {"DataIP"} else{"FixedLine"},
                    serviceNo =adapter.selectedSubscriptionNumber.toString(),
                    Transactiontype = getSelectedSerialNo()
                )
            )
        }
        // Null loading values are ignored, so the button keeps its previous loading state.
        viewModelService.animationLoading.observe(viewLifecycleOwner) {
            it?.let { it1 -> binding.action.button.setLoading(it1) }
        }
        // Typing in the search field drives viewModel.filter.
        BaseFilter.setupWithFilter(binding.search, viewModel.filter)

        // Runs before any row is picked, so the button starts out disabled.
        checkButton()
    }

    fun observeData() {
        viewModel.linesNumberPaltel.observe(viewLifecycleOwner, ::initAllAccountsAdapter)
        viewModel.upgradeSpeedTypes.observe(viewLifecycleOwner, ::initGenders)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)

        viewModelService.error.observe(viewLifecycleOwner, {
            FragmentUtils.showMessageDialog(this, it.toString(), theme = Theme.CORPORATE)

        })
        viewModel.error.observe(viewLifecycleOwner, {
            FragmentUtils.showMessageDialog(this, it.toString(), theme = Theme.CORPORATE)

        })

        viewModelService.eligibleResponse.observe(viewLifecycleOwner) {
            val speedChange = SpeedChangeFragment()
            val bundle = Bundle()
            // The list goes in as an array, and a null response puts a null value under "list".
            // The spinner is read again here, so the transaction type is the one selected when the
            // response arrives.
            bundle.putSerializable("list", it?.toTypedArray())
            bundle.putSerializable("number", adapter.selectedSubscriptionNumber)
            bundle.putSerializable("isData", args.linesTabs)
            bundle.putSerializable("transactiontype", getSelectedSerialNo())

            BottomSheet.show(
                childFragmentManager,
                getString(R.string.select_the_speed),speedChange, arguments = bundle
            )
        }


    }

    // The first spinner entry means an upgrade, any other a downgrade
    private fun getSelectedSerialNo(): String {
        val fpos = binding.sprType.spinner.selectedItemPosition
        return if (fpos == 0) "Upgrade" else "Downgrade"
    }

    private fun initGenders(list: List<UpgradeSpeedTypes>) {
        binding.sprType.apply {
            showOrHide(hint, false)
            showOrHide(label, true)
            showOrHide(spinner, true)
            // Labels use valueAr in Arabic and value otherwise. Default index 0 selects the first
            // type, which getSelectedSerialNo maps to "Upgrade".
            bindSpinner(this, list.map { if (LocaleManager.isArabic()) it.valueAr else it.value },
                R.string.order_type,
                defaultIndex = 0) { }
        }
    }

    private fun initAllAccountsAdapter(list: List<LinesNumber>?) {
        Log.d("jhsvdjh", "" + list)

        // Visibility is first set from the unfiltered list, and the branches below correct it when
        // the filter leaves nothing. For example, three lines with none marked isDataLine on tab 0
        // first show the list, then hide it and show the no-result text. A null list skips both
        // branches and keeps the no-result text.
        binding.list.visible(!list.isNullOrEmpty())
        binding.tvNoResult.visible(list.isNullOrEmpty())
        // The data tab lists only data lines, the other tab only the rest
        if (args.linesTabs == 0) {
            list?.filter { i -> i.isDataLine }?.let {
                if (it.isNotEmpty()) {
                    adapter.submitList(it)
                } else {
                    binding.list.visible(false)
                    binding.tvNoResult.visible(true)
                }
            }
        } else {
            list?.filter { i -> !i.isDataLine }?.let {
                if (it.isNotEmpty()) {
                    adapter.submitList(it)
                } else {
                    binding.list.visible(false)
                    binding.tvNoResult.visible(true)
                }
            }
        }
    }

    private fun isLoading(loading: Boolean?){
        // Null is ignored. True shows the progress bar and hides the list; false does the reverse.
        loading?.let{
            Log.d("isLoadingLLLL", ""+it)
            binding.loading.progress.visible(it)
            binding.list.visible(!it)
        }
    }

    private fun checkButton() {
        binding.action.button.isEnable(adapter.selectedSubscriptionNumber != null)
    }
}
