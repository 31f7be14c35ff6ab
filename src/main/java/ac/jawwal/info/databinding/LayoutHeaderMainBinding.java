/*
 * Holds typed references to the views of layout_header_main: guidelines, images, icons, a button,
 * a notification counter, a Spinner, text views and a CardView, all under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves thirteen child
 * ids in a fixed order and throws on the first that is absent. toolbarContainer is not looked up;
 * it is the root itself, so it and getRoot refer to the same object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutHeaderMainBinding implements ViewBinding {
  /**
   * Root handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final MaterialButton llPlanDetails;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final Spinner spnNumbers;

  @NonNull
  public final Guideline start;

  /**
   * The root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView view2;

  private LayoutHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull ImageView image, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivSearch,
      @NonNull MaterialButton llPlanDetails, @NonNull AppCompatTextView notificationCount,
      @NonNull Spinner spnNumbers, @NonNull Guideline start,
      @NonNull ConstraintLayout toolbarContainer, @NonNull Guideline top, @NonNull TextView tvGreeting,
      @NonNull TextView tvName, @NonNull CardView view2) {
    this.rootView = rootView;
    this.end = end;
    this.image = image;
    this.ivDropDown = ivDropDown;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.llPlanDetails = llPlanDetails;
    this.notificationCount = notificationCount;
    this.spnNumbers = spnNumbers;
    this.start = start;
    this.toolbarContainer = toolbarContainer;
    this.top = top;
    this.tvGreeting = tvGreeting;
    this.tvName = tvName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from its XML attributes. Attaching is
    // done separately below, so inflate returns the root, not the parent.
    View root = inflater.inflate(R.layout.layout_header_main, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw below can name the view that failed.
    int id;
    // Every failed lookup breaks to the throw after this block. Order matters: if both end and
    // tvName are absent, only end is reported.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llPlanDetails;
      MaterialButton llPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetails == null) {
        break missingId;
      }

      id = R.id.notification_count;
      AppCompatTextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.spnNumbers;
      Spinner spnNumbers = ViewBindings.findChildViewById(rootView, id);
      if (spnNumbers == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // No lookup, and id is left unchanged. The cast throws ClassCastException before the top
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again here for rootView; it is the same object as toolbarContainer.
      return new LayoutHeaderMainBinding((ConstraintLayout) rootView, end, image, ivDropDown,
          ivNotification, ivSearch, llPlanDetails, notificationCount, spnNumbers, start,
          toolbarContainer, top, tvGreeting, tvName, view2);
    }
    // Turns the failed id into its package:type/entry name, e.g. a missing Spinner gives a message
    // ending in ":id/spnNumbers".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
