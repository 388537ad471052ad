/*
 * ViewModel base in which the repository is created lazily and every request helper ends up in
 * requestHttpString. That method launches in viewModelScope, brackets the call with show and
 * dismiss events on uiChange, and turns any failure into a toast event. Running requests are
 * cancelled along with viewModelScope when the ViewModel is cleared.
 */
package com.sellenix.hotel.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.ApiException
import com.sellenix.hotel.net.ExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 网络请求的 ViewModel 基类：R 为仓库（createRepository 创建）。请求在 viewModelScope 中运行，
 * 失败经 ExceptionHandler 转为 ApiException，加载框与提示经 uiChange 交给页面。
 */
abstract class BaseViewModel<R> : ViewModel() {

    val uiChange = UIChange()

    /**
     * Being lazy, createRepository runs on first access, not while the base class is still being
     * constructed.
     */
    val repository: R by lazy { createRepository() }

    abstract fun createRepository(): R

    /**
     * 请求并交出整个 HttpRespondBean；code 非成功时按失败处理。
     * checkAgreement 为 true 时，用户未同意隐私政策则不发请求。
     */
    fun <T> requestHttpString(
        action: suspend () -> HttpRespondBean<T>,
        success: (HttpRespondBean<T>) -> Unit,
        showError: Boolean = true,
        checkAgreement: Boolean = true,
        showLoad: Boolean = true
    ): Job? {
        // When consent is missing, nothing is launched and the result is null, so callers must
        // allow for a null Job.
        if (checkAgreement && !AppConfig.getInstance().isAgreement) return null
        return viewModelScope.launch {
            // LiveData.value may be set here because viewModelScope runs on the main dispatcher.
            if (showLoad) uiChange.showDialogEvent.value = ""
            try {
                val respond = action()
                // A non-success code becomes an ApiException, so it takes the same error path as a
                // network failure, and success is not called.
                if (!respond.isSuccess) throw ApiException(respond.code, respond.msg)
                success(respond)
            } catch (e: Throwable) {
                // Cancellation is rethrown, so a cleared ViewModel stops the coroutine instead of
                // showing a toast.
                if (e is kotlinx.coroutines.CancellationException) throw e
                val error = ExceptionHandler.handleException(e)
                // With showError false, the failure is silent.
                if (showError) uiChange.toastEvent.value = error.msg
            } finally {
                // The finally block runs on success, error and cancellation, so a dialog that was
                // shown is always dismissed.
                if (showLoad) uiChange.dismissDialogEvent.value = null
            }
        }
    }

    /** 请求并只交出数据 result */
    @Suppress("UNCHECKED_CAST")
    fun <T> request(
        action: suspend () -> HttpRespondBean<T>,
        success: (T) -> Unit,
        showError: Boolean = true,
        checkAgreement: Boolean = true,
        showLoad: Boolean = true
    ): Job? = requestHttpString(action, { success(it.result as T) }, showError, checkAgreement, showLoad)

    /**
     * The loading dialog and error toast stay on, and only the consent check can be switched off.
     */
    fun <T> requestData(
        action: suspend () -> HttpRespondBean<T>,
        success: (T) -> Unit,
        checkAgreement: Boolean = true
    ): Job? = request(action, success, checkAgreement = checkAgreement)

    /**
     * Same as request, with only the loading dialog switchable; errors always toast.
     */
    fun <T> requestHttp(
        action: suspend () -> HttpRespondBean<T>,
        success: (T) -> Unit,
        isShowDialog: Boolean = true
    ): Job? = request(action, success, showLoad = isShowDialog)

    /**
     * Behaves exactly like requestHttp.
     */
    fun <T> launchRequest(
        action: suspend () -> HttpRespondBean<T>,
        success: (T) -> Unit,
        showLoading: Boolean = true
    ): Job? = request(action, success, showLoad = showLoading)

    /** 页面要做的界面动作：显示/关闭加载框、提示 */
    class UIChange {
        // Because LiveData keeps its last value, a page that starts observing later receives the
        // most recent event again.
        val showDialogEvent = MutableLiveData<String>()
        val dismissDialogEvent = MutableLiveData<Void>()
        val toastEvent = MutableLiveData<String>()
    }
}
