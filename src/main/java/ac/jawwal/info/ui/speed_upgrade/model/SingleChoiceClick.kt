/*
 * Wraps a LinesNumber handler; onClick passes the clicked item straight to block.
 */
package ac.jawwal.info.ui.speed_upgrade.model

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber

class SingleChoiceClick(val block: (LinesNumber) -> Unit) {
    fun onClick(item: LinesNumber) = block(item)
}
