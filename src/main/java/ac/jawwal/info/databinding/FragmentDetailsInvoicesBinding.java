/*
 * Gives typed access to the views of the invoice details layout: a search field, a details list
 * inside a scroll view, an error text and a loading indicator. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves each required child by id and
 * stores the results in final fields of a new instance. The loading indicator is an included
 * layout, so it is exposed as its own ContentLoadingBinding. The first id that cannot be found
 * stops binding and is reported in an exception.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsInvoicesBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ConstraintLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Inner ConstraintLayout with its own id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ScrollView scroll;

  /**
   * AppCompat SearchView from androidx, not the platform android.widget.SearchView.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentDetailsInvoicesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvDetails, @NonNull ScrollView scroll, @NonNull SearchView search,
      @NonNull Guideline start, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvDetails = rvDetails;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than the
    // parent; attaching, when requested, happens by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_details_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsInvoicesBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break out of the block leaves the id of the first
    // missing view; for example, if rvDetails is absent, the message names R.id.rvDetails and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include's root is found before it is wrapped, so a missing include is reported under
      // its own id.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new FragmentDetailsInvoicesBinding((ConstraintLayout) rootView, end, binding_loading,
          mainLayout, rvDetails, scroll, search, start, tvErrorMsg);
    }
    // Reached only through a break; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
