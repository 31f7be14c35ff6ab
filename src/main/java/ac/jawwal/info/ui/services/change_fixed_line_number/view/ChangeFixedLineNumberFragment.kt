/*
 * Shows a form for changing a fixed line number: the user picks a reason from a spinner, toggles
 * adding the number to the phone book, and taps add. All state lives in ChangeFixedLineNumberVM.
 * Clicks call into the view model, and its LiveData values come back through observers that redraw
 * the checkbox icon, price, reason list and loading button, and open success or error dialogs.
 */
package ac.jawwal.info.ui.services.change_fixed_line_number.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentChangeFixedLineNumberBinding
import ac.jawwal.info.ui.services.change_fixed_line_number.model.ChangeReason
import ac.jawwal.info.ui.services.change_fixed_line_number.viewmodel.ChangeFixedLineNumberVM
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

class ChangeFixedLineNumberFragment :
    BaseFragment<FragmentChangeFixedLineNumberBinding>() {
    /**
     * The view model is scoped to this fragment, so it outlives configuration changes while the
     * view and binding are rebuilt.
     */
    private val viewModel by viewModels<ChangeFixedLineNumberVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentChangeFixedLineNumberBinding {
        return FragmentChangeFixedLineNumberBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Observers are registered before the click listeners are attached.
        observeData()
        onAddClick()
        onAddToPhoneBookClick()
    }

    private fun onAddClick() {
        binding.apply {
            add.setOnClickListener {
                if (isValidForm()) {
                    // The index follows the order in which initReasons bound the descriptions, so
                    // it matches the reasons list only while that order is unchanged.
                    viewModel.changeNumber(reason.spinner.selectedItemPosition)
                }
            }
        }
    }

    // A visible hint means no reason has been chosen yet
    private fun isValidForm(): Boolean {
        binding.apply {
            val isInvalid = reason.hint.isVisible
            // This runs on every check with the current result, so the error state is set from the
            // latest selection.
            setSpinnerError(
                reason,
                isInvalid
            )
            return !isInvalid
        }
    }

    private fun onAddToPhoneBookClick() {
        binding.apply {
            addToPhoneBook.setOnClickListener {
                viewModel.changeIsAddToPhoneBook()
            }
        }
    }

    private fun observeData() {
        viewModel.apply {
            // Using viewLifecycleOwner detaches these observers when the view is destroyed, so a
            // recreated view does not collect duplicates.
            isAddToPhoneBook.observe(
                viewLifecycleOwner,
                ::notifyIsAddToPhoneBook
            )
            successMessage.observe(
                viewLifecycleOwner,
                ::showSuccessMessage
            )
            price.observe(
                viewLifecycleOwner,
                ::initPrice
            )
            reasons.observe(
                viewLifecycleOwner,
                ::initReasons
            )
            error.observe(
                viewLifecycleOwner,
                ::showMessage
            )
            loading.observe(
                viewLifecycleOwner,
                ::isLoading
            )
        }
    }

    private fun showSuccessMessage(message: String?) {
        // A null message is skipped, so only a real message opens the dialog and clears the view
        // model's data.
        message?.also {
            openSuccessDialog(it)
            viewModel.clearData()
        }
    }

    private fun initReasons(list: List<ChangeReason>) {
        bindSpinner(
            binding.reason,
            list.map { it.description },
            R.string.change_number_reason
        )
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value leaves the button unchanged.
        loading?.also {
            binding.add.setLoading(it)
        }
    }

    private fun showMessage(error: String?) {
        showMessageDialog(error)
    }

    private fun initPrice(price: Double) {
        // The Double is formatted with toString, so a price of 15.0 is inserted as "15.0", not
        // "15".
        binding.amount.setText(
            getString(
                R.string.price_with_ils,
                price.toString()
            )
        )
    }

    private fun notifyIsAddToPhoneBook(isAddToPhoneBookChecked: Boolean?) {
        isAddToPhoneBookChecked?.also {
            // True shows check_round and false shows ic_un_check_box; a null value leaves the icon
            // unchanged.
            binding.addToPhoneBook.setStartDrawable(
                if (it) R.drawable.check_round else R.drawable.ic_un_check_box
            )
        }
    }
}
