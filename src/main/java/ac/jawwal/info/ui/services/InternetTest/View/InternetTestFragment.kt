/*
 * Runs a network trace route test against a gateway passed in through navigation arguments, then
 * records the result. Tapping the circular button starts the trace through the view model and
 * swaps the start layout for a progress animation. Each trace result triggers a record save, and a
 * completed save opens a success dialog whose confirm action navigates back. Error messages from
 * the view model open a dialog whose confirm action restores the start layout so the test can be
 * run again.
 */
package ac.jawwal.info.ui.services.InternetTest.View

import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentInternetFixPaltelBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.services.InternetTest.ViewModel.InternetTestViewModel
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.BindingAdapters.visible

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide

class InternetTestFragment : Fragment() {
    private lateinit var binding: FragmentInternetFixPaltelBinding

    /**
     * Lazy, so the arguments bundle is read only on first use in initViews, after the fragment is
     * attached and requireArguments can succeed.
     */
    private val args: InternetTestFragmentArgs by lazy {
        InternetTestFragmentArgs.fromBundle(requireArguments())
    }
    private val internetTestViewModel: InternetTestViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the root is returned as the fragment's view.
        binding = FragmentInternetFixPaltelBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The test id is stored on the view model before the observers are registered, so a later
        // trace call can read its gateway.
        initViews()
        observeData()
    }

    private fun initViews() {
        internetTestViewModel.idResponse = args.internetTestId
        binding.circularButton.setOnClickListener {
            // The gateway is taken from idResponse, which initViews has just set, so a null
            // gateway is passed on to traceRoute unchanged.
            internetTestViewModel.traceRoute(internetTestViewModel.idResponse?.gateWay)
            // Only one of the two containers is shown at a time; the error dialog's confirm action
            // reverses this swap.
            binding.onProgressContainerLayout.visible()
            binding.startTestingContainerLayout.visible(false)
            Glide
                .with(context!!)
                .load(R.drawable.anim)
                .into(binding.progressAnimation)
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the fragment's view is
     * destroyed.
     */
    private fun observeData() {
        /**
         * Observer for error messages.
         */
        internetTestViewModel.error.observe(viewLifecycleOwner, ::showErrorMessage)
        /**
         * Observer for trace route results.
         */
        internetTestViewModel.traceRouteResult.observe(viewLifecycleOwner, Observer {
            Log.d("traceRouteResult", it.toString())
            // A trace result does not open the success dialog itself; the dialog waits for
            // onAddRecord to emit after the record is added.
            internetTestViewModel.addRecord()

        })
        internetTestViewModel.onAddRecord.observe(viewLifecycleOwner) {
            openSuccessDialog(
                message = getString(R.string.internet_test_success_sub_title),
                title = getString(R.string.internet_test_success_title),
                onClick = {
                    back()
                }
            )
        }
    }

    private fun back() {
        (requireActivity() as NavigationActivity).back()
    }

    fun openSuccessDialog(
        message: String?,
        theme: Theme = Theme.DEFAULT,
        title: String? = null,
        onClick: () -> Unit = {}
    ) {
        // A null message opens no dialog, so no success dialog is shown.
        message?.let {
            Utils.showDialog(
                childFragmentManager,
                "TAG",
                DialogType.SUCCESS,
                header = title ?: "",
                content = it,
                confirmText = getString(R.string.done),
                cancelText = null,
                closeButton = true,
                onClickCancel = null,
                onClickConfirm = ClickListener { onClick() },
                cancelable = false,
                theme = theme,
            )
        }
    }

    private fun showErrorMessage(error: String?) {
        // Null errors are ignored, so no dialog opens and the layouts are left as they are.
        error?.let {
            openErrorDialog(titleMsg = it, onClick = {
                binding.onProgressContainerLayout.visibility = View.GONE
                binding.startTestingContainerLayout.visibility = View.VISIBLE
            })
        }
    }

    fun openErrorDialog(
        titleMsg: String,
        theme: Theme = Theme.DEFAULT,
        onClick: () -> Unit = {}
    ) {
        // The dialog is non-cancelable, so onClick runs only through the confirm button.
        Utils.showDialog(
            childFragmentManager,
            javaClass.name,
            DialogType.CONFIRMATION,
            header = "",
            content = titleMsg,
            confirmText = getString(R.string.great),
            cancelText = null,
            closeButton = true,
            onClickCancel = null,
            onClickConfirm = ClickListener {
                onClick.invoke()
            },
            cancelable = false,
            theme = theme,
        )

    }
}
