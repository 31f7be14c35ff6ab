/*
 * View binding for the corporate bundle details layout. It holds the root ConstraintLayout, a
 * content Group, a ScrollView and three nested bindings for included layouts. bind finds each id
 * under the root and wraps the views found for action, card and loading with that layout's own
 * bind. Those nested binds run as soon as each view is found, before later ids are checked.
 * inflate always inflates detached and then attaches by hand when asked.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCorporateBundleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included bottom-action layout; its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final LayoutOfferDetailsBinding card;

  @NonNull
  public final Group content;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView scroll;

  private FragmentCorporateBundleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull LayoutOfferDetailsBinding card,
      @NonNull Group content, @NonNull ContentLoadingBinding loading,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.content = content;
    this.loading = loading;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateBundleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView, so the returned
    // root is this layout's own view.
    View root = inflater.inflate(R.layout.fragment_corporate_bundle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateBundleDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      // Kept as a plain View because it is only handed to LayoutBottomActionBinding.bind, which
      // resolves the included layout's views.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Any exception from this nested bind is raised before card, content, loading and scroll are
      // checked.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      LayoutOfferDetailsBinding binding_card = LayoutOfferDetailsBinding.bind(card);

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentCorporateBundleDetailsBinding((ConstraintLayout) rootView, binding_action,
          binding_card, content, binding_loading, scroll);
    }
    // Names the first missing id in lookup order: action, card, content, loading, then scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
