/*
 * Binds the user_info_skeleton layout to a ConstraintLayout root and five required SkeletonItem
 * descendants. inflate builds the tree without attaching, optionally adds it to parent, and calls
 * bind. bind checks end_circle, skeletonItem, skeletonItem2, skeletonItem3 and skeletonItem4 in
 * that order and throws a NullPointerException naming the first one it cannot find. Callers read
 * only the public final fields and getRoot.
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

/**
 * The private constructor is reached only from bind, so all five SkeletonItem fields are non-null
 * in any instance.
 */
public final class UserInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonItem endCircle;

  @NonNull
  public final SkeletonItem skeletonItem;

  @NonNull
  public final SkeletonItem skeletonItem2;

  @NonNull
  public final SkeletonItem skeletonItem3;

  @NonNull
  public final SkeletonItem skeletonItem4;

  private UserInfoSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonItem endCircle, @NonNull SkeletonItem skeletonItem,
      @NonNull SkeletonItem skeletonItem2, @NonNull SkeletonItem skeletonItem3,
      @NonNull SkeletonItem skeletonItem4) {
    this.rootView = rootView;
    this.endCircle = endCircle;
    this.skeletonItem = skeletonItem;
    this.skeletonItem2 = skeletonItem2;
    this.skeletonItem3 = skeletonItem3;
    this.skeletonItem4 = skeletonItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root bind expects. With
    // attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.user_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_circle;
      SkeletonItem endCircle = ViewBindings.findChildViewById(rootView, id);
      if (endCircle == null) {
        break missingId;
      }

      // Each numbered item has its own id and its own check, so one missing item stops the lookup
      // before any later item is tried.
      id = R.id.skeletonItem;
      SkeletonItem skeletonItem = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem == null) {
        break missingId;
      }

      id = R.id.skeletonItem2;
      SkeletonItem skeletonItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem2 == null) {
        break missingId;
      }

      id = R.id.skeletonItem3;
      SkeletonItem skeletonItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem3 == null) {
        break missingId;
      }

      id = R.id.skeletonItem4;
      SkeletonItem skeletonItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem4 == null) {
        break missingId;
      }

      return new UserInfoSkeletonBinding((ConstraintLayout) rootView, endCircle, skeletonItem,
          skeletonItem2, skeletonItem3, skeletonItem4);
    }
    // If skeletonItem3 is absent, id holds R.id.skeletonItem3 at the break, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
