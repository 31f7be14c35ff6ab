/*
 * Lists offer detail items from a fixed list given at construction, with every row inflating the
 * same program-details layout and binding the item at its position.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.databinding.ProgramDetailsItemBinding
import ac.jawwal.info.ui.offer.model.OfferDetailsItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OfferDetailsAdapter(
  private val detailsList: List<OfferDetailsItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ProgramDetailsItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false,
    )
    return OfferDetailsViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is OfferDetailsViewHolder) {
      // The list is never replaced, so positions always match the constructor's list and the item
      // count is its size.
      holder.bind(detailsList[position])
    }
  }

  override fun getItemCount(): Int {
    return detailsList.size
  }
}
