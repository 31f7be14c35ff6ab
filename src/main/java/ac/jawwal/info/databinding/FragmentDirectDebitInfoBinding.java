/*
 * Binds the fragment_direct_debit_info layout: an account number text item, a bank spinner item,
 * two labels, a divider, a ProgressButton, guidelines and the loading and terms layouts. Callers
 * either inflate through an inflate overload, which passes the root to bind, or call bind on an
 * existing root. bind resolves ten required children in declaration order and wraps four included
 * layouts in their own binding classes. The first id that is missing aborts with a
 * NullPointerException carrying its resource name. The resulting binding holds only final
 * references set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDirectDebitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormTextViewItemBinding accountNumber;

  @NonNull
  public final ProgressButton continueRegistration;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormSpinnerItemBinding sprBanks;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TermsLayoutBinding termsLayout;

  private FragmentDirectDebitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormTextViewItemBinding accountNumber,
      @NonNull ProgressButton continueRegistration, @NonNull View divider, @NonNull Guideline end,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull ContentLoadingBinding loading,
      @NonNull FormSpinnerItemBinding sprBanks, @NonNull Guideline start,
      @NonNull TermsLayoutBinding termsLayout) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.continueRegistration = continueRegistration;
    this.divider = divider;
    this.end = end;
    this.label1 = label1;
    this.label2 = label2;
    this.loading = loading;
    this.sprBanks = sprBanks;
    this.start = start;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. If attachToParent is
    // true the parent must be non-null, since addView is called on it afterwards.
    View root = inflater.inflate(R.layout.fragment_direct_debit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id that was not found.
    int id;
    // Any missing view breaks out of this labeled block, skipping all later lookups, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.account_number;
      View accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }
      // The account number item is bound first, so an error from inside that included layout
      // surfaces before any of this layout's later ids are checked.
      FormTextViewItemBinding binding_accountNumber = FormTextViewItemBinding.bind(accountNumber);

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

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.spr_banks;
      View sprBanks = ViewBindings.findChildViewById(rootView, id);
      if (sprBanks == null) {
        break missingId;
      }
      // Like each nested bind, this throws if a view required inside the spinner item is missing.
      FormSpinnerItemBinding binding_sprBanks = FormSpinnerItemBinding.bind(sprBanks);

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
      // The terms layout is the last lookup, so it is reached only after the other nine required
      // views are found.
      TermsLayoutBinding binding_termsLayout = TermsLayoutBinding.bind(termsLayout);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDirectDebitInfoBinding((ConstraintLayout) rootView,
          binding_accountNumber, continueRegistration, divider, end, label1, label2,
          binding_loading, binding_sprBanks, start, binding_termsLayout);
    }
    // Example: if label_1 resolves but label_2 does not, id equals R.id.label_2 and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
