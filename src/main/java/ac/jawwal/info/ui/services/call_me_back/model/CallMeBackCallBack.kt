/*
 * Receives the destination number of the tapped row from CallMeBackAdapter.
 */
package ac.jawwal.info.ui.services.call_me_back.model

interface CallMeBackCallBack{
    fun onCallMeBackClicked(destSubscriber: String)
}
