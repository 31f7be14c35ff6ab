/*
 * Binds the views of the fragment_manage_switch layout to typed fields, so callers can reach them
 * without doing their own lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id, wraps the two included layouts in
 * their own binding classes, and constructs the instance. If any child cannot be found, bind
 * throws instead of returning a partial binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManageSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomActionBinding action;

  @NonNull
  public final TextView chooseOption;

  @NonNull
  public final AppCompatTextView currentOption;

  @NonNull
  public final AppCompatTextView lblChooseOption;

  @NonNull
  public final AppCompatTextView lblCurrentOption;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is private, so an instance comes only from bind and only after every lookup has
   * succeeded.
   */
  private FragmentManageSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomActionBinding action, @NonNull TextView chooseOption,
      @NonNull AppCompatTextView currentOption, @NonNull AppCompatTextView lblChooseOption,
      @NonNull AppCompatTextView lblCurrentOption, @NonNull ContentLoadingBinding loading,
      @NonNull ConstraintLayout scroll, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.action = action;
    this.chooseOption = chooseOption;
    this.currentOption = currentOption;
    this.lblChooseOption = lblChooseOption;
    this.lblCurrentOption = lblCurrentOption;
    this.loading = loading;
    this.scroll = scroll;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // that root is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_manage_switch, parent, false);
    // When attachToParent is true, the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all eight required children. The lookups run in field order, and the
   * first id not found is the one reported: if both choose_option and loading are absent, the
   * message names choose_option.
   */
  @NonNull
  public static FragmentManageSwitchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      View action;
      id = R.id.action;
      action = ViewBindings.findChildViewById(rootView, id);
      // For the first view only, the test is inverted. A null action skips the whole nested body
      // and reaches the throw with id still holding R.id.action.
      if (action != null) {
        LayoutBottomActionBinding binding_action = LayoutBottomActionBinding.bind(action);
        id = R.id.choose_option;
        TextView chooseOption = ViewBindings.findChildViewById(rootView, id);
        if (chooseOption == null) {
          break missingId;
        }

        id = R.id.current_option;
        AppCompatTextView currentOption = ViewBindings.findChildViewById(rootView, id);
        if (currentOption == null) {
          break missingId;
        }

        id = R.id.lbl_choose_option;
        AppCompatTextView lblChooseOption = ViewBindings.findChildViewById(rootView, id);
        if (lblChooseOption == null) {
          break missingId;
        }

        id = R.id.lbl_current_option;
        AppCompatTextView lblCurrentOption = ViewBindings.findChildViewById(rootView, id);
        if (lblCurrentOption == null) {
          break missingId;
        }

        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
          break missingId;
        }
        ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

        id = R.id.scroll;
        ConstraintLayout scroll = ViewBindings.findChildViewById(rootView, id);
        if (scroll == null) {
          break missingId;
        }

        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
          break missingId;
        }

        return new FragmentManageSwitchBinding((ConstraintLayout) rootView, binding_action,
            chooseOption, currentOption, lblChooseOption, lblCurrentOption, binding_loading, scroll,
            swipeRefresh);
      }
    }
    // This turns the numeric id into its resource name, of the form package:id/current_option, so
    // the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
