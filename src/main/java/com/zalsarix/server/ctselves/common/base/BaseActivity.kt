/*
 * Provides an abstract activity base that binds a data-binding layout, an activity-scoped
 * ViewModel and a load-data lifecycle observer, then hands control to subclass hooks. In onCreate
 * the steps run in a fixed order: the layout is bound, the ViewModel is obtained and attached, the
 * intent goes to handleIntent, and the status bar is made transparent. After that come initView,
 * bindViewModel and initExtra, and last the observer built from the three loadData callbacks is
 * registered. As a ResultContextProvider it supplies itself as the context and its
 * supportFragmentManager, and every back press goes through handleBack.
 */
package com.zalsarix.server.ctselves.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.common.base.BaseViewModel
import frame.base.app.arch.mvvm.core.ResultContextProvider

/**
 * Business Activity基类
 *
 */
abstract class BaseActivity<T : BaseViewModel, S : ViewDataBinding> :
    AppCompatActivity(),ResultContextProvider {

    @LayoutRes
    abstract fun getBindLayout(): Int
    /**
     * Both lateinit fields are assigned in onCreate, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T
    lateinit var binding: S
    abstract fun getViewModelClass(): Class<T>

    abstract fun initView()
    open fun initExtra() {

    }

    open fun bindViewModel(vm: T) {

    }

    open fun handleIntent(bundle: Intent) {

    }

    override fun getContext(): Context = this

    override fun getFragManager(): FragmentManager =
        supportFragmentManager

    override fun runWithContext(block: ((Context, ResultContextProvider) -> Unit)?) {
        // A null block is skipped; otherwise the activity is passed as both the context and the
        // provider.
        block?.invoke(this,this)
    }

    open fun handleBack(){
        finish()
    }

    /**
     * 生命周期监听
     */
    private val lifecycleObserver: YYDSLoadDataLifecycle =
        YYDSLoadDataLifecycle(this::loadDataAtOnce, this::loadDataAfterResume, this::loadDataWhenResume)

    /**
     * 在Requested时
     */
    open fun loadDataAtOnce() {

    }

    /**
     * 在Resume之后
     */
    open fun loadDataAfterResume() {

    }


    open fun loadDataWhenResume() {
    }

    /**
     * Back presses are routed to handleBack so subclasses can intercept them; the default just
     * finishes.
     */
    override fun onBackPressed() {
        handleBack()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val bindLayout = getBindLayout()
        binding = DataBindingUtil.setContentView(this,bindLayout)
        // Scoping the provider to this activity keeps the same ViewModel instance across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.attach(this)
        val intent = intent
        if (intent != null) {
            handleIntent(intent)
        }
        //设置透明状态栏
        if (window != null) {
            val decorView = window.decorView
            // This flag lets content draw under the status bar, and together with the transparent
            // colour below it gives an edge-to-edge page.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Setting the lifecycle owner lets LiveData bound in the layout update, and it is done
        // before any subclass hook runs.
        binding.lifecycleOwner = this
        initView()
        bindViewModel(viewModel)
        // initExtra runs after bindViewModel, so it sees views and observers already set up; the
        // observer is then removed before being added, so it is registered only once.
        initExtra()
        //加载数据
        (lifecycle as LifecycleRegistry).removeObserver(lifecycleObserver)
        (lifecycle as LifecycleRegistry).addObserver(lifecycleObserver)
    }
}
