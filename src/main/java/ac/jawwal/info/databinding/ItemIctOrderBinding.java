/*
 * Gives typed access to the four TextViews of the item_ict_order layout (account name, date,
 * service name and status) under a ConstraintLayout root. The inflate overloads inflate the
 * layout, attach it on request and delegate to bind, and bind either returns a complete binding or
 * throws naming the first missing view.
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

public final class ItemIctOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView status;

  /**
   * Private so that instances come only from bind after all four views are found.
   */
  private ItemIctOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountName, @NonNull TextView date, @NonNull TextView serviceName, @NonNull TextView status) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.date = date;
    this.serviceName = serviceName;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIctOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIctOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that on
    // request.
    View root = inflater.inflate(R.layout.item_ict_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIctOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is saved before its lookup, so the throw below names the view that was missing.
    missingId: {
      id = R.id.account_name;
      // Checks run in the order account_name, date, service_name, status, and the first null ends
      // the block.
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout.
      return new ItemIctOrderBinding((ConstraintLayout) rootView, accountName, date, serviceName, status);
    }
    // Resolves the missing id to a name like package:id/status for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
