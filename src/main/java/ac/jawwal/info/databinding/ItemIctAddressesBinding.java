/*
 * Wraps the item_ict_addresses layout, whose ConstraintLayout root holds a check image, a title, a
 * main-address title and hint, and a constraint Group over main-address views. bind resolves the
 * four looked-up children in order and reuses the root itself as mainLayout, so two fields of the
 * binding point at the same view. inflate creates the tree and passes its root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIctAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView mainAddressHint;

  /**
   * A ConstraintLayout Group, through which the views it references can have their visibility
   * changed as one unit.
   */
  @NonNull
  public final Group mainAddressLayout;

  @NonNull
  public final TextView mainAddressTitle;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  private ItemIctAddressesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView mainAddressHint, @NonNull Group mainAddressLayout,
      @NonNull TextView mainAddressTitle, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.mainAddressHint = mainAddressHint;
    this.mainAddressLayout = mainAddressLayout;
    this.mainAddressTitle = mainAddressTitle;
    this.mainLayout = mainLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation so the returned view is the layout root and not the
    // parent. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ict_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctAddressesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.main_address_hint;
      TextView mainAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressHint == null) {
        break missingId;
      }

      id = R.id.main_address_layout;
      Group mainAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressLayout == null) {
        break missingId;
      }

      id = R.id.main_address_title;
      TextView mainAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressTitle == null) {
        break missingId;
      }

      // The root itself is mainLayout, so no lookup and no id check are made for it; id stays at
      // main_address_title here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIctAddressesBinding((ConstraintLayout) rootView, check, mainAddressHint,
          mainAddressLayout, mainAddressTitle, mainLayout, title);
    }
    // If only title is missing, id is R.id.title and the message carries its full resource name,
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
