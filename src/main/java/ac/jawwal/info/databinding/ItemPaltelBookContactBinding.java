/*
 * Gives typed access to the item_paltel_book_contact views: the add and call images and the name
 * and number texts. The inflate overloads create the layout and route its root through bind, which
 * is also usable on a view inflated elsewhere. bind resolves the four children once and returns an
 * immutable holder, or throws naming the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaltelBookContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private ItemPaltelBookContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add, @NonNull ImageView call, @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.add = add;
    this.call = call;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaltelBookContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaltelBookContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the item root, which is what bind expects. The
    // parent, if any, only supplies layout params until addView attaches the root; that call
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_paltel_book_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaltelBookContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. For example, with add and call found
    // but name absent, id is R.id.name at the break, number is not searched, and the exception
    // carries that resource name.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPaltelBookContactBinding((ConstraintLayout) rootView, add, call, name, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
