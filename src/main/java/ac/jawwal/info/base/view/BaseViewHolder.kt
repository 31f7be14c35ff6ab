/*
 * Wraps a list row around its view binding and keeps the current and default themes, read once
 * when the holder is created and replaceable later through setTheme.
 */
package ac.jawwal.info.base.view

import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.theme.ThemeUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    var currentTheme = ThemeUtil.getCurrentTheme(itemView.context)
    var defaultTheme = ThemeUtil.getDefaultTheme()


    /**
     * The base version only stores the pair and does nothing else with it.
     */
    open fun setTheme(current: ThemeInfo, default: ThemeInfo) {
        this.currentTheme = current
        this.defaultTheme = default
    }

}
