/*
 * Gives typed access to the views of the dilog_corp_account layout: paired TextViews (name and
 * nameResult, email and emailResult, mobileNumber and mobileNumberResult) plus a confirm
 * ProgressButton. The inflate methods create the view tree and pass its root to bind, which finds
 * twelve children by id in a fixed order and only then calls the private constructor. Every public
 * field is therefore non-null once an instance exists. A missing id makes bind throw with that
 * id's resource name instead of returning a partial binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class DilogCorpAccountBinding implements ViewBinding {
  /**
   * Layout root; private, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton confirm;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailResult;

  @NonNull
  public final Guideline end;

  @NonNull
  public final View inputContainerDivider;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView mobileNumberResult;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameResult;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private: reached only from bind, after all twelve views were found.
   */
  private DilogCorpAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton confirm, @NonNull TextView email, @NonNull TextView emailResult,
      @NonNull Guideline end, @NonNull View inputContainerDivider, @NonNull TextView mobileNumber,
      @NonNull TextView mobileNumberResult, @NonNull TextView name, @NonNull TextView nameResult,
      @NonNull Guideline start, @NonNull MaterialTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.email = email;
    this.emailResult = emailResult;
    this.end = end;
    this.inputContainerDivider = inputContainerDivider;
    this.mobileNumber = mobileNumber;
    this.mobileNumberResult = mobileNumberResult;
    this.name = name;
    this.nameResult = nameResult;
    this.start = start;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogCorpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must add the returned root to a container or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogCorpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root itself; a non-null parent still
    // supplies its layout params, and attaching follows by hand if requested.
    View root = inflater.inflate(R.layout.dilog_corp_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogCorpAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set just before its search, so breaking out leaves id on the view that was
    // absent. The order decides which id is reported: if both email and name are missing, email is
    // searched first and is the one named.
    missingId: {
      id = R.id.confirm;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException here.
      ProgressButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_result;
      TextView emailResult = ViewBindings.findChildViewById(rootView, id);
      if (emailResult == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.input_container_divider;
      View inputContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (inputContainerDivider == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobile_number_result;
      TextView mobileNumberResult = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberResult == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_result;
      TextView nameResult = ViewBindings.findChildViewById(rootView, id);
      if (nameResult == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached with all twelve views found; the root must be a ConstraintLayout for the cast.
      return new DilogCorpAccountBinding((ConstraintLayout) rootView, confirm, email, emailResult,
          end, inputContainerDivider, mobileNumber, mobileNumberResult, name, nameResult, start,
          title, titleDivider);
    }
    // Only reachable through a break; the message carries the package:type/entry name of the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
