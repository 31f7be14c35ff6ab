/*
 * Calls ownerProducer on every invocation and keeps no result. Repeated calls can therefore yield
 * different owners if the producer does so.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultLambda12(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
