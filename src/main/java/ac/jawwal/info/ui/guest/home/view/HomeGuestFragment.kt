/*
 * Shows the guest home screen: a greeting, login and language controls, a list of other services,
 * and up to three stacked campaign cards, of which one is expanded at a time. LiveData from
 * GuestVM, observed against the view lifecycle, fills the services adapter and the campaign slots
 * and toggles a loading overlay. Tapping a collapsed campaign calls select, which re-stacks
 * elevations, swaps the expanded and collapsed layouts and sets corner radii, then tells the tab
 * indicator adapter which position is now selected. The login button and the back press both
 * navigate to the welcome destination of the auth graph in AuthActivity.
 */
package ac.jawwal.info.ui.guest.home.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentGuestBinding
import ac.jawwal.info.databinding.ItemCampaignBinding
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.guest.home.adapter.GuestServiceAdapter
import ac.jawwal.info.ui.guest.home.adapter.GuestTabIndicatorAdapter
import ac.jawwal.info.ui.guest.home.model.GuestOffersItem
import ac.jawwal.info.ui.guest.home.model.GuestServiceItem
import ac.jawwal.info.ui.guest.home.viewmodel.GuestVM
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Utils.getGreetingIcon
import ac.jawwal.info.utils.Utils.getGreetingMessage
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.extensions.setGradientTextColor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

class HomeGuestFragment : BaseFragment<FragmentGuestBinding>() {
    override fun setupBinding(inflater: LayoutInflater): FragmentGuestBinding {
        return FragmentGuestBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsMapper.sendAnalytics("guest_view")
        hideToolbar()
        onLoginClick()
        observeData()
        initTabIndicator()
        // Back press is overridden, so it opens the auth welcome destination instead of popping
        // this screen.
        FragmentUtils.onBackPress(this) {
            this@HomeGuestFragment.navigateNestedDestination(
                R.navigation.nav_auth, R.id.nav_welcome, activityClass = AuthActivity::class.java)
        }
    }

    private fun initTabIndicator() {
        binding.tabIndicator.adapter = tabIndicatorAdapter
        // The indicator always gets three fixed entries, one per campaign slot, however many
        // campaigns arrive.
        tabIndicatorAdapter.submitList(listOf(0, 1, 2))
    }

    private fun observeData() {
        // Observers use viewLifecycleOwner, so their callbacks stop once the view is destroyed and
        // binding is not touched afterwards.
        viewModel.otherServices.observe(viewLifecycleOwner, ::initOtherServicesAdapter)
        viewModel.offerServices.observe(viewLifecycleOwner, ::initCampaignLayout)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun isLoading(loading: Boolean?) {
        // A null emission is ignored and leaves the overlay as it was.
        loading?.let {
            binding.loading.root.visible(it)
        }
    }

    private fun initCampaignLayout(list: List<GuestOffersItem>?) {
        // A null list leaves the layout untouched; an empty list shows the container with all
        // three slots hidden.
        list?.let {
            val layout = binding.campaignsLayout

            layout.root.showOrHide(true)

            // Up to three campaign slots are filled and slots without a campaign are hidden; the
            // first item starts expanded.
            layout.item0.root.visible(list.size > 0)
            layout.item1.root.visible(list.size > 1)
            layout.item2.root.visible(list.size > 2)
            // Items past the third are dropped. For a list of two, item0 and item1 are bound and
            // shown, and item2 is hidden and never bound.
            list.getOrNull(0)?.let { layout.item0.bind(0, it, isSelected = true) }
            list.getOrNull(1)?.let { layout.item1.bind(1, it, isSelected = false) }
            list.getOrNull(2)?.let { layout.item2.bind(2, it, isSelected = false) }
        }
    }

    /**
     * Rounds only the bottom corners of a collapsed card; select uses it for cards that sit below
     * the expanded one.
     */
    private fun ItemCampaignBinding.setBottomCorner() {
        collapsedLayout.backgroundImage.apply {
            topCornerRadius = 0f
            bottomCornerRadius = this@HomeGuestFragment.resources.getDimension(R.dimen.spacing_medium)
        }
    }

    /**
     * Rounds only the top corners of a collapsed card; select uses it for cards that sit above the
     * expanded one.
     */
    private fun ItemCampaignBinding.setTopCorner() {
        collapsedLayout.backgroundImage.apply {
            topCornerRadius = this@HomeGuestFragment.resources.getDimension(R.dimen.spacing_medium)
            bottomCornerRadius = 0f
        }
    }

    // Expands the campaign at the given position and collapses the other ones
    private fun select(position: Int) {
        val layout = binding.campaignsLayout

        // The selected card always gets elevation 3, so it draws over its neighbours. For example,
        // position 0 gives 3, 2, 1 and position 1 gives 1, 3, 2. A position outside 0..2 changes
        // nothing.
        when (position) {
            0 -> {
                layout.item0.root.elevation = 3f
                layout.item1.root.elevation = 2f
                layout.item2.root.elevation = 1f

                layout.item0.expandedLayout.root.visible(true)
                layout.item0.collapsedLayout.root.visible(false)

                layout.item1.setBottomCorner()
                layout.item1.expandedLayout.root.visible(false)
                layout.item1.collapsedLayout.root.visible(true)

                layout.item2.setBottomCorner()
                layout.item2.expandedLayout.root.visible(false)
                layout.item2.collapsedLayout.root.visible(true)
            }

            1 -> {
                layout.item0.root.elevation = 1f
                layout.item1.root.elevation = 3f
                layout.item2.root.elevation = 2f

                layout.item0.expandedLayout.root.visible(false)
                layout.item0.collapsedLayout.root.visible(true)
                // A card above the selected one has rounded top corners, and a card below it has
                // rounded bottom corners. The selected card's corners are left as they are.
                layout.item0.setTopCorner()

                layout.item1.expandedLayout.root.visible(true)
                layout.item1.collapsedLayout.root.visible(false)

                layout.item2.setBottomCorner()
                layout.item2.expandedLayout.root.visible(false)
                layout.item2.collapsedLayout.root.visible(true)
            }

            2 -> {
                layout.item0.root.elevation = 1f
                layout.item1.root.elevation = 2f
                layout.item2.root.elevation = 3f

                layout.item0.expandedLayout.root.visible(false)
                layout.item0.collapsedLayout.root.visible(true)
                layout.item0.setTopCorner()

                layout.item1.expandedLayout.root.visible(false)
                layout.item1.collapsedLayout.root.visible(true)
                layout.item1.setTopCorner()

                layout.item2.expandedLayout.root.visible(true)
                layout.item2.collapsedLayout.root.visible(false)
            }
        }
    }

    private fun ItemCampaignBinding.bind(
        position: Int,
        item: GuestOffersItem,
        isSelected: Boolean
    ) {
        // Which layout shows depends on isSelected. Corner radii are not set here; only select
        // sets them.
        val expanded = expandedLayout
        expanded.root.visible(isSelected)
        expanded.title.text = item.serviceName
        expanded.deception.setTextHtml(item.description)
        // Both image links get "/png" appended before they are loaded.
        expanded.image.loadImage(item.filesLink + "/png", null)
        expanded.backgroundImage.loadImage(item.backgroundImage + "/png", null)
        expanded.subscribe.setOnClickListener {
            // The target depends on the slot, not on the item. The first slot's button goes to
            // login. The other slots open the web view and pass the item's actionUrl under the key
            // "url".
            if (position == 0) {
                this@HomeGuestFragment.navigateNestedDestination(
                    R.navigation.nav_auth, R.id.nav_login, activityClass = AuthActivity::class.java
                )
            } else {
                this@HomeGuestFragment.navigateNestedDestination(
                    R.navigation.nav_others, R.id.nav_webview,
                    bundleOf(Pair("url", item.actionUrl))
                )
            }
        }

        val collapsed = this.collapsedLayout
        collapsed.root.visible(!isSelected)
        collapsed.title.text = item.serviceName
        collapsed.backgroundImage.loadImage(item.backgroundImage + "/png", null)
        // Only the collapsed layout has a click listener. Tapping it expands this slot and keeps
        // the indicator in step with the card that is now open.
        collapsed.root.setOnClickListener {
            select(position)
            tabIndicatorAdapter.updateLastSelectedPosition(position)
        }
    }

    private fun initOtherServicesAdapter(list: List<GuestServiceItem>?) {
        list?.let {
            // The same lazy adapter is attached again on each emission, and submitList replaces
            // its contents.
            binding.othersServicesList.adapter = guestServiceAdapter
            guestServiceAdapter.submitList(list)
        }
    }

    private fun onLoginClick() {
        binding.login.setOnClickListener { this@HomeGuestFragment.navigateNestedDestination(
            R.navigation.nav_auth, R.id.nav_welcome, activityClass = AuthActivity::class.java)
        }
    }

    private fun hideToolbar() {
        (requireActivity() as NavigationActivity).hideToolbar(false)
    }

    override fun initViews() {
        binding.login.setGradientTextColor()
        // The greeting icon and text come from the current context, and the same helpers supply
        // both.
        binding.greetingIcon.setImageDrawable(getGreetingIcon(requireContext()))
        binding.greeting.text = getGreetingMessage(requireContext())
        setupLanguage()
    }

    private fun setupLanguage() {
        binding.lang.setOnClickListener {
            // The language switch is given both the fragment's context and the application
            // context.
            LocaleManager.switchLanguage(requireContext(), requireActivity().applicationContext)
        }
        // The button label names the other language, the one a tap switches to.
        binding.lang.setText(if (LocaleManager.isArabic()) R.string.lang_en else R.string.lang_ar)
    }

    private fun onGuestClick(item: GuestServiceItem) {
        // Each service item carries its own graph id, destination id and arguments, so the
        // fragment needs no per-service routing.
        navigateNestedDestination(item.graphId, item.destId, item.args)
    }

    private val viewModel: GuestVM by viewModels()
    /**
     * Created on first use, with onGuestClick passed as the item click callback.
     */
    private val guestServiceAdapter by lazy { GuestServiceAdapter(::onGuestClick) }
    private val tabIndicatorAdapter by lazy { GuestTabIndicatorAdapter() }
}
