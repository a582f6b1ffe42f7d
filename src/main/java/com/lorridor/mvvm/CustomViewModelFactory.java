package com.lorridor.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 页面创建视图模型用的工厂：视图模型都有无参构造，直接 new 出来
 */
public class CustomViewModelFactory implements ViewModelProvider.Factory {
    private static CustomViewModelFactory instance;

    public static CustomViewModelFactory getInstance() {
        if (instance == null) {
            instance = new CustomViewModelFactory();
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
