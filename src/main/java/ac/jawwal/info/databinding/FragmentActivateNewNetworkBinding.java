/*
 * Binds a form layout made mostly of reused item sub-layouts, exposing them as typed fields
 * alongside a few plain views. Five fields share FormSpinnerItemBinding, two share
 * FormEditTextItemBinding and two share ItemNetworkVisibilityBinding, and each is bound from a
 * different child found under its own id. inflate creates the tree and passes it to bind. bind
 * checks seventeen children one after another, wrapping each include as soon as it is found, and
 * calls the private constructor only when all are present. Any absent child ends in an exception
 * that names it, so a layout change that drops or renames an id fails at bind time.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The proxy (ui) to provide access through the view objects from its XML layout file. */
public final class FragmentActivateNewNetworkBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A custom widget from the app's widget package; bind requires it just as it requires the
     * standard views.
     */
    public final ProgressButton activateNetwork;

    /**
     * One of five spinner-row fields of the same binding type; only the id it was found under
     * tells it apart from the others.
     */
    public final FormSpinnerItemBinding bandSteering;

    public final FormSpinnerItemBinding channels;

    public final View divider;

    /**
     * Required by bind, so the layout must contain the empty_state include even when it is not on
     * screen.
     */
    public final WifiDisabledNetworksEmptyStateBinding emptyState;

    public final Guideline end;

    public final FormSpinnerItemBinding frequency;

    public final FormSpinnerItemBinding frequencyBandwidth;

    /**
     * hide_network and showNetwork share this binding type and are told apart only by their ids,
     * hide_network and show_network.
     */
    public final ItemNetworkVisibilityBinding hideNetwork;

    public final TextView label1;

    public final ContentLoadingBinding loading;

    /**
     * networkName and password are the two text-input rows sharing FormEditTextItemBinding.
     */
    public final FormEditTextItemBinding networkName;

    public final FormSpinnerItemBinding networks;

    public final FormEditTextItemBinding password;

    /**
     * A NestedScrollView rather than a plain ScrollView; bind looks it up with that exact type.
     */
    public final NestedScrollView scroll;

    public final ItemNetworkVisibilityBinding showNetwork;

    public final Guideline start;

    /**
     * Parameter order matches the field order and the order of bind's lookups; bind passes wrapper
     * bindings, not raw views, for all eleven includes.
     */
    private FragmentActivateNewNetworkBinding(ConstraintLayout rootView, ProgressButton activateNetwork,
                                              FormSpinnerItemBinding bandSteering, FormSpinnerItemBinding channels,
                                              View divider, WifiDisabledNetworksEmptyStateBinding emptyState,
                                              Guideline end, FormSpinnerItemBinding frequency,
                                              FormSpinnerItemBinding frequencyBandwidth,
                                              ItemNetworkVisibilityBinding hideNetwork, TextView label1,
                                              ContentLoadingBinding loading, FormEditTextItemBinding networkName,
                                              FormSpinnerItemBinding networks, FormEditTextItemBinding password,
                                              NestedScrollView scroll, ItemNetworkVisibilityBinding showNetwork,
                                              Guideline start) {
        this.rootView = rootView;
        this.activateNetwork = activateNetwork;
        this.bandSteering = bandSteering;
        this.channels = channels;
        this.divider = divider;
        this.emptyState = emptyState;
        this.end = end;
        this.frequency = frequency;
        this.frequencyBandwidth = frequencyBandwidth;
        this.hideNetwork = hideNetwork;
        this.label1 = label1;
        this.loading = loading;
        this.networkName = networkName;
        this.networks = networks;
        this.password = password;
        this.scroll = scroll;
        this.showNetwork = showNetwork;
        this.start = start;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, matching the cast in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with a null parent and no attaching, so the root carries no layout
     * params from a container.
     */
    public static FragmentActivateNewNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentActivateNewNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root, which bind needs;
        // the optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activate_new_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id and then searches, so a failed search leaves id pointing at the missing
     * view. Includes are wrapped as soon as they are found, so a later failure discards wrappers
     * already built. If password is missing, for example, nine wrappers (band_steering through
     * networks) have been created, and the exception names password.
     */
    public static FragmentActivateNewNetworkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.activate_network;
            ProgressButton activateNetwork = ViewBindings.findChildViewById(rootView, id);
            if (activateNetwork != null) {
                id = R.id.band_steering;
                // An include's root is first found as a plain View, because only its own binding
                // class knows its inner structure.
                View band_steering = ViewBindings.findChildViewById(rootView, id);
                if (band_steering != null) {
                    // The same binding class is reused for channels, frequency,
                    // frequency_bandwidth and networks below, each time on a different found view.
                    FormSpinnerItemBinding binding_bandSteering = FormSpinnerItemBinding.bind(band_steering);
                    id = R.id.channels;
                    View channels = ViewBindings.findChildViewById(rootView, id);
                    if (channels != null) {
                        FormSpinnerItemBinding binding_channels = FormSpinnerItemBinding.bind(channels);
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = R.id.empty_state;
                            View empty_state = ViewBindings.findChildViewById(rootView, id);
                            if (empty_state != null) {
                                // The empty state is wrapped here, though it sits between two
                                // plain-view lookups in the fixed order.
                                WifiDisabledNetworksEmptyStateBinding binding_emptyState = WifiDisabledNetworksEmptyStateBinding.bind(empty_state);
                                id = R.id.end;
                                Guideline end = ViewBindings.findChildViewById(rootView, id);
                                if (end != null) {
                                    id = R.id.frequency;
                                    View frequency = ViewBindings.findChildViewById(rootView, id);
                                    if (frequency != null) {
                                        FormSpinnerItemBinding binding_frequency = FormSpinnerItemBinding.bind(frequency);
                                        id = R.id.frequency_bandwidth;
                                        View frequency_bandwidth = ViewBindings.findChildViewById(rootView, id);
                                        if (frequency_bandwidth != null) {
                                            FormSpinnerItemBinding binding_frequencyBandwidth = FormSpinnerItemBinding.bind(frequency_bandwidth);
                                            id = R.id.hide_network;
                                            View hide_network = ViewBindings.findChildViewById(rootView, id);
                                            if (hide_network != null) {
                                                ItemNetworkVisibilityBinding binding_hideNetwork = ItemNetworkVisibilityBinding.bind(hide_network);
                                                id = R.id.label_1;
                                                TextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                if (label1 != null) {
                                                    id = R.id.loading;
                                                    View loading = ViewBindings.findChildViewById(rootView, id);
                                                    if (loading != null) {
                                                        // loading comes after label_1 in the order, so a
                                                        // missing label_1 is reported even if loading is
                                                        // also absent.
                                                        ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);
                                                        id = R.id.network_name;
                                                        View networkName = ViewBindings.findChildViewById(rootView, id);
                                                        if (networkName != null) {
                                                            FormEditTextItemBinding binding_networkName = FormEditTextItemBinding.bind(networkName);
                                                            id = R.id.networks;
                                                            View networks = ViewBindings.findChildViewById(rootView, id);
                                                            if (networks != null) {
                                                                FormSpinnerItemBinding binding_networks = FormSpinnerItemBinding.bind(networks);
                                                                id = R.id.password;
                                                                View password = ViewBindings.findChildViewById(rootView, id);
                                                                if (password != null) {
                                                                    FormEditTextItemBinding binding_password = FormEditTextItemBinding.bind(password);
                                                                    id = R.id.scroll;
                                                                    NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
                                                                    if (scroll != null) {
                                                                        id = R.id.show_network;
                                                                        View show_network = ViewBindings.findChildViewById(rootView, id);
                                                                        if (show_network != null) {
                                                                            ItemNetworkVisibilityBinding binding_showNetwork = ItemNetworkVisibilityBinding.bind(show_network);
                                                                            id = R.id.start;
                                                                            Guideline start = ViewBindings.findChildViewById(rootView, id);
                                                                            if (start != null) {
                                                                                // Reached only after all seventeen lookups return
                                                                                // non-null; the root must be a ConstraintLayout or
                                                                                // the cast throws ClassCastException.
                                                                                return new FragmentActivateNewNetworkBinding((ConstraintLayout) rootView, activateNetwork, binding_bandSteering, binding_channels, divider, binding_emptyState, end, binding_frequency, binding_frequencyBandwidth, binding_hideNetwork, label1, binding_loading, binding_networkName, binding_networks, binding_password, scroll, binding_showNetwork, start);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by leaving the nested checks early, so id is the first required view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
