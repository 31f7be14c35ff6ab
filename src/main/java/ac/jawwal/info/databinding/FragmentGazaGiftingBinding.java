/*
 * Binds the views of the fragment_gaza_gifting layout into typed, non-null fields, three of which
 * are bindings of included layouts rather than views. The inflate overloads inflate the layout and
 * call bind, which finds each child by id in a fixed order. bind binds the action, loading and
 * terms includes through their own binding classes and constructs the object only once all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGazaGiftingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearTitle;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group main;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final TextView prepaid;

  @NonNull
  public final Guideline start;

  /**
   * Binding of the included terms layout, created by TermsLayoutBinding.bind on the view under
   * R.id.terms; its children are reached through this field.
   */
  @NonNull
  public final TermsLayoutBinding terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoResult;

  /**
   * bind is the only caller and passes the three nested bindings in the positions where their
   * fields are declared.
   */
  private FragmentGazaGiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearTitle, @NonNull LayoutBottomActionBinding action,
      @NonNull TextView alert, @NonNull TextView desc, @NonNull View divider,
      @NonNull Guideline end, @NonNull ContentLoadingBinding loading, @NonNull Group main,
      @NonNull AppCompatEditText number, @NonNull TextView prepaid, @NonNull Guideline start,
      @NonNull TermsLayoutBinding terms, @NonNull TextView title, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.LinearTitle = LinearTitle;
    this.action = action;
    this.alert = alert;
    this.desc = desc;
    this.divider = divider;
    this.end = end;
    this.loading = loading;
    this.main = main;
    this.number = number;
    this.prepaid = prepaid;
    this.start = start;
    this.terms = terms;
    this.title = title;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGazaGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGazaGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, which bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_gaza_gifting, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGazaGiftingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found;
    // for example, if desc is missing, id holds R.id.desc and the message ends with id/desc.
    missingId: {
      id = R.id.LinearTitle;
      LinearLayout LinearTitle = ViewBindings.findChildViewById(rootView, id);
      if (LinearTitle == null) {
        break missingId;
      }

      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main;
      Group main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.prepaid;
      TextView prepaid = ViewBindings.findChildViewById(rootView, id);
      if (prepaid == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms;
      View terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }
      // Nested binds run right after their container is found, so a missing child inside the
      // included layout throws from TermsLayoutBinding.bind before the later title and
      // tv_no_result lookups run.
      TermsLayoutBinding binding_terms = TermsLayoutBinding.bind(terms);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentGazaGiftingBinding((ConstraintLayout) rootView, LinearTitle,
          binding_action, alert, desc, divider, end, binding_loading, main, number, prepaid, start,
          binding_terms, title, tvNoResult);
    }
    // getResourceName yields the package:id/entry form, readable in the message where the raw int
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
