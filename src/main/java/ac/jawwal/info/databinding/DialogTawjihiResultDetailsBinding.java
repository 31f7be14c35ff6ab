/*
 * Gives typed access to the views of the dialog_tawjihi_result_details layout. Both inflate
 * methods build the view tree and pass its root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up thirteen child ids under that root and only then calls the
 * private constructor, so every public field is set once and is never null. A missing id ends in a
 * NullPointerException that names it, instead of a half-filled binding. getRoot hands back the
 * ConstraintLayout root for the caller to display.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class DialogTawjihiResultDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView congrats;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final ConstraintLayout layoutToShare;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView school;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tawjihiId;

  /**
   * Private, so instances come only from bind after each argument has been found; no field here
   * needs its own null check.
   */
  private DialogTawjihiResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView close,
      @NonNull TextView congrats, @NonNull Guideline end, @NonNull TextView grade,
      @NonNull TextView gradeLabel, @NonNull ConstraintLayout layoutToShare, @NonNull ImageView logo,
      @NonNull TextView school, @NonNull MaterialButton share, @NonNull ImageView smile,
      @NonNull Guideline start, @NonNull TextView tawjihiId) {
    this.rootView = rootView;
    this.animation = animation;
    this.close = close;
    this.congrats = congrats;
    this.end = end;
    this.grade = grade;
    this.gradeLabel = gradeLabel;
    this.layoutToShare = layoutToShare;
    this.logo = logo;
    this.school = school;
    this.share = share;
    this.smile = smile;
    this.start = start;
    this.tawjihiId = tawjihiId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static DialogTawjihiResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTawjihiResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a parent, when given, still supplies the root's layout params,
    // and the inflater returns the layout's own root instead of the parent, which is what bind
    // needs. Attaching, if asked, follows by hand.
    View root = inflater.inflate(R.layout.dialog_tawjihi_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTawjihiResultDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was absent.
    // Steps run in this order and stop at the first miss: with animation found but close absent,
    // the message names close and no later id is looked up.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.congrats;
      TextView congrats = ViewBindings.findChildViewById(rootView, id);
      if (congrats == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.grade_label;
      TextView gradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (gradeLabel == null) {
        break missingId;
      }

      id = R.id.layoutToShare;
      ConstraintLayout layoutToShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutToShare == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tawjihi_id;
      TextView tawjihiId = ViewBindings.findChildViewById(rootView, id);
      if (tawjihiId == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogTawjihiResultDetailsBinding((ConstraintLayout) rootView, animation, close,
          congrats, end, grade, gradeLabel, layoutToShare, logo, school, share, smile, start,
          tawjihiId);
    }
    // Only a break lands here; getResourceName turns the numeric id into its package:type/entry
    // form so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
