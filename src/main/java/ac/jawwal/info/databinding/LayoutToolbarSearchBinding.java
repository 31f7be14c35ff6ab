/*
 * Binds the layout_toolbar_search layout to typed fields: a back button, a header background
 * image, an AppCompat SearchView, a top guideline and the ConstraintLayout root, which is also
 * exposed as toolbarContainer. inflate builds the view tree and hands its root to bind. bind
 * resolves the required children in a fixed order and either returns the full binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final SearchView search;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final Guideline top;

  private LayoutToolbarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull ImageView headerBg, @NonNull SearchView search,
      @NonNull ConstraintLayout toolbarContainer, @NonNull Guideline top) {
    this.rootView = rootView;
    this.back = back;
    this.headerBg = headerBg;
    this.search = search;
    this.toolbarContainer = toolbarContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. When attachToParent is true,
    // the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps the failing id available after a break; if every view
    // except top resolves, the message carries the resource name of R.id.top.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // toolbarContainer is the root cast to ConstraintLayout, not a looked-up child, so a root of
      // another type fails here with ClassCastException.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new LayoutToolbarSearchBinding((ConstraintLayout) rootView, back, headerBg, search,
          toolbarContainer, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
