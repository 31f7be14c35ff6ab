package ac.jawwal.info.ui.corporate.paltel.customer_network.model

import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber

/**
 * Forwards list events to the two supplied lambdas; openCloseBlock receives a row position, not an
 * item.
 */
class CustomerNetworkItemClick(
    val onClickBlock: (LinesNumber) -> Unit,
    val openCloseBlock: (Int) -> Unit
) {

    // Function to handle the click event
    fun onClick(item: LinesNumber) {
        onClickBlock(item)
    }

    // Function to handle the open/close toggle event
    fun openClose(position: Int) {
        openCloseBlock(position)
    }
}
