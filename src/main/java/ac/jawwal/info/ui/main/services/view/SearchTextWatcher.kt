/*
 * Refilters the services lists whenever the search text changes, using the fragment's view model
 * and adapters, and toggles the clear button and the empty-result views. Only afterTextChanged
 * does any work, and the tab selected at that moment decides which lists are searched.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.databinding.FragmentServicesBinding
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.Preferences

import android.text.Editable
import android.text.TextWatcher

import androidx.core.view.isVisible

class SearchTextWatcher(
    private val binding: FragmentServicesBinding,
    private val fragment: ServicesFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * The clear button shows only for non-empty text, the start-search view is always hidden, and
     * null text is searched as an empty string.
     */
    override fun afterTextChanged(s: Editable?) {
        BindingAdapters.visible(binding.searchToolbar.clear, !s.isNullOrEmpty())
        BindingAdapters.visible(binding.startSearch.root, false)
        fragment.showLists(true)
        // Tab 1 lists the active services
        if (binding.servicesTab.selectedTabPosition == 1) {
            val filtered = fragment.viewModel.searchActiveServices(s?.toString().orEmpty())
            fragment.activeServiceAdapter.submitList(filtered)
            // With no matches, the toolbar's visibility picks the empty view: no-search-result
            // while the toolbar is visible, no-active-result otherwise.
            BindingAdapters.visible(
                binding.noSearchResult.root,
                filtered.isEmpty() && binding.searchToolbar.root.isVisible,
            )
            BindingAdapters.visible(
                binding.noActiveResult.root,
                filtered.isEmpty() && !binding.searchToolbar.root.isVisible,
            )
        } else {
            val bundles = fragment.viewModel.searchBundlesOffers(s?.toString().orEmpty())
            fragment.bundleAndOffersAdapter.submitList(bundles)
            val others = fragment.viewModel.searchOtherServices(s?.toString().orEmpty())
            fragment.otherServicesAdapter.submitList(others)
            val isEmpty = bundles.isEmpty() && others.isEmpty()
            BindingAdapters.visible(binding.noSearchResult.root, isEmpty)
            // Each label shows only when its own list has matches, and the others label also needs
            // Preferences.isJawwalCustomerType() to be true.
            BindingAdapters.visible(binding.bundlesAndOffersLabel, !isEmpty && bundles.isNotEmpty())
            BindingAdapters.visible(
                binding.othersServicesLabel,
                Preferences.isJawwalCustomerType() && !isEmpty && others.isNotEmpty(),
            )
            // This branch never shows the no-active-result view.
            BindingAdapters.visible(binding.noActiveResult.root, false)
        }
    }
}
