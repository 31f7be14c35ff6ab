/*
 * Holds one inflated list_card_item_larger_header layout rooted at a LinearLayout, with typed
 * references to its ScrollView, FrameLayout, title text and a second text view. The inflate
 * overloads inflate the layout and pass it to bind, which checks four child ids in sequence and
 * throws on the first missing one. The root also serves as linearListCardItem, so that field and
 * getRoot return the same LinearLayout.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListCardItemLargerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView containerListContent;

  /**
   * A FrameLayout in this layout, while the same id name resolves to a ConstraintLayout in
   * ListCardItemBinding; the view type depends on which layout was inflated.
   */
  @NonNull
  public final FrameLayout frameListCardItem;

  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final TextView textListCardTitle;

  @NonNull
  public final TextView textView;

  private ListCardItemLargerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView containerListContent, @NonNull FrameLayout frameListCardItem,
      @NonNull LinearLayout linearListCardItem, @NonNull TextView textListCardTitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerListContent = containerListContent;
    this.frameListCardItem = frameListCardItem;
    this.linearListCardItem = linearListCardItem;
    this.textListCardTitle = textListCardTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new LinearLayout, not the parent, so bind receives the
    // right root.
    View root = inflater.inflate(R.layout.list_card_item_larger_header, parent, false);
    // Throws NullPointerException when asked to attach with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id always holds the id being searched for, so after a break it names the missing view; if
    // containerListContent and frameListCardItem are found but the title is not, the message uses
    // R.id.text_list_card_title.
    missingId: {
      id = R.id.container_list_content;
      ScrollView containerListContent = ViewBindings.findChildViewById(rootView, id);
      if (containerListContent == null) {
        break missingId;
      }

      id = R.id.frame_list_card_item;
      FrameLayout frameListCardItem = ViewBindings.findChildViewById(rootView, id);
      if (frameListCardItem == null) {
        break missingId;
      }

      // The root is used as-is instead of being looked up, because the child search never matches
      // the root; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout linearListCardItem = (LinearLayout) rootView;

      id = R.id.text_list_card_title;
      TextView textListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textListCardTitle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed; rootView and linearListCardItem receive
      // the same object.
      return new ListCardItemLargerHeaderBinding((LinearLayout) rootView, containerListContent,
          frameListCardItem, linearListCardItem, textListCardTitle, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
