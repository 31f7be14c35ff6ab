/*
 * Displays the black-list numbers that BlackListVM publishes and passes removal requests back to
 * it. initViews sends an analytics event and then subscribes to four view-model streams: the list
 * fills the adapter, loading toggles the spinner, errors open a message dialog, and navigateBack
 * calls the onFinish callback. A row click opens a confirmation dialog that names the number and
 * the msisdn argument.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBlackListBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.adapter.BlackListNumbersAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.model.BlackListNumber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.black_list.viewmodel.BlackListVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

class BlackListFragment(private val onFinish: () -> Unit = {}) :
    BaseFragment<FragmentBlackListBinding>() {

    private val viewmodel: BlackListVM by viewModels()

    // Lazy, so one adapter instance is reused across list updates, and its row clicks go to
    // onItemClick.
    private val adapter by lazy { BlackListNumbersAdapter { onItemClick(it) } }

    // Read on first use; requireArguments throws if the fragment has no arguments bundle.
    private val args: BlackListFragmentArgs by lazy {
        BlackListFragmentArgs.fromBundle(requireArguments())
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentBlackListBinding {
        return FragmentBlackListBinding.inflate(inflater)
    }

    override fun initViews() {
        AnalyticsMapper.sendAnalytics("corporate_subscriber_black_list_view")
        observeData()
    }

    fun observeData() {
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // are not duplicated when the view is recreated.
        viewmodel.numbers.observe(viewLifecycleOwner, Observer(this::initAdapter))
        viewmodel.navigateBack.observe(viewLifecycleOwner, Observer { onFinish() })
        viewmodel.loading.observe(viewLifecycleOwner, Observer(this::setLoading))
        viewmodel.error.observe(viewLifecycleOwner, Observer(this::showError))
    }


    private fun initAdapter(numbers: List<BlackListNumber>?) {
        if (numbers != null) {
            adapter.submitList(numbers)
            binding.numbers.adapter = adapter
        }
    }

    private fun setLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            BindingAdapters.visible(binding.loading.root, isLoading)
            // Called after each non-null loading value is applied to the view.
            viewmodel.onLoadingShown()
        }
    }

    private fun showError(errorMessage: String?) {
        if (errorMessage != null) {
            with(FragmentUtils) { showMessageDialog(errorMessage) }
            viewmodel.onErrorShown()
        }
    }

    private fun onItemClick(item: BlackListNumber) {
        openConfirmationDialog(
            getString(
                R.string.remove_black_list_number_message,
                item.description,
                with(GeneralUtils) { args.msisdn.toDisplayMsisdn() }
            )
        ) {
            // Passed as the dialog's action instead of being run directly.
            viewmodel.removeNumber(item)
        }
    }


}
