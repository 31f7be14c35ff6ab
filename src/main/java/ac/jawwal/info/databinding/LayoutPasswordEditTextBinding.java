/*
 * Binds the password input layout so callers get typed access to the edit text, the toggle icon
 * and the container that holds the toggle. The inflate methods create the root and pass it to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first id it cannot find. Unlike the other layouts, the root is reachable only through getRoot,
 * not through a public field.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final ConstraintLayout passwordToggleContainer;

  private LayoutPasswordEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText password, @NonNull ImageView passwordToggle,
      @NonNull ConstraintLayout passwordToggleContainer) {
    this.rootView = rootView;
    this.password = password;
    this.passwordToggle = passwordToggle;
    this.passwordToggleContainer = passwordToggleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot is false. When attachToParent is true,
    // addView runs on parent, so a null parent is not allowed on that path.
    View root = inflater.inflate(R.layout.layout_password_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The ids mix styles, password_toggle and passwordToggleContainer. Each lookup uses the id
      // exactly as declared in R.
      id = R.id.password_toggle;
      ImageView passwordToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.passwordToggleContainer;
      ConstraintLayout passwordToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleContainer == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed. A non-ConstraintLayout root with
      // a missing child therefore reports the missing view, and only a complete layout reaches the
      // ClassCastException.
      return new LayoutPasswordEditTextBinding((ConstraintLayout) rootView, password,
          passwordToggle, passwordToggleContainer);
    }
    // If password is found but password_toggle is not, id still holds R.id.password_toggle, and
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
