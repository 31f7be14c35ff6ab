/*
 * Binds the fragment_direct_debit_activation layout to typed fields: a ProgressButton, a form
 * RecyclerView, labels, a NestedScrollView, guidelines and two included layouts. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on a root
 * inflated elsewhere. bind checks ten required children one by one, stops at the first missing
 * one, and reports it by resource name in a NullPointerException. The included loading and terms
 * layouts are wrapped in their own binding classes before the immutable binding is built.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDirectDebitActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton continueRegistration;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final RecyclerView formItemsList;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final TextView requiredFiledLabel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TermsLayoutBinding termsLayout;

  private FragmentDirectDebitActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton continueRegistration, @NonNull View divider, @NonNull Guideline end,
      @NonNull RecyclerView formItemsList, @NonNull TextView label,
      @NonNull ContentLoadingBinding loading, @NonNull TextView requiredFiledLabel,
      @NonNull NestedScrollView scroll, @NonNull Guideline start,
      @NonNull TermsLayoutBinding termsLayout) {
    this.rootView = rootView;
    this.continueRegistration = continueRegistration;
    this.divider = divider;
    this.end = end;
    this.formItemsList = formItemsList;
    this.label = label;
    this.loading = loading;
    this.requiredFiledLabel = requiredFiledLabel;
    this.scroll = scroll;
    this.start = start;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. The explicit
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_debit_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitActivationBinding bind(@NonNull View rootView) {
    // Holds the current lookup id so the failure path below can name the view that was missing.
    int id;
    // Any null lookup breaks to the code after this block; only a full set of views reaches the
    // constructor call.
    missingId: {
      id = R.id.continue_registration;
      ProgressButton continueRegistration = ViewBindings.findChildViewById(rootView, id);
      if (continueRegistration == null) {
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

      id = R.id.form_items_list;
      RecyclerView formItemsList = ViewBindings.findChildViewById(rootView, id);
      if (formItemsList == null) {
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
      // The nested bind resolves the loading layout's own required views and throws if one of them
      // is missing.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.required_filed_label;
      TextView requiredFiledLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredFiledLabel == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // The terms layout is checked last, so a missing terms view is reported only after every
      // earlier id has resolved.
      TermsLayoutBinding binding_termsLayout = TermsLayoutBinding.bind(termsLayout);

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDirectDebitActivationBinding((ConstraintLayout) rootView,
          continueRegistration, divider, end, formItemsList, label, binding_loading,
          requiredFiledLabel, scroll, start, binding_termsLayout);
    }
    // Example: if every view up to scroll is present but R.id.start is not, id equals R.id.start
    // here and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
