/*
 * Binds the quick access placeholder layout: the inflate overloads expand
 * R.layout.quick_access_item_skeleton and hand the root to bind. bind looks up one nested
 * ConstraintLayout and two SkeletonItem views by ID and returns a binding with them. A missing
 * child ends the lookups with a NullPointerException naming its resource ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.skeleton.SkeletonItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickAccessItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final SkeletonItem skeleton18;

  @NonNull
  public final SkeletonItem skeleton19;

  private QuickAccessItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull SkeletonItem skeleton18,
      @NonNull SkeletonItem skeleton19) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.skeleton18 = skeleton18;
    this.skeleton19 = skeleton19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAccessItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the XML root's layout params; the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccessItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_access_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccessItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      // The two SkeletonItem IDs are spelled differently (skeleton18 and skeleton_19); each must
      // match its layout entry exactly.
      id = R.id.skeleton18;
      SkeletonItem skeleton18 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton18 == null) {
        break missingId;
      }

      id = R.id.skeleton_19;
      SkeletonItem skeleton19 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton19 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new QuickAccessItemSkeletonBinding((ConstraintLayout) rootView, constraintLayout1,
          skeleton18, skeleton19);
    }
    // Converts the ID left by the failing lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
