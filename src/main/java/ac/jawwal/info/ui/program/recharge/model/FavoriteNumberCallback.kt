package ac.jawwal.info.ui.program.recharge.model

/**
 * Row actions raised by the favorite-number holders: select, add and delete.
 */
interface FavoriteNumberCallback {
    fun selectedFavoriteNumber(number: String)
    fun addFavoriteNumber()
    fun deleteFavoriteNumber(number: String)
}
