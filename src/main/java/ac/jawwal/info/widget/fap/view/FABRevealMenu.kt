/*
 * Shows a white rounded column of menu rows as an overlay when its anchor is clicked. setMenu
 * inflates a menu resource into a PopupMenu's Menu, keeps the visible items as FABMenuItem values
 * and builds one TextView row per item. bindAnchorView toggles the overlay's visibility, and that
 * visibility is the only open or closed state. A row click hides the overlay first and then
 * reports to the listener.
 */
package ac.jawwal.info.widget.fap.view

import ac.jawwal.info.widget.fap.helper.OnFABMenuSelectedListener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.annotation.MenuRes

import com.brasatec.fabrevealmenu.model.FABMenuItem

/**
 * A menu that opens over its anchor (a floating action button) when the anchor is tapped: one row
 * per item of the menu resource, each with its icon and title. Picking a row, or tapping outside
 * the rows, closes it.
 */
class FABRevealMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OnFABMenuSelectedListener? = null
    /**
     * All rows sit in one padded, elevated card that is pinned to the bottom-end corner of this
     * layout.
     */
    private val rows = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(8), dp(8), dp(8), dp(8))
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(16).toFloat()
        }
        elevation = dp(6).toFloat()
    }

    private var menuItems: List<FABMenuItem> = emptyList()

    private val isShowing: Boolean get() = visibility == View.VISIBLE

    init {
        addView(rows, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        visibility = View.GONE
        // Clicks on this layout outside the card land here and close the menu.
        setOnClickListener { closeMenu() }
    }

    /** Replaces the items with those of [menuRes]. */
    fun setMenu(@MenuRes menuRes: Int) {
        // The PopupMenu is built only to get a Menu instance for the inflater to fill.
        val menu = PopupMenu(context, this).menu
        MenuInflater(context).inflate(menuRes, menu)
        // Hidden items are dropped, while disabled ones are kept and get a disabled row.
        menuItems = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
            .map { FABMenuItem(it.itemId, it.title.toString(), it.icon).apply { isEnabled = it.isEnabled } }
        rows.removeAllViews()
        menuItems.forEach { item -> rows.addView(row(item)) }
    }

    /** Tapping [anchorView] opens or closes the menu. */
    fun bindAnchorView(anchorView: View) {
        anchorView.setOnClickListener { if (isShowing) closeMenu() else showMenu() }
    }

    fun setOnFABMenuSelectedListener(listener: OnFABMenuSelectedListener?) {
        this.listener = listener
    }

    private fun showMenu() {
        visibility = View.VISIBLE
        bringToFront()
    }

    private fun closeMenu() {
        visibility = View.GONE
    }

    private fun row(item: FABMenuItem) = TextView(context).apply {
        text = item.title
        isEnabled = item.isEnabled
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.DKGRAY)
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = dp(12)
        setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconDrawable, null, null, null)
        setPadding(dp(12), dp(10), dp(16), dp(10))
        setOnClickListener { view ->
            closeMenu()
            listener?.onMenuItemSelected(view, item, item.id)
        }
    }

    /**
     * Converts dp to pixels and truncates the result; for example, 8 dp at density 2.75 gives 22
     * px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
