/*
 * Shows the customer's points screen. It observes MyPointsVM for transactions, remaining points,
 * loading and errors, and RedeemPointsVM for redeemable offers. Tapping the action button puts it
 * into a loading state and requests offers. A non-empty offer list opens RedeemPointsFragment in a
 * bottom sheet, while an empty list or a response message shows a dialog. Observers are bound to
 * viewLifecycleOwner, so observeData is called from onViewCreated, once the view exists.
 */
package ac.jawwal.info.ui.services.Points.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentMyPointsBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.services.Points.Adapter.PointsAdapter
import ac.jawwal.info.ui.services.Points.index.PointsOffersResponse
import ac.jawwal.info.ui.services.Points.index.RedeemPointsFragment
import ac.jawwal.info.ui.services.Points.index.RedeemPointsVM
import ac.jawwal.info.ui.services.Points.model.PointsTransactions
import ac.jawwal.info.ui.services.Points.viewmodel.MyPointsVM
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.widget.BottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import java.lang.NumberFormatException

class MyPointsFragment : BaseFragment<FragmentMyPointsBinding>() {
    private val viewModel by viewModels<MyPointsVM>()
    private val viewModelPoint by viewModels<RedeemPointsVM>()
     var _userInfo: CustomerInfo? = null
    private lateinit var redeemPointsFragment: RedeemPointsFragment
    var adapter: PointsAdapter? = null
    private var bottomSheet: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentMyPointsBinding {
        return FragmentMyPointsBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes a one-time snapshot of the current user info, which may be null if nothing has
        // been loaded yet.
        _userInfo = UserInfoManager.getUserInfo().value
        observeData()
        Log.d("viewModel.getStartDate()","${viewModel.result.value}")
        binding.action.button.setText(R.string.redeem_points)
        binding.action.button.setOnClickListener {
            // The button stays in its loading state until pointsRedeem or responseMessage emits,
            // since both observers reset it.
            binding.action.button.setLoading(true)
            viewModelPoint.getPointsOffers()
        }

    }

    private fun closeBottomSheet() {
        bottomSheet?.dismiss()
    }

    private fun openPointsRedeemFragment(list:ArrayList<PointsOffersResponse>) {
        Log.d("ArrayList<PointsOffersResponse>","${list}")
        // closeBottomSheet is handed in as a callback so the child fragment can dismiss the sheet
        // that hosts it. Each call builds a new fragment and replaces the stored sheet.
        redeemPointsFragment = RedeemPointsFragment(::closeBottomSheet)
        bottomSheet = BottomSheet.show(
            childFragmentManager,
            getString(R.string.redeem_points),
            redeemPointsFragment,
            arguments = bundleOf("list" to list)
        )

    }


    /**
     * Called when the points transactions result is retrieved
     */

    private fun onPointsRetrieved(response: List<List<PointsTransactions?>?>?) {
        Log.i("viewModel.onPointsRetrieved","$response")
        /**
         * "no result" text
         */
        if (response.isNullOrEmpty()) {
            // The message is shown for both a null response and an empty outer list.
            binding.noResultText.visibility = View.VISIBLE
            binding.noResultText.text = getString(R.string.dont_have_points)
        }else{
            binding.noResultText.visibility = View.GONE
        }

        // Flattens the nested lists in order, so [[a, b], null, [c]] becomes [a, b, c]. Null inner
        // lists are skipped, and each element is asserted non-null.
        val data: ArrayList<PointsTransactions> = arrayListOf()
        response?.forEach { transactions ->
            transactions?.forEach { data.add(it!!) }
        }
            // A fresh adapter is created on every emission instead of updating the existing one.
            adapter = PointsAdapter(data)
            binding.rvPoints.adapter = adapter

    }

    fun observeData() {
        viewModel.transactios.observe(viewLifecycleOwner){
            onPointsRetrieved(it)
        }

        viewModel.loading.observe(viewLifecycleOwner){
            isLoading(it)
        }
        viewModel.remainingPoints.observe(viewLifecycleOwner) {
            binding.totalPointNumber.text = it
            // Text that is not numeric counts as zero. For example, "12.5" enables the button,
            // while "abc" disables it.
            val points = try {
                it!!.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
            if (points > 0) binding.action.button.enable() else binding.action.button.disable()
        }
        viewModel.error.observe(viewLifecycleOwner){
            showMessage(it)
        }

        // observe points values and open points redeem fragment
        viewModelPoint.pointsRedeem.observe(viewLifecycleOwner) {list ->
            binding.action.button.setLoading(false)
            // For an empty list, the dialog shows whatever responseMessage currently holds, which
            // may be null.
            if (list.isNotEmpty())openPointsRedeemFragment(list as ArrayList<PointsOffersResponse>)
            else {
                showMessage(viewModelPoint.responseMessage.value)
            }
        }


        viewModelPoint.responseMessage.observe(viewLifecycleOwner){
            binding.action.button.setLoading(false)
            showMessage(it)
        }

    }


    private fun showMessage(error: String?) {
        FragmentUtils.showMessageDialog(this, error)

    }



    /**
     * A null value is ignored. When true, the scroll content fades out and the progress view
     * becomes visible, and false reverses both.
     */
    private fun isLoading(loading: Boolean?) {
        loading ?: return
        AnimationUtils.fade(binding.scroll, !loading)
        BindingAdapters.visible(binding.loading.progress, loading)
    }
}
