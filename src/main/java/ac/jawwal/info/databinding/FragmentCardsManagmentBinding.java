/*
 * Binds the fragment_cards_managment layout: an add-cards ProgressButton, a RecyclerView of card
 * types, an empty-state text view and a loading include. The inflate overloads inflate this layout
 * and call bind. bind looks the views up in the order addCards, cards_types, empty_message,
 * loading, and wraps loading in ContentLoadingBinding. If all four are found, bind calls the
 * private constructor, so every public field is non-null. The first failed lookup throws a
 * NullPointerException with that id's resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardsManagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton addCards;

  @NonNull
  public final RecyclerView cardsTypes;

  /**
   * Typed as AppCompatTextView, so a plain TextView under empty_message would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final ContentLoadingBinding loading;

  private FragmentCardsManagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton addCards, @NonNull RecyclerView cardsTypes,
      @NonNull AppCompatTextView emptyMessage, @NonNull ContentLoadingBinding loading) {
    this.rootView = rootView;
    this.addCards = addCards;
    this.cardsTypes = cardsTypes;
    this.emptyMessage = emptyMessage;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_cards_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsManagmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // addCards is looked up first, so it is the id reported when none of the expected views
      // exist under the root.
      id = R.id.addCards;
      ProgressButton addCards = ViewBindings.findChildViewById(rootView, id);
      if (addCards == null) {
        break missingId;
      }

      id = R.id.cards_types;
      RecyclerView cardsTypes = ViewBindings.findChildViewById(rootView, id);
      if (cardsTypes == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind may itself throw for a view missing inside the loading include.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentCardsManagmentBinding((ConstraintLayout) rootView, addCards, cardsTypes,
          emptyMessage, binding_loading);
    }
    // Reached only by break, with id naming the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
