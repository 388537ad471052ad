/*
 * Activity base whose exitApp calls the onExit hook first and then closes every page through
 * BaseActivity.
 */
package com.sellenix.hotel.base

import androidx.databinding.ViewDataBinding

/**
 * 不申请任何权限的页面（如启动页）。退出应用前调用 onExit。
 */
abstract class BaseNoPermissionsActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    open fun onExit() {}

    override fun exitApp() {
        onExit()
        super.exitApp()
    }
}
