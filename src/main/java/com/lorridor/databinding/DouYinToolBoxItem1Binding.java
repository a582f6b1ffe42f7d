/*
 * Declares the typed binding for the dou_yin_tool_box_item_1 layout. It has no view fields and one
 * bindable String, mText. Subclasses implement setText, and getText returns the stored value.
 * Static inflate and bind overloads add DataBindingUtil's default component when it is omitted and
 * pass on to ViewDataBinding with R.layout.dou_yin_tool_box_item_1.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorridor.R;

public abstract class DouYinToolBoxItem1Binding extends ViewDataBinding {
    /**
     * Holds the last value given to setText, and getText returns it. It may be null.
     */
    @Bindable
    public String mText;

    /**
     * Takes no views because the layout exposes none as fields.
     */
    public DouYinToolBoxItem1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses decide what storing the text does beyond keeping it in mText.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static DouYinToolBoxItem1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on with the default component so the caller gives only inflater, parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DouYinToolBoxItem1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the layout, and the result is cast to this binding type.
        return ViewDataBinding.<DouYinToolBoxItem1Binding>inflateInternal(inflater, R.layout.dou_yin_tool_box_item_1, root, attachToRoot, component);
    }

    @NonNull
    public static DouYinToolBoxItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DouYinToolBoxItem1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach mean the caller places the root view itself.
        return ViewDataBinding.<DouYinToolBoxItem1Binding>inflateInternal(inflater, R.layout.dou_yin_tool_box_item_1, null, false, component);
    }

    public static DouYinToolBoxItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DouYinToolBoxItem1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast assumes it was inflated from this layout.
        return (DouYinToolBoxItem1Binding)bind(component, view, R.layout.dou_yin_tool_box_item_1);
    }
}
