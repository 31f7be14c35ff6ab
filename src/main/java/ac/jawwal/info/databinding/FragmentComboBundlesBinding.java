/*
 * Binds the fragment_combo_bundles layout to typed fields. inflate builds the view tree and passes
 * it to bind, which resolves fourteen children by id in a fixed order and wraps them in one
 * holder. Five of those children are nested bindings: the priced bottom action bar, the loading
 * block, and three pickers that share one binding class. The holder also carries an inner
 * ConstraintLayout and a Group next to it. bind throws if any id is missing or the root is not a
 * ConstraintLayout.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentComboBundlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the bottom bar with a price, built from the included view with id action.
   */
  @NonNull
  public final LayoutBottomActionWithPriceBinding action;

  @NonNull
  public final TextView details;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView label;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * A second ConstraintLayout inside the root one; it is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * toggling it affects several children together.
   */
  @NonNull
  public final Group mainLayoutGroup;

  /**
   * min, net and sms share ComboBundlePickerLayoutBinding but each is bound to a different
   * included view, so the three keep separate inner widgets.
   */
  @NonNull
  public final ComboBundlePickerLayoutBinding min;

  @NonNull
  public final ComboBundlePickerLayoutBinding net;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final ComboBundlePickerLayoutBinding sms;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; only bind constructs it, after every view has been resolved.
   */
  private FragmentComboBundlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionWithPriceBinding action, @NonNull TextView details,
      @NonNull Guideline end, @NonNull TextView label, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout mainLayout, @NonNull Group mainLayoutGroup,
      @NonNull ComboBundlePickerLayoutBinding min, @NonNull ComboBundlePickerLayoutBinding net,
      @NonNull TextView note, @NonNull ImageView noteImage,
      @NonNull ComboBundlePickerLayoutBinding sms, @NonNull Guideline start,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.action = action;
    this.details = details;
    this.end = end;
    this.label = label;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mainLayoutGroup = mainLayoutGroup;
    this.min = min;
    this.net = net;
    this.note = note;
    this.noteImage = noteImage;
    this.sms = sms;
    this.start = start;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComboBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it gets the root added to it only if
   * attachToParent is true.
   */
  @NonNull
  public static FragmentComboBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_combo_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields below, and the first null result ends the search.
   */
  @NonNull
  public static FragmentComboBundlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if note_image is absent, id is R.id.note_image at the break, the message names it,
    // and sms, start and tabs are never searched.
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionWithPriceBinding binding_action = LayoutBottomActionWithPriceBinding.bind(action);

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.min;
      View min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }
      // The same bind call is used for min, net and sms, each with its own found view.
      ComboBundlePickerLayoutBinding binding_min = ComboBundlePickerLayoutBinding.bind(min);

      id = R.id.net;
      View net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }
      ComboBundlePickerLayoutBinding binding_net = ComboBundlePickerLayoutBinding.bind(net);

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_image;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.sms;
      View sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }
      ComboBundlePickerLayoutBinding binding_sms = ComboBundlePickerLayoutBinding.bind(sms);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Only reached with all fourteen views found; the cast of rootView can still throw
      // ClassCastException.
      return new FragmentComboBundlesBinding((ConstraintLayout) rootView, binding_action, details,
          end, label, binding_loading, mainLayout, mainLayoutGroup, binding_min, binding_net, note,
          noteImage, binding_sms, start, tabs);
    }
    // id holds the first id that came back null, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
