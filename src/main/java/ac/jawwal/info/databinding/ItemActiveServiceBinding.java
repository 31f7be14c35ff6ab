/*
 * Gives typed access to the eleven views of the item_active_service layout. These are a card root
 * with an image, a name and an arrow, a divider, three date texts with an arrow, and renew and
 * unsubscribe buttons. It also provides the inflate and bind entry points for that layout. Every
 * factory resolves to ViewDataBinding.inflateInternal or bind with R.layout.item_active_service,
 * and the overloads without a component use the default DataBindingUtil component. No bindable
 * variables are declared, so callers fill the views themselves through these fields.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemActiveServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Root CardView of the layout. The other views are found beneath it.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView dateArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton renew;

  @NonNull
  public final TextView subscriptionDate;

  /**
   * Typed as the app's GradientStrokeButton, so the layout's unsubscribe view must be that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final GradientStrokeButton unsubscribe;

  @NonNull
  public final TextView validityDate;

  /**
   * Views arrive in this fixed parameter order, which differs from their order in the layout. A
   * subclass must pass each view in the matching position, or a field would point at the wrong
   * widget.
   */
  protected ItemActiveServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView container, ImageView dateArrow, View divider,
      TextView expirationDate, ImageView image, TextView name, MaterialButton renew,
      TextView subscriptionDate, GradientStrokeButton unsubscribe, TextView validityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.dateArrow = dateArrow;
    this.divider = divider;
    this.expirationDate = expirationDate;
    this.image = image;
    this.name = name;
    this.renew = renew;
    this.subscriptionDate = subscriptionDate;
    this.unsubscribe = unsubscribe;
    this.validityDate = validityDate;
  }

  @NonNull
  public static ItemActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the card is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveServiceBinding>inflateInternal(inflater, R.layout.item_active_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the card is created detached and has no parent layout params.
    return ViewDataBinding.<ItemActiveServiceBinding>inflateInternal(inflater, R.layout.item_active_service, null, false, component);
  }

  public static ItemActiveServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_active_service layout.
    return (ItemActiveServiceBinding)bind(component, view, R.layout.item_active_service);
  }
}
