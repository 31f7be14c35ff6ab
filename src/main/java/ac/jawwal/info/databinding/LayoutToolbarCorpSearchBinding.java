/*
 * Binds the corporate search toolbar so callers get typed access to its back button, clear icon
 * and search field. The inflate methods create the root and pass it to bind. bind resolves the
 * three children in order, throws naming the first missing id, and exposes the root
 * ConstraintLayout both through getRoot and as toolbarContainer.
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

public final class LayoutToolbarCorpSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText search;

  /**
   * This is the same object as the root, obtained by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private LayoutToolbarCorpSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutToolbarCorpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCorpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. Attaching happens only when attachToParent
    // is true, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_toolbar_corp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCorpSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // Because the cast comes after all lookups, a missing child is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new LayoutToolbarCorpSearchBinding((ConstraintLayout) rootView, back, clear, search,
          toolbarContainer);
    }
    // If back and clear are found but search is absent, id is R.id.search at the break, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
