/*
 * Binds the fragment_direct_debit_banks layout, which holds a bank spinner form item, a
 * ProgressButton, a label, guidelines and a constraint Group. Inflating always goes through bind,
 * which looks up the seven required children in a fixed order. The included loading layout and the
 * spinner item are each turned into their own binding, and the first missing id aborts the whole
 * bind with a NullPointerException naming that id. The finished binding only holds final
 * references and does no work after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDirectDebitBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton continueRegistration;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final FormSpinnerItemBinding sprBanks;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Group viewGroup;

  private FragmentDirectDebitBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton continueRegistration, @NonNull Guideline end,
      @NonNull TextView label1, @NonNull ContentLoadingBinding loading,
      @NonNull FormSpinnerItemBinding sprBanks, @NonNull Guideline start,
      @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.continueRegistration = continueRegistration;
    this.end = end;
    this.label1 = label1;
    this.loading = loading;
    this.sprBanks = sprBanks;
    this.start = start;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches explicitly and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_debit_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitBanksBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup fails, it identifies the view that failed.
    int id;
    // A null result from any lookup breaks out of this labeled block into the error path after it.
    missingId: {
      id = R.id.continue_registration;
      ProgressButton continueRegistration = ViewBindings.findChildViewById(rootView, id);
      if (continueRegistration == null) {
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
      // Binding the spinner item runs its own required-view checks, which can throw with that
      // layout's missing id instead of one from this layout.
      FormSpinnerItemBinding binding_sprBanks = FormSpinnerItemBinding.bind(sprBanks);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.view_group;
      Group viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentDirectDebitBanksBinding((ConstraintLayout) rootView, continueRegistration,
          end, label1, binding_loading, binding_sprBanks, start, viewGroup);
    }
    // Example: if spr_banks is absent, id is R.id.spr_banks at the break, and the message reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
