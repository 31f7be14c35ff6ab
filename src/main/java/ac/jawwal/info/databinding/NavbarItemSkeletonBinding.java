/*
 * Binds the navbar_item_skeleton layout, whose ConstraintLayout root holds two SkeletonItem
 * children. inflate inflates the layout unattached, adds it to the parent only when asked, and
 * passes it to bind. bind looks up both children by id and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class NavbarItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonItem skeletonItem12;

  @NonNull
  public final SkeletonItem skeletonItem13;

  private NavbarItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonItem skeletonItem12, @NonNull SkeletonItem skeletonItem13) {
    this.rootView = rootView;
    this.skeletonItem12 = skeletonItem12;
    this.skeletonItem13 = skeletonItem13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.navbar_item_skeleton, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarItemSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // id is left holding the lookup that failed when the block is exited early.
    missingId: {
      id = R.id.skeletonItem12;
      SkeletonItem skeletonItem12 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem12 == null) {
        break missingId;
      }

      id = R.id.skeletonItem13;
      SkeletonItem skeletonItem13 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem13 == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout.
      return new NavbarItemSkeletonBinding((ConstraintLayout) rootView, skeletonItem12,
          skeletonItem13);
    }
    // If skeletonItem12 is present but skeletonItem13 is missing, id is R.id.skeletonItem13 here,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
