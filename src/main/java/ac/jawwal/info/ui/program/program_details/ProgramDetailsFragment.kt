/*
 * Shows the details of a plan and, for prepaid customers, lets them move to another plan. For
 * fixed-line (Paltel) customers it shows a read-only accordion list instead. onViewCreated picks
 * one of two paths from Preferences.isPaltelCustomer, and each path registers its own LiveData
 * observers before asking ProgramDetailsVM for data. On the mobile path, observers fill the
 * eligible-package list, the current and target package snapshots, and the button state. The
 * choose-program click and the confirmation dialog then read those fields. The mode field is set
 * by goCurrentPackage or goNewPackage and decides whether the button navigates to the plan list or
 * asks to confirm a change.
 */
package ac.jawwal.info.ui.program.program_details

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentProgramDetailsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.CurrentPackageDetails
import ac.jawwal.info.ui.main.home.model.Property
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.program_details.adapter.ProgramDetailsAdapter
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage
import ac.jawwal.info.ui.program.program_details.model.ProgramMode
import ac.jawwal.info.ui.program.program_details.viewmodel.ProgramDetailsVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.backToHome
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.bold
import ac.jawwal.info.utils.GeneralUtils.toDisplayPrice
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil.setTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProgramDetailsFragment : BaseFragment<FragmentProgramDetailsBinding>() {

    companion object {
        val TAG: String = ProgramDetailsFragment::class.java.simpleName
    }

    /**
     * Lazy, so requireArguments is only called on first use, once the fragment has its arguments.
     */
    private val args: ProgramDetailsFragmentArgs by lazy {
        ProgramDetailsFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: ProgramDetailsVM by viewModels()
    private lateinit var adapter: ProgramDetailsAdapter

    /**
     * Any customer type other than 2 or 3 counts as prepaid, so a value of 1 gives true. Only
     * prepaid customers keep the choose-program button.
     */
    private val isPrepaid: Boolean by lazy {
        val customerType = args.customerType
        customerType != 2 && customerType != 3
    }
    /**
     * Written by prepareData, by onEligiblePackageReceived or by the click handler's default.
     * Reading it before any of these runs throws, which is why the click handler checks
     * isInitialized.
     */
    private lateinit var mEligiblePackage: List<EligiblePackage>
    private lateinit var mDetailsMode: ProgramMode
    /**
     * The subscriber's current package, taken from the args or from the currentPackageDetails
     * observer. mPackageDetails holds the target package from newPackageDetails, and
     * onConfirmClicked needs both codes.
     */
    private var mCurrentPackageDetails: CurrentPackageDetails? = null
    private var mPackageDetails: CurrentPackageDetails? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentProgramDetailsBinding {
        return FragmentProgramDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytics event name depends on whether the customer is fixed-line.
        AnalyticsMapper.sendAnalytics(if (Preferences.isPaltelCustomer()) "plan_details_fixed_line_view" else "plan_details_view")
        setupView()

        if (Preferences.isPaltelCustomer()) {
            setupPaltelViews()
            observePaltelData()
            viewModel.getPaltelPlanDetails()
        } else {
            observeData()
            setupListeners()
            loadPackageDetails()
        }
    }

    /**
     * Fields are only overwritten when the matching argument is non-null, and the array argument
     * is copied into a list.
     */
    fun prepareData() {
        args.mEligiblePackage?.let { mEligiblePackage = it.toList() }
        args.mCurrentPackageDetails?.let { mCurrentPackageDetails = it }
    }

    /**
     * A null or blank code such as "  " shows the current package. Any other code loads that
     * package as the new one.
     */
    private fun loadPackageDetails() {
        args.packageCode?.let { code ->
            if (code.isNotBlank()) {
                prepareData()
                goNewPackage(code)
            } else goCurrentPackage()
        } ?: goCurrentPackage()
    }

    /**
     * Fixed-line plans cannot be changed here, so the agreement checkbox, terms link, choose
     * button and extra text are hidden.
     */
    private fun setupPaltelViews() {
        binding.apply {
            this@ProgramDetailsFragment.setToolTitle(getString(R.string.plan_detail))

            policy.visible(false)
            tvTermOfService.visible(false)

            btnChooseProgram.visible(false)

            pdContainer.tvAddDetails.visible(false)
            pdContainer.tvDescription.visible(false)

            pdContainer.cvContainer.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                android.R.color.transparent
            )
        }
    }

    private fun observePaltelData() {
        viewModel.paltelPlanDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                // The adapter gets a click callback with the tapped row and is kept in the field
                // so openClose can refresh it.
                adapter = ProgramDetailsAdapter(it) { position ->
                    openClose(position)
                }
                binding.pdContainer.rvProgramDetails.adapter = adapter
            } else {
                // Null data shows the no-result view with a title and an empty description.
                binding.noResult.apply {
                    root.visible(true)
                    title.text = getString(R.string.no_plan_details)
                    description.text = ""
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.apply {
                    loading.root.visible(it)
                    pdContainer.root.visible(!it)
                    pdContainer.rvProgramDetails.visible(!it)
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
    }

    /**
     * Keeps at most one row open. toMutableList copies the list but not the Property objects, so
     * setting isOpen changes the rows the adapter shows. For example, if row 0 is open and row 2
     * is tapped, all rows close and row 2 opens; tapping row 2 again leaves every row closed.
     */
    private fun openClose(position: Int) {
        val propertyList = viewModel.paltelPlanDetails.value
        val currentPosition = propertyList.orEmpty().toMutableList()
        val isOpen = currentPosition[position].isOpen
        currentPosition.forEach {
            it.isOpen = false
        }
        currentPosition[position].isOpen = !isOpen

        adapter.notifyDataSetChanged()
    }

    /**
     * Asks for the package without a code and hides the agreement views, since nothing is being
     * changed.
     */
    private fun goCurrentPackage() {
        viewModel.getPackage()
        binding.policy.visible(false)
        binding.tvTermOfService.visible(false)
        mDetailsMode = ProgramMode.CURRENT_PROGRAM
    }

    /**
     * Asks for the given package and shows the agreement checkbox and terms link that must be
     * accepted before a change.
     */
    private fun goNewPackage(newPackageCode: String) {
        viewModel.getPackage(newPackageCode)
        binding.policy.visible(true)
        binding.tvTermOfService.visible(true)
        mDetailsMode = ProgramMode.NEW_PROGRAM
    }

    private fun setupView() {
        // Mirrors the background image horizontally when the locale is Arabic.
        binding.pdContainer.ivBalanceBackground.rotationY = if (LocaleManager.isArabic()) 180f else 0f
        // Stays disabled until onEligiblePackageReceived enables it, or until loading finishes.
        binding.btnChooseProgram.disable()

        binding.pdContainer.rvProgramDetails.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * A null list leaves the current rows untouched, and an empty one hides the list. Otherwise
     * the list fades in and gets a new adapter with no row-click callback.
     */
    private fun bindPackageDetailsList(propertyList: List<Property>?) {
        if (propertyList == null) return
        if (propertyList.isEmpty()) {
            binding.pdContainer.rvProgramDetails.visible(false)
        } else {
            binding.pdContainer.rvProgramDetails.fade(true)
            binding.pdContainer.rvProgramDetails.adapter = null
            binding.pdContainer.rvProgramDetails.adapter = ProgramDetailsAdapter(propertyList)
        }
    }

    private fun observeData() {
        viewModel.packageDetails.observe(viewLifecycleOwner, ::onEligiblePackageReceived)
        viewModel.currentPackageDetails.observe(viewLifecycleOwner, ::onPackageDetailsReceived)
        viewModel.newPackageDetails.observe(viewLifecycleOwner, ::onNewPackageDetailsReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.changeProgramMessage.observe(viewLifecycleOwner, ::changeProgramMessageReceived)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
    }

    private fun onNewPackageDetailsReceived(newPackageDetails: CurrentPackageDetails?) {
        if (newPackageDetails != null) {
            bindPackageDetails(newPackageDetails)
            mPackageDetails = newPackageDetails
        }
    }

    private fun onErrorReceived(error: String?) {
        if (error != null) this@ProgramDetailsFragment.showMessageDialog(error)
    }

    /**
     * The migration event is sent on every emission, including null, before the null check.
     * Confirming the success dialog returns to home.
     */
    private fun changeProgramMessageReceived(message: String?) {
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo("sub_migrated_package")
        )
        if (message != null) {
            childFragmentManager.showDialog(
                TAG,
                DialogType.SUCCESS,
                getString(R.string.success_changed),
                message,
                getString(R.string.great),
                confirmationListener = ClickListener {
                    this@ProgramDetailsFragment.backToHome()
                }
            )
        }
    }

    private fun isLoading(isLoading: Boolean?) {
        if (isLoading != null) isChangeProgrammeBtnEnabled(isLoading)
    }

    private fun onPackageDetailsReceived(currentPackageDetails: CurrentPackageDetails?) {
        if (currentPackageDetails != null) {
            bindPackageDetails(currentPackageDetails)
            mCurrentPackageDetails = currentPackageDetails
        }
    }

    /**
     * Maps loading and mode to a button state. While loading, state 0 disables the button and
     * shows the loading text. In current mode, state 1 shows choose program. In any other case,
     * state 2 shows confirm, enabled but dimmed to 0.5 until the agreement checkbox is ticked. A
     * non-prepaid customer never sees the button.
     */
    private fun isChangeProgrammeBtnEnabled(isLoading: Boolean) {
        if (!isPrepaid) binding.btnChooseProgram.visibility = View.GONE
        else {
            binding.btnChooseProgram.isEnable(isLoading.not())

            val changePackageBtnState = when {
                isLoading -> 0
                mDetailsMode == ProgramMode.CURRENT_PROGRAM -> 1
                else -> 2
            }

            binding.btnChooseProgram.setText(when (changePackageBtnState) {
                1 -> getString(R.string.choose_program)
                2 -> getString(R.string.confirm)
                else -> getString(R.string.loading)
            })
            if (changePackageBtnState == 2) binding.btnChooseProgram.alpha = 0.5f
        }
    }

    /**
     * Any non-null list, even an empty one, enables the button. A null list stores an empty list,
     * so a later click shows the service-not-available dialog.
     */
    private fun onEligiblePackageReceived(eligiblePackages: List<EligiblePackage>?) {
        if (eligiblePackages != null) {
            mEligiblePackage = eligiblePackages
            binding.btnChooseProgram.enable()
        } else mEligiblePackage = emptyList()
    }

    private fun bindPackageDetails(packageDetails: CurrentPackageDetails) {
        this@ProgramDetailsFragment.setToolTitle(packageDetails.title)

        // Only a price of exactly 0 hides the price text. A null price still shows the price
        // group, with the text set from a null result.
        if (packageDetails.price == 0) {
            binding.pdContainer.tvShekel.visibility = View.GONE
        } else {
            binding.pdContainer.tvShekel.text = packageDetails.price?.toDisplayPrice(requireContext())
            binding.pdContainer.priceGroup.visible()
        }

        packageDetails.description?.let { binding.pdContainer.tvDescription.setTextHtml(it) }

        // Ticking the agreement enables the button at full opacity, and unticking disables and
        // dims it. The listener is set again each time details are bound.
        binding.policy.setOnClickListener {

            if (binding.policy.isChecked) {
                binding.btnChooseProgram.isEnabled = true
                binding.btnChooseProgram.alpha = 1f

            } else {
                binding.btnChooseProgram.isEnabled = false
                binding.btnChooseProgram.alpha = 0.5f

            }
        }

        bindPackageDetailsList(packageDetails.properties)
    }

    private fun setupListeners() {
        binding.tvTermOfService.setOnClickListener {
            this@ProgramDetailsFragment.navigateAnim(ProgramDetailsFragmentDirections.privacyPolicy())
        }
        // With no eligible packages the click shows service not available. In current mode it
        // opens the available-program screen with the list, customer type and current package. In
        // any other mode it goes to the confirmation step.
        binding.btnChooseProgram.setOnClickListener {

            if (!::mEligiblePackage.isInitialized) mEligiblePackage = arrayListOf()

            val eligiblePackage: List<EligiblePackage> = mEligiblePackage

            if (eligiblePackage.isNotEmpty()) {
                when (mDetailsMode) {
                    ProgramMode.CURRENT_PROGRAM -> {
                        this@ProgramDetailsFragment.navigateAnim(ProgramDetailsFragmentDirections.availableProgram(eligiblePackage.toTypedArray(), args.customerType, mCurrentPackageDetails))
                    }
                    else -> openDialog()
                }
            } else showServiceNotAvailable()
        }

        loadPackageDetails()
    }

    /**
     * Without the agreement ticked the button is only disabled. With it ticked, a dialog names
     * both plans and confirming runs onConfirmClicked.
     */
    private fun openDialog() {
        if(! binding.policy.isChecked){
        binding.btnChooseProgram.isEnabled = false
        }else{
            openConfirmationDialog(confirmationMessage(requireContext(), mCurrentPackageDetails, mPackageDetails)) {
                onConfirmClicked()
            }
        }
    }

    private fun showServiceNotAvailable() {
        this@ProgramDetailsFragment.showMessageDialog(getString(R.string.service_not_available))
    }

    /**
     * Fills the two placeholders of the confirmation string with the bold current title and the
     * bold target title, in that order.
     */
    private fun confirmationMessage(
        context: Context, mCurrentPackageDetails: CurrentPackageDetails?, mPackageDetails: CurrentPackageDetails?
    ): String {
        return context.getString(
            R.string.change_program_confirmation_message,
            mCurrentPackageDetails?.title.bold(),
            mPackageDetails?.title.bold()
        )
    }

    /**
     * The change is only requested when both the target code and the current code are non-null,
     * and the target code is passed first.
     */
    private fun onConfirmClicked() {
        mPackageDetails?.code?.let { code ->
            mCurrentPackageDetails?.code?.let { currentCode -> viewModel.changeNumberProgram(code, currentCode) }
        }
    }

    /**
     * Tints the agreement checkbox and colours the terms link using the primary solid colour of
     * the current and default themes.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.policy.setTintColor(current.primarySolidColor.hex, default.primarySolidColor.hex)
        binding.tvTermOfService.setTextColor(current.primarySolidColor.hex, default.primarySolidColor.hex)
    }
}
