/*
 * Binds a ProfileFragment as a one-argument function that takes a nullable SwitchNumber. Each call
 * hands that value, possibly null, to switchSuccess, and the receiver cast happens only at call
 * time.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.main.home.model.SwitchNumber
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SwitchSuccess(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ProfileFragment::class.java, "switchSuccess",
    "switchSuccess(Lac/jawwal/info/ui/main/home/model/SwitchNumber;)V", 0
),
    Function1<SwitchNumber?, Any?> {

    override fun invoke(p0: SwitchNumber?) {
        (this.receiver as ProfileFragment).switchSuccess(p0)
    }

}
