/*
 * Drives the home screen's collapsing header from the app bar's scroll offset. The manager
 * registers itself as the offset listener when it is built and replays offset 0, so the views
 * start in the expanded layout. Each offset becomes a collapse fraction that moves the search icon
 * and top layout margins, lifts the list, toggles pull-to-refresh and fades the greeting texts. A
 * three-value state then shows or hides the top layout and background image only when the state
 * changes.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.databinding.FragmentPaltelHomeBinding
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.Utils.dp
import ac.jawwal.info.utils.theme.ThemeUtil
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import timber.log.Timber

class CollapsingHeaderManager(private val binding: FragmentPaltelHomeBinding) :
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts at IDLE so the first offset-0 call in init counts as a change into EXPANDED and hides
     * the top layout and background.
     */
    private var mCurrentState = State.IDLE
    /**
     * Last fraction applied to the margins; because it starts at 0, the init call with offset 0
     * leaves the margins untouched.
     */
    private var latPercentage = 0f

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    companion object {
        const val SEARCH_ICON_BOTTOM_MARGIN = 50
        const val DETAILS_BOTTOM_MARGIN = 60
        const val SCROLL_TOP_OFFSET = 80.0f
    }

    init {
        binding.appbar.addOnOffsetChangedListener(this)
        onOffsetChanged(binding.appbar, 0)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offSetLessThanScroll =
            appBarLayout.totalScrollRange.toFloat() > SCROLL_TOP_OFFSET

        // Fraction of the range scrolled, e.g. offset -150 over a range of 300 gives 0.5.
        val percentage =
            abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()

        moveSearchIcon(percentage)
        moveScrollContainer(percentage)

        // Toolbar texts fade out within the first SCROLL_TOP_OFFSET pixels of scrolling
        hideToolbarItemsGradually(
            (abs(verticalOffset).toFloat()
                    / (if (offSetLessThanScroll) SCROLL_TOP_OFFSET else appBarLayout.totalScrollRange).toFloat())
        )

        // Visibility and theme changes run only on a transition, but the state is stored on every
        // event.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                Timber.d("mCurrentState: ${State.EXPANDED}")
                binding.toolbarContainer.topLayout.root.visible(false)
                binding.toolbarContainer.fullBackgroundImage.visible(false)
            }
            mCurrentState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != State.COLLAPSED) {
                Timber.d("mCurrentState: ${State.COLLAPSED}")
                binding.toolbarContainer.topLayout.root.visible(true)
                binding.toolbarContainer.fullBackgroundImage.visible(true)
                ThemeUtil.setThemeSecondaryBackground(binding.toolbarContainer.topLayout.root)
            }
            mCurrentState = State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE) {
                Timber.d("mCurrentState: ${State.IDLE}")
                binding.toolbarContainer.topLayout.root.visible(false)
                binding.toolbarContainer.fullBackgroundImage.visible(false)
            }
            mCurrentState = State.IDLE
        }
    }

    private fun moveSearchIcon(percentage: Float) {
        if (percentage != latPercentage) {
            latPercentage = percentage

            val ivSearchParams =
                binding.toolbarContainer.ivSearch.layoutParams as ConstraintLayout.LayoutParams
            // The bottom margin shrinks linearly from 50 dp to 0, e.g. a fraction of 0.5 gives 25
            // dp.
            ivSearchParams.setMargins(
                ivSearchParams.leftMargin,
                ivSearchParams.topMargin,
                ivSearchParams.marginEnd,
                (SEARCH_ICON_BOTTOM_MARGIN - (percentage * SEARCH_ICON_BOTTOM_MARGIN)).toInt()
                    .dp.toInt()
            )

            val topLayoutParams =
                binding.toolbarContainer.topLayout.root.layoutParams as ConstraintLayout.LayoutParams
            // Left, top and end margins are copied from the search icon's params, not from the top
            // layout's own.
            topLayoutParams.setMargins(
                ivSearchParams.leftMargin,
                ivSearchParams.topMargin,
                ivSearchParams.marginEnd,
                (DETAILS_BOTTOM_MARGIN - (percentage * DETAILS_BOTTOM_MARGIN)).toInt().dp.toInt()
            )
            binding.toolbarContainer.topLayout.root.layoutParams = topLayoutParams
        }
    }

    private fun moveScrollContainer(percentage: Float) {
        // The list is shifted up by 80 dp when expanded and reaches 0 when collapsed, e.g. a
        // fraction of 0.25 gives -60 dp.
        binding.list.translationY =
            (SCROLL_TOP_OFFSET - (percentage * SCROLL_TOP_OFFSET)).dp * -1

        // Pull-to-refresh is allowed only while the header is fully expanded.
        binding.swipeRefresh.isEnabled = percentage == 0f
    }

    private fun hideToolbarItemsGradually(percentage: Float) {
        binding.toolbarContainer.tvGreeting.alpha = (1 - percentage)
        binding.toolbarContainer.tvName.alpha = (1 - percentage)
    }
}
