/*
 * Fills the calling-rates sheet from its argument. The Country stored under country_item is mapped
 * to price rows and shown through an inline RecyclerView adapter.
 */
package ac.jawwal.info.ui.services.offer_international.view

import ac.jawwal.info.databinding.FragmentInternationalCallPricesBinding
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.offer_international.adapter.InternationalOfferPricesVH
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffersPrices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Body of the calling-rates bottom sheet: lists the prices of the country passed as "country_item".
 */
class InternationalCallsPricesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInternationalCallPricesBinding.inflate(inflater, container, false)
        // A missing argument gives no country, so the list is empty and the sheet shows no rows.
        val country = arguments?.getParcelable<Country>("country_item")
        val prices = country?.let {
            InternationalRoamingOffersPrices.mapCountryToInternationalRoamingOffersPrices(requireContext(), it)
        }.orEmpty()
        binding.rvCallPrices.layoutManager = LinearLayoutManager(requireContext())
        // The price list is fixed when the view is created, and this adapter has no way to update
        // it afterwards.
        binding.rvCallPrices.adapter = object : RecyclerView.Adapter<InternationalOfferPricesVH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InternationalOfferPricesVH.from(parent)
            override fun onBindViewHolder(holder: InternationalOfferPricesVH, position: Int) = holder.bind(prices[position])
            override fun getItemCount() = prices.size
        }
        return binding.root
    }
}
