/*
 * Gives typed access to the views of the content_otp_view layout through the data binding base
 * class. These are six text views named button1 to button6, a ConstraintLayout container and an
 * AppCompatEditText input. Instances come only from the static inflate and bind methods, which
 * hand the layout id to the base class and return its result as this abstract type. The shorter
 * overloads pass DataBindingUtil's default component, and the longer ones take the component
 * explicitly.
 */
package ac.jawwal.info.databinding;

import ac.jawwal.info.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentOtpViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    @NonNull
    public final TextView button4;

    @NonNull
    public final TextView button5;

    @NonNull
    public final TextView button6;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText input;

    /**
     * Keeps the eight views as they are passed, in the same order as the parameters. The base
     * constructor receives the component, the root view and the number of local fields it tracks.
     */
    protected ContentOtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView button1, TextView button2, TextView button3, TextView button4,
            TextView button5, TextView button6, ConstraintLayout container,
            AppCompatEditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.container = container;
        this.input = input;
    }

    @NonNull
    public static ContentOtpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOtpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged. Attaching adds the view to root, so a
        // null root is only valid with false.
        return ViewDataBinding.<ContentOtpViewBinding>inflateInternal(inflater, R.layout.content_otp_view, root, attachToRoot, component);
    }

    @NonNull
    public static ContentOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOtpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: the null root means the layout params of the root element are not
        // resolved against a parent.
        return ViewDataBinding.<ContentOtpViewBinding>inflateInternal(inflater, R.layout.content_otp_view, null, false, component);
    }

    public static ContentOtpViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentOtpViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view through the base class using the content_otp_view id. The cast
        // relies on the view coming from that layout.
        return (ContentOtpViewBinding)bind(component, view, R.layout.content_otp_view);
    }
}
