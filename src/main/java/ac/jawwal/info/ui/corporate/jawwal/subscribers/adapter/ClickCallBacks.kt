package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

/**
 * Filter section call backs click
 */
interface ClickCallBacks {
    /**
     * Fired after a filter item's selection changes. It carries no item or position.
     */
    fun onClick()
}
