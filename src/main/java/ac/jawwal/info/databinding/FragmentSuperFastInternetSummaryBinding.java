/*
 * Holds typed references to the views of the fragment_super_fast_internet_summary layout so
 * callers can reach them without doing their own lookups. inflate creates the view tree and passes
 * it to bind. bind finds every required view by id and wraps each included layout in its own
 * binding type. Only after all of that succeeds does bind call the private constructor. Once
 * built, the fields are final and point into the single tree returned by getRoot. A required id
 * that cannot be found stops binding with a NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once in the constructor and is non-null, because bind refuses to construct an
 * instance unless each lookup succeeded.
 */
public final class FragmentSuperFastInternetSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final FiberSummaryItemBinding cellular;

  @NonNull
  public final View devicesDivider;

  @NonNull
  public final TextView devicesLabel;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView fixeLineServiceLabel;

  @NonNull
  public final FiberSummaryItemBinding international;

  @NonNull
  public final FiberSummaryItemBinding local;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View mainServiceDivider;

  @NonNull
  public final TextView mainServiceLabel;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding minutesPrice;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding secondYearSpeed;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding speed;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SpeedUpgradeSummaryItemBinding total;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vat;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor stores references and checks nothing.
   */
  private FragmentSuperFastInternetSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull FiberSummaryItemBinding cellular,
      @NonNull View devicesDivider, @NonNull TextView devicesLabel,
      @NonNull RecyclerView devicesList, @NonNull Guideline end,
      @NonNull TextView fixeLineServiceLabel, @NonNull FiberSummaryItemBinding international,
      @NonNull FiberSummaryItemBinding local, @NonNull ConstraintLayout mainLayout,
      @NonNull View mainServiceDivider, @NonNull TextView mainServiceLabel,
      @NonNull SpeedUpgradeSummaryItemBinding minutesPrice,
      @NonNull SpeedUpgradeSummaryItemBinding secondYearSpeed,
      @NonNull SpeedUpgradeSummaryItemBinding speed, @NonNull Guideline start,
      @NonNull SpeedUpgradeSummaryItemBinding total, @NonNull View totalDivider,
      @NonNull TextView tvTitle, @NonNull TextView vat) {
    this.rootView = rootView;
    this.action = action;
    this.cellular = cellular;
    this.devicesDivider = devicesDivider;
    this.devicesLabel = devicesLabel;
    this.devicesList = devicesList;
    this.end = end;
    this.fixeLineServiceLabel = fixeLineServiceLabel;
    this.international = international;
    this.local = local;
    this.mainLayout = mainLayout;
    this.mainServiceDivider = mainServiceDivider;
    this.mainServiceLabel = mainServiceLabel;
    this.minutesPrice = minutesPrice;
    this.secondYearSpeed = secondYearSpeed;
    this.speed = speed;
    this.start = start;
    this.total = total;
    this.totalDivider = totalDivider;
    this.tvTitle = tvTitle;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast, which satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentSuperFastInternetSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperFastInternetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root. Attaching by hand afterwards keeps root as the view passed to bind, because
    // the inflater would otherwise return parent.
    View root = inflater.inflate(R.layout.fragment_super_fast_internet_summary, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id fails here with the NullPointerException from bind, after
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSuperFastInternetSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it still holds the id that failed.
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }
      // Included layouts are wrapped right after being found; their own bind does its own lookups
      // and can throw its own error before later ids here are checked.
      LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);

      id = R.id.cellular;
      View cellular = ViewBindings.findChildViewById(rootView, id);
      if (cellular == null) {
        break missingId;
      }
      FiberSummaryItemBinding binding_cellular = FiberSummaryItemBinding.bind(cellular);

      id = R.id.devices_divider;
      View devicesDivider = ViewBindings.findChildViewById(rootView, id);
      if (devicesDivider == null) {
        break missingId;
      }

      id = R.id.devices_label;
      TextView devicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (devicesLabel == null) {
        break missingId;
      }

      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.fixe_line_service_label;
      TextView fixeLineServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fixeLineServiceLabel == null) {
        break missingId;
      }

      id = R.id.international;
      View international = ViewBindings.findChildViewById(rootView, id);
      if (international == null) {
        break missingId;
      }
      FiberSummaryItemBinding binding_international = FiberSummaryItemBinding.bind(international);

      id = R.id.local;
      View local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }
      FiberSummaryItemBinding binding_local = FiberSummaryItemBinding.bind(local);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_service_divider;
      View mainServiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceDivider == null) {
        break missingId;
      }

      id = R.id.main_service_label;
      TextView mainServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceLabel == null) {
        break missingId;
      }

      id = R.id.minutes_price;
      View minutesPrice = ViewBindings.findChildViewById(rootView, id);
      if (minutesPrice == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_minutesPrice = SpeedUpgradeSummaryItemBinding.bind(minutesPrice);

      id = R.id.second_year_speed;
      View secondYearSpeed = ViewBindings.findChildViewById(rootView, id);
      if (secondYearSpeed == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_secondYearSpeed = SpeedUpgradeSummaryItemBinding.bind(secondYearSpeed);

      id = R.id.speed;
      View speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_speed = SpeedUpgradeSummaryItemBinding.bind(speed);

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      SpeedUpgradeSummaryItemBinding binding_total = SpeedUpgradeSummaryItemBinding.bind(total);

      id = R.id.total_divider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSuperFastInternetSummaryBinding((ConstraintLayout) rootView, binding_action,
          binding_cellular, devicesDivider, devicesLabel, devicesList, end, fixeLineServiceLabel,
          binding_international, binding_local, mainLayout, mainServiceDivider, mainServiceLabel,
          binding_minutesPrice, binding_secondYearSpeed, binding_speed, start, binding_total,
          totalDivider, tvTitle, vat);
    }
    // Turns the numeric id into its resource name for the message. For example, if devices_label
    // were missing, id would still be R.id.devices_label and the text would end with the package,
    // type and entry, as in <package>:id/devices_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
