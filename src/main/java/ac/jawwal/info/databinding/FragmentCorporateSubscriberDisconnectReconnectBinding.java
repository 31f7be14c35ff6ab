/*
 * Connects the views of the fragment_corporate_subscriber_disconnect_reconnect layout to typed
 * fields: a tab segment, two Group helpers, a RecyclerView for reasons, text views, and bindings
 * for four included sub-layouts. inflate inflates the layout and passes the root to bind, and bind
 * looks up each required child by id in a fixed order. Only when all are found does bind cast the
 * root and call the private constructor; the first missing id ends it with a NullPointerException
 * naming that id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding class for XML file fragment_corporate_subscriber_disconnect_reconnect.xml.
 */
public final class FragmentCorporateSubscriberDisconnectReconnectBinding implements ViewBinding {
  /**
   * The root, returned by getRoot. It is never looked up; bind casts the view it receives, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout disconnectReconnectSegment;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Group gpDisconnectNumberSection;

  @NonNull
  public final Group gpMainContainer;

  /**
   * A nested binding, not a view: bind finds the included view under R.id.loading and wraps it
   * with ContentLoadingBinding.bind. action, mobileNumber and sprBranch are filled the same way.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormEditTextItemBinding mobileNumber;

  @NonNull
  public final RecyclerView rvDisconnectionReasons;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FormSpinnerItemBinding sprBranch;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvDisconnectionReason;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchecked,
   * trusting bind to have found all fifteen child views.
   */
  private FragmentCorporateSubscriberDisconnectReconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull ConstraintLayout container,
      @NonNull TabLayout disconnectReconnectSegment, @NonNull View divider, @NonNull Guideline end,
      @NonNull Group gpDisconnectNumberSection, @NonNull Group gpMainContainer,
      @NonNull ContentLoadingBinding loading, @NonNull FormEditTextItemBinding mobileNumber,
      @NonNull RecyclerView rvDisconnectionReasons, @NonNull ScrollView scroll,
      @NonNull FormSpinnerItemBinding sprBranch, @NonNull Guideline start,
      @NonNull TextView tvDisconnectionReason, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.disconnectReconnectSegment = disconnectReconnectSegment;
    this.divider = divider;
    this.end = end;
    this.gpDisconnectNumberSection = gpDisconnectNumberSection;
    this.gpMainContainer = gpMainContainer;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.rvDisconnectionReasons = rvDisconnectionReasons;
    this.scroll = scroll;
    this.sprBranch = sprBranch;
    this.start = start;
    this.tvDisconnectionReason = tvDisconnectionReason;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrower than the View declared by ViewBinding, so
   * no cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false; the caller
   * must place the returned root into a hierarchy.
   */
  @NonNull
  public static FragmentCorporateSubscriberDisconnectReconnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, using parent only for layout parameters, and is added
   * to parent only when attachToParent is true. A null parent together with attachToParent true
   * therefore throws NullPointerException from addView. Any missing view surfaces from bind.
   */
  @NonNull
  public static FragmentCorporateSubscriberDisconnectReconnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporate_subscriber_disconnect_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a complete binding or throws; nothing half-filled escapes. Lookup order decides which
   * missing id is reported: if both divider and tvTerms were absent, the message would name
   * divider.
   */
  @SuppressLint("MissingPermission")
  @NonNull
  public static FragmentCorporateSubscriberDisconnectReconnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after the block, where the
      // message is built from it.
      id = R.id.action;
      // Searches the children of rootView, not rootView itself; a null result means the id is
      // absent and leads to the break below.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The found view is only the root of the included sub-layout; the field receives the nested
      // binding made from it.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disconnect_reconnect_segment;
      TabLayout disconnectReconnectSegment = ViewBindings.findChildViewById(rootView, id);
      if (disconnectReconnectSegment == null) {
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

      id = R.id.gp_disconnectNumberSection;
      Group gpDisconnectNumberSection = ViewBindings.findChildViewById(rootView, id);
      if (gpDisconnectNumberSection == null) {
        break missingId;
      }

      id = R.id.gp_mainContainer;
      Group gpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpMainContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_mobileNumber = FormEditTextItemBinding.bind(mobileNumber);

      id = R.id.rvDisconnectionReasons;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so the caller must
      // supply both before any items can show.
      RecyclerView rvDisconnectionReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvDisconnectionReasons == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sprBranch;
      View sprBranch = ViewBindings.findChildViewById(rootView, id);
      if (sprBranch == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_sprBranch = FormSpinnerItemBinding.bind(sprBranch);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_disconnectionReason;
      TextView tvDisconnectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectionReason == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups have passed. So in this class a
      // missing id is reported before a root of the wrong class causes ClassCastException.
      return new FragmentCorporateSubscriberDisconnectReconnectBinding((ConstraintLayout) rootView,
          binding_action, container, disconnectReconnectSegment, divider, end,
          gpDisconnectNumberSection, gpMainContainer, binding_loading, binding_mobileNumber,
          rvDisconnectionReasons, scroll, binding_sprBranch, start, tvDisconnectionReason, tvTerms);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, for example
    // ending in id/tvTerms, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
