/*
 * Shows the eligible packages passed in the navigation arguments and lets the user pick one before
 * continuing. onViewCreated disables the choose button, fills the list and then wires the button.
 * A row tap stores its position and enables the button. The button then navigates with the chosen
 * package id plus the incoming customer type, package details and package array. With no packages
 * the list is hidden and the button stays disabled.
 */
package ac.jawwal.info.ui.program.available_program.view

import ac.jawwal.info.databinding.FragmentAvailableProgramBinding
import ac.jawwal.info.ui.program.available_program.adapter.EligiblePackageAdapter
import ac.jawwal.info.ui.program.program_details.model.EligiblePackage
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

class AvailableProgramFragment : Fragment() {

    private lateinit var binding: FragmentAvailableProgramBinding

    private lateinit var mEligiblePackage: List<EligiblePackage>

    /**
     * lazy defers reading the arguments until first use, when the fragment already holds them.
     */
    private val args: AvailableProgramFragmentArgs by lazy {
        AvailableProgramFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * This stays -1 until a row is tapped, and the button handler checks it before indexing
     * mEligiblePackage.
     */
    private var mEligiblePackagePosition: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAvailableProgramBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        bindEligiblePackages()
        setUpListener()
    }

    private fun setUpListener() {
        binding.btnChooseProgram.setOnClickListener {
            if (mEligiblePackagePosition != -1) setResult(mEligiblePackage[mEligiblePackagePosition].id)
        }
    }

    private fun setupView() {
        binding.btnChooseProgram.disable()

        binding.rvPackage.apply {
            setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun bindEligiblePackages() {
        // A null array becomes an empty list, so the emptiness check and the later index lookup
        // need no null handling.
        mEligiblePackage = args.packages?.toList().orEmpty()
        if (mEligiblePackage.isEmpty()) BindingAdapters.visible(binding.rvPackage, false)
        else {
            AnimationUtils.fade(binding.rvPackage, true)
            binding.rvPackage.adapter = null
            binding.rvPackage.adapter = EligiblePackageAdapter(mEligiblePackage, ::onProgramClicked)
        }
    }

    private fun onProgramClicked(position: Int) {
        mEligiblePackagePosition = position
        binding.btnChooseProgram.enable()
    }

    private fun setResult(id: String?) {
        // The original arguments are passed on together with the chosen id, so the next
        // destination receives the full package list again.
        FragmentUtils.navigateAnim(this,
            AvailableProgramFragmentDirections.done(id, args.customerType, args.mPackageDetails, args.packages)
        )
    }
}
