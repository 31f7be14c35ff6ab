/*
 * Shows a home-screen section as a horizontally paged list of balance items with a row of text
 * dots marking the visible page. The constructor wires a pager-style snap helper whose idle-scroll
 * callback moves the highlighted dot. Each bind either hides the list and dots or submits the
 * items and rebuilds one dot per item. The holder's dots list and the dot views in dotsLayout are
 * kept in the same order, so recoloring by index matches what is on screen.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemHomeSectionBalancesBinding
import ac.jawwal.info.ui.main.home.model.BalanceSection
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.main.home.view.exttensions.attachSnapHelperWithListener
import ac.jawwal.info.ui.main.home.view.widget.OnSnapPositionChangeListener
import ac.jawwal.info.ui.main.home.view.widget.SnapOnScrollListener
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.UserInfoManager
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class SectionBalanceVH(
    private val binding: ItemHomeSectionBalancesBinding,
    private val callback: HomeCallback
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read through the root view on each access rather than stored, so it always matches the view
     * the binding inflated.
     */
    private val context get() = binding.root.context
    /**
     * Mirrors the children of dotsLayout index for index; setCheckedBalanceDots relies on this to
     * highlight the dot at the snapped position.
     */
    private val dots = ArrayList<TextView>()

    private val balanceAdapter: BalanceAdapter by lazy { BalanceAdapter(callback) }

    init {
        // apply returns the RecyclerView itself, so the trailing adapter assignment sets the
        // adapter on the same list after its layout manager and snap helper are in place.
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            attachSnapHelperWithListener(
                PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnSnapPositionChangeListener {
                    // Called once scrolling settles, with the position of the snapped item, which
                    // is also the index of the dot to highlight.
                    override fun onSnapPositionChange(position: Int) {
                        setCheckedBalanceDots(position = position)
                    }
                }
            )
        }.adapter = balanceAdapter
    }

    fun bind(item: BalanceSection) {
        val leftItems = item.items

        // A null or empty list hides both the list and the indicator row instead of showing an
        // empty pager.
        if (leftItems.isNullOrEmpty()) {
            binding.list.visible(false)
            binding.dotsLayout.visible(false)
        } else {
            binding.list.fade(true)
            binding.dotsLayout.fade(true)

            balanceAdapter.submitList(leftItems)

            // Passes the last index, not the count: three items give lastIndex 2, and the
            // inclusive loop in addBalanceDots then builds dots 0, 1 and 2.
            addBalanceDots(leftItems.lastIndex)
        }
    }

    private fun addBalanceDots(size: Int) {
        // Below 1 means zero or one item, so no indicator row is shown for a single balance.
        if (size < 1) {
            binding.dotsLayout.visible(false)
            return
        }

        // The holder is reused across binds, so old dots are dropped from both the list and the
        // layout before rebuilding; otherwise they would pile up.
        dots.clear()
        binding.dotsLayout.removeAllViews()

        for (i in 0..size) {
            dots.add(TextView(context).apply {
                val dotSymbol = "•"

                text = dotSymbol
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                setTextColor(context.getColor(R.color.default_pager_dot))
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The left margin is given in pixels, since setMargins takes raw pixel values.
                    setMargins(10, 0, 0, 0)
                }
            })
            binding.dotsLayout.addView(dots[i])
        }
        // Highlights the first dot by default, matching a freshly submitted list.
        setCheckedBalanceDots()

        binding.dotsLayout.visible()
    }

    private fun setCheckedBalanceDots(position: Int = 0) {
        // With one dot or none, nothing is recolored.
        if (dots.size > 1)
            dots.forEachIndexed { index, dot ->
                val color = if (UserInfoManager.userInfo.value?.isYouth == true)
                    R.color.selected_pager_dot_youth
                else
                    R.color.selected_pager_dot

                val dotSymbol = if (index == position) {
                    "●"
                } else {
                    "•"
                }

                val itemColor = if (index == position) {
                    color
                } else {
                    R.color.default_pager_dot
                }
                Timber.d("ccc:" + itemColor)
                dot.text = dotSymbol
                dot.setTextColor(context.getColor(itemColor))
            }
    }


    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback): SectionBalanceVH {
            val binding = ItemHomeSectionBalancesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SectionBalanceVH(binding, callback)
        }
    }
}
