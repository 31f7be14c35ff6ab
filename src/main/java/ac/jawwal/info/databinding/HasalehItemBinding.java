/*
 * Holds typed references to the views of the hasaleh_item layout, whose root is a ConstraintLayout
 * containing a card, an icon, three text views and a plain view. The inflate overloads build the
 * layout and then delegate to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The fields are final, so
 * once the binding is built they point to the same views for its whole life.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HasalehItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvBalanceNumber;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvHasaleh;

  @NonNull
  public final View view;

  private HasalehItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContainer, @NonNull ImageView icon, @NonNull TextView tvBalanceNumber, @NonNull TextView tvCurrentBalance, @NonNull TextView tvHasaleh, @NonNull View view) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.icon = icon;
    this.tvBalanceNumber = tvBalanceNumber;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvHasaleh = tvHasaleh;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasalehItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasalehItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout params shape the root
    // without adding it; addView below does the adding, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.hasaleh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasalehItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable holds the id being checked when a lookup fails, so breaking out of this
    // block leaves it naming the missing view; for example, if tv_current_balance is absent after
    // the first three are found, the exception reports that id.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_balance_number;
      TextView tvBalanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_hasaleh;
      TextView tvHasaleh = ViewBindings.findChildViewById(rootView, id);
      if (tvHasaleh == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new HasalehItemBinding((ConstraintLayout) rootView, cvContainer, icon, tvBalanceNumber, tvCurrentBalance, tvHasaleh, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
