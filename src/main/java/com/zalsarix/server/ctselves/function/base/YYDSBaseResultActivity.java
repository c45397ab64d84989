/*
 * Base activity for result pages. Its data load consists of calling provideViewState.
 */
package com.zalsarix.server.ctselves.function.base;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.common.base.BaseActivity;

import app.common.base.BaseViewModel;
import app.ui.marker.ViewStateMarker;

/**
 * 结果页面的基类，在 loadDataAtOnce() 中获取 viewState，
 * 结果页面统一需要实现 provideViewState()。
 */
public abstract class YYDSBaseResultActivity<T extends BaseViewModel, S extends ViewDataBinding> extends BaseActivity<T, S> {


    @Override
    public void loadDataAtOnce() {
        // The returned marker is not stored by this class. Only the call itself takes place here.
        provideViewState();
    }

    public abstract ViewStateMarker provideViewState();
}
