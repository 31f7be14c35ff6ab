/*
 * Binds the others screen layout to typed references for its logout card, search view and two
 * RecyclerViews, plus bindings for its included header and loading layouts. inflate builds the
 * layout and hands the root to bind. bind resolves each view by ID in a fixed order and delegates
 * the two includes to their own binding classes. It then returns a complete instance or throws
 * with the first missing ID. Instances come only from bind, so every public field is non-null once
 * a caller holds one.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final Guideline end;

  /**
   * Binding of the included toolbar layout; its inner views were resolved by
   * LayoutToolbarServicesBinding.bind when this binding was made, so reach them through this
   * object.
   */
  @NonNull
  public final LayoutToolbarServicesBinding header;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivLogoutValue;

  /**
   * Binding of the included loading layout, resolved the same way as header.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvMoreServices;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private and called only from bind, with every reference already checked against null.
   */
  private FragmentOthersBinding(@NonNull ConstraintLayout rootView, @NonNull CardView container,
      @NonNull CardView cvLogout, @NonNull Guideline end,
      @NonNull LayoutToolbarServicesBinding header, @NonNull AppCompatImageView ivLogout,
      @NonNull AppCompatImageView ivLogoutValue, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvMoreServices, @NonNull NestedScrollView scroll,
      @NonNull SearchView search, @NonNull RecyclerView services, @NonNull Guideline start,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.container = container;
    this.cvLogout = cvLogout;
    this.end = end;
    this.header = header;
    this.ivLogout = ivLogout;
    this.ivLogoutValue = ivLogoutValue;
    this.loading = loading;
    this.rvMoreServices = rvMoreServices;
    this.scroll = scroll;
    this.search = search;
    this.services = services;
    this.start = start;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout's own root; parent,
   * when given, only supplies layout params unless attachToParent requests addView, which then
   * needs parent to be non-null.
   */
  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in this order, and the first null one ends the block with id pointing at it;
    // header is checked before loading, so if both includes are absent only header is reported.
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvLogout;
      CardView cvLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the include here means any exception from LayoutToolbarServicesBinding.bind
      // propagates directly, before later lookups such as ivLogout run.
      LayoutToolbarServicesBinding binding_header = LayoutToolbarServicesBinding.bind(header);

      id = R.id.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivLogoutValue;
      AppCompatImageView ivLogoutValue = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutValue == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvMoreServices;
      RecyclerView rvMoreServices = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreServices == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.services;
      RecyclerView services = ViewBindings.findChildViewById(rootView, id);
      if (services == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // rootView is cast only now, after every lookup passed, so a root that holds all these IDs
      // but is not a ConstraintLayout fails with ClassCastException.
      return new FragmentOthersBinding((ConstraintLayout) rootView, container, cvLogout, end,
          binding_header, ivLogout, ivLogoutValue, binding_loading, rvMoreServices, scroll, search,
          services, start, tvLogout);
    }
    // getResourceName supplies the full resource name of the missing ID for the message; an ID
    // with no name would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
