/*
 * Provides an abstract fragment base that spreads its setup over the fragment lifecycle. onCreate
 * passes arguments to handleArguments and registers the load-data observer. onCreateView inflates
 * the binding and takes the ViewModel from the host activity's provider, so it is shared with that
 * activity and with any sibling asking for the same class. onViewCreated then calls initView and
 * bindViewModel. As a ResultContextProvider it exposes childFragmentManager and runs blocks only
 * while it has a context.
 */
package com.zalsarix.server.ctselves.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import app.common.base.BaseViewModel
import frame.base.app.arch.mvvm.core.ResultContextProvider
import app.util.ScreenUtils

/**
 * Fragment
 */
abstract class BaseFragment<T : BaseViewModel, S : ViewDataBinding> : Fragment(),ResultContextProvider {

    // ViewModel
    lateinit var viewModel: T
    /**
     * Reassigned on every onCreateView, so after a view is recreated it points at the new views.
     */
    lateinit var binding: S

    /**
     * 获取布局
     * @return Int
     */
    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     *  初始化控件
     */
    abstract fun initView()


    /**
     * 获取ViewModel 的class
     * @return Class<T>
     */
    abstract fun getViewModelClass(): Class<T>


    override fun getFragManager(): FragmentManager =
        childFragmentManager

    /**
     * The block is dropped silently when it is null or the fragment is detached and has no
     * context.
     */
    override fun runWithContext(block: ((Context, ResultContextProvider) -> Unit)?) {
        val ctx = context
        if (block!=null && ctx!=null){
            block.invoke(ctx,this)
        }
    }

    /**
     * Returns false when detached or when there is no activity; otherwise the answer comes from
     * ScreenUtils.
     */
    open val isActivityAlive: Boolean
        get() {
            if (context != null) {
                val activity = activity ?: return false
                return ScreenUtils.isActivityAlive(activity)
            }
            return false
        }

    open fun handleArguments(bundle: Bundle) {

    }

    open fun bindViewModel(vm: T) {

    }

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

    /**
     * 在Resume时
     */
    open fun loadDataWhenResume() {

    }

    /**
     * The bound references dispatch virtually, so the observer calls the subclass overrides.
     */
    private val lifecycleObserver: YYDSLoadDataLifecycle = YYDSLoadDataLifecycle(
        this::loadDataAtOnce, this::loadDataAfterResume, this::loadDataWhenResume
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            handleArguments(it)
        }
        (lifecycle as LifecycleRegistry).removeObserver(lifecycleObserver)
        // Together with the removal above, this keeps a single registration of the observer.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<S>(inflater, getLayoutId(), container, false)
        val activity = activity!!
        // Using the activity as the owner shares one ViewModel instance between the host activity
        // and its fragments.
        viewModel = ViewModelProvider(activity).get(getViewModelClass())
        // Using viewLifecycleOwner stops binding observation when the view is destroyed, even if
        // the fragment instance survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.attach(context!!)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and bindViewModel run here because binding and viewModel were assigned in
        // onCreateView.
        initView()
        bindViewModel(viewModel)
    }

}
