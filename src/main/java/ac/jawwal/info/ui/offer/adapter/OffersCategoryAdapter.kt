/*
 * Shows offer category tabs with one selected position. Each holder receives the whole list, its
 * position, the selected position, the isCorp flag and the callback, and uses them to draw and
 * handle its tab.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.databinding.ItemOfferCategoryBinding
import ac.jawwal.info.ui.offer.model.OfferCategory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OffersCategoryAdapter(
  private val list: List<OfferCategory>,
  private var selectedPosition: Int,
  private var isCorp: Boolean = false,
  private val callback: (Int) -> Unit,
) : RecyclerView.Adapter<OffersCategoryVH>() {

  fun updateSelectedPosition(position: Int) {
    // Changing the selection redraws every tab so the old one loses its highlight, and this method
    // does not call callback.
    this.selectedPosition = position
    notifyDataSetChanged()
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersCategoryVH {
    return OffersCategoryVH(
      ItemOfferCategoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
      ),
    )
  }


  override fun onBindViewHolder(holder: OffersCategoryVH, position: Int) {
    holder.bind(list, position, selectedPosition, isCorp, callback)
  }

  override fun getItemCount() = list.size
}
