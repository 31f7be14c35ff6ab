/*
 * Screen for adding and deleting eight-character student numbers as subscriptions and for showing
 * them in a list. onViewCreated wires the views, and the add button and the list's delete callback
 * pass their actions to TawjihiRegistrationVM. The fragment then reacts to the view model's
 * LiveData. Each observer for errors, loading and add results ignores null, and after handling a
 * value it calls the matching view model method. A null or empty subscription list shows the
 * no-result panel instead.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_registration.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTawjihiRegistrationBinding
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.tawjihi.ui.tawjihi_registration.adapter.TawjihiSubscriptionsAdapter
import ac.jawwal.info.tawjihi.ui.tawjihi_registration.viewModel.TawjihiRegistrationVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels

class TawjihiRegistrationFragment :
    BaseFragment<FragmentTawjihiRegistrationBinding>() {
    private val viewModel: TawjihiRegistrationVM by viewModels()
    /**
     * Created on first use and kept for the fragment's lifetime. Delete taps in a row reach
     * onDeleteClick with that row's number.
     */
    private val adapter: TawjihiSubscriptionsAdapter by lazy {
        TawjihiSubscriptionsAdapter(::onDeleteClick)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentTawjihiRegistrationBinding {
        return FragmentTawjihiRegistrationBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here before the destroyed RecyclerView
        // is released.
        binding.studentNumbers.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
        onNumberChange()
        onDetailsClick()
        initAdapter()
        observeData()
        initNoResultText()

    }

    private fun initNoResultText() {
        val noResult = binding.noResult
        noResult.title.text = getString(R.string.no_numbers_added)
        noResult.message.text = getString(R.string.the_numbers_will_be_shown_as_soon_as_they_are_added)

    }

    private fun initAdapter() {
        binding.studentNumbers.adapter = adapter
    }

    private fun onDeleteClick(tawjihiId: String) {
        // The number is formatted into the prompt, and deletion runs only if the user confirms.
        openConfirmationDialog(getString(R.string.are_you_sure_you_want_to_delete_the_number, tawjihiId)) {
            viewModel.deleteSubscription(tawjihiId)
        }
    }

    private fun observeData() {
        with(viewModel) {
            animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
            loading.observe(viewLifecycleOwner, ::isLoading)
            error.observe(viewLifecycleOwner, ::showError)
            isAddedSuccessfully.observe(viewLifecycleOwner, ::showSuccessMessage)
            subscriptions.observe(viewLifecycleOwner, ::updateAdapter)
        }
    }

    private fun updateAdapter(list: List<SubscriptionsData>?) {
        adapter.submitList(list)
        // An empty or null list shows the panel. A list of one or more items hides it.
        binding.noResult.root.visible(list.isNullOrEmpty())
    }

    private fun showSuccessMessage(isAddedSuccessfully: Boolean?) {
        // Any non-null value clears the input and shows the success dialog, including false.
        isAddedSuccessfully?.let {
            emptyNumber()
            viewModel.emptyIsAddedSuccessfully()
            openSuccessDialog(getString(R.string.the_number_has_been_added_successfully))
        }
    }

    private fun emptyNumber() {
        binding.studentNumber.setText("")
    }

    private fun showError(error: String?) {
        error?.let {
            with(FragmentUtils) {
                showMessageDialog(it)
            }
            viewModel.onErrorShown()
        }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.root.visible(it)
            // The list and the loading view are shown alternately, so the list returns when
            // loading becomes false.
            binding.studentNumbers.visible(!it)
            viewModel.onLoadingShown()
        }
    }

    private fun onDetailsClick() {
        binding.detailsLayout.setOnClickListener {
            // The dialog only shows information. It has no cancel text, and its confirm action
            // does nothing.
            openConfirmationDialog(
                getString(R.string.add_the_seating_number_title),
                getString(R.string.add_the_seating_number_header),
                cancelMsg = null
            ) {
            }
        }
    }

    private fun onNumberChange() {
        // The button starts disabled. Each edit enables it only at exactly eight characters: 7
        // characters disables it, 8 enables it and hides the keyboard, and 9 disables it again.
        binding.action.button.isEnable(false)
        binding.studentNumber.addTextChangedListener(afterTextChanged = {
            binding.action.button.isEnable(it.toString().length == 8)

            if (it.toString().length == 8) {
                FragmentUtils.hideSoftKeyboard(requireActivity())
            }
        })
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.add)
            setOnClickListener {
                // The number is read from the field when the button is tapped, not cached from the
                // text listener.
                viewModel.addSubscription(binding.studentNumber.text.toString())
            }
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Passes both the current theme's no-result icon and the default theme's icon to
        // setImageFromTheme.
        binding.noResult.image.setImageFromTheme(current.noResultIcon, default.noResultIcon)
    }
}
