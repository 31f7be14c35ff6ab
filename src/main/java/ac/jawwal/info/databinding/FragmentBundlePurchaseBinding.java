/*
 * Gives typed, checked access to every view that R.layout.fragment_bundle_purchase must contain.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up each required id in a fixed order and wraps the two included layouts in their own
 * binding classes. It then either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find. After that, every public field is
 * final and non-null, so callers can use the views with no further lookups or null checks.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view plus the root. The constructor is private, so the
 * static bind method, directly or through inflate, is the only way to obtain an instance.
 */
public final class FragmentBundlePurchaseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ConstraintLayout.
   * bind casts the passed view to that type, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but the binding of the included layout found under R.id.action, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addFromContacts;

  @NonNull
  public final TextView bundlesTypesLabel;

  @NonNull
  public final RecyclerView bundlesTypesList;

  @NonNull
  public final TextView editFavoriteNumbers;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumber;

  @NonNull
  public final View favoriteNumbersDivider;

  @NonNull
  public final TextView favoriteNumbersLabel;

  @NonNull
  public final RecyclerView favoriteNumbersList;

  @NonNull
  public final View inputContainer;

  @NonNull
  public final TextView label;

  /**
   * Wraps the view found under R.id.loading in ContentLoadingBinding in the same way as action.
   * The raw view itself is not stored.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final Guideline start;

  private FragmentBundlePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addFromContacts,
      @NonNull TextView bundlesTypesLabel, @NonNull RecyclerView bundlesTypesList,
      @NonNull TextView editFavoriteNumbers, @NonNull Guideline end, @NonNull TextView enterNumber,
      @NonNull View favoriteNumbersDivider, @NonNull TextView favoriteNumbersLabel,
      @NonNull RecyclerView favoriteNumbersList, @NonNull View inputContainer,
      @NonNull TextView label, @NonNull ContentLoadingBinding loading,
      @NonNull ScrollView mainLayout, @NonNull AppCompatEditText number,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.addFromContacts = addFromContacts;
    this.bundlesTypesLabel = bundlesTypesLabel;
    this.bundlesTypesList = bundlesTypesList;
    this.editFavoriteNumbers = editFavoriteNumbers;
    this.end = end;
    this.enterNumber = enterNumber;
    this.favoriteNumbersDivider = favoriteNumbersDivider;
    this.favoriteNumbersLabel = favoriteNumbersLabel;
    this.favoriteNumbersList = favoriteNumbersList;
    this.inputContainer = inputContainer;
    this.label = label;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.number = number;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and is not
   * attached to one; the caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static FragmentBundlePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundlePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the value returned is the inflated root rather
    // than the parent, which is what bind needs. A given parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_bundle_purchase, parent, false);
    // With a true flag the parent is dereferenced here, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a tree shaped like fragment_bundle_purchase: a ConstraintLayout with all
   * sixteen ids somewhere below it. Any other shape ends in an exception rather than a partial
   * binding.
   */
  @NonNull
  public static FragmentBundlePurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that failed.
      // Lookups run in this order and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      id = R.id.action;
      // findChildViewById returns null for an absent id instead of throwing, which is what the
      // null checks below rely on.
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so its own bind runs before the
      // remaining lookups here.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.add_from_contacts;
      TextView addFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (addFromContacts == null) {
        break missingId;
      }

      id = R.id.bundles_types_label;
      TextView bundlesTypesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTypesLabel == null) {
        break missingId;
      }

      id = R.id.bundles_types_list;
      // The lookup is generic, so the result is cast to the declared type on assignment; a view of
      // another class under this id fails with ClassCastException, not a missing-id error.
      RecyclerView bundlesTypesList = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTypesList == null) {
        break missingId;
      }

      id = R.id.edit_favorite_numbers;
      TextView editFavoriteNumbers = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteNumbers == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enter_number;
      TextView enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }

      id = R.id.favorite_numbers_divider;
      View favoriteNumbersDivider = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersDivider == null) {
        break missingId;
      }

      id = R.id.favorite_numbers_label;
      TextView favoriteNumbersLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersLabel == null) {
        break missingId;
      }

      id = R.id.favorite_numbers_list;
      RecyclerView favoriteNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNumbersList == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new FragmentBundlePurchaseBinding((ConstraintLayout) rootView, binding_action,
          addFromContacts, bundlesTypesLabel, bundlesTypesList, editFavoriteNumbers, end,
          enterNumber, favoriteNumbersDivider, favoriteNumbersLabel, favoriteNumbersList,
          inputContainer, label, binding_loading, mainLayout, number, start);
    }
    // Turns the numeric id into its full resource name. For example, a miss at
    // R.id.add_from_contacts yields a name in package:type/entry form ending in
    // id/add_from_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to handle a malformed
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
