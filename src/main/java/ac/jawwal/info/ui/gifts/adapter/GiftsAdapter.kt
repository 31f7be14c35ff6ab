/*
 * Lists Gift categories, building each row with GiftsVH.from and the shared GiftCallback, which
 * each row hands to its nested bundle list.
 */
package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.gifts.model.Gift
import ac.jawwal.info.ui.gifts.model.GiftCallback

import android.util.Log
import android.view.ViewGroup

class GiftsAdapter(private val callback: GiftCallback) :
    BaseAdapter<Gift, GiftsVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftsVH {
        return GiftsVH.from(parent, callback)
    }

    override fun onBindViewHolder(holder: GiftsVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // A tap on a whole category row only writes a log entry; bundle taps reach the callback
        // through the nested list.
        holder.itemView.setOnClickListener {
            Log.i("clicked","clicked")
        }
    }

}
