/*
 * Shows a searchable list of countries and reports the one the user taps to a caller-supplied
 * callback. On view creation it puts the adapter on the recycler, seeds the view model's countries
 * with IsoCountries.getAllCountriesWithOutLocal() and wires the search box to the view model's
 * filter. It then observes viewModel.numbers, which drives the loading, list and error visibility.
 * Taps pass through the adapter's IsoCountryClick to countryClicked, which forwards them to the
 * callback set by setOnCountryChoice.
 */
package ac.jawwal.info.ui.services.selected_numbers.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCountryPickerBinding
import ac.jawwal.info.ui.services.selected_numbers.adapter.AllFlagAdapter
import ac.jawwal.info.ui.services.selected_numbers.model.IsoCountryClick
import ac.jawwal.info.ui.services.selected_numbers.viewmodel.SelectedNumbersVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.LocalPaginationUtil
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.widget.flags.IsoCountries
import ac.jawwal.info.widget.flags.IsoCountryInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryNumbersPickerFragment : BaseFragment<FragmentCountryPickerBinding>() {
    /**
     * Stays null until setOnCountryChoice is called, so taps made before then are silently
     * dropped.
     */
    private var onCountryChoice: ((IsoCountryInfo) -> Unit)? = null
    private val localPaginationUtil: LocalPaginationUtil by lazy {
        LocalPaginationUtil()
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentCountryPickerBinding =
        FragmentCountryPickerBinding.inflate(inflater)

    private val viewModel by viewModels<SelectedNumbersVM>()

    private val adapter: AllFlagAdapter by lazy {
        AllFlagAdapter(IsoCountryClick { item -> countryClicked(item) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.numbers.observe(viewLifecycleOwner, ::onCountriesReceived)
    }

    private fun initView() {
        binding.rvAllCountries.adapter = adapter
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The countries must be set before the search box is wired to viewModel.filter.
                viewModel.countries.value = IsoCountries.getAllCountriesWithOutLocal()
                BaseFilter.setupWithFilter(binding.search, viewModel.filter)
            }
        }
    }

    /**
     * Null items and a missing callback both end here with no effect.
     */
    private fun countryClicked(country: IsoCountryInfo?) {
        country?.let {
            onCountryChoice?.invoke(it)
        }
    }

    /**
     * For a null or empty list the error text shows and the container hides, but the adapter keeps
     * its earlier items because submitList is skipped.
     */
    private fun onCountriesReceived(list: List<IsoCountryInfo>?) {
        BindingAdapters.visible(binding.loading.progress, false)
        BindingAdapters.visible(binding.cvContainer, !list.isNullOrEmpty())
        BindingAdapters.visible(binding.tvErrorMsg, list.isNullOrEmpty())
        if (!list.isNullOrEmpty())
            adapter.submitList(list)
    }

    /**
     * Each call replaces the previous callback.
     */
    fun setOnCountryChoice(onCountryChoice: (IsoCountryInfo) -> Unit) {
        this.onCountryChoice = onCountryChoice
    }
}
