/*
 * Gives typed access to the views of the fragment_paltel_book layout so callers don't have to look
 * each one up by id. The two inflate overloads both inflate that layout and hand its root to bind;
 * a view that is already inflated can go straight to bind. bind finds each required child by
 * resource id in a fixed order and wraps each included sub-layout in its own binding type. It
 * builds the instance only when all thirteen lookups succeed; the first id that is absent stops
 * the search and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaltelBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final RecyclerView contactTypesList;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  /**
   * governorate and name are included form items, each wrapped in its own binding type and told
   * apart only by the id they were found under.
   */
  @NonNull
  public final FormSpinnerItemBinding governorate;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FormEditTextItemBinding name;

  @NonNull
  public final LayoutNoResultBinding noResult;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView searchHistory;

  @NonNull
  public final Guideline start;

  private FragmentPaltelBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull RecyclerView contactTypesList,
      @NonNull RecyclerView contactsList, @NonNull View divider, @NonNull Guideline end,
      @NonNull FormSpinnerItemBinding governorate, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainLayout, @NonNull FormEditTextItemBinding name,
      @NonNull LayoutNoResultBinding noResult, @NonNull ScrollView scrollView,
      @NonNull TextView searchHistory, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.contactTypesList = contactTypesList;
    this.contactsList = contactsList;
    this.divider = divider;
    this.end = end;
    this.governorate = governorate;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.name = name;
    this.noResult = noResult;
    this.scrollView = scrollView;
    this.searchHistory = searchHistory;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaltelBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaltelBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflate with true returns the
    // parent rather than the layout root, and bind needs the root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_paltel_book, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaltelBookBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error path then names.
    int id;
    // Every break leaves this block and goes to the error path; the block's only normal exit is
    // the return at its end.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.contact_types_list;
      // The generic return is cast to the declared type here, so a view that has this id but
      // another type fails with a ClassCastException, not through the null check.
      RecyclerView contactTypesList = ViewBindings.findChildViewById(rootView, id);
      if (contactTypesList == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.governorate;
      View governorate = ViewBindings.findChildViewById(rootView, id);
      if (governorate == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_governorate = FormSpinnerItemBinding.bind(governorate);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_name = FormEditTextItemBinding.bind(name);

      id = R.id.no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      LayoutNoResultBinding binding_noResult = LayoutNoResultBinding.bind(noResult);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_history;
      TextView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root itself is cast rather than
      // looked up.
      return new FragmentPaltelBookBinding((ConstraintLayout) rootView, binding_action,
          contactTypesList, contactsList, divider, end, binding_governorate, binding_loading,
          mainLayout, binding_name, binding_noResult, scrollView, searchHistory, start);
    }
    // getResourceName gives the full package:type/entry form, so if divider were absent the
    // message would end in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
