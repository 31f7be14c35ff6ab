/*
 * View binding for the solve_ra_login layout. inflate creates the layout and hands its root to
 * bind. bind checks the children in order: first the view with id loading, which it at once wraps
 * in a ContentLoadingBinding, then number, scroll, send_pin and sign_up. The first absent id
 * breaks out of the labeled block, and the NullPointerException names it. Otherwise the private
 * constructor stores the views, with the root cast to LinearLayout.
 */
package com.solvera.gateway.databinding;

import ac.jawwal.info.databinding.ContentLoadingBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvera.gateway.R;

public final class SolveRaLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; it is built in bind from the child with id loading.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final EditText number;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button sendPin;

  @NonNull
  public final TextView signUp;

  /**
   * Reached only through bind, once all five lookups have succeeded.
   */
  private SolveRaLoginBinding(@NonNull LinearLayout rootView, @NonNull ContentLoadingBinding loading, @NonNull EditText number, @NonNull ScrollView scroll, @NonNull Button sendPin, @NonNull TextView signUp) {
    this.rootView = rootView;
    this.loading = loading;
    this.number = number;
    this.scroll = scroll;
    this.sendPin = sendPin;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolveRaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolveRaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always receives it. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.solve_ra_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolveRaLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so a break leaves id holding the first missing view's id.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapped before the other lookups run, so it is built even if a later view turns out to be
      // missing and bind throws.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_pin;
      Button sendPin = ViewBindings.findChildViewById(rootView, id);
      if (sendPin == null) {
        break missingId;
      }

      id = R.id.sign_up;
      TextView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new SolveRaLoginBinding((LinearLayout) rootView, binding_loading, number, scroll, sendPin, signUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
