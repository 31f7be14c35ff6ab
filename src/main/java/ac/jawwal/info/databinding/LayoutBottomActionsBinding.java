/*
 * Wraps the bottom actions layout under a ConstraintLayout root. It holds two
 * GradientStrokeButtons, a ProgressButton with the subscribe id and a MaterialButton with the
 * unsubscribe id, start and end Guidelines, and background and divider views. bind resolves eight
 * children by id in field order and throws on the first one absent, and container is the root
 * itself. Both inflate overloads finish in bind.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.GradientStrokeButton;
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

import com.google.android.material.button.MaterialButton;

public final class LayoutBottomActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientStrokeButton action2;

  @NonNull
  public final GradientStrokeButton actionCorp;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ProgressButton subscribe;

  @NonNull
  public final MaterialButton unsubscribe;

  private LayoutBottomActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientStrokeButton action2, @NonNull GradientStrokeButton actionCorp,
      @NonNull View background, @NonNull ConstraintLayout container,
      @NonNull View dividerBottom, @NonNull Guideline end, @NonNull Guideline start,
      @NonNull ProgressButton subscribe, @NonNull MaterialButton unsubscribe) {
    this.rootView = rootView;
    this.action2 = action2;
    this.actionCorp = actionCorp;
    this.background = background;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.end = end;
    this.start = start;
    this.subscribe = subscribe;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, so parent only lends layout params. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_bottom_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionsBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, reassigned before each one, and a break leaves it on
    // the failing lookup. For example, with only subscribe missing, the first six lookups pass, id
    // holds R.id.subscribe, and the message names it.
    missingId: {
      id = R.id.action_2;
      GradientStrokeButton action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_corp;
      GradientStrokeButton actionCorp = ViewBindings.findChildViewById(rootView, id);
      if (actionCorp == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // container is the root cast rather than a child lookup, so it can never be missing. A root
      // of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The guidelines are looked up like any other child, so both end and start must exist with
      // these ids in the layout.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ProgressButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type on assignment, so a widget of
      // another class with this id fails with ClassCastException rather than returning null.
      id = R.id.unsubscribe;
      MaterialButton unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // The root is passed both as root and as container, so getRoot() and container are the same
      // view.
      return new LayoutBottomActionsBinding((ConstraintLayout) rootView, action2, actionCorp,
          background, container, dividerBottom, end, start, subscribe, unsubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
