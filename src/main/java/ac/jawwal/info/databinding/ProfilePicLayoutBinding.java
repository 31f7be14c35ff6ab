/*
 * Binds the profile picture header layout so its ten child views are reachable as typed fields.
 * The inflate overloads expand R.layout.profile_pic_layout and pass the root to bind, which looks
 * up each child by ID in declaration order. Any absent child stops the lookups and raises a
 * NullPointerException naming that ID; otherwise a binding holding all ten views plus the
 * ConstraintLayout root is returned. Instances keep no other state and expose the root through
 * getRoot.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfilePicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Declared as plain View, so callers get only View methods here without a cast, whatever
   * concrete widget the layout uses.
   */
  @NonNull
  public final View ivEditImage;

  @NonNull
  public final AppCompatImageView ivSubscriber;

  @NonNull
  public final CardView ivSubscriberCard;

  @NonNull
  public final AppCompatImageView ivUpdateProfilePic;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvClassificationProgram;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileStatus;

  /**
   * Private, so bind is the only path to an instance and the non-null annotations on the fields
   * hold for every binding.
   */
  private ProfilePicLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View ivEditImage, @NonNull AppCompatImageView ivSubscriber,
      @NonNull CardView ivSubscriberCard, @NonNull AppCompatImageView ivUpdateProfilePic,
      @NonNull TextView tvClassification, @NonNull TextView tvClassificationProgram,
      @NonNull TextView tvDot, @NonNull TextView tvName, @NonNull TextView tvProfileStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEditImage = ivEditImage;
    this.ivSubscriber = ivSubscriber;
    this.ivSubscriberCard = ivSubscriberCard;
    this.ivUpdateProfilePic = ivUpdateProfilePic;
    this.tvClassification = tvClassification;
    this.tvClassificationProgram = tvClassificationProgram;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvProfileStatus = tvProfileStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the XML root are dropped; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while
    // leaving attachment to the explicit addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it holds the ID of the
    // first missing view in this order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource ID is spelled with underscores while the field is camel case; a rename in the
      // layout must keep R.id.iv_edit_image matching here.
      id = R.id.iv_edit_image;
      View ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.ivSubscriber;
      AppCompatImageView ivSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriber == null) {
        break missingId;
      }

      id = R.id.ivSubscriberCard;
      // The lookup's result is assigned as a CardView, so the layout element with this ID must be
      // a CardView or subclass or this line throws ClassCastException.
      CardView ivSubscriberCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriberCard == null) {
        break missingId;
      }

      id = R.id.ivUpdateProfilePic;
      AppCompatImageView ivUpdateProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateProfilePic == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvClassificationProgram;
      TextView tvClassificationProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationProgram == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfileStatus;
      TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ProfilePicLayoutBinding((ConstraintLayout) rootView, divider, ivEditImage,
          ivSubscriber, ivSubscriberCard, ivUpdateProfilePic, tvClassification,
          tvClassificationProgram, tvDot, tvName, tvProfileStatus);
    }
    // Reached only through a break; getResourceName converts the stored ID to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
