/*
 * Navigation arguments for the web view screen: a content type, title, url and inline content,
 * converted to and from a Bundle or a SavedStateHandle. Every field has a default, so any absent
 * key falls back to it. The type is stored as Parcelable or Serializable according to the
 * interfaces StaticContentType implements at run time. On reading, webview_type, url and content
 * reject a key that is present but null with IllegalArgumentException, while title accepts null.
 */
package ac.jawwal.info.ui.services.select_number.view

import ac.jawwal.info.ui.main.estore.model.StaticContentType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * webview_type defaults to SPEED_TEST, as in HelpAndSupportFragmentDirections.webview; callers
 * that pass only "url" (guest links) rely on it.
 */
data class WebViewFragmentArgs(
  val webviewType: StaticContentType = StaticContentType.SPEED_TEST,
  val title: String? = "",
  val url: String = "",
  val content: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
      // Cast without "?" because webviewType is non-null, unlike the nullable Country in the
      // roaming args.
      result.putParcelable("webview_type", this.webviewType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
      result.putSerializable("webview_type", this.webviewType as Serializable)
    }
    // A null title is stored as null, and fromBundle gives it back as null, not as the "" default.
    result.putString("title", this.title)
    result.putString("url", this.url)
    result.putString("content", this.content)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
      result.set("webview_type", this.webviewType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
      result.set("webview_type", this.webviewType as Serializable)
    }
    result.set("title", this.title)
    result.set("url", this.url)
    result.set("content", this.content)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __webviewType : StaticContentType
      if (bundle.containsKey("webview_type")) {
        if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java) ||
            Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          // Three cases: key present with a value gives that value; present with null throws;
          // absent falls to SPEED_TEST below. A Bundle holding only "url" yields SPEED_TEST, title
          // "", that url and content "".
          __webviewType = bundle.get("webview_type") as StaticContentType? ?:
              throw IllegalArgumentException("Argument \"webview_type\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(StaticContentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __webviewType = StaticContentType.SPEED_TEST
      }
      // Title is the only nullable field, so a present null is kept and only a missing key becomes
      // "".
      val __title : String? = if (bundle.containsKey("title")) bundle.getString("title") else ""
      val __url : String
      if (bundle.containsKey("url")) {
        // url and content follow the same rule: a present null throws, and an absent key becomes
        // "".
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __content : String
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content") ?:
            throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
      } else {
        __content = ""
      }
      return WebViewFragmentArgs(__webviewType, __title, __url, __content)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __webviewType : StaticContentType?
      if (savedStateHandle.contains("webview_type")) {
        // No Parcelable or Serializable check on this path; the stored object is returned as-is
        // and only tested for null.
        __webviewType = savedStateHandle["webview_type"]
        if (__webviewType == null) {
          throw IllegalArgumentException("Argument \"webview_type\" is marked as non-null but was passed a null value")
        }
      } else {
        __webviewType = StaticContentType.SPEED_TEST
      }
      // A missing title again becomes "", while a stored null stays null, matching fromBundle.
      val __title : String? = if (savedStateHandle.contains("title")) savedStateHandle["title"] else ""
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __content : String?
      if (savedStateHandle.contains("content")) {
        __content = savedStateHandle["content"]
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
        }
      } else {
        __content = ""
      }
      return WebViewFragmentArgs(__webviewType, __title, __url, __content)
    }
  }
}
