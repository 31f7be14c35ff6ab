/*
 * Holds typed references to the thirteen views of the fragment_welcome layout for use with the
 * data binding library. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument forward to
 * DataBindingUtil.getDefaultComponent().
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRight;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline end;

  @NonNull
  public final MaterialButton guest;

  @NonNull
  public final TextView lang;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionNumber;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument is stored exactly as given, so the fields hold whatever the subclass passed in.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRight, AppCompatImageView cover, TextView customerId, TextView description,
      Guideline end, MaterialButton guest, TextView lang, MaterialButton login,
      AppCompatImageView logo, ScrollView scroll, Guideline start, TextView title,
      TextView versionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRight = allRight;
    this.cover = cover;
    this.customerId = customerId;
    this.description = description;
    this.end = end;
    this.guest = guest;
    this.lang = lang;
    this.login = login;
    this.logo = logo;
    this.scroll = scroll;
    this.start = start;
    this.title = title;
    this.versionNumber = versionNumber;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_welcome under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned layout stays detached and the caller must
    // add its root to a container.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Binds a view that already holds the fragment_welcome hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is keyed on the layout id and returns a general ViewDataBinding, hence
    // the cast to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
