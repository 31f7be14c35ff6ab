/*
 * Binds the second search fragment layout: a ConstraintLayout root holding a results RecyclerView,
 * a SearchView and a framework Toolbar. The inflate methods inflate the layout and delegate to
 * bind, which looks up each child by id in order. bind either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearch2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycleviewSearch;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearch2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recycleviewSearch,
      @NonNull SearchView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recycleviewSearch = recycleviewSearch;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate would otherwise return the parent instead of the
    // layout root. addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycleview_search;
      RecyclerView recycleviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewSearch == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type is android.widget.Toolbar, so the view with this id must be that framework class
      // for the assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSearch2Binding((ConstraintLayout) rootView, container, recycleviewSearch,
          search, toolbar);
    }
    // Reached only through a break, with id holding the first missing id, for example the toolbar
    // id when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
