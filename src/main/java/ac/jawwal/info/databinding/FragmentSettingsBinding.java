/*
 * Gives typed access to the children of the fragment_settings layout, whose root is a
 * NestedScrollView. The inflate overloads create the view tree and pass its root to bind. bind
 * finds fourteen required children in field-name order and wraps the included loading layout in a
 * ContentLoadingBinding before calling the private constructor. If a child is missing, it instead
 * throws, naming the first child it could not find. The resulting object is a fixed set of view
 * references with no further behaviour.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.SwitchMaterial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code fragment_settings} layout.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting bind's argument, so the layout's top-level view must
   * be a NestedScrollView or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout biometricLayout;

  /**
   * Typed with the app's SwitchMaterial from ac.jawwal.info.widget, as are switchNotification and
   * switchSms; the generic lookup casts on assignment, so a view of another class under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial biometricSwitches;

  @NonNull
  public final CardView container;

  @NonNull
  public final CardView containerAccount;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so it is looked up and
   * null-checked like the visible children.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final SwitchMaterial switchSms;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPreferences;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout biometricLayout, @NonNull SwitchMaterial biometricSwitches,
      @NonNull CardView container, @NonNull CardView containerAccount, @NonNull View divider,
      @NonNull Guideline end, @NonNull Group groupContent, @NonNull ContentLoadingBinding loading,
      @NonNull RecyclerView rvSettings, @NonNull Guideline start,
      @NonNull SwitchMaterial switchNotification, @NonNull SwitchMaterial switchSms,
      @NonNull TextView tvAccount, @NonNull TextView tvPreferences) {
    this.rootView = rootView;
    this.biometricLayout = biometricLayout;
    this.biometricSwitches = biometricSwitches;
    this.container = container;
    this.containerAccount = containerAccount;
    this.divider = divider;
    this.end = end;
    this.groupContent = groupContent;
    this.loading = loading;
    this.rvSettings = rvSettings;
    this.start = start;
    this.switchNotification = switchNotification;
    this.switchSms = switchSms;
    this.tvAccount = tvAccount;
    this.tvPreferences = tvPreferences;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the addView below does the attaching, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check breaks to the throw with id set to the id just tried. For example, if both
    // divider and tv_account are missing, divider is tried first and is the one reported.
    missingId: {
      id = R.id.biometric_layout;
      LinearLayout biometricLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricLayout == null) {
        break missingId;
      }

      id = R.id.biometric_switches;
      SwitchMaterial biometricSwitches = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitches == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_account;
      CardView containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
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

      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built only after the included root view is found, so an absent loading view is reported
      // under its own id rather than surfacing inside ContentLoadingBinding.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      SwitchMaterial switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_preferences;
      TextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The arguments follow the root in the same
      // order the children were looked up, matching the constructor's parameter list.
      return new FragmentSettingsBinding((NestedScrollView) rootView, biometricLayout,
          biometricSwitches, container, containerAccount, divider, end, groupContent, binding_loading,
          rvSettings, start, switchNotification, switchSms, tvAccount, tvPreferences);
    }
    // Converts the last tried id into its full resource name for the message; for example,
    // ac.jawwal.info:id/switch_sms when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
