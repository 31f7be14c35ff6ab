/*
 * Single-method callback that receives an id string for a QR view action.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

interface OrderDetailsListener {
    fun viewQRClicked(id: String)
}
