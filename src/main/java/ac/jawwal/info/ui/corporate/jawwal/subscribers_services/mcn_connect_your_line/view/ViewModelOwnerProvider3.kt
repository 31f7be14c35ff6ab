/*
 * Delegates straight to ownerProducer each time; nothing is stored, so repeated calls may yield
 * different owners.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelOwnerProvider3( private val ownerProducer: () -> ViewModelStoreOwner) : () ->
ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
