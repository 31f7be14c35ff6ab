/*
 * Shows the roaming services screen: two rows that open roaming offer screens, and an in-flight
 * internet row whose switch subscribes to or unsubscribes from a bundle. On view creation it fills
 * icons and titles, wires the row clicks, logs an analytics event, observes the view model's
 * LiveData and installs the switch listeners, and only then requests the in-flight data. The
 * services value sets the switch. A user toggle opens a confirmation dialog, and accepting it
 * calls subscribeInFlight with "Add" or "Remove". The loading, error and success values drive the
 * progress overlay and the message dialogs.
 */
package ac.jawwal.info.ui.services.roaming

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentRoamingBinding
import ac.jawwal.info.ui.services.roaming.model.InFlightInternet
import ac.jawwal.info.ui.services.roaming.viewModel.RoamingVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.bold
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels

class RoamingFragment : BaseFragment<FragmentRoamingBinding>() {
    private val viewModel: RoamingVM by viewModels()
    /**
     * Set only by a real touch on the switch and cleared by the next checked change. Checked
     * changes made in code therefore never open a dialog, such as those in onInFlightReceived or
     * the cancel callbacks.
     */
    private var isTouched: Boolean = false

    override fun setupBinding(inflater: LayoutInflater) = FragmentRoamingBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListener()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("romaing_bundles"))
        observeData()
        // Listeners are installed before the request on the next line, so the switch state the
        // response sets passes through the isTouched guard instead of firing a dialog.
        onInFlightSwitchChange()
        viewModel.getInFlightInternet()
    }

    private fun observeData() {
        viewModel.services.observe(viewLifecycleOwner) { onInFlightReceived(it) }
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.successResult.observe(viewLifecycleOwner) { showSuccessMessage(it) }
    }

    /**
     * Once the dialog's callback runs, back() is called four times on the hosting activity. The
     * cast throws if the host is not a NavigationActivity.
     */
    private fun showSuccessMessage(msg: String?) {
        openDialog(msg) {
            repeat(4) {
                (requireActivity() as NavigationActivity).back()
            }
        }
    }

    private fun onInFlightReceived(inFlight: InFlightInternet?) {
        inFlight ?: return
        // The card stays in its layout default state until a non-null result arrives, because a
        // null result returns above.
        binding.cv3.visible(true)
        // A null bundle list or a null isSubscribe leaves the switch off. Only the first bundle
        // decides its state; without one there is nothing to switch.
        binding.inFlight.switchInflight.isChecked =
            inFlight.listOfBundles?.firstOrNull()?.isSubscribe ?: false
        // For example, an empty bundle list leaves the switch unchecked and disabled. One bundle
        // with isSubscribe true leaves it checked and enabled.
        binding.inFlight.switchInflight.isEnabled = !inFlight.listOfBundles.isNullOrEmpty()

    }

    private fun onInFlightSwitchChange() {
        // onCheckedChange is called if you enter the view for the first time and the button is true.
        binding.inFlight.switchInflight.apply {
            // Returning false leaves the touch unconsumed, so the switch still toggles normally.
            setOnTouchListener { _, _ ->
                isTouched = true
                false
            }
            setOnCheckedChangeListener { _, isChecked ->
                if (isTouched) {
                    // The flag is cleared before any dialog opens. A later isChecked reset from
                    // onCancel therefore re-enters this listener with the flag false and is
                    // ignored.
                    isTouched = false
                    // Turning the switch on asks for confirmation using the first bundle's title
                    // as the header. The body is the bolded title in the confirm string, followed
                    // by the bundle description rendered from HTML. Cancel turns the switch back
                    // off, and accept subscribes that bundle's productId.
                    if (isChecked) {
                        openConfirmationDialog(
                            headerMsh = viewModel.services.value?.listOfBundles!!.first().title!!,
                            titleMsg = getString(
                                R.string.transfer_confirm_message_gift_ramadan,
                                viewModel.services.value?.listOfBundles!!
                                    .first().title
                                    .bold()
                            ) + " \n " +
                                    HtmlCompat.fromHtml(
                                        viewModel.services.value?.listOfBundles!!
                                            .first().description!!,
                                        0
                                    ),

                            confirmMsg = getString(R.string.activate),
                            cancelMsg = getString(R.string.cancel),
                            onCancel = {
                                binding.inFlight.switchInflight.isChecked = false
                            },
                            onAccept = {
                                viewModel.subscribeInFlight(
                                    viewModel.services.value?.listOfBundles!!.first().productId!!,
                                    "Add"
                                )
                            }
                        )
                    } else {
                        // Turning the switch off asks whether to unsubscribe. Cancel turns the
                        // switch back on, and accept sends the first bundle's productId with
                        // "Remove".
                        openConfirmationDialog(
                            titleMsg = getString(
                                R.string.are_you_sure_you_want_to_unsubscribe,
                                viewModel.services.value?.listOfBundles!!
                                    .first().title!!
                                    .bold()
                            ),
                            headerMsh = viewModel.services.value?.listOfBundles!!.first().title!!,
                            cancelMsg = getString(R.string.cancel),
                            onCancel = {
                                binding.inFlight.switchInflight.isChecked = true
                            },
                            onAccept = {
                                viewModel.subscribeInFlight(
                                    viewModel.services.value?.listOfBundles!!.first().productId!!,
                                    "Remove"
                                )
                            }
                        )
                    }

                }
            }

        }
    }


    private fun setupView() {
        setupIcons()
        setupTitles()
    }

    private fun setupListener() {
        // The row titled local roaming in setupTitles opens the internationalOffer destination,
        // and info2 opens international.
        binding.info1.view.setOnClickListener {
            navigateAnim(
                RoamingFragmentDirections.internationalOffer()
            )

        }

        binding.info2.view.setOnClickListener {
            navigateAnim(
                RoamingFragmentDirections.international()
            )

        }
    }

    private fun setupIcons() {
        binding.info2.ivIcon.setImageFromTheme(
            ThemeStatic.internationalRoamingIcon,
            ThemeStatic.internationalRoamingIcon
        )
        binding.info1.ivIcon.setImageFromTheme(
            ThemeStatic.localRoamingIcon,
            ThemeStatic.localRoamingIcon
        )
        binding.inFlight.ivIcon.setImageFromTheme(
            ThemeStatic.inFlightIcon,
            ThemeStatic.inFlightIcon
        )

    }

    private fun setupTitles() {
        binding.info1.tvTitle.text = context?.getString(R.string.local_roaming)
        binding.info2.tvTitle.text = context?.getString(R.string.international_roaming)
        binding.inFlight.tvTitle.text = context?.getString(R.string.inflight_internet_browsing)
        // The in-flight row hides its plain title and details and shows the switch, which carries
        // the same title text instead.
        binding.inFlight.tvTitle.visible(false)
        binding.inFlight.details.visible(false)
        binding.inFlight.switchInflight.visible(true)
        binding.inFlight.switchInflight.text =
            context?.getString(R.string.inflight_internet_browsing)
    }

    private fun showError(errorMessage: String?) {
        errorMessage?.let {
            showMessageDialog(
                it
            )
            // Clearing the error stops LiveData from redelivering the same message to a new
            // observer. The null this posts is skipped by the let above.
            viewModel.setError(null)
        }
    }

    private fun setLoading(boolean: Boolean?) {
        boolean?.let {
            // Null values are ignored, so the overlay keeps whatever visibility it had.
            binding.loading.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
