/*
 * Builds the navigation action for the send-gift route and carries the phone number as a Bundle
 * argument.
 */
package ac.jawwal.info.ui.services.gift_sharing.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class GiftSharingFragmentDirections private constructor() {
  private data class SendGift(
    val msisdn: String
  ) : NavDirections {
    override val actionId: Int = R.id.send_gift

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("msisdn", this.msisdn)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private SendGift class.
     */
    fun sendGift(msisdn: String): NavDirections = SendGift(msisdn)
  }
}
