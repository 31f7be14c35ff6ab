/*
 * Shows the speeds passed in through navigation arguments as a selectable list and sends a change
 * request for the chosen one. Tapping a row stores its index and tells the adapter to highlight
 * it. The confirm button builds an `ExecuteModel` from that speed, the line number and a request
 * type. The view model runs the request and reports the result, loading state and errors back
 * through LiveData, which this fragment observes.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSpeedChangeBinding
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter.SelectedSpeedsAdapter
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.EligibleResponse
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.ExecuteModel
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.ExecuteVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class SpeedChangeFragment: BaseFragment<FragmentSpeedChangeBinding>() {
    private val args: SpeedChangeFragmentArgs by lazy { SpeedChangeFragmentArgs.fromBundle(requireArguments()) }
    private var adapter: SelectedSpeedsAdapter? = null
    private var selectedPosition: Int = 0
    private val viewModel: ExecuteVM by viewModels()
    /**
     * This is recomputed on each read, so it follows the latest `selectSpeed` call. `args.list`
     * must contain `selectedPosition`.
     */
    val selectedSpeed: EligibleResponse get() = args.list[selectedPosition]

    override fun setupBinding(inflater: LayoutInflater): FragmentSpeedChangeBinding {
        return FragmentSpeedChangeBinding.inflate(inflater)
    }

    override fun initViews() {
        initAction()
        observeData()
        // Each new view starts with the first speed selected, and the adapter is built with that
        // same index.
        selectedPosition = 0
        adapter = SelectedSpeedsAdapter(args.list.toList(), selectedPosition) { position ->
            selectSpeed(position)
            // This passes the index that `selectSpeed` just stored, so the highlight matches the
            // speed that will be sent.
            notifyAdapter(selectedPosition)
        }
        binding.rvSpeeds.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    fun selectSpeed(position: Int) {
        selectedPosition = position

    }
    private fun initAction(){
        binding.action.button.applyCorporateTheme(getString(R.string.order_confirmation))
        binding.action.button.setOnClickListener {
            // Only these three exact pairs are matched. Any other pair falls to the last case. For
            // example, isData 2 with "Upgrade" gives "FixedLine_Downgrade".
            val type = when {
                args.isData == 0 && args.transactiontype == "Upgrade" -> "DataIP_Upgrade"
                args.isData == 0 && args.transactiontype == "Downgrade" -> "DataIP_Downgrade"
                args.isData == 1 && args.transactiontype == "Upgrade" -> "FixedLine_Upgrade"
                else -> "FixedLine_Downgrade"
            }
            val model = ExecuteModel(selectedSpeed.productId.toString(),args.number,type)
            viewModel.execute(model)
        }
    }
    private fun notifyAdapter(position: Int) {
        adapter?.let {
            it.updateSelectedPosition(position)
        }
    }

    private fun observeData(){

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // A value already held by the view model belongs to an earlier view and is not shown again.
        var skipStoredChange = viewModel.speedChange.value != null
        var skipStoredError = viewModel.error.value != null
        viewModel.speedChange.observe(viewLifecycleOwner) {
            // The flag is cleared on the first delivery, so only the stored value that comes on
            // subscribe is skipped.
            if (skipStoredChange) { skipStoredChange = false; return@observe }
            FragmentUtils.showMessageDialog(this, it.toString(), theme = Theme.CORPORATE)
        }
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            // Null loading values leave the button as it is.
            it?.let { binding.action.button.setLoading(it) }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            if (skipStoredError) { skipStoredError = false; return@observe }
            // A null error is ignored, and a non-null one is shown as text.
            it?.let { FragmentUtils.showMessageDialog(this, it.toString(), theme = Theme.CORPORATE) }
        }
    }
}
