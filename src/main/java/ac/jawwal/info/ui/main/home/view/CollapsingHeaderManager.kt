/*
 * Drives the home header's collapse animation from the app bar's scroll offset. Each offset
 * callback computes a collapse fraction. That fraction shifts the search icon and plan details
 * margins and slides the list up. A second fraction, capped at an 80-pixel scroll, fades the
 * greeting, name and plan details. The manager registers itself on construction and applies the
 * expanded state at once.
 */
package ac.jawwal.info.ui.main.home.view

import ac.jawwal.info.databinding.FragmentHomeBinding
import ac.jawwal.info.utils.Utils
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CollapsingHeaderManager(private val binding: FragmentHomeBinding) :
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Last fraction applied to the margins, so unchanged offsets skip relayout; starting at 0
     * means the initial call with offset 0 skips the margin step.
     */
    private var latPercentage = 0.0f
    init {
        binding.appbar.addOnOffsetChangedListener(this)
        onOffsetChanged(binding.appbar, 0)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollTopOffset =  appBarLayout.totalScrollRange
        // The offset is zero or negative, so this runs from 0 when expanded to 1 when fully
        // collapsed.
        var percentage =  abs(verticalOffset).toFloat() / scrollTopOffset.toFloat()
        moveSearchIcon(percentage)
        moveScrollContainer(percentage)
        // The fade divisor is 80 pixels, or the full range if that is smaller. With range 200 and
        // offset -40 the fraction is 0.5 here against 0.2 above, and it passes 1 beyond 80 pixels.
        percentage = abs(verticalOffset) / if(scrollTopOffset > SCROLL_TOP_OFFSET ) SCROLL_TOP_OFFSET  else scrollTopOffset.toFloat()
        hideToolbarItemsGradually(percentage)
    }

    private fun moveSearchIcon(percentage: Float) {
        if (percentage != latPercentage){
            latPercentage = percentage
            val searchIconLP  = binding.toolbarContainer.ivSearch.layoutParams as ConstraintLayout.LayoutParams
            //we will move the search icon from 50dp to 0dp (50f * percentage as ( actually 0 - 50 ), cuz we will reduce  the margin
            val bottomMargin =  Utils.getDp((SEARCH_ICON_BOTTOM_MARGIN - ((SEARCH_ICON_BOTTOM_MARGIN * percentage ))).toInt()).toInt()
            searchIconLP.setMargins(searchIconLP.leftMargin, searchIconLP.topMargin, searchIconLP.marginEnd, bottomMargin)

            val details =  binding.toolbarContainer.llPlanDetails.layoutParams as ConstraintLayout.LayoutParams
            // Shrinks from 70 dp to 10 dp, because the extra 10 is added after scaling.
            val detailsBottomMargin = Utils.getDp((DETAILS_BOTTOM_MARGIN - ((DETAILS_BOTTOM_MARGIN * percentage ))).toInt() + 10).toInt()
            details.setMargins(details.leftMargin, details.topMargin, details.marginEnd, detailsBottomMargin)
            binding.toolbarContainer.llPlanDetails.layoutParams = details
        }
    }
    private fun moveScrollContainer(percentage: Float){
        //we will move the container from 80dp to 0dp (as we will reduce the translationY)
        val scrollDampeningValue =  -1 * Utils.getDp(SCROLL_TOP_OFFSET - SCROLL_TOP_OFFSET * percentage)
        binding.list.translationY = scrollDampeningValue
        // Pull-to-refresh works only while the header is fully expanded.
        binding.swipeRefresh.isEnabled = percentage == 0.0f
    }
    private fun hideToolbarItemsGradually(percentage: Float){
        binding.toolbarContainer.tvGreeting.alpha = 1 - percentage
        binding.toolbarContainer.tvName.alpha = 1 - percentage
        binding.toolbarContainer.llPlanDetails.alpha = 1 - percentage
    }
    companion object {
        const val SCROLL_TOP_OFFSET = 80.0f
        const val SEARCH_ICON_BOTTOM_MARGIN = 50
        const val DETAILS_BOTTOM_MARGIN = 60
    }
}
