/*
 * Forwards to the supplied owner producer, calling it again on every invocation rather than
 * keeping its first result.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault2(private val ownerProducer:Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
