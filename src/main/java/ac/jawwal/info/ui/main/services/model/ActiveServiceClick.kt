/*
 * Forwards each clicked ActiveService item to the wrapped callback block.
 */
package ac.jawwal.info.ui.main.services.model

class ActiveServiceClick(
     val block: (ActiveService) -> Unit,
) {
    fun onClick(item: ActiveService) {
        block.invoke(item)
    }
}
