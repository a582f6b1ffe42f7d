package com.lorridor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorridor.BR;

import lib.shared.core.viewmodel.BaseViewModel;

/**
 * Binding of common_dialog_fragment: the layout binds no expressions, so the binding only holds
 * the view model that IBaseDialogFragment sets; CommonDialogFragment looks its views up by id.
 */
public class CommonDialogFragmentBindingImpl extends ViewDataBinding {

    @Nullable
    public BaseViewModel mViewModel;

    public CommonDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (BaseViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
