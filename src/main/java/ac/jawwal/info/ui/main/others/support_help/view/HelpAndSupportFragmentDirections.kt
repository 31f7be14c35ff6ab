/*
 * Builds the navigation directions that the help-and-support screen hands to the Navigation
 * component. Destinations without arguments use ActionOnlyNavDirections carrying only an action
 * id. The web-view and order-tracking destinations use private data classes whose arguments getter
 * packs their fields into a new Bundle on each read. Callers reach all of these through the
 * companion factory functions, because the outer class has a private constructor and the argument
 * classes are private.
 */
package ac.jawwal.info.ui.main.others.support_help.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class HelpAndSupportFragmentDirections private constructor() {
  private data class Webview(
    val webviewType: StaticContentType = StaticContentType.SPEED_TEST,
    val title: String = "",
    val url: String = "",
    val content: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.webview

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage branch is picked at runtime from StaticContentType's class: a parcel if it
        // implements Parcelable, otherwise a serializable if it implements Serializable, and no
        // webview_type entry if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          result.putParcelable("webview_type", this.webviewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          result.putSerializable("webview_type", this.webviewType as Serializable)
        }
        // Keys must match the argument names the destination reads; because the defaults are empty
        // strings, these three keys are always written.
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putString("content", this.content)
        return result
      }
  }

  private data class OrderTracking(
    val orderId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.order_tracking

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    public fun question(): NavDirections = ActionOnlyNavDirections(R.id.question)

    /**
     * Defaults match Webview's, so calling webview() with no arguments gives SPEED_TEST and three
     * empty strings.
     */
    public fun webview(
      webviewType: StaticContentType = StaticContentType.SPEED_TEST,
      title: String = "",
      url: String = "",
      content: String = "",
    ): NavDirections = Webview(webviewType, title, url, content)

    public fun terms(): NavDirections = ActionOnlyNavDirections(R.id.terms)

    public fun follow(): NavDirections = ActionOnlyNavDirections(R.id.follow)

    public fun troubleTicket(): NavDirections = ActionOnlyNavDirections(R.id.trouble_ticket)

    public fun addTroubleTicket(): NavDirections =
        ActionOnlyNavDirections(R.id.add_trouble_ticket)

    public fun orderTracking(orderId: String = ""): NavDirections = OrderTracking(orderId)

    public fun followUpFixed(): NavDirections = ActionOnlyNavDirections(R.id.follow_up_fixed)

    public fun callUs(): NavDirections = ActionOnlyNavDirections(R.id.call_us)

    public fun freeMsg(): NavDirections = ActionOnlyNavDirections(R.id.free_msg)

    public fun showrooms(): NavDirections = ActionOnlyNavDirections(R.id.showrooms)

    public fun settings(): NavDirections = ActionOnlyNavDirections(R.id.settings)

    public fun aboutApp(): NavDirections = ActionOnlyNavDirections(R.id.about_app)

    public fun videochat(): NavDirections = ActionOnlyNavDirections(R.id.videochat)
  }
}
