/*
 * Shows a fixed list of NavItem entries as bottom navigation rows. Each row inflates one layout
 * holding both a selected and an unselected variant, and shows only the one that matches the
 * item's isSelected flag. Tapping an unselected row reports its position through onItemSelected.
 * The adapter never changes isSelected itself, so the highlight moves only when the items' flags
 * change and the rows are bound again.
 */
package ac.jawwal.info.ui.paltel_main.adapter

import ac.jawwal.info.databinding.PaltelBottomNavItemLayoutBinding
import ac.jawwal.info.ui.paltel_main.model.NavItem
import ac.jawwal.info.utils.extensions.setPrimaryTintColor
import ac.jawwal.info.utils.extensions.setPrimaryTextColor
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class PaltelBottomNavigationAdapter(private val items: List<NavItem>, private val onItemSelected: (Int) -> Unit) : RecyclerView.Adapter<PaltelBottomNavigationAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by MyViewHolder.bind for getString. RecyclerView creates
     * a holder before it binds one, so this is assigned before bind runs. As lateinit, reading it
     * any earlier would throw.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = PaltelBottomNavItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(private val binding: PaltelBottomNavItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NavItem, position: Int) {
            binding.apply {
                selected.apply {
                    // Applied again on every bind; the gradient goes only on the selected
                    // variant's root.
                    ThemeUtil.setOpacityThemeGradientBackground(root, 30)
                    // This line and the unselected line below keep exactly one variant visible for
                    // each item.
                    root.isVisible = item.isSelected
                    title.text = context.getString(item.titleRes)
                    title.setPrimaryTextColor()
                    image.setImageResource(item.imageRes)
                    image.setPrimaryTintColor()
                }
                unSelected.apply {
                    root.isVisible = !item.isSelected
                    title.text = context.getString(item.titleRes)
                    image.setImageResource(item.imageRes)
                }
                // The listener is replaced on each bind and captures that bind's position. Tapping
                // the row that is already selected does nothing.
                root.setOnClickListener {
                    if (item.isSelected.not()) onItemSelected(position)
                }
            }
        }

    }
}
