/*
 * Binds the layout_toolbar_program layout's back button, header image, search icon and three text
 * views to typed fields. The ConstraintLayout root is exposed both through getRoot and as
 * toolbarContainer. Callers create the binding with inflate, which builds the view tree and
 * delegates to bind, or call bind on an existing root. bind resolves the required children one by
 * one and throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutToolbarProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final TextView download2;

  @NonNull
  public final ImageView header;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private LayoutToolbarProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull TextView download2, @NonNull ImageView header,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.download2 = download2;
    this.header = header;
    this.ivSearch = ivSearch;
    this.toolbarContainer = toolbarContainer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id then holds the
    // missing view's id, for example R.id.ivSearch if back, download2 and header resolve but
    // ivSearch does not.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download2;
      TextView download2 = ViewBindings.findChildViewById(rootView, id);
      if (download2 == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root serves as toolbarContainer with no lookup; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarProgramBinding((ConstraintLayout) rootView, back, download2, header,
          ivSearch, toolbarContainer, tvPhoneNumber, tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
