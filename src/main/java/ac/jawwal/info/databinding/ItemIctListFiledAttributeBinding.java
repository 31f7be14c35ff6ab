/*
 * Wraps the item_ict_list_filed_attribute layout, a FrameLayout root holding title and value
 * texts. bind reuses the root as governorateLayout and looks up the two texts in order. The
 * binding thus gives a title/value pair plus the container that holds them.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIctListFiledAttributeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, so it is the same view getRoot returns.
   */
  @NonNull
  public final FrameLayout governorateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemIctListFiledAttributeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout governorateLayout, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.governorateLayout = governorateLayout;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctListFiledAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctListFiledAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so bind sees this layout's root; attachToParent
    // true then needs parent non-null for addView.
    View root = inflater.inflate(R.layout.item_ict_list_filed_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctListFiledAttributeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast with ClassCastException before any
      // missing-view check.
      FrameLayout governorateLayout = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemIctListFiledAttributeBinding((FrameLayout) rootView, governorateLayout, title,
          value);
    }
    // For example, with title present and value absent, id is R.id.value and the message ends with
    // id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
