/*
 * Binds the content_bottom_sheet layout, whose ConstraintLayout root holds eight required
 * children. They are two MaterialButtons (close and confirm), a divider View, a
 * FragmentContainerView, a header background image, a second close image and two title text views.
 * inflate builds the root, attaches it to the parent only on request, and passes it to bind. bind
 * looks up the children in declaration order and either returns a binding with all eight set or
 * throws a NullPointerException naming the first missing ID.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ContentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final View divider;

  /**
   * The container the layout reserves for a fragment; this binding only exposes it and places no
   * fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final AppCompatImageView headerBackground;

  /**
   * Stored alongside close. The two close controls are separate views with their own IDs, and so
   * are the two titles, title and newTitle. Both views of each pair must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView newClose;

  @NonNull
  public final AppCompatTextView newTitle;

  @NonNull
  public final AppCompatTextView title;

  private ContentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton close, @NonNull MaterialButton confirm, @NonNull View divider,
      @NonNull FragmentContainerView fragment, @NonNull AppCompatImageView headerBackground,
      @NonNull ImageView newClose, @NonNull AppCompatTextView newTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.divider = divider;
    this.fragment = fragment;
    this.headerBackground = headerBackground;
    this.newClose = newClose;
    this.newTitle = newTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from the parent's layout params, while
    // false defers attaching to the explicit addView below. With attachToParent true, a null
    // parent throws at that call.
    View root = inflater.inflate(R.layout.content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the eight null checks jump straight to the shared error path,
    // with id naming the lookup that failed. For example, if new_close is absent, close, confirm,
    // divider, fragment and header_background have already been found and the message names
    // new_close.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.header_background;
      AppCompatImageView headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.new_close;
      ImageView newClose = ViewBindings.findChildViewById(rootView, id);
      if (newClose == null) {
        break missingId;
      }

      id = R.id.new_title;
      AppCompatTextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentBottomSheetBinding((ConstraintLayout) rootView, close, confirm, divider,
          fragment, headerBackground, newClose, newTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
