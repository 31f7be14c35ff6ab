/*
 * Wraps the item_ict_day layout: a ConstraintLayout root containing an inner ConstraintLayout
 * mainLayout, name and number texts, and two plain Views used as start and end margins. inflate
 * builds the tree and calls bind. bind looks up all five children under the root in a fixed order
 * and builds the binding only if every one exists.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIctDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View with no type of its own; bind only checks that it is present.
   */
  @NonNull
  public final View endMargin;

  /**
   * Unlike the addresses and hour bindings, mainLayout here is a child found by id below the root
   * rather than the root reused.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final View startMargin;

  private ItemIctDayBinding(@NonNull ConstraintLayout rootView, @NonNull View endMargin,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView name, @NonNull TextView number,
      @NonNull View startMargin) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.mainLayout = mainLayout;
    this.name = name;
    this.number = number;
    this.startMargin = startMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns this layout's root; addView then attaches it only when
    // asked, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ict_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.start_margin;
      View startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have passed.
      return new ItemIctDayBinding((ConstraintLayout) rootView, endMargin, mainLayout, name, number,
          startMargin);
    }
    // With end_margin present but main_layout missing, the break leaves id at R.id.main_layout.
    // The message names that id, and name, number and start_margin are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
