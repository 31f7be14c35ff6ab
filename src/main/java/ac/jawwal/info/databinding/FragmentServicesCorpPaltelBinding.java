/*
 * Wraps the inflated fragment_services_corp_paltel layout so callers reach its children through
 * typed fields instead of repeated view lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds nine required children, wraps the included loading layout in
 * its own binding, and passes everything to the private constructor. Once built, the object only
 * holds references and makes no further lookups.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code fragment_services_corp_paltel} layout.
 */
public final class FragmentServicesCorpPaltelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot for the ViewBinding contract; bind fills it by
   * casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TabLayout linesTab;

  /**
   * A sub-binding rather than a View, so the included layout's own children are reached through
   * this field's fields.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvErrorMsg;

  private FragmentServicesCorpPaltelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline end, @NonNull TabLayout linesTab,
      @NonNull ContentLoadingBinding loading, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView rvHistory, @NonNull ScrollView scroll, @NonNull SearchView search,
      @NonNull Guideline start, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.end = end;
    this.linesTab = linesTab;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.rvHistory = rvHistory;
    this.scroll = scroll;
    this.search = search;
    this.start = start;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentServicesCorpPaltelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesCorpPaltelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. Attaching happens separately below, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_services_corp_paltel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesCorpPaltelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check breaks out of this block with id still holding the id just tried, so the code
    // after it reports exactly that child. Lookups run in field-name order, so if both lines_tab
    // and search were absent, lines_tab would be named.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.lines_tab;
      TabLayout linesTab = ViewBindings.findChildViewById(rootView, id);
      if (linesTab == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included root is found as a plain View first, so a missing loading view is reported by
      // its own id before ContentLoadingBinding.bind is called.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentServicesCorpPaltelBinding((ConstraintLayout) rootView, end, linesTab,
          binding_loading, mainLayout, rvHistory, scroll, search, start, tvErrorMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing scroll view yields a message ending in ac.jawwal.info:id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
