/*
 * Activity base that wires data binding, an optional view model and a loading dialog. onCreate
 * pushes the page onto ActivityStackUtils, sets the layout and finds the toolbar. It then creates
 * the view model, observes its uiChange, and calls initView, initListener, initData and loadData
 * in that order. onDestroy releases the page, closes the dialog and removes the page from the
 * stack. Further helpers cover navigation, the login check, the status bar style and the refresh
 * state of paged lists.
 */
package com.sellenix.hotel.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.library.dialog.LoadingDialog
import com.common.library.utils.ActivityStackUtils
import com.common.library.utils.DensityUtils
import com.common.library.utils.ToastUtils
import com.common.library.widget.CustomToolBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.mine.view.ChooseLoginActivity

/**
 * 页面基类：getLayoutId 的布局（有数据绑定时得 binding），getViewModelClass 给出时建 viewModel 并
 * 接它的 uiChange。onCreate 依次调用 initView、initListener、initData、loadData。
 */
abstract class BaseActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : AppCompatActivity() {

    /**
     * This is null when getViewModelClass returns null; uiChange is then not observed.
     */
    var viewModel: VM? = null
    var binding: VDB? = null
    /**
     * Found by the id toolbar. It is null when the layout has no such view, and initView then adds
     * no padding.
     */
    var toolBar: CustomToolBar? = null
    private var loadingDialog: LoadingDialog? = null

    val context: Context
        get() = this

    abstract fun getLayoutId(): Int

    /**
     * NewInstanceFactory builds the class through its no-argument constructor, so the returned
     * class needs one.
     */
    open fun getViewModelClass(): Class<VM>? = null

    /** paddingTop 为 true 时工具条让出状态栏的高度 */
    open fun initView(paddingTop: Boolean) {
        if (paddingTop) toolBar?.let { setTopPadding(it) }
    }

    open fun initListener() {}

    open fun initData() {}

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackUtils.getInstance().pushActivity(this)
        // The layout is set before the toolbar lookup and the view model, so every init step can
        // use binding and views.
        binding = DataBindingUtil.setContentView<VDB>(this, getLayoutId())
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding?.lifecycleOwner = this
        toolBar = findViewById(R.id.toolbar)
        viewModel = getViewModelClass()?.let {
            // The activity is the ViewModelStoreOwner, so the same instance is returned across
            // configuration changes.
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(it)
        }
        viewModel?.uiChange?.let { observeUi(it) }
        // The default initView pads the toolbar by the status bar height, so an override has to
        // call super to keep that padding.
        initView(true)
        initListener()
        initData()
        loadData()
    }

    /** 把视图模型的加载框与提示交给本页面（本页面自己的，或为单次请求新建的） */
    fun observeUi(ui: BaseViewModel.UIChange) {
        ui.showDialogEvent.observe(this) { showLoadingDialog(it ?: "") }
        ui.dismissDialogEvent.observe(this) { hideLoadingDialog() }
        ui.toastEvent.observe(this) { showToast(it) }
    }

    override fun onDestroy() {
        onRelease()
        // onRelease runs first; the loading dialog is then closed, so it does not outlive the
        // window.
        hideLoadingDialog()
        ActivityStackUtils.getInstance().removeFromStack(this)
        super.onDestroy()
    }

    fun setTopPadding(view: View) {
        // The status bar height is added to the existing top padding, so calling this twice on one
        // view pads twice.
        view.setPadding(
            view.paddingLeft, view.paddingTop + DensityUtils.getStatusBarHeight(this),
            view.paddingRight, view.paddingBottom
        )
    }

    fun showLoadingDialog(msg: String) {
        // A finishing or destroyed page cannot show a dialog, so the call is dropped.
        if (!isActivityAlive()) return
        // One LoadingDialog per page is created on first use; later calls only change the tip and
        // show it if it is hidden.
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setTip(msg)
        if (!dialog.isShowing) dialog.displayLoading()
    }

    fun hideLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.stopAnimationAndDismiss()
    }

    fun showLoading() = showLoadingDialog("")

    fun hideLoading() = hideLoadingDialog()

    fun dismissLoading() = hideLoadingDialog()

    fun showToast(msg: String?) {
        // Null or empty messages are skipped, so an empty error text shows no toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showToast(msg)
    }

    /** 打开 clazz 页面；intent 带上要传的参数 */
    fun toActivity(clazz: Class<*>, intent: Intent? = null) {
        // The passed intent keeps its extras, and setClass only sets its target.
        startActivity((intent ?: Intent()).setClass(this, clazz))
    }

    fun openActivity(clazz: Class<*>, intent: Intent? = null) = toActivity(clazz, intent)

    fun startActivityWithIntent(clazz: Class<*>, intent: Intent? = null) = toActivity(clazz, intent)

    fun launch(clazz: Class<*>) = toActivity(clazz)

    val activityContext: Context
        get() = this

    fun closeCurrentPage() = finish()

    fun finishPage() = finish()

    /** 页面销毁时释放它占用的监听、计时等 */
    open fun onRelease() {}

    open fun onNetworkRetry() {}

    fun openActivityForResult(clazz: Class<*>, requestCode: Int, intent: Intent? = null) =
        toActivityForResult(clazz, requestCode, intent)

    fun toActivityForResult(clazz: Class<*>, requestCode: Int, intent: Intent? = null) {
        startActivityForResult((intent ?: Intent()).setClass(this, clazz), requestCode)
    }

    fun startActivityForResult(clazz: Class<*>, requestCode: Int) = toActivityForResult(clazz, requestCode)

    fun finishActivity() = finish()

    fun handleBack() = onBackPressed()

    fun isActivityAlive(): Boolean = !isFinishing && !isDestroyed

    /** 页面存活且已登录时为 true；未登录时打开登录方式选择页 */
    fun checkActivityState(): Boolean {
        if (!isActivityAlive()) return false
        if (AppConfig.getInstance().isLogin) return true
        // The name of this page's class is passed to ChooseLoginActivity.start. The false result
        // tells the caller to stop.
        ChooseLoginActivity.start(this, javaClass.name)
        return false
    }

    /** light 为 true 时状态栏用深色图标（浅色背景） */
    fun setStatusBarLight(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
    }

    /** 关闭所有页面，退出应用 */
    open fun exitApp() {
        // Every page on the stack is finished, and finish() also ends this page directly.
        ActivityStackUtils.getInstance().finishAllActivities()
        finish()
    }

    /**
     * 结束下拉刷新（headRefreshFlag）或加载更多；canLoadMore 为 false 时标记没有更多数据。
     */
    fun finishRefreshOrLoadMore(
        refreshLayout: RefreshLayout, headRefreshFlag: Boolean = true, canLoadMore: Boolean = false,
        success: Boolean = true
    ) {
        if (headRefreshFlag) refreshLayout.finishRefresh(success) else refreshLayout.finishLoadMore(success)
        // For example, when the last page has loaded, canLoadMore is false and load-more is marked
        // as having no more data.
        refreshLayout.setNoMoreData(!canLoadMore)
    }

    /** Shows page of a paged list: page 1 replaces adapter's rows, a later page adds to them; then the refresh or load-more ends. */
    fun <T> showPage(adapter: BaseQuickAdapter<T, *>, refreshLayout: RefreshLayout?, page: Int, rows: List<T>, pageTotal: Int) {
        // For example, page 2 of pageTotal 3 appends the rows, finishes load-more and keeps more
        // data possible. Page 3 of 3 marks no more data, and page 1 with pageTotal 0 replaces the
        // rows and ends the refresh with no more data.
        if (page == 1) adapter.setList(rows) else adapter.addData(rows)
        refreshLayout?.let { finishRefreshOrLoadMore(it, page == 1, page < pageTotal) }
    }

    /** 空数据时显示的布局：resId 为图片（0 不显示），msg 为文字 */
    fun getEmptyLayout(@DrawableRes resId: Int = 0, msg: String? = null): View {
        // The view is inflated with a null parent, so its root layout params are not applied.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        val image = view.findViewById<ImageView>(R.id.iv_empty_img)
        // resId 0 hides the image rather than leaving an empty slot.
        if (resId == 0) image.visibility = View.GONE else image.setImageResource(resId)
        view.findViewById<TextView>(R.id.tv_empty_title).text = msg ?: ""
        return view
    }
}
