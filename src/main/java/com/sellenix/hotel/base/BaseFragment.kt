/*
 * A base fragment for screens built on data binding with an optional ViewModel. onAttach stores
 * the context, and onCreateView inflates the layout through DataBindingUtil, falling back to plain
 * inflation when no binding comes back. onViewCreated then finds the toolbar, creates the
 * ViewModel and subscribes to its uiChange events, pads the toolbar and finally calls onPageInit.
 * The first onResume runs loadDataOnce once, and resetFirstLoad arms it again. Most UI helpers
 * forward to the host only when the attached context is a BaseActivity; otherwise they do nothing
 * or return null or false.
 */
package com.sellenix.hotel.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.TipDialog
import com.common.library.permission.PermissionHelper
import com.common.library.utils.ToastUtils
import com.common.library.widget.CustomToolBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sellenix.hotel.R
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseFragment<VM : BaseViewModel<*>, VDB : ViewDataBinding> : Fragment() {

    /**
     * Set in onAttach. Every forwarding helper reads it, so before attach they all do nothing.
     */
    protected var attachedContext: Context? = null
    protected var hostActivity: FragmentActivity? = null
    /**
     * Null until onCreateView runs, and also null when the layout produced no binding.
     */
    var viewDataBinding: VDB? = null
    /**
     * Stays null when getViewModelClass returns null, which is the default; no UI events are
     * observed then.
     */
    var viewModel: VM? = null
    /**
     * Looked up by R.id.toolbar in onViewCreated, so it is null when the layout has no such view.
     */
    var toolBar: CustomToolBar? = null
    private var permissionHelper: PermissionHelper? = null
    /**
     * While true, the next onResume calls loadDataOnce and then clears the flag.
     */
    private var isFirstLoadData = true

    /**
     * 设置顶部工具条
     */
    open fun setupToolBar(applyTopPadding: Boolean, rootView: View) {
        // Only the toolbar gets the top padding. With no toolbar, nothing is padded.
        if (applyTopPadding) {
            toolBar?.let { applyTopPadding(it) }
        }
    }

    /**
     * 应用顶部
     */
    open fun applyTopPadding(view: View) {
        val context = attachedContext
        // Padding is delegated to the host and is skipped for any other kind of host.
        if (context is BaseActivity<*, *>) {
            context.setTopPadding(view)
        }
    }

    /**
     * 初始化ViewModel
     */
    open fun getViewModelClass(): Class<VM>? = null

    /**
     * 初始化布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 默认加载数据
     */
    open fun loadDataOnce() {}

    /**
     * 监听ViewModel数据
     */
    private fun observeViewModel(viewModel: VM) {
        // Observers are bound to the view lifecycle, so a recreated view does not stack
        // duplicates.
        viewModel.uiChange.showDialogEvent.observe(viewLifecycleOwner, Observer<String> { msg: String? ->
            this@BaseFragment.showLoading()
        })

        // The dismiss event carries no payload; only its arrival matters.
        viewModel.uiChange.dismissDialogEvent.observe(viewLifecycleOwner, Observer<Void> { v: Void? ->
            this@BaseFragment.hideLoading()
        })

        // Empty messages are dropped by showToast.
        viewModel.uiChange.toastEvent.observe(viewLifecycleOwner, Observer<String> { msg: String ->
            this@BaseFragment.showToast(msg)
        })
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(
        msgHint: String, isMust: Boolean,
        onResultOKListener: OnResultOKListener,
        vararg permissions: String
    ) {
        // Created lazily on the first request and reused by later ones, including the repeat
        // request from the dialog.
        if (permissionHelper == null) {
            permissionHelper = PermissionHelper(this)
        }

        permissionHelper?.requestPermissions(
            { grantedPermissions, notAskPermissions, shouldAskPermissions ->
                when {
                    // Any denied permission, whether it can be asked again or not, takes this
                    // branch. For example, with camera granted and storage denied but still
                    // askable, shouldAskPermissions is non-empty, so a required request shows the
                    // dialog.
                    notAskPermissions.isNotEmpty() || shouldAskPermissions.isNotEmpty() -> if (isMust) {
                        val tipDialog = TipDialog(
                            attachedContext!!
                        )
                        tipDialog.setMessage(msgHint)
                        tipDialog.setShowCancel(true)
                        tipDialog.setCallback(object : BaseDialog.DialogCallback {
                            // Confirming asks again while some permissions can still be
                            // requested. Only when every denied one is "don't ask again" does it
                            // open the app's system settings page instead.
                            override fun onConfirm() {
                                super.onConfirm()
                                Log.v("---debug", "base:onOkClick")
                                if (shouldAskPermissions.isNotEmpty()) {
                                    // Repeats the whole request with the same arguments, so
                                    // granted permissions are passed again as well.
                                    requestPermissions(
                                        msgHint,
                                        isMust,
                                        onResultOKListener,
                                        *permissions
                                    )
                                } else if (notAskPermissions.isNotEmpty()) {
                                    //在设置中设置权限
                                    val intent = Intent(
                                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.parse("package:" + attachedContext?.packageName)
                                    )
                                    // The settings page is started in a new task. The listener
                                    // gets no callback from this path.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                }
                            }

                            // The cancel button: the listener is cancelled.
                            override fun onCancel() {
                                super.onCancel()
                                onResultOKListener.onCancel()
                                Log.v("---debug", "onCancelClick")
                            }
                        })
                        tipDialog.show()
                    } else {
                        // When a permission is optional, a denial reports onCancel at once and
                        // shows the hint as a toast if it is non-empty.
                        onResultOKListener.onCancel()
                        Log.v("---debug", "msgHint")
                        if (!TextUtils.isEmpty(msgHint)) {
                            showToast(msgHint)
                        }
                    }
                    else -> onResultOKListener.onOk()
                }
            },
            *permissions
        )
    }

    /**
     * 重置首次加载数据
     */
    open fun resetFirstLoad() {
        isFirstLoadData = true
    }

    /**
     * 设置首次加载数据
     */
    fun setFirstLoadData(isFirstLoadData: Boolean) {
        // Lets a subclass suppress the upcoming load or arm it again before the next resume.
        this.isFirstLoadData = isFirstLoadData
    }

    /**
     * 是否首次加载数据
     */
    fun isFirstLoadData() = isFirstLoadData

    /**
     * 显示消息
     */
    fun showMessage(msg: String) {
        // The message goes to the host's loading dialog, not to a toast.
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.showLoadingDialog(msg)
            }
        }
    }

    /**
     * 显示消息
     */
    fun showToast(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        // An empty message, so the host shows a loading dialog without text.
        showMessage("")
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.hideLoadingDialog()
            }
        }
    }

    /**
     * 跳转Activity
     */
    fun toActivity(clazz: Class<*>, intent: Intent? = null) {
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.toActivity(clazz, intent)
            }
        }
    }

    /**
     * 跳转Activity
     */
    fun toActivityForResult(clazz: Class<*>, requestCode: Int, intent: Intent? = null) {
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.toActivityForResult(clazz, requestCode, intent)
            }
        }
    }

    /**
     * 刷新下拉加载更多
     */
    open fun finishRefreshOrLoadMore(
        refreshLayout: RefreshLayout, headRefreshFlag: Boolean = true, canLoadMore: Boolean = false,
        success: Boolean = true
    ) {
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.finishRefreshOrLoadMore(refreshLayout, headRefreshFlag, canLoadMore, success)
            }
        }
    }

    /** Shows page of a paged list: page 1 replaces adapter's rows, a later page adds to them; then the refresh or load-more ends. */
    fun <T> showPage(adapter: BaseQuickAdapter<T, *>, refreshLayout: RefreshLayout?, page: Int, rows: List<T>, pageTotal: Int) {
        // Page 1 replaces the adapter's rows, and any other page appends. For example, page 1 of 3
        // finishes as a head refresh with load-more on. Page 3 of 3 finishes as a load-more with
        // load-more off, because 3 < 3 is false.
        if (page == 1) adapter.setList(rows) else adapter.addData(rows)
        refreshLayout?.let { finishRefreshOrLoadMore(it, page == 1, page < pageTotal) }
    }

    /**
     * 获取空布局
     */
    open fun getEmptyLayout(@DrawableRes resId: Int = 0, msg: String? = null): View? {
        // Returns null when the fragment is detached or the host is not a BaseActivity.
        return attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                return it.getEmptyLayout(resId, msg)
            } else
                return null
        }
    }

    fun handleBack() {
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                it.handleBack()
            }
        }
    }

    /**
     * 查询宿主Activity状态
     */
    fun checkActivityState(): Boolean {
        // Reports false when the fragment is detached or the host is not a BaseActivity.
        attachedContext?.let {
            if (it is BaseActivity<*, *>) {
                return it.checkActivityState()
            } else
                return false
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity reference is captured here, alongside the context, and is not cleared in
        // this class.
        this.attachedContext = context
        this.hostActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because the fragment manager adds the returned view
        // itself.
        viewDataBinding = DataBindingUtil.inflate<VDB>(
            inflater,
            getLayoutId(),
            container,
            false
        )
        val view = viewDataBinding?.root
        // Used when no binding was returned. The same layout is then inflated without data
        // binding.
        return view ?: inflater.inflate(getLayoutId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after creation or after a reset. Later resumes skip the load.
        if (isFirstLoadData) {
            loadDataOnce()
            isFirstLoadData = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a flag on the global AutoSize configuration each time a fragment view is created.
        AutoSizeConfig.getInstance().setCustomFragment(true)
        toolBar = view.findViewById<CustomToolBar>(R.id.toolbar)
        viewModel = getViewModelClass()?.let {
            // NewInstanceFactory needs a no-argument constructor. Scoping to the fragment returns
            // the same instance when the view is recreated.
            ViewModelProvider(
                this, ViewModelProvider.NewInstanceFactory()
            ).get(it)
        }
        viewModel?.let { model -> observeViewModel(model) }
        // Runs after the ViewModel exists and always requests padding.
        setupToolBar(true, view)
        // Called last, so subclasses see the binding, the toolbar and the ViewModel already set.
        onPageInit()
    }

    /**
     * 页面初始化，在视图建好、ViewModel 就绪后调用
     */
    open fun onPageInit() {}

    /**
     * 权限状态回调
     */
    interface OnResultOKListener {
        /**
         * Called only when no requested permission was denied.
         */
        fun onOk()

        fun onCancel()
    }
}
