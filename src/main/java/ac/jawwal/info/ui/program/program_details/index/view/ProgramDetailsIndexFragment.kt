/*
 * Acts as a routing entry point with no content of its own: as soon as its view is created it
 * navigates to one of two program-details destinations, chosen by the customer type stored in
 * Preferences, using FragmentUtils for the animated navigation.
 */
package ac.jawwal.info.ui.program.program_details.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaltelProgramDetailsBinding
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class ProgramDetailsIndexFragment : BaseFragment<FragmentPaltelProgramDetailsBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentPaltelProgramDetailsBinding {
        return FragmentPaltelProgramDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleNavigation()

    }

    private fun handleNavigation() {
        // Paltel or SOHO customers go to the paltel destination; every other customer type falls
        // through to the jawwal destination.
        val directions = if (Preferences.isPaltelOrSohoCustomerType()) ProgramDetailsIndexFragmentDirections.paltelProgramDetails()
        else ProgramDetailsIndexFragmentDirections.jawwalProgramDetails()

        with(FragmentUtils) {
            navigateAnim(directions, R.id.nav_program_details_index)
        }
    }


}
