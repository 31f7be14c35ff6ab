/*
 * View binding for the corporate login layout: a final class holding the root ConstraintLayout and
 * thirteen child views found by id. The inflate overloads inflate fragment_corp_login and pass the
 * result to bind. bind looks up each required id in a fixed order and builds the holder only when
 * every one is found. Fields are set once in the private constructor, so a binding describes one
 * inflated tree, and a new tree needs a new binding.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.PasswordEditText;
import ac.jawwal.info.widget.ProgressButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentCorpLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group Group;

  @NonNull
  public final TextView alert;

  @NonNull
  public final AppCompatImageView biometric;

  @NonNull
  public final Guideline end;

  @NonNull
  public final MaterialButton forgotPassword;

  @NonNull
  public final ProgressButton login;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView or;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final AppCompatCheckBox rememberMe;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  private FragmentCorpLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Group Group,
      @NonNull TextView alert, @NonNull AppCompatImageView biometric, @NonNull Guideline end,
      @NonNull MaterialButton forgotPassword, @NonNull ProgressButton login,
      @NonNull TextView message, @NonNull TextView or, @NonNull PasswordEditText password,
      @NonNull AppCompatCheckBox rememberMe, @NonNull ScrollView scroll, @NonNull Guideline start,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.Group = Group;
    this.alert = alert;
    this.biometric = biometric;
    this.end = end;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.message = message;
    this.or = or;
    this.password = password;
    this.rememberMe = rememberMe;
    this.scroll = scroll;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCorpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater therefore returns this
    // layout's own root rather than parent, and parent only supplies layout params. The view is
    // then added by hand below.
    View root = inflater.inflate(R.layout.fragment_corp_login, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but must be non-null whenever attachToParent is true, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorpLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a break the error names the first
    // missing one.
    int id;
    // Labelled block: each failed lookup breaks out, skipping the return and falling through to
    // the exception below.
    missingId: {
      id = R.id.Group;
      // findChildViewById searches the root's descendants for the id; a found view of the wrong
      // type fails here with ClassCastException.
      Group Group = ViewBindings.findChildViewById(rootView, id);
      if (Group == null) {
        break missingId;
      }

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.biometric;
      AppCompatImageView biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      MaterialButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login;
      ProgressButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.remember_me;
      AppCompatCheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root throws ClassCastException even
      // when every id was found.
      return new FragmentCorpLoginBinding((ConstraintLayout) rootView, Group, alert, biometric, end,
          forgotPassword, login, message, or, password, rememberMe, scroll, start, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the title view is absent, the message ends in id/title, and no views before it
    // are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
