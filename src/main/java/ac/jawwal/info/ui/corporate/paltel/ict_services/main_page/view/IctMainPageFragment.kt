/*
 * Runs a three-step ICT installation flow inside a nested navigation host and mirrors the current
 * step on a header indicator. initViews first hands the account arguments to the activity-scoped
 * view model. It then sets the corporate header, inflates the nested graph with the same arguments
 * and registers a destination listener. Next it labels the steps and starts watching for errors.
 * Each destination change stores the destination id and repaints the step circles and dots. The
 * activity's back button pops the nested stack and closes the activity once nothing is left to
 * pop.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctMainPageBinding
import ac.jawwal.info.databinding.ItemIctMainPageStepBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.setPrimaryTextColor
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class IctMainPageFragment : BaseFragment<FragmentIctMainPageBinding>() {
    /**
     * Parsed lazily, so requireArguments runs only on first use; fromBundle throws if either
     * account argument is missing or null.
     */
    private val args: IctMainPageFragmentArgs by lazy {
        IctMainPageFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * IctMainPageVM this way gets this instance and its account data.
     */
    private val viewModel: IctMainPageVM by activityViewModels()
    private lateinit var navController: NavController

    /**
     * Starts at -1 until the nested graph reports a destination; no branch in updateSelectedStep
     * matches -1.
     */
    private var currentDestinationId: Int = -1

    override fun setupBinding(inflater: LayoutInflater): FragmentIctMainPageBinding =
        FragmentIctMainPageBinding.inflate(inflater)

    /**
     * initData runs before initNavController, so the view model holds the account before the
     * nested graph is set.
     */
    override fun initViews() {
        initData()
        initHeader()
        initNavController()
        initSteps()
        observeData()

        (requireActivity() as CorporateActivity).onBackButtonClick {
            // popBackStack returns false when only the start destination remains, so back from the
            // first step closes the activity.
            if (!navController.popBackStack())
                requireActivity().finish()
        }
    }

    private fun initData() {
        viewModel.updatedSelectedAccountNumber(args.selectedAccountNo)
        viewModel.selectedAccountName = args.selectedAccountName
    }

    private fun observeData() {
        // Each non-null error is shown once and then reported back through onErrorShown in
        // showError.
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun initSteps() {
        binding.step1.number.text = "1"
        binding.step1.title.text = getString(R.string.ict_main_page_step_1_title)
        binding.step2.number.text = "2"
        binding.step2.title.text = getString(R.string.ict_main_page_step_2_title)
        binding.step3.number.text = "3"
        binding.step3.title.text = getString(R.string.ict_main_page_step_3_title)
    }

    private fun initNavController() {
        // The !! throws if the layout has no fragment with id ict_nav_fragment.
        navController =
            childFragmentManager.findFragmentById(R.id.ict_nav_fragment)!!.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.nav_ict_services)
        // The page's own arguments become the nested start arguments, so the first step also
        // receives selectedAccountName and selectedAccountNo.
        navController.setGraph(navGraph, args.toBundle())
        // Added after setGraph, so Navigation calls the listener at once with the start
        // destination, which paints the indicator for step 1.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
            updateSelectedStep()
        }
    }

    private fun updateSelectedStep() {
        // Schedule and summary both light step 3; any other destination id leaves the indicator as
        // it was.
        when (currentDestinationId) {
            R.id.nav_ict_select_service -> {
                selectedFirstStep()
            }
            R.id.nav_ict_attachments -> {
                selectedSecondStep()
            }
            R.id.nav_ict_schedule -> {
                selectedThirdStep()
            }
            R.id.nav_ict_summary -> {
                selectedThirdStep()
            }
        }
    }

    /**
     * Marks step 1, and clears step 2 and the dots before it.
     */
    private fun selectedFirstStep() {
        binding.step1.select()
        deSelectSecondStep()
    }

    /**
     * Calls selectedFirstStep before marking step 2, so step 2 ends selected. It also clears step
     * 3, so going back from schedule to attachments unlights step 3.
     */
    private fun selectedSecondStep() {
        selectedFirstStep()
        deSelectThirdStep()
        binding.step2.select()
        binding.step2Dots.selectStepDots()
    }

    private fun deSelectSecondStep() {
        binding.step2Dots.deselectStepDots()
        binding.step2.deselect()
    }

    private fun deSelectThirdStep() {
        binding.step3Dots.deselectStepDots()
        binding.step3.deselect()
    }

    /**
     * selectedSecondStep also runs selectedFirstStep and clears step 3, so step 3 must be marked
     * afterwards. The result is all three steps and both dot images filled.
     */
    private fun selectedThirdStep() {
        selectedFirstStep()
        selectedSecondStep()
        binding.step3Dots.selectStepDots()
        binding.step3.select()
    }

    private fun ImageView.selectStepDots() {
        BindingAdapters.loadImage(this, R.drawable.ic_step_dots_filled)
    }

    private fun ImageView.deselectStepDots() {
        BindingAdapters.loadImage(this, R.drawable.ic_step_dots_empty)
    }

    /**
     * A selected step gets a white number on the filled background and a primary-coloured title.
     */
    private fun ItemIctMainPageStepBinding.select() {
        this.number.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        this.number.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_ict_main_page_step_filled)
        this.title.setPrimaryTextColor()
    }

    /**
     * A deselected step uses the form hint colour for both its number and title, on the empty
     * background.
     */
    private fun ItemIctMainPageStepBinding.deselect() {
        this.number.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.form_hint_text_color
            )
        )
        this.number.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_ict_main_page_step_empty)
        this.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.form_hint_text_color
            )
        )
    }

    /**
     * A null error does nothing, so clearing the error never opens a dialog.
     */
    fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(this, it)
            viewModel.onErrorShown()
        }
    }

    private fun initHeader() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.ROOT)
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.ict_installation),
            args.selectedAccountName
        )
    }
}
