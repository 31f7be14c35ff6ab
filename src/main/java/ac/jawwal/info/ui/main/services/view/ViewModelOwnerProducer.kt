/*
 * Casts whatever the wrapped producer returns to a ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
