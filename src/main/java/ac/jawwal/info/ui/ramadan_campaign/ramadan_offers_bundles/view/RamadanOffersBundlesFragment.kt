/*
 * Shows a two-tab Ramadan campaign screen. The first tab has three tappable rows that navigate to
 * a bundles screen with a category key and a title; the second lists gifts loaded through
 * BundlesCategoryVM. On view creation the fragment registers the tab listener and sets up the
 * rows, then observes the view model's LiveData for gifts, errors, the empty state, loading and
 * subscription results, switching the visibility of the list, empty view, spinner and message
 * text. Tapping a gift opens a confirmation dialog whose confirm action asks the view model to
 * subscribe by gift id. A non-null subscription result shows a success dialog and reloads the
 * gifts.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRamadanOffersBundlesBinding
import ac.jawwal.info.databinding.ItemUsageBundleBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.RamadanGiftsAdapter
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.OnGiftClick
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.RamadanGift
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.viewmodel.BundlesCategoryVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class RamadanOffersBundlesFragment : BaseFragment<FragmentRamadanOffersBundlesBinding>(),
    OnGiftClick {

    /**
     * Created on first use with this fragment as its click handler, so gift taps reach
     * onItemClick. It is attached to the gift list only when the gift tab is selected.
     */
    private val adapter: RamadanGiftsAdapter by lazy {
        RamadanGiftsAdapter(this)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentRamadanOffersBundlesBinding {
        return FragmentRamadanOffersBundlesBinding.inflate(inflater)
    }

    private val viewModel by viewModels<BundlesCategoryVM>()
    companion object {
        const val TAB_OFFERS_AND_BUNDLES = "tab_offers_and_bundles"
        const val TAB_GIFT_ACTIVATION = "tab_gift_activation"
        // The order and values here are the tags given to the segment listener. The listener
        // callback receives one of these strings, which the when block in onSegmentChange matches.
        val TABS = arrayOf(TAB_OFFERS_AND_BUNDLES, TAB_GIFT_ACTIVATION)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSegmentChange()
        initUi()
        // Observers are attached before onResult and the analytics call run, so any LiveData
        // update those calls trigger is rendered.
        observeData()
        viewModel.onResult()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("quick_access_campaign"))
    }
    private fun initUi() {
        // The screen starts on the offers content, so the gift list and the empty view stay hidden
        // until the gift tab is chosen.
        binding.giftActivationList.visible(false)

        // Each row passes its category key ("mins", "3G" or "refill") with its title resource, and
        // onBundleClick receives that key with the resolved title text.
        binding.minServices.init(  ThemeStatic.ramadanMin, R.string.minutes_bundle,"mins", ::onBundleClick)
        binding.intServices.init(  ThemeStatic.ramadan3G, R.string.internet_bundles, "3G", ::onBundleClick)
        binding.recharge.init(   ThemeStatic.ramadanBalance, R.string.label_refill_balance, "refill",::onBundleClick)
        binding.emptyView.root.visible(false)

    }
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        handleSelectedTabColor(binding.servicesTab)
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
    private fun onSegmentChange() {
        binding.servicesTab.addOnSegmentSelectedListener(
            tags = TABS
        ) {
            // There is no else branch, so a tag outside TABS leaves the screen unchanged.
            when (it) {
                TAB_OFFERS_AND_BUNDLES ->{
                    binding.gpMainContainer.visible(true)
                    binding.giftActivationList.visible(false)
                    viewModel.onResult()
                    // Hiding the error text and the empty view, then clearing view model data and
                    // error state, keeps results from the gift tab from showing over the offers
                    // content.
                    binding.tvNoResult.visible(false)
                    binding.emptyView.root.visible(false)
                    viewModel.clearData()
                    viewModel.onErrorShown()
                }
                TAB_GIFT_ACTIVATION -> {
                    binding.gpMainContainer.visible(false)
                    binding.giftActivationList.visible(true)

                    // The same lazy adapter is reassigned on every selection, so gifts already
                    // submitted are kept between tab switches.
                    binding.giftActivationList.adapter = adapter
                    Log.d("args.category","gitgift")
                    viewModel.getGifts()
                }
            }
        }
    }
    /**
     * Sets up one row: it hides the details, shows a themed arrow that rotationVerticalRtl mirrors
     * for right-to-left layouts, sets the icon and title, and sends the category and the title
     * string to the click callback.
     */
    private fun ItemUsageBundleBinding.init(
        icon: String,
        title: Int,
        category: String,
        important: (category: String, name: String) -> Unit,
    ) {
        this.details.visible(false)
        this.arrow.setImageFromTheme(
            ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon
        )
        this.arrow.rotationVerticalRtl()
        this.icon.setImageFromTheme(icon, icon)
        this.title.text = getString(title)
        this.root.setOnClickListener {
            important(category, getString(title))
        }

    }
    private fun onBundleClick(category: String, name: String) {
        navigateAnim(
          RamadanOffersBundlesFragmentDirections.ramadanBundles(category,name),
          )
    }

    private fun observeData() {
        viewModel.giftResult.observe(viewLifecycleOwner) {
            ramadanGift(it)
        }
        // An error shows a message dialog and the same text in tvNoResult, and hides the gift
        // list.
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
            binding.giftActivationList.visible(false)

        }
        // A non-null value shows the themed empty view. Every emission, null included, clears the
        // adapter and hides the list.
        viewModel.isWrong.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.emptyView.root.visible(true)
                binding.emptyView.image.setImageFromTheme(
                    ThemeStatic.ramadanGift,
                    ThemeStatic.ramadanGift
                )
                binding.emptyView.title.text = getString(R.string.get_your_girt)
                binding.emptyView.message.text = getString(R.string.Activate_your_gift)
            }
            adapter.submitList(listOf())
            binding.giftActivationList.visible(false)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.subscribeGiftId.observe(viewLifecycleOwner){
            showSuccessMessage(it)
        }
    }
    /**
     * A null id is ignored. For a non-null id the success dialog opens first, then onResult and
     * getGifts refresh the gift list.
     */
    private fun showSuccessMessage(it: String?) {
        it?.let {
            openSuccessDialog(it)
            viewModel.onResult()
            viewModel.getGifts()
        }
    }
    /**
     * A null value is ignored. For example, true shows the spinner and hides the gift list, and
     * false hides the spinner and shows the list again.
     */
    private fun setLoading(it: Boolean?) {
        it?.let {
            binding.loading.root.visible(it)
            binding.giftActivationList.visible(!it)
        }
    }
    private fun showError(it: String?) {
        showMessageDialog(it)
        binding.tvNoResult.visible(true)
        binding.tvNoResult.text = it
        binding.emptyView.root.visible(false)

    }


    /**
     * A null list is ignored. A non-empty list is submitted and shown; an empty one hides the list
     * and shows the themed empty view with the gift texts.
     */
    private fun ramadanGift(it: List<RamadanGift>?) {
        it?.let {
            if (it.isNotEmpty()) {
                adapter.submitList(it)
                binding.emptyView.root.visible(false)
                binding.giftActivationList.visible(true)
            } else if (it.isEmpty()) {
                binding.emptyView.root.visible(true)
                binding.emptyView.image.setImageFromTheme(
                    ThemeStatic.ramadanGift,
                    ThemeStatic.ramadanGift
                )

                binding.giftActivationList.visible(false)
                binding.emptyView.title.text = getString(R.string.get_your_girt)
                binding.emptyView.message.text = getString(R.string.Activate_your_gift)
            }else {
                binding.emptyView.root.visible(false)
            }
        }
    }

    /**
     * Builds the confirmation text with the gift name in bold and passes the gift id as a string,
     * the form the subscription call receives.
     */
    override fun onItemClick(item: RamadanGift) {
        val dialogMessage =
            getString(R.string.transfer_confirm_message_gift_ramadan, GeneralUtils.bold((item.giftName)))
        openDialog(dialogMessage,giftId = item.giftId.toString())
    }
    /**
     * The header, confirm text and theme have defaults, so callers need only the message and the
     * gift id. The cancel listener does nothing.
     */
    private fun openDialog(titleMsg: String, headerMsg:String = getString(R.string.confirmation), confirmMsg: String = getString(R.string.confirm),theme: Theme = Theme.DEFAULT, giftId: String) {
        childFragmentManager.showDialog(
            javaClass.name, DialogType.CONFIRMATION,
            headerMsg, titleMsg, confirmMsg, price = null, getString(
                R.string.later), false,
            cancelListener = ClickListener {
            },
            // subscribes to the selected gift
            confirmationListener = ClickListener{
                viewModel.getSubscibeGiftById(giftId)
            },
            theme = theme
        )
    }

}
