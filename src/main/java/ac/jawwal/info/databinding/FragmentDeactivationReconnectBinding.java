/*
 * Gives typed access to the views of the deactivation and reconnection layout: the tab segment,
 * the reasons list, the terms and error texts, the action button and the swipe-to-refresh
 * container. inflate builds the view tree and hands its root to bind, which resolves each required
 * child by id in a fixed order and stores them in final fields. Two children are included layouts:
 * the loading indicator and the mobile number form field. Each is wrapped in its own binding
 * class, so their inner views are reached through those objects. If any id is not found, bind
 * throws, naming that id, and no instance is created.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDeactivationReconnectBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView InsertNumberNote;

  @NonNull
  public final ProgressButton btnDisconnectReconnect;

  @NonNull
  public final TabLayout disconnectReconnectSegment;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline end;

  /**
   * ConstraintLayout Group, whose visibility applies to all the views it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Included layout, held as a binding rather than a view, so its inner views are reached through
   * it.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Included form-field layout, bound the same way as loading; its input and label views live
   * inside that binding.
   */
  @NonNull
  public final FormEditTextItemBinding mobileNumber;

  @NonNull
  public final TextView reasonsLabel;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTerms;

  /**
   * Plain View with no specific widget type, like dividerBottom, so only base View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View view4;

  private FragmentDeactivationReconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView InsertNumberNote, @NonNull ProgressButton btnDisconnectReconnect,
      @NonNull TabLayout disconnectReconnectSegment, @NonNull View dividerBottom,
      @NonNull Guideline end, @NonNull Group group, @NonNull ContentLoadingBinding loading,
      @NonNull FormEditTextItemBinding mobileNumber, @NonNull TextView reasonsLabel,
      @NonNull RecyclerView rvReasons, @NonNull ScrollView scroll, @NonNull Guideline start,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvTerms, @NonNull View view4) {
    this.rootView = rootView;
    this.InsertNumberNote = InsertNumberNote;
    this.btnDisconnectReconnect = btnDisconnectReconnect;
    this.disconnectReconnectSegment = disconnectReconnectSegment;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.group = group;
    this.loading = loading;
    this.mobileNumber = mobileNumber;
    this.reasonsLabel = reasonsLabel;
    this.rvReasons = rvReasons;
    this.scroll = scroll;
    this.start = start;
    this.swipeRefresh = swipeRefresh;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTerms = tvTerms;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivationReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivationReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is this layout's own root,
    // which bind requires; the parent still supplies layout params, and attaching is done
    // afterwards by addView when asked.
    View root = inflater.inflate(R.layout.fragment_deactivation_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivationReconnectBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the view that was missing; for
    // example, if everything up to rvReasons is found but scroll is not, the message reports
    // R.id.scroll.
    int id;
    missingId: {
      id = R.id.InsertNumberNote;
      TextView InsertNumberNote = ViewBindings.findChildViewById(rootView, id);
      if (InsertNumberNote == null) {
        break missingId;
      }

      id = R.id.btn_disconnect_reconnect;
      ProgressButton btnDisconnectReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectReconnect == null) {
        break missingId;
      }

      id = R.id.disconnect_reconnect_segment;
      TabLayout disconnectReconnectSegment = ViewBindings.findChildViewById(rootView, id);
      if (disconnectReconnectSegment == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included root is found first and only then wrapped, so a missing include is reported
      // under its own id, not under an id inside it.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.mobile_number;
      View mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_mobileNumber = FormEditTextItemBinding.bind(mobileNumber);

      id = R.id.reasons_label;
      TextView reasonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLabel == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentDeactivationReconnectBinding((ConstraintLayout) rootView,
          InsertNumberNote, btnDisconnectReconnect, disconnectReconnectSegment, dividerBottom, end,
          group, binding_loading, binding_mobileNumber, reasonsLabel, rvReasons, scroll, start,
          swipeRefresh, tvErrorMsg, tvTerms, view4);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource name
    // shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
