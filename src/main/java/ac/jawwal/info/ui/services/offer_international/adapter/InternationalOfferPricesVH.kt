/*
 * Shows one international roaming price entry in a RecyclerView row, writing its name and value
 * into two text views.
 */
package ac.jawwal.info.ui.services.offer_international.adapter

import ac.jawwal.info.databinding.InternationalOffersPricesItemBinding
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffersPrices
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InternationalOfferPricesVH(
    private val binding: InternationalOffersPricesItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(internationalRoamingOffersPrices: InternationalRoamingOffersPrices) {
        binding.apply {
            tvProgramName.setText(internationalRoamingOffersPrices.offerPriceName)
            tvProgramDetails.setText(internationalRoamingOffersPrices.offerPriceValue)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): InternationalOfferPricesVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The row is inflated against the parent so it gets layout params, but it is not
            // attached, because RecyclerView attaches rows itself.
            val binding =
                InternationalOffersPricesItemBinding.inflate(layoutInflater, parent, false)

            return InternationalOfferPricesVH(binding)
        }
    }

}
