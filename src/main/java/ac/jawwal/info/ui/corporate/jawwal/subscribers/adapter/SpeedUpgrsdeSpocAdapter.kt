/*
 * Shows LinesNumber rows through a shared row holder and keeps one chosen service number. A tap on
 * any row stores that row's serviceNo, asks every row to rebind, then passes the tapped item to
 * the optional outer callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.speed_upgrade.model.SingleChoiceClick
import android.view.ViewGroup

class SpeedUpgrsdeSpocAdapter(
    val callback: SingleChoiceClick? = null,
    val singleSelectionCheck: GenericClick<Boolean>? = null
) : BaseAdapter<LinesNumber, LineNumbersSelectionVH>(DIFF){

    var selectedSubscriptionNumber : String? = null
    var current = -1


    /**
     * Every row gets this same listener on each bind, so the stored number follows the latest tap.
     */
    private val clickCallback = SingleChoiceClick { item ->
        notifyItemRangeChanged(0,currentList.size)
        selectedSubscriptionNumber = item.serviceNo
        callback?.onClick(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineNumbersSelectionVH =
        LineNumbersSelectionVH.from(parent)

    override fun onBindViewHolder(holder: LineNumbersSelectionVH, position: Int) {
        val item =  getItem(position)
        item?.let {
            holder.bind(it, clickCallback,selectedSubscriptionNumber)
        }
    }
}
