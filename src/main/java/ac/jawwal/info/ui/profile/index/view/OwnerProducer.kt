/*
 * Asks the wrapped lambda for the ViewModelStoreOwner on every call and caches nothing itself.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke();
    }
}
