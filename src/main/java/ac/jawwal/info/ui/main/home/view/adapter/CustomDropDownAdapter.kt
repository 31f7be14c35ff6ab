/*
 * Feeds a phone-number spinner. Row 0 holds a prompt, and the remaining rows hold numbers other
 * than the current one from Preferences. The closed spinner always shows the current number,
 * whatever row is selected. Open rows and the closed view both reuse inflated views through a
 * tag-stored holder.
 */
package ac.jawwal.info.ui.main.home.view.adapter

import ac.jawwal.info.R
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class CustomDropDownAdapter(private val context: Context, private val selectedTextColor: Int? = null): BaseAdapter() {
    private val dataSource = mutableListOf<String>()
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int { return dataSource.size }
    override fun getItem(position: Int): String { return dataSource[position]}
    override fun getItemId(position: Int): Long { return position.toLong()}
    /**
     * The prompt at row 0 cannot be picked, so any list given to submitList needs its prompt
     * first.
     */
    override fun isEnabled(position: Int): Boolean { return position != 0}
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = getItemHolder(convertView, parent, R.layout.numbers_spinner_item)
        val label = holder.label
        // With switchMsisdn empty, numbers get a leading "0" and the prompt is set to 16sp.
        if (Preferences.switchMsisdn.isNotEmpty()) {
            label.text = dataSource[position]
        }else {
            label.text = if (position == 0) dataSource[position] else "0" + dataSource[position]
            if (position == 0) label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            else label.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
        }
        return holder.itemView
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = getItemHolder(convertView, parent, android.R.layout.simple_spinner_dropdown_item)
        val label = holder.label
        // Position is ignored, and the closed spinner shows the formatted current number.
        label.text = GeneralUtils.toDisplayMsisdn2(Preferences.msisdn)
        // selectedTextColor is a color resource id; white is used when none was given.
        label.setTextColor(label.context.getColor(selectedTextColor ?: R.color.white))
        label.setPadding(0,0,0,0)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        return holder.itemView
    }
    private fun getItemHolder(convertView: View?, parent: ViewGroup?, layout: Int): ItemHolder {
        val holder: ItemHolder
        val view: View?
        if (convertView == null) {
            view = inflater.inflate(layout, parent, false)
            holder = ItemHolder(view)
            view?.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }
        return holder
    }
    private class ItemHolder(val itemView: View){
        val label: TextView = itemView.findViewById(android.R.id.text1)!!
        /**
         * Pixel size read once at inflation, used to undo the prompt's size on recycled rows.
         */
        val defaultTextSize: Float = label.textSize
    }
    fun submitNumbers(newItems: List<String>) {
        val stockSpinnerList: MutableList<String> = newItems.toMutableList()
        stockSpinnerList.add(0, context.getString(R.string.choose_phone_number))
        val initialMsisdn = GeneralUtils.toServerMsisdn(Preferences.msisdn)
        // Drops the first entry equal to the current number, in server form; the list is unchanged
        // if it is absent.
        stockSpinnerList.remove(initialMsisdn)
        submitList(stockSpinnerList)
    }
    fun submitList(newItems: List<String>) {
        // Replaces the whole list and then notifies, so the spinner redraws with the new rows.
        dataSource.clear()
        dataSource.addAll(newItems)
        notifyDataSetChanged()
    }
}
