/*
 * Wraps the item_ict_empty_section layout, whose root is a CardView holding an arrow image and a
 * title. bind finds those two children and also exposes the root card as governorateLayout, so
 * that field and getRoot return the same view.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIctEmptySectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView governorateLayout;

  @NonNull
  public final TextView title;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private ItemIctEmptySectionBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull CardView governorateLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.governorateLayout = governorateLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so the returned view is the card itself; attachToParent
    // true then calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ict_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctEmptySectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // No id is checked for governorateLayout because it is the root cast to CardView; a root of
      // another type throws ClassCastException here.
      CardView governorateLayout = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIctEmptySectionBinding((CardView) rootView, arrow, governorateLayout, title);
    }
    // Only arrow or title can be named here; for example, a missing title yields a message ending
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
