/*
 * Binds the user_balance_skeleton layout to typed references: its ConstraintLayout root and seven
 * required descendants, which are three ConstraintLayouts, three SkeletonItems and one plain View.
 * Both inflate methods inflate without attaching, optionally add the root to parent, and call
 * bind. bind looks up each descendant by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The object keeps only these final references.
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
 * Instances come only from bind through the private constructor, so each descendant field is
 * non-null once the object exists.
 */
public final class UserBalanceSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billsHeader;

  @NonNull
  public final SkeletonItem bottomSkeleton;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final SkeletonItem include2;

  @NonNull
  public final View middleLine;

  @NonNull
  public final SkeletonItem skeletonItem14;

  private UserBalanceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billsHeader, @NonNull SkeletonItem bottomSkeleton,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout8,
      @NonNull SkeletonItem include2, @NonNull View middleLine,
      @NonNull SkeletonItem skeletonItem14) {
    this.rootView = rootView;
    this.billsHeader = billsHeader;
    this.bottomSkeleton = bottomSkeleton;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout8 = constraintLayout8;
    this.include2 = include2;
    this.middleLine = middleLine;
    this.skeletonItem14 = skeletonItem14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBalanceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBalanceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind receives
    // the right tree. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.user_balance_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBalanceSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bills_header;
      ConstraintLayout billsHeader = ViewBindings.findChildViewById(rootView, id);
      if (billsHeader == null) {
        break missingId;
      }

      id = R.id.bottom_skeleton;
      SkeletonItem bottomSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSkeleton == null) {
        break missingId;
      }

      // constraintLayout6 and constraintLayout8 are found by their own ids among rootView's
      // descendants, so neither is the root itself.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.include2;
      SkeletonItem include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.skeletonItem14;
      SkeletonItem skeletonItem14 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem14 == null) {
        break missingId;
      }

      return new UserBalanceSkeletonBinding((ConstraintLayout) rootView, billsHeader, bottomSkeleton,
          constraintLayout6, constraintLayout8, include2, middleLine, skeletonItem14);
    }
    // id still holds the id of the first lookup that returned null. For example, it is
    // R.id.include2 when the four earlier views were found but include2 was not, and that resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
