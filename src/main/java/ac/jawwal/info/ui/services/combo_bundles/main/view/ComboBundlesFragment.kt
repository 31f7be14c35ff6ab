/*
 * Shows three number pickers (internet, SMS, minutes) for choosing a combo bundle, all fed by
 * LiveData from ComboBundlesVM. initViews wires the observers, the tab segment and the details
 * button. Each bundle list fills its picker, pre-selects the active bundle and reports every
 * scroll back to the view model. The action button opens a confirmation built from the three
 * selected amounts and the price, and only a confirm calls performAction. A later success message
 * opens a dialog that leaves the screen, and each one-shot event is reported back to the view
 * model once handled.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentComboBundlesBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundle
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundleNote
import ac.jawwal.info.ui.services.combo_bundles.main.model.ComboBundlesAction
import ac.jawwal.info.ui.services.combo_bundles.main.viewmodel.ComboBundlesVM
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.setSecondaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import ac.jawwal.info.utils.theme.ThemeUtil.setSelectedTextColor
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class ComboBundlesFragment : BaseFragment<FragmentComboBundlesBinding>() {

    /**
     * Scoped to this fragment; the details dialog is handed this same instance, so both read one
     * state.
     */
    private val viewModel by viewModels<ComboBundlesVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentComboBundlesBinding {
        return FragmentComboBundlesBinding.inflate(inflater)
    }

    override fun initViews() {
        // Runs on every initViews call, so the event is sent again whenever the views are rebuilt.
        AnalyticsMapper.sendAnalytics("combo_bundles")
        observeData()
        onSegmentChange()
        onDetailsClick()
    }

    //region click listeners
    private fun onDetailsClick() = binding.details.setOnClickListener {
        ComboBundlesDetailsDialog(viewModel).show(childFragmentManager)
    }

    /**
     * Segment labels come from bundlesTypes in list order, and each selection is passed straight
     * to changeSelectedBundlesType.
     */
    private fun onSegmentChange() =
        binding.tabs.addOnSegmentSelectedListener(
            viewModel.bundlesTypes.toTypedArray(),
            lifecycleScope
        ) {
            viewModel.changeSelectedBundlesType(it)
        }
    //endregion

    //region data binding
    private fun observeData() = with(viewModel) {
        internetBundles.observe(viewLifecycleOwner, ::setInternetValues)
        smsBundles.observe(viewLifecycleOwner, ::setSmsValues)
        minutesBundles.observe(viewLifecycleOwner, ::setMinutesValues)
        note.observe(viewLifecycleOwner, ::setNote)
        price.observe(viewLifecycleOwner, ::setPrice)
        actionType.observe(viewLifecycleOwner, ::initAction)
        successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        loading.observe(viewLifecycleOwner, ::isLoading)
        animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        error.observe(viewLifecycleOwner, ::showError)
    }

    private fun isAnimationLoading(loading: Boolean?) {
        // Every observer here returns early on null, so a null emission leaves the views
        // unchanged.
        loading ?: return
        binding.action.button.setLoading(loading)
        viewModel.onAnimationLoadingShown()
    }

    private fun showSuccessMessage(type: ComboBundlesAction?) {
        // If any selected bundle or its totalAmount is null, the chained elvis returns early, so
        // no dialog opens and emptySuccessMessage is never called.
        type ?: return
        (viewModel.selectedInternetBundle?.totalAmount
            ?: return).let { internetTotalAmount ->
            (viewModel.selectedMinutesBundle?.totalAmount
                ?: return).let { minutesTotalAmount ->
                (viewModel.selectedSmsBundle?.totalAmount
                    ?: return).let { smsTotalAmount ->
                    val message = getString(
                        type.successMessageRes,
                        internetTotalAmount,
                        minutesTotalAmount,
                        smsTotalAmount,
                    )
                    // Confirm and cancel both call back(), so the screen closes whichever way the
                    // dialog is dismissed.
                    openNewSuccessDialog(
                        message = message,
                        onConfirm = {
                            back()
                        },
                        onCancel = {
                            back()
                        }
                    )
                    // Reached only after the dialog is opened with all three amounts present.
                    viewModel.emptySuccessMessage()
                }
            }
        }
    }

    private fun initAction(type: ComboBundlesAction?) {
        type ?: return
        binding.action.button.apply {
            // The listener is replaced on each actionType emission, so a click always uses the
            // latest action's texts.
            setText(type.buttonTextRes)
            setOnClickListener {
                openConfirmationDialog(type)
            }
        }
    }

    /**
     * Reads the selections and price.value at click time, and does nothing if any of them is null.
     * The format arguments go in the order internet, minutes, SMS, price, which must match the
     * placeholders of confirmMessageRes.
     */
    private fun openConfirmationDialog(type: ComboBundlesAction) {
        (viewModel.selectedInternetBundle?.totalAmount ?: return).let { internetTotalAmount ->
            (viewModel.selectedMinutesBundle?.totalAmount ?: return).let { minutesTotalAmount ->
                (viewModel.selectedSmsBundle?.totalAmount ?: return).let { smsTotalAmount ->
                    (viewModel.price.value ?: return).let { price ->
                        val message = getString(
                            type.confirmMessageRes,
                            internetTotalAmount,
                            minutesTotalAmount,
                            smsTotalAmount,
                            price
                        )
                        openConfirmationDialog(message) {
                            // performAction runs only on confirm, never on dismissal.
                            viewModel.performAction()
                        }
                    }
                }
            }
        }
    }

    private fun setPrice(price: String?) {
        price ?: return
        // A price of "25" is formatted through price_with_ils_sign rather than shown bare.
        binding.action.price.text = getString(R.string.price_with_ils_sign, price)
    }

    private fun setNote(data: ComboBundleNote?) {
        data ?: return
        binding.apply {
            (data.text.isNotBlank()).let { value ->
                note.apply {
                    visible(value)
                    text = data.text
                    fixTextGravity()
                }
                noteImage.apply {
                    visible(value)
                    // The same URL is passed as both arguments.
                    setImageFromTheme(data.imageUrl, data.imageUrl)
                }
            }
        }
    }

    private fun setInternetValues(bundles: List<ComboBundle>?) {
        bundles ?: return
        binding.net.apply {
            // Bundles with a null totalAmount show as empty picker rows, so ["1GB", null, "5GB"]
            // becomes ["1GB", "", "5GB"].
            val values = bundles.map { it.totalAmount ?: "" }.toTypedArray()
            // indexOfFirst gives -1 when no bundle is active, and the coercion turns that into 0,
            // the first bundle.
            val index = bundles.indexOfFirst { it.isActive == true }.coerceAtLeast(0)
            // Recorded right away so the confirmation has an internet amount even if the user
            // never scrolls this picker.
            viewModel.changeSelectedBundles(internet = bundles[index])
            image.loadImage(R.drawable.ic_combo_net)
            title.text = getString(R.string.internet)
            picker.apply {
                minValue = 0
                maxValue = values.lastIndex
                displayedValues = values
                value = index
                // The picker spans 0..lastIndex, so its value is also the index into bundles. A
                // scroll updates both the selection and the action, while the initial
                // pre-selection above updates only the selection.
                setOnValueChangedListener { _, _, value ->
                    viewModel.changeSelectedBundles(internet = bundles[value])
                    viewModel.changeAction(internet = bundles[value])
                }
            }
        }
    }

    /**
     * Same flow as setInternetValues, applied to the SMS picker and its selection.
     */
    private fun setSmsValues(bundles: List<ComboBundle>?) {
        bundles ?: return
        binding.sms.apply {
            val values = bundles.map { it.totalAmount ?: "" }.toTypedArray()
            val index = bundles.indexOfFirst { it.isActive == true }.coerceAtLeast(0)
            viewModel.changeSelectedBundles(sms = bundles[index])
            image.loadImage(R.drawable.ic_combo_sms)
            title.text = getString(R.string.sms)
            picker.apply {
                minValue = 0
                maxValue = values.lastIndex
                displayedValues = values
                value = index
                setOnValueChangedListener { _, _, value ->
                    viewModel.changeSelectedBundles(sms = bundles[value])
                    viewModel.changeAction(sms = bundles[value])
                }
            }
        }
    }

    /**
     * Same flow as setInternetValues for the minutes picker, and it also reveals the main layout.
     */
    private fun setMinutesValues(bundles: List<ComboBundle>?) {
        bundles ?: return
        binding.apply {
            // The main layout is shown once minutes bundles arrive. isLoading also shows it again
            // when loading ends, if minutes bundles were received before.
            mainLayoutGroup.visible(true)
            binding.min.apply {
                val values = bundles.map { it.totalAmount ?: "" }.toTypedArray()
                val index = bundles.indexOfFirst { it.isActive == true }.coerceAtLeast(0)
                viewModel.changeSelectedBundles(minutes = bundles[index])
                image.loadImage(R.drawable.ic_combo_mins)
                title.text = getString(R.string.combo_mins)
                picker.apply {
                    minValue = 0
                    maxValue = values.lastIndex
                    displayedValues = values
                    value = index
                    setOnValueChangedListener { _, _, value ->
                        viewModel.changeSelectedBundles(minutes = bundles[value])
                        viewModel.changeAction(minutes = bundles[value])
                    }
                }
            }
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading ?: return
        // The loading view and the main layout are toggled in opposite directions.
        binding.loading.root.visible(loading)
        // When loading becomes false the main layout is shown again if minutes bundles exist.
        if (loading)
            binding.mainLayoutGroup.visible(false)
        else if (viewModel.minutesBundles.value != null)
            binding.mainLayoutGroup.visible(true)
        // Reported after the visibility change whether loading turned on or off.
        viewModel.onLoadingShown()
    }

    private fun showError(error: String?) {
        error ?: return
        // Every non-null error opens a dialog and is then reported as shown.
        showMessageDialog(error)
        viewModel.onErrorShown()
    }
    //endregion

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // The base theme is applied first, and the per-picker styling below is layered on top of
        // it.
        super.setThemeOnView(current, default)
        handleSelectedTabColor(binding.tabs)
        // All three pickers get identical styling, so a new picker must be added to this list to
        // match.
        listOf(binding.net, binding.sms, binding.min).forEach {
            it.picker.setSelectedTextColor(
                current.primarySolidColor.hex,
                default.primarySolidColor.hex
            )
            // The selected row uses font_28, while all other rows use font_huge.
            it.picker.setSelectedTextSize(R.dimen.font_28)
            it.picker.setTextSize(R.dimen.font_huge)
            it.topBg.setOpacityThemeGradientBackground()
        }
        // The note gets the same gradient as the pickers' top backgrounds, but with the argument
        // 16 passed explicitly.
        binding.note.setOpacityThemeGradientBackground(16)
        binding.details.setSecondaryTextColor()
    }

}
