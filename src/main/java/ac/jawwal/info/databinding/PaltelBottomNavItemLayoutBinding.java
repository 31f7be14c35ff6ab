/*
 * Wraps a layout that contains two included item layouts, one with the selected look and one with
 * the unselected look, and exposes a nested binding for each. bind finds the root view of each
 * include by id and builds its binding with that include's own bind method. A missing include root
 * is reported by name. Nothing here is observable or bound to data.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaltelBottomNavItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaltelBottomNavSelectedItemLayoutBinding selected;

  @NonNull
  public final PaltelBottomNavUnSelectedItemLayoutBinding unSelected;

  private PaltelBottomNavItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaltelBottomNavSelectedItemLayoutBinding selected,
      @NonNull PaltelBottomNavUnSelectedItemLayoutBinding unSelected) {
    this.rootView = rootView;
    this.selected = selected;
    this.unSelected = unSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaltelBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaltelBottomNavItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this item's root. The optional addView then attaches it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paltel_bottom_nav_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaltelBottomNavItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.selected;
      // Finds the root of the selected include. If it is null, the code breaks out and reports
      // R.id.selected.
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }
      // The selected include is bound as soon as it is found, before the unselected one is looked
      // up.
      PaltelBottomNavSelectedItemLayoutBinding binding_selected = PaltelBottomNavSelectedItemLayoutBinding.bind(selected);

      id = R.id.un_selected;
      View unSelected = ViewBindings.findChildViewById(rootView, id);
      if (unSelected == null) {
        break missingId;
      }
      // The unselected include gets its own binding class, the same way as the selected one.
      PaltelBottomNavUnSelectedItemLayoutBinding binding_unSelected = PaltelBottomNavUnSelectedItemLayoutBinding.bind(unSelected);

      // The cast assumes the outer layout root is a ConstraintLayout.
      return new PaltelBottomNavItemLayoutBinding((ConstraintLayout) rootView, binding_selected,
          binding_unSelected);
    }
    // Example: if un_selected is absent, id holds R.id.un_selected, and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
