/*
 * Binds the layout_toolbar_offers_search layout's back button, clear icon and search text field,
 * plus its ConstraintLayout root, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by id in turn and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutToolbarOffersSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private LayoutToolbarOffersSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull ImageView clear, @NonNull AppCompatEditText search,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.search = search;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarOffersSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarOffersSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflated root, not the parent, is
    // returned. Layout params still come from the parent, and the root is attached separately only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_offers_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarOffersSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed; for
    // example, if back and clear exist but search does not, the message names R.id.search.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // toolbarContainer is the root cast to ConstraintLayout, not a looked-up child, so the same
      // object backs both it and getRoot.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new LayoutToolbarOffersSearchBinding((ConstraintLayout) rootView, back, clear, search,
          toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
