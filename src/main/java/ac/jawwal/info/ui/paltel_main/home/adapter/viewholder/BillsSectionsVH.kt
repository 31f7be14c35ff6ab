/*
 * Binds the home screen's bills section: a paging RecyclerView of bills above a row of dot
 * indicators. The constructor sets up the layout manager, the snap helper and one BillsAdapter;
 * bind then supplies the bills and rebuilds the dots. The dots list is shared state: addBillDots
 * fills it, and setCheckedBillDots recolors it to mark the current page. setCheckedBillDots is
 * called from addBillDots and from the snap listener once scrolling settles. bind passes at most
 * one bill, so the dots end up hidden.
 */
package ac.jawwal.info.ui.paltel_main.home.adapter.viewholder

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelHomeSectionBillsBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.view.exttensions.attachSnapHelperWithListener
import ac.jawwal.info.ui.main.home.view.widget.OnSnapPositionChangeListener
import ac.jawwal.info.ui.main.home.view.widget.SnapOnScrollListener
import ac.jawwal.info.ui.paltel_main.home.adapter.BillsAdapter
import ac.jawwal.info.ui.paltel_main.home.model.BillsSection
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.UserInfoManager

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class BillsSectionsVH(
    binding: ItemPaltelHomeSectionBillsBinding,
    private val callback: HomeCallback
) : BaseViewHolder<ItemPaltelHomeSectionBillsBinding>(binding) {

    private val context get() = binding.root.context

    /**
     * Created on first access, which happens in init, and reused by every later bind.
     */
    private val billsAdapter by lazy { BillsAdapter(callback) }
    /**
     * Dot views in page order, so index i marks page i; cleared and refilled by addBillDots.
     */
    private val dots = mutableListOf<TextView>()

    init {
        initBillsAdapter()
    }

    private fun initBillsAdapter() {
        binding.list.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // The pager snap helper stops on one bill per swipe, and the listener reports the
            // snapped position only when scrolling is idle, so the matching dot is highlighted.
            attachSnapHelperWithListener(
                PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        setCheckedBillDots(position)
                    }
                }
            )
            adapter = billsAdapter
        }
    }

    fun bind(section: BillsSection) {
        val bills = section.bills

        // With no bills, both the list and the dots are hidden.
        if (bills.isEmpty()) {
            binding.list.visible(false)
            binding.dotsLayout.visible(false)
        } else {
            // Only the first bill is shown
            val shownBills = listOf(bills.first())
            binding.list.fade(true)
            binding.dotsLayout.fade(true)
            billsAdapter.submitList(shownBills)
            billsAdapter.notifyDataSetChanged()
            // Passes the last index, not the count: for the single bill shown here that is 0, so
            // addBillDots hides the dots.
            addBillDots(shownBills.lastIndex)
        }
    }

    /**
     * size is treated as the last page index, since the loop 0..size makes size + 1 dots; for
     * example, size 2 gives three dots, and anything under 1 means one page and no indicator.
     */
    private fun addBillDots(size: Int) {
        if (size < 1) {
            binding.dotsLayout.visible(false)
            return
        }

        // Clearing both the list and the layout keeps them in step when the holder is rebound.
        dots.clear()
        binding.dotsLayout.removeAllViews()
        for (i in 0..size) {
            val dot = TextView(context).apply {
                text = "\u2022"
                textSize = 20f
                setTextColor(
                    context.getColor(
                        R.color.default_pager_dot
                    )
                )
                gravity = Gravity.CENTER_VERTICAL
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(10, 0, 0, 0)
                layoutParams = lp
            }
            dots.add(dot)
            binding.dotsLayout.addView(dot)
        }

        // Highlights page 0, matching the list's starting position.
        setCheckedBillDots()
        binding.dotsLayout.visible()
    }

    private fun setCheckedBillDots(position: Int = 0) {
        // With one dot or none, nothing is recolored.
        if (dots.size > 1) {
            dots.forEachIndexed { index, dot ->
                val color = if (UserInfoManager.userInfo.value?.isYouth == true)
                    R.color.selected_pager_dot_youth
                else if (UserInfoManager.userInfo.value?.isYouth == false)
                    R.color.selected_pager_dot
                else
                    0

                val selectedColor = if (index == position) color else R.color.default_pager_dot

                // The selected page gets the larger filled circle in the highlight color, and
                // every other dot reverts to the small bullet in the default color, which undoes
                // any earlier highlight.
                dot.text = if (index == position) "\u25cf" else "\u2022"
                dot.setTextColor(context.getColor(selectedColor))
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because the RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, callback: HomeCallback): BillsSectionsVH {
            val binding = ItemPaltelHomeSectionBillsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BillsSectionsVH(binding, callback)
        }
    }
}
