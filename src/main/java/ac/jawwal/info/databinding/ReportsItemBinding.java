package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a report-row layout: a ConstraintLayout root with a CheckBox, two ImageViews and a title
 * TextView. Inflation and binding are separate steps that both go through bind, which finds each
 * child by id in a fixed order. A wrapper exists only when all four children are found, and a
 * missing one raises NullPointerException naming its resource.
 */
public final class ReportsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivReports;

  @NonNull
  public final TextView tvTitle;

  private ReportsItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check, @NonNull ImageView ivDownload, @NonNull ImageView ivReports, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.check = check;
    this.ivDownload = ivDownload;
    this.ivReports = ivReports;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and attaching is left to the addView
    // call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reports_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id and then searches for it. A null result breaks out right away, so the
    // throw reports that id and skips the later lookups. For example, if check and iv_download are
    // found but iv_reports is missing, the message names iv_reports and tv_title is never
    // searched.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_reports;
      ImageView ivReports = ViewBindings.findChildViewById(rootView, id);
      if (ivReports == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts and field order here must match the private constructor. The root has to be a
      // ConstraintLayout for the cast to succeed.
      return new ReportsItemBinding((ConstraintLayout) rootView, check, ivDownload, ivReports, tvTitle);
    }
    // The id is turned into its resource name, so the message shows a readable identifier rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
