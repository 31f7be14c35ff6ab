/*
 * Binds the combo-bundle details dialog layout, which has a back button, a title, two guidelines
 * and three included sections. Each included section is wrapped in its own
 * ComboBundleDetailsLayoutBinding. inflate creates the tree and defers to bind, which finds each
 * child by id in a fixed order. bind then builds the binding or throws for the first id it cannot
 * find. The three nested bindings are created during that same pass, so a single bind call gives
 * access to the whole tree.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class DialogComboBundlesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton back;

  @NonNull
  public final Guideline end;

  /**
   * Holds the binding object for the included section with id min, not a view. The section's views
   * are reached through this object.
   */
  @NonNull
  public final ComboBundleDetailsLayoutBinding min;

  @NonNull
  public final ComboBundleDetailsLayoutBinding net;

  @NonNull
  public final ComboBundleDetailsLayoutBinding sms;

  @NonNull
  public final Guideline start;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private DialogComboBundlesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton back, @NonNull Guideline end,
      @NonNull ComboBundleDetailsLayoutBinding min, @NonNull ComboBundleDetailsLayoutBinding net,
      @NonNull ComboBundleDetailsLayoutBinding sms, @NonNull Guideline start,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.end = end;
    this.min = min;
    this.net = net;
    this.sms = sms;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComboBundlesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComboBundlesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_combo_bundles_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComboBundlesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block with id set to that lookup, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.back;
      ProgressButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.min;
      // Fetched as a plain View because it is an included layout. The null check comes first, so
      // ComboBundleDetailsLayoutBinding.bind never receives null.
      View min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }
      // The nested binding is built at once, before the next id is looked up. If that call throws,
      // the exception leaves here before net and sms are checked.
      ComboBundleDetailsLayoutBinding binding_min = ComboBundleDetailsLayoutBinding.bind(min);

      id = R.id.net;
      View net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }
      ComboBundleDetailsLayoutBinding binding_net = ComboBundleDetailsLayoutBinding.bind(net);

      id = R.id.sms;
      View sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }
      ComboBundleDetailsLayoutBinding binding_sms = ComboBundleDetailsLayoutBinding.bind(sms);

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

      // These three fields receive the nested bindings, not the included views.
      return new DialogComboBundlesDetailsBinding((ConstraintLayout) rootView, back, end,
          binding_min, binding_net, binding_sms, start, title);
    }
    // Example: if sms is missing, id still equals R.id.sms and the message names the sms id. By
    // then min and net have already been bound, and those bindings are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
