/*
 * Shows gift categories from GiftsVM with a loading indicator, an empty-state label and error
 * dialogs, and opens offer details when a gift is tapped. onCreateView must inflate the binding
 * before onViewCreated wires the adapter and starts the LiveData observers, because every observer
 * callback writes to binding views. Taps come back through GiftCallback from the adapter, which
 * holds this fragment.
 */
package ac.jawwal.info.ui.gifts.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentGiftsBinding
import ac.jawwal.info.ui.gifts.adapter.GiftsAdapter
import ac.jawwal.info.ui.gifts.model.Gift
import ac.jawwal.info.ui.gifts.model.GiftCallback
import ac.jawwal.info.ui.gifts.viewmodel.GiftsVM
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.offer.model.OfferMapper
import ac.jawwal.info.ui.offer.view.OfferDetailsFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class GiftsFragment : Fragment(), GiftCallback {

    private lateinit var binding: FragmentGiftsBinding
    private val viewModel by viewModels<GiftsVM>()

    private var giftDetailsBottomSheet: BottomSheet? = null

    /**
     * Built on first access in onViewCreated; passing this makes the fragment receive the
     * adapter's click callbacks.
     */
    private val adapter by lazy { GiftsAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gifts.setAdapter(adapter)

        // The tint is skipped when the fragment has no context; otherwise the current theme's
        // primary colour and the default theme's are both passed.
        context?.let {
            ThemeUtil.setTintColor(
                binding.loading.progress,
                ThemeUtil.getCurrentTheme(it).primarySolidColor.hex,
                ThemeUtil.getDefaultTheme().primarySolidColor.hex
            )
        }

        // Analytics: gifts checked
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("gifts_checked"))

        observeData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a stale binding.
        viewModel.allGiftsCategories.observe(viewLifecycleOwner, ::giftsCategoriesReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun isLoading(loading: Boolean?) {
        // A null value leaves the progress visibility as it was.
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    private fun showMessage(error: String?) {
        with(FragmentUtils) {
            showMessageDialog(error)
        }
    }

    private fun giftsCategoriesReceived(gifts: List<Gift>?) {
        // Both a null and an empty list show the no-gifts label.
        if (gifts.isNullOrEmpty()) {
            binding.noGifts.visibility = View.VISIBLE
        } else {
            binding.noGifts.visibility = View.GONE
        }
        adapter.submitList(gifts)
    }

    // Show gift details
    override fun onGiftClicked(offer: Offer) {
        offer?.filesLink = ""
        // Navigates inside the program graph to offer details, passing the offer mapped to details
        // arguments.
        with(FragmentUtils) {
            navigateNestedDestination(
                R.navigation.nav_program,
                R.id.nav_offer_details,
                OfferDetailsFragment.newArgs(offer?.let { OfferMapper.toOfferDetails(it) })
            )
        }
    }
}
