/*
 * Shows a list of offers mixed with title rows. getItemViewType picks the row kind from each
 * item's offerOrTitle, onCreateViewHolder turns that kind into a title holder or a vertical
 * hot-offer holder, and onBindViewHolder hands the item to whichever holder it got.
 */
package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.home.model.OfferOrTitle
import ac.jawwal.info.ui.paltel_main.home.adapter.viewholder.VerticalHotOfferVH
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OfferAdapter(
  private val adapterOnClick: (Offer) -> Unit,
) : BaseAdapter<Offer, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any view type other than OFFER's ordinal, which in practice is TITLE's, gets a title holder.
    return when (viewType) {
      OfferOrTitle.OFFER.ordinal -> VerticalHotOfferVH.from(parent, adapterOnClick)
      else -> {
        OfferTitleViewHolder.from(parent)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Title holders receive the item as it is, while offer holders receive it asserted non-null.
    val item = getItem(position)
    when (holder) {
      is OfferTitleViewHolder -> holder.bind(item)
      is VerticalHotOfferVH -> holder.bind(item!!)
    }
  }

  /**
   * Returns TITLE's ordinal only when the item's offerOrTitle is TITLE; a null item or null
   * offerOrTitle gets OFFER's ordinal.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return if (item?.offerOrTitle == OfferOrTitle.TITLE) {
      OfferOrTitle.TITLE.ordinal
    } else OfferOrTitle.OFFER.ordinal
  }
}
