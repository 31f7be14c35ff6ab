/*
 * Binds the views of the fragment_free_messages layout into typed, non-null public fields. Either
 * inflate overload inflates that layout and passes the root to bind. bind finds each expected
 * child by id, wraps the included loading view in a ContentLoadingBinding, and constructs the
 * binding only after all lookups succeed. The first missing id in lookup order ends bind with a
 * NullPointerException naming it. The fields and getRoot then give callers the views of one
 * inflated tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFreeMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final View balanceDivider;

  @NonNull
  public final ProgressButton btnAdd;

  @NonNull
  public final TextView contacts;

  /**
   * A ConstraintLayout Group, through which the visibility of all the views it references can be
   * changed at once; bind only requires it to exist.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView enterNumber;

  @NonNull
  public final AppCompatEditText etMessageValue;

  @NonNull
  public final View inputContainer;

  /**
   * Binding of the included loading layout, not a view; bind creates it from the view found under
   * R.id.loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final Group msisdn;

  @NonNull
  public final View msisdnDivider;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCharacterValue;

  @NonNull
  public final TextView tvSmsCountTitle;

  @NonNull
  public final TextView tvSmsCountValue;

  @NonNull
  public final View view5;

  /**
   * Stores the views in declaration order; bind must pass them in that same order.
   */
  private FragmentFreeMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull View balanceDivider, @NonNull ProgressButton btnAdd, @NonNull TextView contacts,
      @NonNull Group content, @NonNull View dividerBottom, @NonNull Guideline end,
      @NonNull TextView enterNumber, @NonNull AppCompatEditText etMessageValue,
      @NonNull View inputContainer, @NonNull ContentLoadingBinding loading, @NonNull Group msisdn,
      @NonNull View msisdnDivider, @NonNull AppCompatEditText number, @NonNull NestedScrollView scroll,
      @NonNull Guideline start, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageCharacterValue, @NonNull TextView tvSmsCountTitle,
      @NonNull TextView tvSmsCountValue, @NonNull View view5) {
    this.rootView = rootView;
    this.alert = alert;
    this.balanceDivider = balanceDivider;
    this.btnAdd = btnAdd;
    this.contacts = contacts;
    this.content = content;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.enterNumber = enterNumber;
    this.etMessageValue = etMessageValue;
    this.inputContainer = inputContainer;
    this.loading = loading;
    this.msisdn = msisdn;
    this.msisdnDivider = msisdnDivider;
    this.number = number;
    this.scroll = scroll;
    this.start = start;
    this.tvMessage = tvMessage;
    this.tvMessageCharacterValue = tvMessageCharacterValue;
    this.tvSmsCountTitle = tvSmsCountTitle;
    this.tvSmsCountValue = tvSmsCountValue;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the root of the tree every field belongs to.
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root is left
   * detached.
   */
  @NonNull
  public static FragmentFreeMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_free_messages, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so after a break id names the first missing view
   * in lookup order; no later view is checked.
   */
  @NonNull
  public static FragmentFreeMessagesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.balance_divider;
      View balanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDivider == null) {
        break missingId;
      }

      id = R.id.btn_add;
      // findChildViewById is generic, so assigning its result to ProgressButton casts the found
      // view; a view of another class under btn_add fails with a ClassCastException rather than
      // being reported as missing.
      ProgressButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.enter_number;
      TextView enterNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterNumber == null) {
        break missingId;
      }

      id = R.id.et_message_value;
      AppCompatEditText etMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (etMessageValue == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // The included layout is found as a plain View and then bound; ContentLoadingBinding.bind
      // may throw for its own missing children, and that exception reaches the caller directly.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.msisdn;
      Group msisdn = ViewBindings.findChildViewById(rootView, id);
      if (msisdn == null) {
        break missingId;
      }

      id = R.id.msisdn_divider;
      View msisdnDivider = ViewBindings.findChildViewById(rootView, id);
      if (msisdnDivider == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_character_value;
      TextView tvMessageCharacterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCharacterValue == null) {
        break missingId;
      }

      id = R.id.tv_sms_count_title;
      TextView tvSmsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sms_count_value;
      TextView tvSmsCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountValue == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentFreeMessagesBinding((ConstraintLayout) rootView, alert, balanceDivider,
          btnAdd, contacts, content, dividerBottom, end, enterNumber, etMessageValue,
          inputContainer, binding_loading, msisdn, msisdnDivider, number, scroll, start, tvMessage,
          tvMessageCharacterValue, tvSmsCountTitle, tvSmsCountValue, view5);
    }
    // For example, a layout without view5 breaks with id equal to R.id.view5, and getResourceName
    // turns it into a name of the form package:id/view5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate passes it up to its caller
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
