/*
 * Binds the views of the fragment_microloans layout to typed fields, five of which are bindings
 * for included layouts rather than plain views. The inflate overloads inflate that layout and pass
 * the root to bind. bind checks eleven required children in a fixed order, wrapping each included
 * one in its own binding as soon as it is found. It then builds the instance, or throws naming the
 * first child it could not locate.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMicroloansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  /**
   * This field, like action, loading, microloansHistory and terms, holds a binding object for an
   * included layout rather than the view itself.
   */
  @NonNull
  public final ContentNoMicroloansBinding contentNoMicroloans;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView microloanBalances;

  @NonNull
  public final MicroloansHistoryBinding microloansHistory;

  @NonNull
  public final Group microloansHistoryGroup;

  @NonNull
  public final Group microloansValue;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView servicesDetailsSectionTitle;

  @NonNull
  public final TextView servicesValuesSectionTitle;

  @NonNull
  public final TermsLayoutBinding terms;

  /**
   * This is reachable only through bind, which passes the wrapped bindings in place of the raw
   * views it found.
   */
  private FragmentMicroloansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action,
      @NonNull ContentNoMicroloansBinding contentNoMicroloans,
      @NonNull ContentLoadingBinding loading, @NonNull RecyclerView microloanBalances,
      @NonNull MicroloansHistoryBinding microloansHistory,
      @NonNull Group microloansHistoryGroup, @NonNull Group microloansValue,
      @NonNull ScrollView scrollView, @NonNull TextView servicesDetailsSectionTitle,
      @NonNull TextView servicesValuesSectionTitle, @NonNull TermsLayoutBinding terms) {
    this.rootView = rootView;
    this.action = action;
    this.contentNoMicroloans = contentNoMicroloans;
    this.loading = loading;
    this.microloanBalances = microloanBalances;
    this.microloansHistory = microloansHistory;
    this.microloansHistoryGroup = microloansHistoryGroup;
    this.microloansValue = microloansValue;
    this.scrollView = scrollView;
    this.servicesDetailsSectionTitle = servicesDetailsSectionTitle;
    this.servicesValuesSectionTitle = servicesValuesSectionTitle;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicroloansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicroloansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root itself, which is
    // the view bind needs. The following step attaches it to the parent when requested.
    View root = inflater.inflate(R.layout.fragment_microloans, parent, false);
    // parent is nullable in the signature but is dereferenced here, so a null parent combined with
    // true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must hold every one of the eleven ids below. The first one absent ends the search, so
   * with both loading and terms missing, only loading is reported.
   */
  @NonNull
  public static FragmentMicroloansBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      View action;
      id = R.id.action;
      action = ViewBindings.findChildViewById(rootView, id);
      // This is the one inverted check. A null action bypasses the nested body and drops straight
      // to the throw with id equal to R.id.action.
      if (action != null) {
        LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
        id = R.id.content_no_microloans;
        View contentNoMicroloans = ViewBindings.findChildViewById(rootView, id);
        if (contentNoMicroloans == null) {
          break missingId;
        }
        // The nested bind runs right after the null check, so any exception it raises propagates
        // before the remaining lookups here execute.
        ContentNoMicroloansBinding binding_contentNoMicroloans = ContentNoMicroloansBinding.bind(contentNoMicroloans);

        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
          break missingId;
        }
        ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

        id = R.id.microloan_balances;
        // If a view with this id exists but is not a RecyclerView, the assignment throws a
        // ClassCastException instead of the missing-view error.
        RecyclerView microloanBalances = ViewBindings.findChildViewById(rootView, id);
        if (microloanBalances == null) {
          break missingId;
        }

        id = R.id.microloans_history;
        View microloansHistory = ViewBindings.findChildViewById(rootView, id);
        if (microloansHistory == null) {
          break missingId;
        }
        MicroloansHistoryBinding binding_microloansHistory = MicroloansHistoryBinding.bind(microloansHistory);

        id = R.id.microloans_history_group;
        // Group is a view from the ConstraintLayout library, so it is looked up and required like
        // any other child.
        Group microloansHistoryGroup = ViewBindings.findChildViewById(rootView, id);
        if (microloansHistoryGroup == null) {
          break missingId;
        }

        id = R.id.microloans_value;
        Group microloansValue = ViewBindings.findChildViewById(rootView, id);
        if (microloansValue == null) {
          break missingId;
        }

        id = R.id.scroll_view;
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.services_details_section_title;
        TextView servicesDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (servicesDetailsSectionTitle == null) {
          break missingId;
        }

        id = R.id.services_values_section_title;
        TextView servicesValuesSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (servicesValuesSectionTitle == null) {
          break missingId;
        }

        id = R.id.terms;
        View terms = ViewBindings.findChildViewById(rootView, id);
        if (terms == null) {
          break missingId;
        }
        TermsLayoutBinding binding_terms = TermsLayoutBinding.bind(terms);

        // The root is cast to ConstraintLayout only here, after all eleven lookups succeed. A root
        // of any other class causes a ClassCastException.
        return new FragmentMicroloansBinding((ConstraintLayout) rootView, binding_action,
            binding_contentNoMicroloans, binding_loading, microloanBalances,
            binding_microloansHistory, microloansHistoryGroup, microloansValue, scrollView,
            servicesDetailsSectionTitle, servicesValuesSectionTitle, binding_terms);
      }
    }
    // The id left by the last assignment names the failing child, and its resource name, of the
    // form package:id/microloans_value, becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
