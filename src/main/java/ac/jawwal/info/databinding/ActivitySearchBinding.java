/*
 * Binds the activity_search layout: a ConstraintLayout root holding a platform Toolbar, an
 * AppCompat SearchView, a RecyclerView, and two TextViews named cancelFilter and confirmFilter.
 * bind looks up five children by ID. Unlike the other fields, container is taken straight from the
 * root view, so the binding holds the root twice: privately as rootView and publicly as container.
 * Both inflate overloads end in bind, and the first missing child stops construction with a
 * NullPointerException.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelFilter;

  @NonNull
  public final TextView confirmFilter;

  /**
   * Refers to the same ConstraintLayout as rootView, giving callers the root as a typed public
   * field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listPayment;

  @NonNull
  public final SearchView search;

  /**
   * This is the framework android.widget.Toolbar, not the AppCompat one, so code using it must
   * call the framework Toolbar API.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelFilter, @NonNull TextView confirmFilter,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listPayment,
      @NonNull SearchView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelFilter = cancelFilter;
    this.confirmFilter = confirmFilter;
    this.container = container;
    this.listPayment = listPayment;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order cancelFilter, confirmFilter, listPayment, search, toolbar. If
    // search is absent, the first three succeed and the message names search.
    missingId: {
      id = R.id.cancelFilter;
      TextView cancelFilter = ViewBindings.findChildViewById(rootView, id);
      if (cancelFilter == null) {
        break missingId;
      }

      id = R.id.confirmFilter;
      TextView confirmFilter = ViewBindings.findChildViewById(rootView, id);
      if (confirmFilter == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container, so this step can never cause
      // the missing-ID failure; id keeps its confirmFilter value until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.listPayment;
      RecyclerView listPayment = ViewBindings.findChildViewById(rootView, id);
      if (listPayment == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as container, so both
      // fields point to the same object.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cancelFilter, confirmFilter,
          container, listPayment, search, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
