/*
 * Binds the search fragment layout, whose ConstraintLayout root contains an empty-results include,
 * a loading include, a results list and a toolbar include. inflate creates the layout and calls
 * bind. bind checks the ids in a fixed order: empty state, loading, list, toolbar. Each include is
 * wrapped in its own binding class, so its inner views are reached through fields such as
 * emptySearch and loading. A missing id stops the checks and raises a NullPointerException that
 * names it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SearchEmptyBinding emptySearch;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView recycleviewSearch;

  @NonNull
  public final LayoutToolbarSearchBinding toolbar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SearchEmptyBinding emptySearch,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView recycleviewSearch,
      @NonNull LayoutToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.emptySearch = emptySearch;
    this.loading = loading;
    this.recycleviewSearch = recycleviewSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root. Attachment is done
    // afterwards by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as the container field, so container and getRoot refer to the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.empty_search;
      View emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }
      // The include's root is bound by its own binding class right after it is found. If this
      // include is missing, the later views are never checked.
      SearchEmptyBinding binding_emptySearch = SearchEmptyBinding.bind(emptySearch);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.recycleview_search;
      RecyclerView recycleviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar here is an include, unlike the search2 layout's plain Toolbar, so the field
      // holds a binding and not a view.
      LayoutToolbarSearchBinding binding_toolbar = LayoutToolbarSearchBinding.bind(toolbar);

      return new FragmentSearchBinding((ConstraintLayout) rootView, container, binding_emptySearch,
          binding_loading, recycleviewSearch, binding_toolbar);
    }
    // The exception is thrown only after the labelled block is left, so id is always the one
    // assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
