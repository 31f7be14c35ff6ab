/*
 * Wraps the fragment_offer_details layout, whose views are mostly included layouts. bind finds the
 * actions, card and loading views, wraps each in its own binding, and also finds the content Group
 * and the ScrollView. Only then does it construct the instance. The first id not found ends bind
 * with a NullPointerException naming that id, so every field of a returned instance is set.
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

public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included bottom-actions layout; its buttons and labels are reached
   * through this object.
   */
  @NonNull
  public final LayoutOfferBottomActionsBinding actions;

  @NonNull
  public final LayoutOfferDetailsBinding card;

  /**
   * A ConstraintLayout Group: it holds no children, but sets the visibility of the views it
   * references.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView scroll;

  private FragmentOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfferBottomActionsBinding actions, @NonNull LayoutOfferDetailsBinding card,
      @NonNull Group content, @NonNull ContentLoadingBinding loading, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.actions = actions;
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
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned and then
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order. If actions is missing, the error names actions even when card
      // or content are also missing.
      id = R.id.actions;
      View actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }
      // bind on the nested type runs as soon as its view is found, before the remaining lookups
      // here.
      LayoutOfferBottomActionsBinding binding_actions = LayoutOfferBottomActionsBinding.bind(actions);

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

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentOfferDetailsBinding((ConstraintLayout) rootView, binding_actions,
          binding_card, content, binding_loading, scroll);
    }
    // Converts the failing numeric id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
