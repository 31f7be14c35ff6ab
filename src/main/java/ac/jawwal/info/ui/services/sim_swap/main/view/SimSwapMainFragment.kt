/*
 * Hosts the multi-step SIM swap flow: a nested navigation graph shows each screen, and a step
 * indicator above it tracks progress. initNavController builds the graph from this fragment's
 * arguments, and its destination listener calls updateStepsStatus. That method maps each
 * destination to a step index and sets statuses through selectedStepIndex. The four Step objects
 * are mutated in place, so each change ends with a full rebind. Back presses pop the nested graph
 * before falling through to the activity.
 */
package ac.jawwal.info.ui.services.sim_swap.main.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSimSwapMainBinding
import ac.jawwal.info.ui.services.sim_swap.id_image_and_video.view.IdImageAndVideoFragmentArgs
import ac.jawwal.info.ui.services.sim_swap.main.adapter.StepsAdapter
import ac.jawwal.info.ui.services.sim_swap.main.model.Step
import ac.jawwal.info.ui.services.sim_swap.main.model.StepStatus
import ac.jawwal.info.utils.BindingAdapters.visible
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class SimSwapMainFragment : BaseFragment<FragmentSimSwapMainBinding>() {

    private lateinit var navController: NavController

    private val args: SimSwapMainFragmentArgs by lazy {
        SimSwapMainFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Holds -1 until the nested graph reports its first destination.
     */
    private var currentDestinationId = -1

    /**
     * Step 1 starts selected; its description switches between the empty and filled wording
     * depending on which id screen is showing.
     */
    private var steps: List<Step> = listOf(
        Step(
            number = "1",
            titleRes = R.string.id_card_step_title,
            descriptionRes = R.string.empty_id_card_step_description,
            status = StepStatus.SELECTED
        ),
        Step(
            number = "2",
            titleRes = R.string.sim_ownership_step_title,
            descriptionRes = R.string.sim_ownership_step_description,
            status = StepStatus.UNSELECTED
        ),
        Step(
            number = "3",
            titleRes = R.string.email_verification_step_title,
            descriptionRes = R.string.email_verification_step_description,
            status = StepStatus.UNSELECTED
        ),
        Step(
            number = "4",
            titleRes = R.string.payment_and_delivery_step_title,
            descriptionRes = R.string.payment_and_delivery_step_description,
            status = StepStatus.UNSELECTED
        ),
    )

    private val adapter: StepsAdapter by lazy {
        StepsAdapter()
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentSimSwapMainBinding.inflate(inflater)

    override fun initViews() {
        initNavController()
        initAdapter()

        handleOnBack()
    }

    private fun handleOnBack() {
        val activity = requireActivity() as NavigationActivity

        activity.onBackButtonClick {
            // Back first pops the nested graph. Only when its start destination is showing does
            // the activity handle back itself.
            if (navController.previousBackStackEntry == null || navController.popBackStack().not()) {
                activity.back()
            }
        }
    }

    private fun initNavController() {
        // The !! throws if the layout holds no fragment with id navFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navFragment)!!

        navController = navHostFragment.findNavController()

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_sim_swap)

        // The flow starts at the id image and video screen, which receives this fragment's mobile
        // and id numbers as its arguments.
        graph.setStartDestination(R.id.nav_id_image_and_video)

        val startArgs = IdImageAndVideoFragmentArgs(
            mobileNumber = args.mobileNumber,
            idNumber = args.idNumber
        )

        navController.setGraph(graph, startArgs.toBundle())

        // Every destination change refreshes the step indicator.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id

            updateStepsStatus(currentDestinationId)
        }
    }

    private fun updateStepsStatus(currentDestinationId: Int) {
        val visibleFragmentDestinations = listOf(
            R.id.nav_id_image_and_video,
            R.id.nav_id_details_info,
            R.id.nav_verification_methods,
            R.id.nav_email_verification,
            R.id.nav_payment_methods,
        )

        // For any other destination the indicator is hidden, and because no when branch matches,
        // statuses and texts stay as they were.
        binding.stepsLayout.visible(visibleFragmentDestinations.contains(currentDestinationId))

        when (currentDestinationId) {
            R.id.nav_id_image_and_video -> {
                steps[0].descriptionRes = R.string.empty_id_card_step_description

                selectedStepIndex(0)
            }

            R.id.nav_id_details_info -> {
                // The details screen keeps step 0 selected but switches its description to the
                // filled wording.
                steps[0].descriptionRes = R.string.filled_id_card_step_description

                selectedStepIndex(0)
            }

            R.id.nav_verification_methods -> selectedStepIndex(1)
            R.id.nav_email_verification -> selectedStepIndex(2)
            R.id.nav_payment_methods -> selectedStepIndex(3)
        }
    }

    /**
     * Marks earlier steps DONE, the given one SELECTED and later ones UNSELECTED. For example,
     * index 2 gives DONE, DONE, SELECTED, UNSELECTED. An index outside 0 to 3 throws at
     * steps[selectedIndex].
     */
    private fun selectedStepIndex(selectedIndex: Int) {
        steps.forEachIndexed { index, item ->
            if (index < selectedIndex) {
                item.status = StepStatus.DONE
            }

            if (index == selectedIndex) {
                item.status = StepStatus.SELECTED
            }

            if (index > selectedIndex) {
                item.status = StepStatus.UNSELECTED
            }
        }

        val selectedItem = steps[selectedIndex]
        binding.stepTitle.text = getString(selectedItem.titleRes)
        binding.stepDescription.text = getString(selectedItem.descriptionRes)

        // Statuses were changed on the existing Step objects rather than submitted as a new list,
        // so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // The fragment's own steps list goes to the adapter, which is how the in-place status
        // changes reach the rows.
        adapter.submitList(steps)
        binding.stepsList.adapter = adapter
    }

}
