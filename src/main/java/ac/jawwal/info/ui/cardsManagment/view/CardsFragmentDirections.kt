/*
 * Builds the navigation action from the cards screen to the CyberSource destination, packing the
 * card payment results into a Bundle as a Parcelable array under the "keyValueList" key.
 */
package ac.jawwal.info.ui.cardsManagment.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

class CardsFragmentDirections private constructor() {
  private data class ActionCardToCyberSource(
    val keyValueList: Array<CreateCardsPaymentResult>
  ) : NavDirections {
    override val actionId: Int = R.id.action_card_to_cyberSource

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The receiving destination must read the array back with this same "keyValueList" key.
        result.putParcelableArray("keyValueList", this.keyValueList as Array<Parcelable>)
        return result
      }
  }

  companion object {
    fun actionCardToCyberSource(keyValueList: Array<CreateCardsPaymentResult>): NavDirections =
        ActionCardToCyberSource(keyValueList)
  }
}
