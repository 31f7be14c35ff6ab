/*
 * Binds the inflated fragment_ict_attachments layout to typed fields: labels, a RecyclerView,
 * layout helpers, and bindings for three included sub-layouts (action, addresses and loading).
 * inflate always hands its newly inflated root to bind. bind resolves ten child ids one after
 * another and constructs the object only when all of them are found. Lookups run in a fixed order,
 * and the first absent id is the one reported in the thrown exception.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIctAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView addressLabel;

  /**
   * Included layout held as IctDefaultAddressLayoutBinding; its own child views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IctDefaultAddressLayoutBinding addresses;

  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ContentLoadingBinding loading;

  /**
   * Typed as a plain ScrollView here, while FragmentIctAddAddressBinding and
   * FragmentIctAddressesBinding use NestedScrollView for main_layout.
   */
  @NonNull
  public final ScrollView mainLayout;

  /**
   * ConstraintLayout Group; setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group mainLayoutGroup;

  @NonNull
  public final Guideline start;

  private FragmentIctAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView addressLabel,
      @NonNull IctDefaultAddressLayoutBinding addresses, @NonNull TextView attachmentLabel,
      @NonNull RecyclerView attachmentList, @NonNull Guideline end,
      @NonNull ContentLoadingBinding loading, @NonNull ScrollView mainLayout,
      @NonNull Group mainLayoutGroup, @NonNull Guideline start) {
    this.rootView = rootView;
    this.action = action;
    this.addressLabel = addressLabel;
    this.addresses = addresses;
    this.attachmentLabel = attachmentLabel;
    this.attachmentList = attachmentList;
    this.end = end;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.mainLayoutGroup = mainLayoutGroup;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIctAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIctAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so the value returned is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_ict_attachments, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIctAttachmentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addresses;
      View addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }
      // The found container is wrapped in its own binding at once, before the remaining ids are
      // looked up.
      IctDefaultAddressLayoutBinding binding_addresses = IctDefaultAddressLayoutBinding.bind(addresses);

      id = R.id.attachment_label;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachment_list;
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.main_layout;
      // Because the local is a ScrollView, a different view class registered under main_layout
      // fails this assignment with ClassCastException.
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_group;
      Group mainLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must also be a ConstraintLayout for this cast to pass.
      return new FragmentIctAttachmentsBinding((ConstraintLayout) rootView, binding_action,
          addressLabel, binding_addresses, attachmentLabel, attachmentList, end, binding_loading,
          mainLayout, mainLayoutGroup, start);
    }
    // For example, a layout whose attachment_list is missing leaves id at R.id.attachment_list,
    // and getResourceName gives its full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
