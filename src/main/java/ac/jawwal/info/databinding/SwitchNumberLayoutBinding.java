/*
 * Wraps the view tree of R.layout.switch_number_layout and gives typed access to its views.
 * inflate builds the tree, adds it to a parent only when asked, and hands the root to bind. bind
 * looks up each required child by id and keeps it in a final field. It stops at the first child it
 * cannot find and throws with that id's resource name, so any binding it returns has every field
 * set. cvContainer is the root CardView itself rather than a child, so it and getRoot() return the
 * same object.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class SwitchNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton currentNumber;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final ConstraintLayout topLayout;

  private SwitchNumberLayoutBinding(@NonNull CardView rootView,
      @NonNull MaterialButton currentNumber, @NonNull CardView cvContainer,
      @NonNull AppCompatImageView dropDown, @NonNull RecyclerView list,
      @NonNull LottieAnimationView loading, @NonNull TextView noResult,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.currentNumber = currentNumber;
    this.cvContainer = cvContainer;
    this.dropDown = dropDown;
    this.list = list;
    this.loading = loading;
    this.noResult = noResult;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left false here. Attaching is done by addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.switch_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block leaves id
    // holding the id that was not found, and the lines after the block turn that id into a name.
    missingId: {
      id = R.id.current_number;
      // findChildViewById searches the views below rootView, not rootView itself, so the root can
      // never satisfy one of these lookups.
      MaterialButton currentNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentNumber == null) {
        break missingId;
      }

      // cvContainer is not looked up: the root is cast instead. If the layout's root is not a
      // CardView, the cast throws ClassCastException rather than the missing-view error.
      CardView cvContainer = (CardView) rootView;

      id = R.id.drop_down;
      AppCompatImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new SwitchNumberLayoutBinding((CardView) rootView, currentNumber, cvContainer,
          dropDown, list, loading, noResult, topLayout);
    }
    // getResourceName gives a package:type/entry name. For example, if drop_down is absent, id is
    // still R.id.drop_down and the message ends in id/drop_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
