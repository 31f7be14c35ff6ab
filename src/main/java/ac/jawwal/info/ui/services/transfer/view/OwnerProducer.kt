/*
 * Wraps a supplied owner function as a function object; every call runs that function again, with
 * nothing cached.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] given by [ownerProducer].
 */

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
