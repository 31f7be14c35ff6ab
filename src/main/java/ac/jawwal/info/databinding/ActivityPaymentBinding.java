/*
 * Binds the activity_payment layout: a ConstraintLayout root holding a back MaterialButton, a
 * divider view, a title TextView and a FragmentContainerView. inflate creates the view tree and
 * hands it to bind. bind fetches those four children by ID and stops at the first one that is
 * absent; otherwise it wraps them and the root in a binding whose fields never change.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView paymentNavHost;

  @NonNull
  public final TextView title;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull View divider,
      @NonNull FragmentContainerView paymentNavHost, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.paymentNavHost = paymentNavHost;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The four lookups run in the order back, divider, payment_nav_host, title. If only title is
    // missing, the first three pass and the message names title, so only the first absent ID is
    // ever reported.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.payment_nav_host;
      FragmentContainerView paymentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (paymentNavHost == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((ConstraintLayout) rootView, back, divider, paymentNavHost,
          title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
