/*
 * Shows one follow-up item received through navigation arguments and offers a button to add a new
 * one. onViewCreated calls initView and then observeData. initView copies the item's fields into
 * labels and styles the status badge from its statusId. The button's listener opens the add form
 * inside a bottom sheet hosted by this fragment's childFragmentManager.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.follow_up_fixed_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentFollowUpFixedDetailsBinding
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.view.AddFollowUpFixedFragment
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.widget.BottomSheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class FollowUpFixedDetailsFragment : BaseFragment<FragmentFollowUpFixedDetailsBinding>() {
    /**
     * Assigned only when the button is tapped, so reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addFollowUpFixedFragment: AddFollowUpFixedFragment
    /**
     * Holds the sheet returned by the latest BottomSheet.show call and stays null until the first
     * tap.
     */
    private var bottomSheet: BottomSheet? = null
    /**
     * Parsed on first access rather than at construction, because requireArguments throws if the
     * fragment has no arguments yet.
     */
    private val args: FollowUpFixedDetailsFragmentArgs by lazy {
        FollowUpFixedDetailsFragmentArgs.fromBundle(requireArguments())
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentFollowUpFixedDetailsBinding {
        return FragmentFollowUpFixedDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun initView() {
        binding.run {
            // With no item passed, every label keeps its layout text and the badge stays unstyled,
            // but the button below is still set up.
            args.followUpItem?.let {
                status.text = it.followUpStatus
                supportIdLabel.text = it.followUpRowId
                followUpName.text = it.followUpDescription
                // Both dates are shown through toString, so their text format depends on the type
                // of those fields.
                followUpDate.text = it.followUpCreationDate.toString()
                followUpCode.text = it.followUpNumber
                followUpType.text = it.followUpArea
                followUpCategory.text = it.followUpSubArea
                orderNumber.text = it.followUpNumber
                contactInfo.text = it.followUpMobileNumber
                updatedBy.text = it.followUpLastUpdatedBy
                updateDate.text = it.statusUpdatedDate.toString()
                description.text = it.followUpDescription

                // Codes 0 and 1 style the badge as success, -1 and -2 as closed, and any other
                // value, for example 3, as pending.
                when (it.statusId) {
                    0, 1 -> {
                        status.setBackgroundResource(R.drawable.status_success_background)
                        status.setTextColor(Color.parseColor("#76bc21"))
                    }

                    -1, -2 -> {
                        status.setBackgroundResource(R.drawable.status_closed_background)
                        status.setTextColor(Color.parseColor("#ff8300"))
                    }

                    else -> {
                        status.setBackgroundResource(R.drawable.status_pending_background)
                        status.setTextColor(Color.parseColor("#7d7d7d"))
                    }
                }
            }


            action.button.apply {
                isEnable(true)
                setText(R.string.add_new_follow_up)
                setOnClickListener {
                    openAddNewFollowUp()
                }
            }
        }
    }

    private fun openAddNewFollowUp() {
        // Each tap builds a new form fragment and replaces the previous reference, so only the
        // most recent form stays reachable from here.
        addFollowUpFixedFragment = AddFollowUpFixedFragment()
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            title = getString(R.string.add_new_follow_up),
            fragment = addFollowUpFixedFragment
        )
    }

    private fun observeData() {

    }
}
