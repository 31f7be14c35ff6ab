/*
 * Binds one program list row: the inflate overloads expand R.layout.program_item and pass the root
 * to bind. bind searches four children by ID, takes the root itself as programItemRoot, and
 * returns the binding only when every search succeeds. Otherwise it throws a NullPointerException
 * carrying the name of the first ID not found.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProgramDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Refers to the same ConstraintLayout as getRoot(); no child lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout programItemRoot;

  @NonNull
  public final TextView tvProgramName;

  /**
   * Private; instances come only from bind, which supplies non-null views for each parameter.
   */
  private ProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProgramDetails, @NonNull View divider,
      @NonNull AppCompatImageView ivCheck, @NonNull ConstraintLayout programItemRoot,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.btnProgramDetails = btnProgramDetails;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.programItemRoot = programItemRoot;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout params unresolved; the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, so a true value with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing ID is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.btnProgramDetails;
      MaterialButton btnProgramDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout programItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      return new ProgramItemBinding((ConstraintLayout) rootView, btnProgramDetails, divider,
          ivCheck, programItemRoot, tvProgramName);
    }
    // The ID left in id by the last break becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
