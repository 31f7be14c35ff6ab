/*
 * Wraps the views of one profile data row layout in typed fields so callers reach them without
 * repeated lookups. Either inflate overload expands R.layout.profile_my_data_item and passes the
 * root to bind. bind resolves every required child by ID in a fixed order and either returns a
 * fully populated binding or throws on the first absent view. getRoot hands back the
 * ConstraintLayout root for attaching to a parent or returning from an adapter, and the only state
 * is the final view references set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Every public field is non-null once an instance exists, because only bind calls the private
 * constructor and bind reaches it only after all lookups succeed.
 */
public final class ProfileMyDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView circle;

  /**
   * container is not a child lookup: bind assigns it by casting rootView, so container and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconValue;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvTitle;

  private ProfileMyDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull MaterialButton button, @NonNull ImageView circle, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconValue, @NonNull TextView tvBankName,
      @NonNull TextView tvClassification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.button = button;
    this.circle = circle;
    this.container = container;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivIconValue = ivIconValue;
    this.tvBankName = tvBankName;
    this.tvClassification = tvClassification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params written on the XML root are not resolved against any
    // parent; the caller must set params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // attaching happens through addView below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_my_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMyDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; the success path returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout, before the remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconValue;
      AppCompatImageView ivIconValue = ViewBindings.findChildViewById(rootView, id);
      if (ivIconValue == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvClassification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProfileMyDataItemBinding((ConstraintLayout) rootView, arrow, button, circle,
          container, divider, ivIcon, ivIconValue, tvBankName, tvClassification, tvTitle);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if tvBankName
    // is absent, id still holds R.id.tvBankName and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
