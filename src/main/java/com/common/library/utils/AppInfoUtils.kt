/*
 * Reads the running app's own package data through one Context: version code and name, a channel
 * string from manifest metadata, icon, label and package name. It also checks the format of a
 * phone number, checks network connectivity and relaunches the app's launch activity. Each package
 * lookup catches its failure, prints the stack trace and returns a fallback (0, an empty string or
 * null) instead of throwing. The Context comes from ComMain on first use, so the first call that
 * touches it triggers that lookup.
 */
package com.common.library.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import com.common.library.ComMain
import java.util.regex.Pattern

object AppInfoUtils {
    /**
     * Resolved once by the lazy delegate and then reused by every later call.
     */
    private val context: Context by lazy { ComMain.getInstance().getContext() }

    @JvmStatic
    fun getVersionCode(): Int {
        // Stays 0 when the package lookup throws.
        var versionCode = 0
        try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }


    @JvmStatic
    fun getVersionName(): String {
        return try {
            // A null versionName is returned as "", the same value a failed lookup gives.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


    @JvmStatic
    fun getChannel(channelKey: String? = null): String {
        var result: String? = ""
        var key = channelKey
        // A null or empty key falls back to a fixed metadata key, so getChannel(),
        // getChannel(null) and getChannel("") all read the same entry.
        if (TextUtils.isEmpty(key)) {
            key = "UMENG_CHANNEL"
        }
        try {
            val pm = context.packageManager //包管理者
            if (pm != null) {
                val applicationInfo =
                    pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    // Any metadata value is turned into text by toString, so an integer value 5
                    // becomes "5"; an absent key gives "".
                    result = (applicationInfo.metaData[key] ?: "").toString()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Blank, missing or unreadable channel metadata falls back to "default".
        return if (result!!.isEmpty()) "default" else result
    }

    /**
     * 验证手机格式
     */
    fun isMobileNumber(num: String): Boolean {
        // A carrier prefix is required: "13912345678" passes, "12345678" does not.
        val regex =
            "^((13[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(14[0-9])|(19[0-9]))\\d{8}$"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(num)
        // matches() needs the whole input to fit, so exactly 11 digits pass; "139123456789" (12
        // digits) or a trailing space fails.
        return matcher.matches()
    }

    /**
     * 获取整个App的图标
     */
    fun getAppIcon(): Drawable? {
        return try {
            val packageManager = context.packageManager
            packageManager.getApplicationIcon(context.packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed icon lookup returns null.
            null
        }
    }

    /**
     * 获取整个软件名称
     */
    fun getAppName(): String? {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // The label is resolved from the ApplicationInfo; any failure returns null.
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPackageName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: Exception) {
            // A failed lookup returns "".
            e.printStackTrace()
            ""
        }
    }

    /**
     * 判断网络是否连接
     */
    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // From API 23 the active network's capabilities are checked; only Wi-Fi, cellular or
        // Ethernet transports count as connected, and no network or no capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            // Before API 23 only Wi-Fi or mobile types count, so an Ethernet network reports false
            // on this path.
            val activeNetwork = cm.activeNetworkInfo ?: return false
            return (activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
        }
    }

    /**
     * 重启应用
     */
    fun restartApp() {
        // The launch intent can be null; the null-safe calls then set no flags.
        val viewIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // NEW_TASK lets a non-Activity context start the activity; CLEAR_TASK removes the existing
        // task's activities so the launch activity starts as the new root.
        viewIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        viewIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(viewIntent)
    }
}
