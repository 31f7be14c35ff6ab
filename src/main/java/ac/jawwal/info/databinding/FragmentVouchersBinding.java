/*
 * Holds typed references to the five views of the fragment_vouchers layout besides its root. The
 * inflate overloads inflate that layout and pass the root to bind. bind looks up btnConfirm, end,
 * enter_number, start and tv_enter_number in that order, and breaks out to throw a
 * NullPointerException naming the first id it cannot find. Only when all five are present does it
 * build an instance around the root cast to ConstraintLayout, and that object never changes
 * afterwards.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private.
 */
public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnConfirm;

  /**
   * end and start are Guidelines, looked up and required like the other views even though they
   * only serve to position siblings.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final AppCompatEditText enterNumber;

  @NonNull
  public final Guideline start;

  @NonNull
  public final AppCompatTextView tvEnterNumber;

  private FragmentVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnConfirm, @NonNull Guideline end,
      @NonNull AppCompatEditText enterNumber, @NonNull Guideline start,
      @NonNull AppCompatTextView tvEnterNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.end = end;
    this.enterNumber = enterNumber;
    this.start = start;
    this.tvEnterNumber = tvEnterNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; adding getRoot to a container is left to
   * the caller.
   */
  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; attachment is done
    // next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camelCase; for example,
      // enter_number backs enterNumber.
      id = R.id.enter_number;
      AppCompatEditText enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_enter_number;
      AppCompatTextView tvEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      return new FragmentVouchersBinding((ConstraintLayout) rootView, btnConfirm, end, enterNumber,
          start, tvEnterNumber);
    }
    // Reached only by a break, with id still set to the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
