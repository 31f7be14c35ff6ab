/*
 * Binds the dialog_sim_swap_serial_number layout: ten child views, including an EditText for the
 * serial number and the card that holds it, become public final fields of one holder. inflate
 * creates the view tree and hands its root to bind, or a caller passes an existing root to bind
 * itself. bind resolves the children one by one and only constructs the holder once every lookup
 * has succeeded. Otherwise it stops at the first missing id and throws with that id's resource
 * name.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class DialogSimSwapSerialNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type matches the cast in bind, so a layout whose root is not
   * a ConstraintLayout cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText serialNumber;

  @NonNull
  public final MaterialCardView serialNumberCard;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAnotherMethod;

  private DialogSimSwapSerialNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ProgressButton confirm, @NonNull Guideline end,
      @NonNull TextView error, @NonNull TextView label, @NonNull EditText serialNumber,
      @NonNull MaterialCardView serialNumberCard, @NonNull Guideline start, @NonNull TextView title,
      @NonNull TextView tryAnotherMethod) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.end = end;
    this.error = error;
    this.label = label;
    this.serialNumber = serialNumber;
    this.serialNumberCard = serialNumberCard;
    this.start = start;
    this.title = title;
    this.tryAnotherMethod = tryAnotherMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSwapSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the returned root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSwapSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the call returns the layout's own root, which is what
    // bind needs. The parent still takes part so the root's layout attributes are resolved against
    // it.
    View root = inflater.inflate(R.layout.dialog_sim_swap_serial_number, parent, false);
    // Attaching dereferences parent, so attachToParent true with a null parent is not a valid
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSwapSerialNumberBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after the block.
    // Because id is assigned before each search, it holds the id of the view that was not found
    // when the jump happens.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The serial number field and its card are looked up separately, so the layout must give
      // both views their own ids for binding to succeed.
      id = R.id.serial_number;
      EditText serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_card;
      MaterialCardView serialNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberCard == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_another_method;
      TextView tryAnotherMethod = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherMethod == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what makes every field safe
      // to mark NonNull.
      return new DialogSimSwapSerialNumberBinding((ConstraintLayout) rootView, cancel, confirm, end,
          error, label, serialNumber, serialNumberCard, start, title, tryAnotherMethod);
    }
    // Converts the numeric id into its resource name so the exception text says which view is
    // absent; lookups after the failing one are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
