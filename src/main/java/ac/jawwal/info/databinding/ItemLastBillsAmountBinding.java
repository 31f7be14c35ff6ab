/*
 * Exposes the single TextView of the item_last_bills_amount layout, whose root is a FrameLayout.
 * inflate creates the view and optionally adds it to a parent; bind finds the text child or throws
 * with its resource name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLastBillsAmountBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemLastBillsAmountBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastBillsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastBillsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the branch below does it on request.
    View root = inflater.inflate(R.layout.item_last_bills_amount, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastBillsAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is kept outside the block so the error path can name it.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the root of the layout to be a FrameLayout; any other type makes this cast throw.
      return new ItemLastBillsAmountBinding((FrameLayout) rootView, text);
    }
    // Resolves the missing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
