/*
 * Shows the points offers passed in the "list" argument as a selectable list and lets the user
 * redeem the chosen one. Taps in RedeemPointsAdapter go to OfferVM.selectPointItem, and
 * OfferVM.selectedPosition is observed back into the adapter, so the view model holds the
 * selection. Redeeming takes two dialogs: the first picks this month or next month and calls
 * pointsRedeemFixed with false. A later responseMessage opens a second dialog that calls it again
 * with true and the same month flag. Errors, loading state and the final subscribe message all
 * arrive through OfferVM LiveData observed in observeData.
 */
package ac.jawwal.info.ui.services.Points.index

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRedeemPointsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

/**
 * The close callback defaults to a no-op, so the fragment can be created without one.
 */
class RedeemPointsFragment(private val close: () -> Unit = {}) : BaseFragment<FragmentRedeemPointsBinding>() {

    private val viewModel: RedeemPointsVM by viewModels()
    // Holds the selection, the loading, error and message streams, and the redeem calls, so all
    // flows in this fragment go through it.
    private val offerViewModel: OfferVM by viewModels()
    private lateinit var adapter: RedeemPointsAdapter
    // Set by the first redeem dialog and read again by openDialog, so the second redeem call keeps
    // the month the user chose first.
    private var currentMonthValue = false

    override fun setupBinding(inflater: LayoutInflater) = FragmentRedeemPointsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.redeem.setText(R.string.redeem)
        observeData()
        Log.d("Seeeee", arguments?.getSerializable("list").toString())
        arguments?.getSerializable("list")
        // The arguments must hold an ArrayList under "list"; if it is missing, casting null to
        // this non-null type throws.
        initAdapter(arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>)
        onRedeemClick()

    }

    // Both buttons send the same product and next-month product ids and differ only in the month
    // flag: confirm means this month, cancel means next month.
    private fun onRedeemClick() {
        binding.redeem.setOnClickListener {
            Utils.showDialog(
                childFragmentManager,
                "TAG",
                dialogType = DialogType.CONFIRMATION,
                header = getString(R.string.redeem_points),
                content = getString(R.string.when_to_add_offer),
                confirmText = getString(R.string.this_month),
                cancelText = getString(R.string.next_month),
                onClickConfirm = ClickListener {
                    currentMonthValue = true
                    // The item is looked up again from the arguments list at click time, so it
                    // follows the latest selection held in OfferVM.
                    offerViewModel.pointsRedeemFixed(
                        false, offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).productId,
                        offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).nextMonthProductId, currentMonthValue
                    )
                },
                onClickCancel = ClickListener {
                    currentMonthValue = false
                    offerViewModel.pointsRedeemFixed(
                        false, offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).productId,
                        offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).nextMonthProductId, currentMonthValue
                    )
                },
                cancelable = false
            )
        }
    }

    private fun observeData() {
        // Hides the progress view at start, since this fragment shows loading only on the redeem
        // button.
        BindingAdapters.visible(binding.loading.progress, false)

        offerViewModel.selectedPosition.observe(viewLifecycleOwner) {
            notifyAdapter(it)
        }

        offerViewModel.loading.observe(viewLifecycleOwner) {
            isButtonLoading(it)

        }
        offerViewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
        offerViewModel.responseMessage.observe(viewLifecycleOwner) {
            openDialog(it)
        }
        offerViewModel.subscribeMessage.observe(viewLifecycleOwner) {
            onSubscribeMessageReceived(it)
        }
    }

    // Runs when the first redeem call yields a response message; a null message shows nothing.
    fun openDialog(message: String?) {
        message?.let {
            Utils.showDialog(
                childFragmentManager, "TAG",
                dialogType = DialogType.CONFIRMATION,
                header = getString(R.string.activate_and_redeem),
                content = it,
                confirmText = getString(R.string.activate_and_redeem),
                cancelText = getString(R.string.cancel),
                onClickConfirm = ClickListener {
                    // Sends true with the same ids and the month flag saved by the first dialog,
                    // so the product is activated as well as redeemed.
                    offerViewModel.pointsRedeemFixed(
                        true, offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).productId,
                        offerViewModel.getSelectedPointsItem(
                            arguments?.getSerializable("list") as ArrayList<PointsOffersResponse>
                        ).nextMonthProductId, currentMonthValue
                    )
                },
                cancelable = false
            )
        }
    }

    // When the subscribe message arrives, a success dialog opens, and closing it returns the user
    // to the home screen.
    fun onSubscribeMessageReceived(message: String?) {
        message?.let {
            openSuccessDialog(message = it) {
                FragmentUtils.backToHome(this)
            }
        }

    }


    fun showError(message: String?) {
        message?.let {
            openErrorDialog(message)
            // This is called only when a message is present, so a null error shows no dialog.
            viewModel.onErrorShown()
        }

    }
    fun isButtonLoading(loading: Boolean?) {
        loading?.let {
            binding.redeem.setLoading(it)
        }
    }
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
            BindingAdapters.visible(binding.list, !it)
            BindingAdapters.visible(binding.redeem, !it)
        }
    }

    // The adapter starts at the view model's saved position, or at 0 if none is set.
    private fun initAdapter(list: ArrayList<PointsOffersResponse>?) {
        list?.let {
            adapter = RedeemPointsAdapter(
                list,
                offerViewModel.selectedPosition.value ?: 0,
                { index -> offerViewModel.selectPointItem(index) })
            binding.list.adapter = adapter

        }
    }

    fun notifyAdapter(position: Int) {
        // The selection observer is registered before initAdapter runs, so this guard stops a
        // selection that arrives early from throwing UninitializedPropertyAccessException.
        if (::adapter.isInitialized)
            adapter.updateSelectedPosition(position)
    }

    private fun onRedeemPressed(add: String?) {
        add?.let {
            Utils.showDialog(
                childFragmentManager,
                "TAG",
                dialogType = DialogType.SUCCESS,
                header = getString(R.string.success_changed),
                content = it,
                confirmText = getString(R.string.done),
                onClickConfirm = ClickListener { },
            )
        }
    }

}
