/*
 * Binds the quick access section layout: a customize button with its arrow, a label and a
 * RecyclerView, all children of a ConstraintLayout root. inflate creates the view tree, and bind
 * resolves the four children in order. bind either returns a complete binding or throws a
 * NullPointerException that names the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemPaltelHomeSectionQuickAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton customize;

  @NonNull
  public final ImageView customizeArrow;

  @NonNull
  public final TextView quickAccessLabel;

  @NonNull
  public final RecyclerView rvQuickAccess;

  private ItemPaltelHomeSectionQuickAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton customize, @NonNull ImageView customizeArrow,
      @NonNull TextView quickAccessLabel, @NonNull RecyclerView rvQuickAccess) {
    this.rootView = rootView;
    this.customize = customize;
    this.customizeArrow = customizeArrow;
    this.quickAccessLabel = quickAccessLabel;
    this.rvQuickAccess = rvQuickAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelHomeSectionQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelHomeSectionQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the manual addView below mean the root is attached at most once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paltel_home_section_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelHomeSectionQuickAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting: with customize and rv_quick_access both absent, the
    // exception names customize, because id still holds it when the first break runs.
    missingId: {
      id = R.id.customize;
      MaterialButton customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id = R.id.customize_arrow;
      ImageView customizeArrow = ViewBindings.findChildViewById(rootView, id);
      if (customizeArrow == null) {
        break missingId;
      }

      id = R.id.quick_access_label;
      TextView quickAccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessLabel == null) {
        break missingId;
      }

      id = R.id.rv_quick_access;
      RecyclerView rvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccess == null) {
        break missingId;
      }

      return new ItemPaltelHomeSectionQuickAccessBinding((ConstraintLayout) rootView, customize,
          customizeArrow, quickAccessLabel, rvQuickAccess);
    }
    // Reached only by a break; id is the last value assigned, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
