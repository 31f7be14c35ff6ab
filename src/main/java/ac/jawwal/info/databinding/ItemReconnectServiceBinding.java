/*
 * Gives typed access to the single AppCompatCheckBox in item_reconnect_service, whose root is a
 * FrameLayout. The inflate overloads create the layout and pass its root to bind, which finds the
 * check box and wraps it.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReconnectServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox check;

  private ItemReconnectServiceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox check) {
    this.rootView = rootView;
    this.check = check;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReconnectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReconnectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the FrameLayout root for bind.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_reconnect_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReconnectServiceBinding bind(@NonNull View rootView) {
    // With only one required child, a single null test replaces the labeled block. A missing check
    // box throws NullPointerException carrying the resource name of R.id.check.
    AppCompatCheckBox check = ViewBindings.findChildViewById(rootView, R.id.check);
    if (check == null) {
      String missingId = rootView.getResources().getResourceName(R.id.check);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new ItemReconnectServiceBinding((FrameLayout) rootView, check);
  }
}
