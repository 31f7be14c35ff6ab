/*
 * Declares the data-binding type for the bottomsheet_notification layout: six public view fields
 * plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Every bind overload ends in ViewDataBinding.bind with the same layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. The class is abstract, so the object the factories return
 * comes from a subclass.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetNotificationBinding extends ViewDataBinding {
    public final MaterialButton close;
    public final MaterialButton confirm;
    public final View divider;
    public final FragmentContainerView fragment;
    public final AppCompatImageView headerBackground;
    public final AppCompatTextView title;

    /**
     * The binding component, root view and local field count go to ViewDataBinding. The six views
     * are stored as final fields and are fixed for the binding's lifetime.
     */
    protected BottomsheetNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton close, MaterialButton confirm, View divider, FragmentContainerView fragment,
            AppCompatImageView headerBackground, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
        this.divider = divider;
        this.fragment = fragment;
        this.headerBackground = headerBackground;
        this.title = title;
    }

    public static BottomsheetNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component, so callers with a parent need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater the LayoutInflater used to inflate the View.
     * @param root the view parent (if any) of the inflated layout.
     * @return an instance of BottomsheetNotificationBinding for the inflated View.
     */
    @NonNull
    @Deprecated
    public static BottomsheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates bottomsheet_notification into root, honouring attachToRoot. The returned
        // binding is typed through the generic argument rather than a cast.
        return ViewDataBinding.<BottomsheetNotificationBinding>inflateInternal(inflater, R.layout.bottomsheet_notification, root, attachToRoot, component);
    }

    public static BottomsheetNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetNotificationBinding inflate(LayoutInflater inflater, Object component) {
        // Parentless variant: passes null as root and false for attaching, so the result is a
        // detached view tree wrapped in a binding.
        return (BottomsheetNotificationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottomsheet_notification, null, false, component);
    }

    public static BottomsheetNotificationBinding bind(View view) {
        // Same default-component substitution as the inflate overloads; the view must already have
        // been inflated from bottomsheet_notification.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param component The DataBindingComponent for the Binding.
     * @param view The View for the Binding.
     */
    @Deprecated
    public static BottomsheetNotificationBinding bind(View view, Object component) {
        // The layout id is passed along with the view, so ViewDataBinding can match the view to
        // this layout before the result is cast.
        return (BottomsheetNotificationBinding)bind(component, view, R.layout.bottomsheet_notification);
    }
}
