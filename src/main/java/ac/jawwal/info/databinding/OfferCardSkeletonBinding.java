/*
 * Binds the offer_card_skeleton layout: a ConstraintLayout root holding six SkeletonItem children.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and passes it to
 * bind. bind looks up the children in the order 10, 11, 6, 7, 8, 9, which is also the
 * constructor's parameter order. The first lookup that returns null stops the search and is
 * reported by name in a NullPointerException.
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

public final class OfferCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkeletonItem skeletonItem10;

  @NonNull
  public final SkeletonItem skeletonItem11;

  @NonNull
  public final SkeletonItem skeletonItem6;

  @NonNull
  public final SkeletonItem skeletonItem7;

  @NonNull
  public final SkeletonItem skeletonItem8;

  @NonNull
  public final SkeletonItem skeletonItem9;

  private OfferCardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonItem skeletonItem10, @NonNull SkeletonItem skeletonItem11,
      @NonNull SkeletonItem skeletonItem6, @NonNull SkeletonItem skeletonItem7,
      @NonNull SkeletonItem skeletonItem8, @NonNull SkeletonItem skeletonItem9) {
    this.rootView = rootView;
    this.skeletonItem10 = skeletonItem10;
    this.skeletonItem11 = skeletonItem11;
    this.skeletonItem6 = skeletonItem6;
    this.skeletonItem7 = skeletonItem7;
    this.skeletonItem8 = skeletonItem8;
    this.skeletonItem9 = skeletonItem9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
    // needs to find the children.
    View root = inflater.inflate(R.layout.offer_card_skeleton, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCardSkeletonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookup order decides which id is reported. If skeletonItem6 and skeletonItem9 are both
    // missing, only skeletonItem6 is named, because the block exits at the first null.
    missingId: {
      id = R.id.skeletonItem10;
      SkeletonItem skeletonItem10 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem10 == null) {
        break missingId;
      }

      id = R.id.skeletonItem11;
      SkeletonItem skeletonItem11 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem11 == null) {
        break missingId;
      }

      id = R.id.skeletonItem6;
      SkeletonItem skeletonItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem6 == null) {
        break missingId;
      }

      id = R.id.skeletonItem7;
      SkeletonItem skeletonItem7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem7 == null) {
        break missingId;
      }

      id = R.id.skeletonItem8;
      SkeletonItem skeletonItem8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem8 == null) {
        break missingId;
      }

      id = R.id.skeletonItem9;
      SkeletonItem skeletonItem9 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the numeric order of the names, so
      // skeletonItem10 and skeletonItem11 come first. The cast requires the root to be a
      // ConstraintLayout.
      return new OfferCardSkeletonBinding((ConstraintLayout) rootView, skeletonItem10,
          skeletonItem11, skeletonItem6, skeletonItem7, skeletonItem8, skeletonItem9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first id whose lookup failed, and getResourceName turns it into the name shown
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
