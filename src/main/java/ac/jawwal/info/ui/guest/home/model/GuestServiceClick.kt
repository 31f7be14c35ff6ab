/*
 * Wraps a lambda so that clicking a guest service item passes that item to it.
 */
package ac.jawwal.info.ui.guest.home.model

class GuestServiceClick(val block: (GuestServiceItem) -> Unit) {
    fun onClick(item: GuestServiceItem) = block(item)
}
