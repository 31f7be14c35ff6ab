/*
 * Binds the form_spinner_with_price_item layout: a price text beside an included spinner item.
 * bind finds the price text and the included view, then wraps the included view with
 * FormSpinnerItemBinding.bind, so the spinner's inner views are reached through the nested
 * binding. A missing price or included view throws NullPointerException naming it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormSpinnerWithPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  /**
   * The nested binding for the included spinner layout, not a Spinner view itself; the actual
   * Spinner is spinner.spinner.
   */
  @NonNull
  public final FormSpinnerItemBinding spinner;

  private FormSpinnerWithPriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price, @NonNull FormSpinnerItemBinding spinner) {
    this.rootView = rootView;
    this.price = price;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSpinnerWithPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSpinnerWithPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item's own root comes back; attaching is done
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.form_spinner_with_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSpinnerWithPriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Found as a plain View, because it is the root of the included layout rather than a widget
      // this class uses directly.
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      // Runs only after the null check; the nested bind performs its own lookups inside the
      // included view.
      FormSpinnerItemBinding binding_spinner = FormSpinnerItemBinding.bind(spinner);

      // Reached only when both lookups succeeded; the root cast needs the outermost view to be a
      // ConstraintLayout.
      return new FormSpinnerWithPriceItemBinding((ConstraintLayout) rootView, price, binding_spinner);
    }
    // Reports the ID left in id by the failed lookup as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
