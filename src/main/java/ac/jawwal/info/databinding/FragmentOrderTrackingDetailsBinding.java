/*
 * Binds the order tracking details layout to typed fields so callers can reach its views without
 * repeated lookups. inflate creates the layout and passes its root to bind, or a caller can call
 * bind directly on a root it already has. bind looks up every view by resource ID in a fixed order
 * and wraps the two included sub-layouts in their own binding classes. It either returns a
 * complete instance through the private constructor or throws, naming the first ID it could not
 * find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderTrackingDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost ConstraintLayout, exposed only through getRoot; it is the same object
   * bind received, cast only after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton accept;

  @NonNull
  public final ConstraintLayout closedContainer;

  @NonNull
  public final ImageView closedIcon;

  @NonNull
  public final View closedLine;

  @NonNull
  public final TextView closedText;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ConstraintLayout inProgressContainer;

  @NonNull
  public final ImageView inProgressIcon;

  @NonNull
  public final View inProgressLine;

  @NonNull
  public final TextView inProgressText;

  /**
   * Binding of the included loading layout, not a raw view; its inner views were resolved by
   * ContentLoadingBinding.bind while this binding was built.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout orderControls;

  /**
   * Binding of the included order item layout found under R.id.orderDetails; reach its inner views
   * through this object instead of searching the tree again.
   */
  @NonNull
  public final ItemPreviousOrderBinding orderDetails;

  @NonNull
  public final TextView orderDetailsLabel;

  @NonNull
  public final TextView orderStatusLabel;

  @NonNull
  public final GradientStrokeButton reject;

  @NonNull
  public final ConstraintLayout rejectLayout;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ConstraintLayout stepProgressBar;

  @NonNull
  public final ConstraintLayout submitContainer;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final TextView submitText;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there; the constructor only stores references.
   */
  private FragmentOrderTrackingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton accept, @NonNull ConstraintLayout closedContainer,
      @NonNull ImageView closedIcon, @NonNull View closedLine, @NonNull TextView closedText,
      @NonNull ConstraintLayout confirmLayout, @NonNull ConstraintLayout content,
      @NonNull View divider, @NonNull Guideline end,
      @NonNull ConstraintLayout inProgressContainer, @NonNull ImageView inProgressIcon,
      @NonNull View inProgressLine, @NonNull TextView inProgressText,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout orderControls,
      @NonNull ItemPreviousOrderBinding orderDetails, @NonNull TextView orderDetailsLabel,
      @NonNull TextView orderStatusLabel, @NonNull GradientStrokeButton reject,
      @NonNull ConstraintLayout rejectLayout, @NonNull TextView reschedule,
      @NonNull Guideline start, @NonNull ConstraintLayout stepProgressBar,
      @NonNull ConstraintLayout submitContainer, @NonNull ImageView submitIcon,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.accept = accept;
    this.closedContainer = closedContainer;
    this.closedIcon = closedIcon;
    this.closedLine = closedLine;
    this.closedText = closedText;
    this.confirmLayout = confirmLayout;
    this.content = content;
    this.divider = divider;
    this.end = end;
    this.inProgressContainer = inProgressContainer;
    this.inProgressIcon = inProgressIcon;
    this.inProgressLine = inProgressLine;
    this.inProgressText = inProgressText;
    this.loading = loading;
    this.orderControls = orderControls;
    this.orderDetails = orderDetails;
    this.orderDetailsLabel = orderDetailsLabel;
    this.orderStatusLabel = orderStatusLabel;
    this.reject = reject;
    this.rejectLayout = rejectLayout;
    this.reschedule = reschedule;
    this.start = start;
    this.stepProgressBar = stepProgressBar;
    this.submitContainer = submitContainer;
    this.submitIcon = submitIcon;
    this.submitText = submitText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes produce no layout params, and the root is
   * attached nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets layout params for that container type, but always passes false
   * to the inflater so the returned view is the layout's root, not parent; attachToParent true
   * therefore needs a non-null parent for the addView call.
   */
  @NonNull
  public static FragmentOrderTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_tracking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout carrying every ID below, or this throws instead of
   * returning.
   */
  @NonNull
  public static FragmentOrderTrackingDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that returned null;
    // later lookups are skipped, and only that one ID is reported per call.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches beneath rootView, and the result type comes from generic
      // inference, so a view with this ID but a different class fails with ClassCastException
      // rather than the missing-view error.
      ProgressButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.closedContainer;
      ConstraintLayout closedContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedContainer == null) {
        break missingId;
      }

      id = R.id.closed_icon;
      ImageView closedIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedIcon == null) {
        break missingId;
      }

      id = R.id.closed_line;
      View closedLine = ViewBindings.findChildViewById(rootView, id);
      if (closedLine == null) {
        break missingId;
      }

      id = R.id.closed_text;
      TextView closedText = ViewBindings.findChildViewById(rootView, id);
      if (closedText == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.inProgressContainer;
      ConstraintLayout inProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (inProgressContainer == null) {
        break missingId;
      }

      id = R.id.in_progress_icon;
      ImageView inProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (inProgressIcon == null) {
        break missingId;
      }

      id = R.id.in_progress_line;
      View inProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (inProgressLine == null) {
        break missingId;
      }

      id = R.id.in_progress_text;
      TextView inProgressText = ViewBindings.findChildViewById(rootView, id);
      if (inProgressText == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include is found as a plain View first, then its own bind resolves its inner views;
      // any exception from that call propagates out directly, bypassing the report below.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.orderControls;
      ConstraintLayout orderControls = ViewBindings.findChildViewById(rootView, id);
      if (orderControls == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      View orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }
      // Same two-step binding for the order item include.
      ItemPreviousOrderBinding binding_orderDetails = ItemPreviousOrderBinding.bind(orderDetails);

      id = R.id.order_details_label;
      TextView orderDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLabel == null) {
        break missingId;
      }

      id = R.id.order_status_label;
      TextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      id = R.id.reject;
      GradientStrokeButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.rejectLayout;
      ConstraintLayout rejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectLayout == null) {
        break missingId;
      }

      id = R.id.reschedule;
      TextView reschedule = ViewBindings.findChildViewById(rootView, id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stepProgressBar;
      ConstraintLayout stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      id = R.id.submitContainer;
      ConstraintLayout submitContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitContainer == null) {
        break missingId;
      }

      id = R.id.submitIcon;
      ImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast of rootView happens here, so a
      // wrong root type surfaces as ClassCastException only after all missing-view checks pass.
      return new FragmentOrderTrackingDetailsBinding((ConstraintLayout) rootView, accept,
          closedContainer, closedIcon, closedLine, closedText, confirmLayout, content, divider, end,
          inProgressContainer, inProgressIcon, inProgressLine, inProgressText, binding_loading,
          orderControls, binding_orderDetails, orderDetailsLabel, orderStatusLabel, reject,
          rejectLayout, reschedule, start, stepProgressBar, submitContainer, submitIcon,
          submitText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view as absent, for example when bind is handed the
    // root of a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
