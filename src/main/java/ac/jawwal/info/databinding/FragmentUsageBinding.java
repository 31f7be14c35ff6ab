/*
 * Binds the views of the fragment_usage layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and wraps the included sections (action, the
 * two internet detail blocks, loading) in their own binding objects. If any lookup fails, bind
 * stops at that view and throws with its resource name, so a binding exists only when every field
 * is filled. getRoot hands back the ConstraintLayout the lookups ran against.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built around the included action view rather than the view itself; the views
   * inside that section are reached through its fields.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final RecyclerView callsDetails;

  @NonNull
  public final CardView callsDetailsContainer;

  @NonNull
  public final TextView callsDetailsLabel;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView internetDetailsLabel;

  /**
   * This class binds both the with-usage and the without-usage block and does not choose between
   * them.
   */
  @NonNull
  public final PaltelInternetDetailsWithUsageBinding internetDetailsWithUsage;

  @NonNull
  public final PaltelInternetDetailsWithoutUsageBinding internetDetailsWithoutUsage;

  @NonNull
  public final FrameLayout internetLayout;

  @NonNull
  public final RecyclerView jawwalBundles;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Guideline start;

  /**
   * Private, so instances come only from bind after every argument has been found; no field is
   * reassigned afterwards.
   */
  private FragmentUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull RecyclerView callsDetails,
      @NonNull CardView callsDetailsContainer, @NonNull TextView callsDetailsLabel,
      @NonNull Guideline end, @NonNull TextView internetDetailsLabel,
      @NonNull PaltelInternetDetailsWithUsageBinding internetDetailsWithUsage,
      @NonNull PaltelInternetDetailsWithoutUsageBinding internetDetailsWithoutUsage,
      @NonNull FrameLayout internetLayout, @NonNull RecyclerView jawwalBundles,
      @NonNull ContentLoadingBinding loading, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.callsDetails = callsDetails;
    this.callsDetailsContainer = callsDetailsContainer;
    this.callsDetailsLabel = callsDetailsLabel;
    this.end = end;
    this.internetDetailsLabel = internetDetailsLabel;
    this.internetDetailsWithUsage = internetDetailsWithUsage;
    this.internetDetailsWithoutUsage = internetDetailsWithoutUsage;
    this.internetLayout = internetLayout;
    this.jawwalBundles = jawwalBundles;
    this.loading = loading;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, because attaching during inflate would
    // return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_usage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup, so a break leaves it naming the view not found: if
    // calls_details is present but calls_details_container is absent, id holds
    // calls_details_container and the lookups from calls_details_label on never run.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, before the later ids are checked.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.calls_details;
      RecyclerView callsDetails = ViewBindings.findChildViewById(rootView, id);
      if (callsDetails == null) {
        break missingId;
      }

      id = R.id.calls_details_container;
      CardView callsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (callsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.calls_details_label;
      TextView callsDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (callsDetailsLabel == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.internet_details_label;
      TextView internetDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (internetDetailsLabel == null) {
        break missingId;
      }

      id = R.id.internet_details_with_usage;
      View internetDetailsWithUsage = ViewBindings.findChildViewById(rootView, id);
      if (internetDetailsWithUsage == null) {
        break missingId;
      }
      PaltelInternetDetailsWithUsageBinding binding_internetDetailsWithUsage = PaltelInternetDetailsWithUsageBinding.bind(internetDetailsWithUsage);

      id = R.id.internet_details_without_usage;
      View internetDetailsWithoutUsage = ViewBindings.findChildViewById(rootView, id);
      if (internetDetailsWithoutUsage == null) {
        break missingId;
      }
      PaltelInternetDetailsWithoutUsageBinding binding_internetDetailsWithoutUsage = PaltelInternetDetailsWithoutUsageBinding.bind(internetDetailsWithoutUsage);

      id = R.id.internet_layout;
      FrameLayout internetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetLayout == null) {
        break missingId;
      }

      id = R.id.jawwal_bundles;
      RecyclerView jawwalBundles = ViewBindings.findChildViewById(rootView, id);
      if (jawwalBundles == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentUsageBinding((ConstraintLayout) rootView, binding_action, callsDetails,
          callsDetailsContainer, callsDetailsLabel, end, internetDetailsLabel,
          binding_internetDetailsWithUsage, binding_internetDetailsWithoutUsage, internetLayout,
          jawwalBundles, binding_loading, start);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing end guideline yields a name ending in id/end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
