/*
 * Shows the eligible programs passed in through navigation arguments, lets the user pick one and
 * accept the terms, then opens the program-change flow. Taps in the list go to the view model's
 * selectProgram. The view model's LiveData streams then drive the list highlight, the eKYC note,
 * the button state, the terms icon and error dialogs. The terms text also arrives through LiveData
 * and builds a TermsAndConditionsFragment kept in a field, which the terms link later shows in a
 * bottom sheet.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAvailableProgramsBinding
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.adapter.AvailableProgramsAdapter
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.available_programs.viewmodel.AvailableProgramsVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setSolidTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class AvailableProgramsFragment : BaseFragment<FragmentAvailableProgramsBinding>() {

    private var adapter: AvailableProgramsAdapter? = null
    /**
     * Read lazily on first use in initAdapter; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    private val args by lazy { AvailableProgramsFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: AvailableProgramsVM by viewModels()
    /**
     * Stays null until the terms LiveData emits a non-null string, so tapping the terms link
     * before then does nothing.
     */
    private var termsFragment: TermsAndConditionsFragment? = null


    override fun setupBinding(inflater: LayoutInflater): FragmentAvailableProgramsBinding {
        return FragmentAvailableProgramsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        onChooseProgramClicked()
        initTerms()
        observeData()
    }

    private fun initTerms() {
        binding.apply {
            termsLayout.apply {
                termsAndConditions.apply {
                    setSolidTextColor()
                    setOnClickListener {
                        showTermsBottomSheet()
                    }
                }

                // A tap anywhere on the terms row asks the view model to change the accepted
                // state; the icon is updated only by the isTermsChecked observer, not here.
                root.setOnClickListener {
                    viewModel.changeIsTermsChecked()
                }
            }
        }
    }

    private fun showTermsBottomSheet() {
        // The same fragment instance is reused on every tap once it has been created.
        termsFragment?.let { BottomSheet.show(childFragmentManager, getString(R.string.termsAndCondition), it)}
    }

    private fun onChooseProgramClicked() {
        binding.chooseProgram.setOnClickListener {
            val program = viewModel.getSelectedProgram()
            // The destination depends on whether the selected program requires eKYC; both routes
            // pass the current package code from the arguments and the selected program's package
            // code.
            if (program.isRequiredEKYC){
                navigateAnim(AvailableProgramsFragmentDirections.changeCurrentProgramWithEkyc(args.currentPackageCode, program.packageCode))
            }else{
                navigateAnim(AvailableProgramsFragmentDirections.changeCurrentProgram(args.currentPackageCode, program.packageCode))

            }
        }
    }

    private fun observeData(){
        viewModel.apply {
            isTermsChecked.observe(viewLifecycleOwner) { notifyIsTermsChecked(it) }
            isButtonEnable.observe(viewLifecycleOwner) { isEnable -> setButtonEnable(isEnable) }
            selectedProgramPosition.observe(viewLifecycleOwner) { position -> notifyAdapter(position) }
            // A second observer on the same stream, so each position change both refreshes the
            // adapter and recomputes the note.
            selectedProgramPosition.observe(viewLifecycleOwner) { position -> showEkycNote(position) }
            terms.observe(viewLifecycleOwner) { terms -> initTermsFragment(terms) }
            error.observe(viewLifecycleOwner) { message -> showError(message) }
        }
    }

    /**
     * The position argument is not read; the note follows whatever getSelectedProgram returns from
     * the view model.
     */
    private fun showEkycNote(position: Int) {
        val selectedProgram = viewModel.getSelectedProgram()
        binding.apply {
            ekycNote.visible(selectedProgram.isRequiredEKYC)
        }

    }

    private fun initTermsFragment(terms: String?) {
        terms?.let {
            termsFragment = TermsAndConditionsFragment(it)
        }
    }

    private fun showError(message: String?) {
        // Null messages are ignored; onErrorShown is reported back to the view model only after
        // the dialog is shown.
        message?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    private fun setButtonEnable(isEnable: Boolean) {
        binding.apply {
            chooseProgram.isEnable(isEnable)
        }
    }

    private fun notifyIsTermsChecked(isTermsChecked: Boolean){
        if(isTermsChecked){
            // The theme's radio icon is passed for both image parameters, while the unchecked
            // state uses a fixed drawable.
            binding.termsLayout.isChecked.setImageFromTheme(ThemeStatic.radioIcon, ThemeStatic.radioIcon)
        }else{
            binding.termsLayout.isChecked.loadImage(R.drawable.ic_un_checked_terms)
        }
    }

    private fun initAdapter(){
        // The arguments' eligiblePackages are copied into a list, and the callback passes the
        // tapped position to the view model.
        adapter = AvailableProgramsAdapter(list = args.eligiblePackages.toList(), callback = { position -> viewModel.selectProgram(position)} )
        binding.programs.adapter = adapter
    }

    /**
     * Does nothing and returns null when the adapter has not been created.
     */
    private fun notifyAdapter(position: Int) = adapter?.updateSelectedPosition(position)

}
