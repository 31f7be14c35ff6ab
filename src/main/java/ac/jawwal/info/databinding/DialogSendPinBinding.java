/*
 * Binds the dialog_send_pin layout to typed fields, so callers can reach its views without
 * searching by id. inflate inflates the layout and passes the root to bind, and bind can also be
 * called on a view already inflated. bind resolves thirteen ids in order and throws at the first
 * missing one. One id, loading, is an included layout: its view is wrapped in a
 * ContentLoadingBinding instead of being stored directly. The private constructor only stores the
 * results, so the fields stay fixed after binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientOtpView;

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

public final class DialogSendPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final GradientOtpView code;

  @NonNull
  public final View codeDivider;

  @NonNull
  public final MaterialTextView codeLabel;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView getSms;

  /**
   * Holds a nested binding for the included loading layout, not a view. Its own fields and getRoot
   * give access to that layout's views.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final MaterialTextView numberCode;

  @NonNull
  public final TextView savePin;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so instances come only from bind, after every lookup, including the nested loading
   * binding, has succeeded.
   */
  private DialogSendPinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alert,
      @NonNull GradientOtpView code, @NonNull View codeDivider, @NonNull MaterialTextView codeLabel,
      @NonNull Guideline end, @NonNull TextView getSms, @NonNull ContentLoadingBinding loading,
      @NonNull MaterialTextView numberCode, @NonNull TextView savePin, @NonNull TextView sendAgain,
      @NonNull Guideline start, @NonNull MaterialTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.alert = alert;
    this.code = code;
    this.codeDivider = codeDivider;
    this.codeLabel = codeLabel;
    this.end = end;
    this.getSms = getSms;
    this.loading = loading;
    this.numberCode = numberCode;
    this.savePin = savePin;
    this.sendAgain = sendAgain;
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
  public static DialogSendPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. A given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_send_pin, parent, false);
    // If parent is null while attachToParent is true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id in id, so a break leaves the id of the missing view for the
    // message below. The order is fixed and only the first absence is reported. For example, if
    // get_sms is missing, id is R.id.get_sms and loading and everything after it are never looked
    // up.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.code;
      GradientOtpView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_divider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.code_label;
      MaterialTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.get_sms;
      TextView getSms = ViewBindings.findChildViewById(rootView, id);
      if (getSms == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found view is handed to ContentLoadingBinding.bind, which can throw its own
      // missing-view exception if the included layout lacks a view it requires. That error is not
      // routed through the id handling here.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.number_code;
      MaterialTextView numberCode = ViewBindings.findChildViewById(rootView, id);
      if (numberCode == null) {
        break missingId;
      }

      id = R.id.save_pin;
      TextView savePin = ViewBindings.findChildViewById(rootView, id);
      if (savePin == null) {
        break missingId;
      }

      id = R.id.send_again;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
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

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogSendPinBinding((ConstraintLayout) rootView, alert, code, codeDivider,
          codeLabel, end, getSms, binding_loading, numberCode, savePin, sendAgain, start, title,
          titleDivider);
    }
    // Only a break reaches this point. getResourceName maps the stored id to a package:id/entry
    // name, which completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
