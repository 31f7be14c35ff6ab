/*
 * Exposes the network settings form's views as typed final fields. inflate builds the layout and
 * forwards the tree to bind, or a caller can pass an existing tree to bind directly. bind checks
 * sixteen ids in field order. Nine of them are included layouts, each wrapped in its own binding
 * class, covering the spinner, edit-text, text-view, visibility and loading items. If any id is
 * missing, bind stops at that id and throws. Otherwise it passes all results to the private
 * constructor, so the fields never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNetworkSettingsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bandSteering, channels and frequencyBandwidth share the FormSpinnerItemBinding type. Each is a
   * separate instance built from the view under its own id.
   */
  @NonNull
  public final FormSpinnerItemBinding bandSteering;

  @NonNull
  public final FormSpinnerItemBinding channels;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline end;

  @NonNull
  public final FormTextViewItemBinding frequency;

  @NonNull
  public final FormSpinnerItemBinding frequencyBandwidth;

  /**
   * hideNetwork and showNetwork share the ItemNetworkVisibilityBinding type. They are bound from
   * the hide_network and show_network ids respectively.
   */
  @NonNull
  public final ItemNetworkVisibilityBinding hideNetwork;

  @NonNull
  public final TextView label1;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * networkName and password are both FormEditTextItemBinding instances, each built from the view
   * under its own id.
   */
  @NonNull
  public final FormEditTextItemBinding networkName;

  @NonNull
  public final TextView note;

  @NonNull
  public final FormEditTextItemBinding password;

  /**
   * Holds a ProgressButton from the app's widget package. The lookup casts to it, so any other
   * widget class under save_changes throws ClassCastException.
   */
  @NonNull
  public final ProgressButton saveChanges;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ItemNetworkVisibilityBinding showNetwork;

  @NonNull
  public final Guideline start;

  /**
   * Arguments are positional and several share a type. Swapping two such arguments, for example
   * channels and bandSteering, would still compile but point the fields at the wrong views.
   */
  private FragmentNetworkSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormSpinnerItemBinding bandSteering, @NonNull FormSpinnerItemBinding channels,
      @NonNull View divider, @NonNull Guideline end, @NonNull FormTextViewItemBinding frequency,
      @NonNull FormSpinnerItemBinding frequencyBandwidth,
      @NonNull ItemNetworkVisibilityBinding hideNetwork, @NonNull TextView label1,
      @NonNull ContentLoadingBinding loading, @NonNull FormEditTextItemBinding networkName,
      @NonNull TextView note, @NonNull FormEditTextItemBinding password,
      @NonNull ProgressButton saveChanges, @NonNull NestedScrollView scroll,
      @NonNull ItemNetworkVisibilityBinding showNetwork, @NonNull Guideline start) {
    this.rootView = rootView;
    this.bandSteering = bandSteering;
    this.channels = channels;
    this.divider = divider;
    this.end = end;
    this.frequency = frequency;
    this.frequencyBandwidth = frequencyBandwidth;
    this.hideNetwork = hideNetwork;
    this.label1 = label1;
    this.loading = loading;
    this.networkName = networkName;
    this.note = note;
    this.password = password;
    this.saveChanges = saveChanges;
    this.scroll = scroll;
    this.showNetwork = showNetwork;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and calls addView separately. attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_network_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and the first null breaks out with that id
    // kept. Example: if band_steering and channels resolve but divider is absent, the message
    // names divider and the remaining thirteen ids are not checked.
    missingId: {
      id = R.id.band_steering;
      // Fetches the included layout as a plain View and wraps it only after the null check. A
      // missing include is therefore reported under band_steering rather than failing inside the
      // nested bind.
      View bandSteering = ViewBindings.findChildViewById(rootView, id);
      if (bandSteering == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_bandSteering = FormSpinnerItemBinding.bind(bandSteering);

      id = R.id.channels;
      View channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_channels = FormSpinnerItemBinding.bind(channels);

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

      id = R.id.frequency;
      View frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }
      FormTextViewItemBinding binding_frequency = FormTextViewItemBinding.bind(frequency);

      id = R.id.frequency_bandwidth;
      View frequencyBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (frequencyBandwidth == null) {
        break missingId;
      }
      FormSpinnerItemBinding binding_frequencyBandwidth = FormSpinnerItemBinding.bind(frequencyBandwidth);

      id = R.id.hide_network;
      View hideNetwork = ViewBindings.findChildViewById(rootView, id);
      if (hideNetwork == null) {
        break missingId;
      }
      ItemNetworkVisibilityBinding binding_hideNetwork = ItemNetworkVisibilityBinding.bind(hideNetwork);

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Wraps loading in the same ContentLoadingBinding type the other screens use for their
      // loading include.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.network_name;
      View networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_networkName = FormEditTextItemBinding.bind(networkName);

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.password;
      View password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }
      FormEditTextItemBinding binding_password = FormEditTextItemBinding.bind(password);

      id = R.id.save_changes;
      ProgressButton saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.show_network;
      View showNetwork = ViewBindings.findChildViewById(rootView, id);
      if (showNetwork == null) {
        break missingId;
      }
      ItemNetworkVisibilityBinding binding_showNetwork = ItemNetworkVisibilityBinding.bind(showNetwork);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Casts rootView only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not NullPointerException.
      return new FragmentNetworkSettingsBinding((ConstraintLayout) rootView, binding_bandSteering,
          binding_channels, divider, end, binding_frequency, binding_frequencyBandwidth,
          binding_hideNetwork, label1, binding_loading, binding_networkName, note,
          binding_password, saveChanges, scroll, binding_showNetwork, start);
    }
    // Is reached only through a break. It turns the stored numeric id into its resource name so
    // the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
