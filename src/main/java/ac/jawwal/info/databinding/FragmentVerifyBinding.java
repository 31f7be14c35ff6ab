/*
 * Declares the typed views of the fragment_verify layout for the data binding library, as an
 * abstract ViewDataBinding. Its final fields hold an OtpView code, several TextViews, a cover
 * image and two guidelines. Objects come from the static factories, which all reach
 * ViewDataBinding's inflateInternal or bind with the fragment_verify layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). No per-view null
 * checks are made in this class.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;
import ac.jawwal.info.widget.OtpView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final OtpView code;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView lang;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageCode;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * Protected; the component, root and local field count go straight to ViewDataBinding, and the
   * remaining arguments only fill the view fields.
   */
  protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView back, @NonNull OtpView code, @NonNull AppCompatImageView cover,
      @NonNull Guideline end, @NonNull TextView getSms, @NonNull TextView lang,
      @NonNull TextView message, @NonNull TextView messageCode, @NonNull TextView sendAgain,
      @NonNull Guideline start, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
    this.cover = cover;
    this.end = end;
    this.getSms = getSms;
    this.lang = lang;
    this.message = message;
    this.messageCode = messageCode;
    this.sendAgain = sendAgain;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, unlike the view bindings in this package that always
    // inflate detached.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, component);
  }

  public static FragmentVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view and component go to ViewDataBinding.bind with this layout's id, and the result is
    // cast to this abstract type.
    return (FragmentVerifyBinding)bind(component, view, R.layout.fragment_verify);
  }
}
