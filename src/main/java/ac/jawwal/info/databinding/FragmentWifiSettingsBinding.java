/*
 * Gives typed access to the views of the fragment_wifi_settings layout. inflate always inflates
 * without attaching, adds the root to the parent only on request, and then hands it to bind. bind
 * looks up each required child by ID in a fixed order and wraps included sub-layouts in their own
 * binding types. It then builds an immutable holder whose getRoot returns the ConstraintLayout
 * root. If any required view is missing, bind stops at the first one and throws a
 * NullPointerException that names its resource ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentWifiSettingsBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * activateNewNetwork, deviceManagement and networkSettings share the WifiSettingsItemBinding
   * type, but each wraps a different included view.
   */
  @NonNull
  public final WifiSettingsItemBinding activateNewNetwork;

  @NonNull
  public final CardView activateNewNetworkCard;

  @NonNull
  public final WifiSettingsItemBinding deviceManagement;

  @NonNull
  public final WifiSettingsEmptyStateBinding emptyState;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label1;

  /**
   * label1Divider and newNetworkDivider are typed as plain View, so only base View methods are
   * available on them.
   */
  @NonNull
  public final View label1Divider;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final WifiSettingsItemBinding networkSettings;

  @NonNull
  public final TabLayout networksTypesTab;

  @NonNull
  public final View newNetworkDivider;

  @NonNull
  public final LinearLayout optionsSection;

  @NonNull
  public final CardView optionsSectionCard;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView sprNetworkLabel;

  @NonNull
  public final FormSpinnerItemBinding sprNetworks;

  @NonNull
  public final Guideline start;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private FragmentWifiSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WifiSettingsItemBinding activateNewNetwork,
      @NonNull CardView activateNewNetworkCard,
      @NonNull WifiSettingsItemBinding deviceManagement,
      @NonNull WifiSettingsEmptyStateBinding emptyState, @NonNull Guideline end,
      @NonNull TextView label1, @NonNull View label1Divider, @NonNull ContentLoadingBinding loading,
      @NonNull WifiSettingsItemBinding networkSettings, @NonNull TabLayout networksTypesTab,
      @NonNull View newNetworkDivider, @NonNull LinearLayout optionsSection,
      @NonNull CardView optionsSectionCard, @NonNull NestedScrollView scroll,
      @NonNull TextView sprNetworkLabel, @NonNull FormSpinnerItemBinding sprNetworks,
      @NonNull Guideline start) {
    this.rootView = rootView;
    this.activateNewNetwork = activateNewNetwork;
    this.activateNewNetworkCard = activateNewNetworkCard;
    this.deviceManagement = deviceManagement;
    this.emptyState = emptyState;
    this.end = end;
    this.label1 = label1;
    this.label1Divider = label1Divider;
    this.loading = loading;
    this.networkSettings = networkSettings;
    this.networksTypesTab = networksTypesTab;
    this.newNetworkDivider = newNetworkDivider;
    this.optionsSection = optionsSection;
    this.optionsSectionCard = optionsSectionCard;
    this.scroll = scroll;
    this.sprNetworkLabel = sprNetworkLabel;
    this.sprNetworks = sprNetworks;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container. The caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view afterwards. LayoutInflater returns the parent, not the
    // new root, when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_wifi_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Leaving this labelled block with break skips the constructor call and falls through to the
    // error path, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.activate_new_network;
      // Searches the children of rootView for the ID. A null result means the layout lacks that
      // view.
      View activateNewNetwork = ViewBindings.findChildViewById(rootView, id);
      if (activateNewNetwork == null) {
        break missingId;
      }
      // An included layout is wrapped by its own bind, which can itself throw if that sub-layout
      // is incomplete.
      WifiSettingsItemBinding binding_activateNewNetwork = WifiSettingsItemBinding.bind(activateNewNetwork);

      id = R.id.activate_new_network_card;
      CardView activateNewNetworkCard = ViewBindings.findChildViewById(rootView, id);
      if (activateNewNetworkCard == null) {
        break missingId;
      }

      id = R.id.device_management;
      View deviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagement == null) {
        break missingId;
      }
      // Uses the same binding type as activateNewNetwork, applied to a separate included view.
      WifiSettingsItemBinding binding_deviceManagement = WifiSettingsItemBinding.bind(deviceManagement);

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wraps the empty-state sub-layout so its inner views are reachable through emptyState.
      WifiSettingsEmptyStateBinding binding_emptyState = WifiSettingsEmptyStateBinding.bind(emptyState);

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_1_divider;
      View label1Divider = ViewBindings.findChildViewById(rootView, id);
      if (label1Divider == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading indicator is an included layout, so it is exposed as a ContentLoadingBinding
      // rather than a raw view.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.network_settings;
      View networkSettings = ViewBindings.findChildViewById(rootView, id);
      if (networkSettings == null) {
        break missingId;
      }
      WifiSettingsItemBinding binding_networkSettings = WifiSettingsItemBinding.bind(networkSettings);

      id = R.id.networks_types_tab;
      TabLayout networksTypesTab = ViewBindings.findChildViewById(rootView, id);
      if (networksTypesTab == null) {
        break missingId;
      }

      id = R.id.new_network_divider;
      View newNetworkDivider = ViewBindings.findChildViewById(rootView, id);
      if (newNetworkDivider == null) {
        break missingId;
      }

      id = R.id.options_section;
      LinearLayout optionsSection = ViewBindings.findChildViewById(rootView, id);
      if (optionsSection == null) {
        break missingId;
      }

      id = R.id.options_section_card;
      CardView optionsSectionCard = ViewBindings.findChildViewById(rootView, id);
      if (optionsSectionCard == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spr_network_label;
      TextView sprNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (sprNetworkLabel == null) {
        break missingId;
      }

      id = R.id.spr_networks;
      View sprNetworks = ViewBindings.findChildViewById(rootView, id);
      if (sprNetworks == null) {
        break missingId;
      }
      // The network spinner comes from an included form item, bound through
      // FormSpinnerItemBinding.
      FormSpinnerItemBinding binding_sprNetworks = FormSpinnerItemBinding.bind(sprNetworks);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type would
      // throw ClassCastException here.
      return new FragmentWifiSettingsBinding((ConstraintLayout) rootView,
          binding_activateNewNetwork, activateNewNetworkCard, binding_deviceManagement,
          binding_emptyState, end, label1, label1Divider, binding_loading, binding_networkSettings,
          networksTypesTab, newNetworkDivider, optionsSection, optionsSectionCard, scroll,
          sprNetworkLabel, binding_sprNetworks, start);
    }
    // getResourceName gives the package-qualified name. If scroll is missing, for example, id
    // holds R.id.scroll and the message ends with the app package followed by ":id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the failure during
    // binding and never receive a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
