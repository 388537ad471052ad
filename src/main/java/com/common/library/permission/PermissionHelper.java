/*
 * Requests Android runtime permissions and sorts each requested permission into three shared
 * lists: granted, denied with no rationale flag, and denied with a rationale to show.
 * requestPermissions takes the RxPermissions path when the helper was built with withRx, otherwise
 * the native ActivityCompat path, which needs the host to forward its onRequestPermissionsResult
 * here. Each request clears the lists, fills them, then passes those same list objects to the
 * stored callback, so a later request empties lists a caller may still hold.
 */
package com.common.library.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Used by the native path; from the Fragment constructors it is null if the fragment was not
     * attached to an activity yet.
     */
    private final Activity activity;
    /**
     * Created only when withRx is true; requestPermissions uses its presence to choose the path.
     */
    private RxPermissions rxPermissions;

    /**
     * Each classification step moves a permission between these lists with add-if-absent and
     * remove.
     */
    private final List<String> grantedList = new ArrayList<>();
    private final List<String> deniedList = new ArrayList<>();
    private final List<String> rationaleList = new ArrayList<>();
    /**
     * Kept so onRequestPermissionsResult can report a native request after the system dialog
     * closes.
     */
    private ResultCallback callback;

    public interface ResultCallback {
        /**
         * @param grantedList   已授予的权限
         * @param deniedList    已拒绝的权限
         * @param rationaleList 被拒绝但可继续询问的权限
         */
        void onResult(@NonNull List<String> grantedList,
                      @NonNull List<String> deniedList,
                      @NonNull List<String> rationaleList);
    }

    public PermissionHelper(FragmentActivity activity) {
        this(activity, true);
    }

    public PermissionHelper(FragmentActivity activity, boolean withRx) {
        this.activity = activity;
        if (withRx) {
            rxPermissions = new RxPermissions(activity);
        }
    }

    public PermissionHelper(Fragment fragment) {
        this(fragment, true);
    }

    public PermissionHelper(Fragment fragment, boolean withRx) {
        this.activity = fragment.getActivity();
        if (withRx) {
            rxPermissions = new RxPermissions(fragment);
        }
    }

    /**
     * Reads the current permission state rather than a dialog result. Below API 23 a not-granted
     * permission goes to rationaleList; from API 23 on the rationale flag decides: true goes to
     * rationaleList, false to deniedList.
     */
    private void checkPermissionStates(String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                grantedList.remove(p);
                //检查是否要显示请求权限的提示
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (!rationaleList.contains(p)) {
                        rationaleList.add(p);
                    }
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    if (!rationaleList.contains(p)) {
                        rationaleList.add(p);
                    }
                    // Removing from the other list stops a permission sitting in both after a
                    // repeated check.
                    deniedList.remove(p);
                } else {
                    if (!deniedList.contains(p)) {
                        deniedList.add(p);
                    }
                    rationaleList.remove(p);
                }
            } else {
                if (!grantedList.contains(p)) {
                    grantedList.add(p);
                }
                rationaleList.remove(p);
                deniedList.remove(p);
            }
        }
    }

    /**
     * 权限请求结果的回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only code 1, the one requestWithNative sends, is handled; grantResults is not read
        // because the state is checked again.
        if (requestCode == 1) {
            checkPermissionStates(permissions);
            if (callback != null) {
                // The lists are not cleared here, so the check updates what requestWithNative
                // left, e.g. a permission in rationaleList that the user then granted moves to
                // grantedList.
                callback.onResult(grantedList, deniedList, rationaleList);
            }
        }
    }

    /**
     * Chooses the path by whether rxPermissions was created in the constructor.
     */
    public void requestPermissions(ResultCallback callback, String... permissions) {
        if (rxPermissions != null) {
            //使用 RxJava的情况
            requestWithRxDetailed(callback, permissions);
        } else {
            //没有使用 RxJava的情况
            requestWithNative(callback, permissions);
        }
    }

    /**
     * 请求权限
     */
    private void requestWithNative(ResultCallback callback, String[] permissions) {
        this.callback = callback;
        // Null only through the Fragment constructors with a detached fragment.
        if (activity == null) {
            throw new RuntimeException("需要使用 MyPermissions(activity, false) 或者 MyPermissions(fragment, false) 实例化");
        }

        clearLists();
        checkPermissionStates(permissions);

        // Every permission not yet granted is requested: one never asked has no rationale flag
        // either, and the system answers a permanently denied one without showing a dialog.
        List<String> notGranted = new ArrayList<>(rationaleList);
        notGranted.addAll(deniedList);
        // E.g. CAMERA granted and LOCATION in rationaleList: only LOCATION is requested, and the
        // answer arrives through onRequestPermissionsResult.
        if (!notGranted.isEmpty()) {
            ActivityCompat.requestPermissions(activity, notGranted.toArray(new String[0]), 1);
        } else if (callback != null) {
            // Everything already granted: the callback runs at once with no dialog.
            callback.onResult(grantedList, deniedList, rationaleList);
        }
    }

    //使用 RxJava 逐个获取每个权限的详细结果
    private void requestWithRxDetailed(ResultCallback callback, String... permissions) {
        this.callback = callback;
        // requestPermissions calls this only when rxPermissions exists, so the throw is reached
        // only if another caller is added.
        if (rxPermissions == null) {
            throw new RuntimeException("需要使用 MyPermissions(Fragment fragment) 或者 MyPermissions(FragmentActivity activity) 实例化");
        }

        clearLists();
        // requestEach emits one Permission per requested name and then completes; the callback
        // runs only in onComplete, and onError does nothing, so an error produces no callback.
        rxPermissions.requestEach(permissions)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        // Same sorting as checkPermissionStates, but using the flags the library
                        // reports.
                        if (permission.granted) {
                            //允许权限，granted为true
                            if (!grantedList.contains(permission.name)) {
                                grantedList.add(permission.name);
                            }
                            rationaleList.remove(permission.name);
                            deniedList.remove(permission.name);

                        } else {
                            //拒绝权限，granted为false
                            grantedList.remove(permission.name);

                            if (permission.shouldShowRequestPermissionRationale) {
                                /*
                                 拒绝权限，shouldShowRequestPermissionRationale()方法为true,
                                 这通常是用户第一次拒绝权限时走的逻辑。在这里可以在允许用户再次请求权限。
                                 */
                                Log.v("----permlog", "第一次授予");
                                if (!rationaleList.contains(permission.name)) {
                                    rationaleList.add(permission.name);
                                }
                                deniedList.remove(permission.name);

                            } else {
                                /*
                                 拒绝权限，shouldShowRequestPermissionRationale()方法为false,
                                 这通常是用户拒绝权限且勾选“不在询问”时走的逻辑。此时再次申请权限将不会弹出弹窗。
                                 */
                                Log.v("----permlog", "不在询问");
                                if (!deniedList.contains(permission.name)) {
                                    deniedList.add(permission.name);
                                }
                                rationaleList.remove(permission.name);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Log.v("----permlog", "onComplete");
                        if (callback != null) {
                            //权限选择后返回结果
                            callback.onResult(grantedList, deniedList, rationaleList);
                        }
                    }
                });
    }

    /**
     * request emits a single Boolean that is true only if every permission was granted; it is
     * recorded under the first permission name alone, and rationaleList stays empty.
     */
    private void requestWithRx(ResultCallback callback, String... permissions) {
        this.callback = callback;
        if (rxPermissions == null) {
            throw new RuntimeException("需要使用 MyPermissions(Fragment fragment) 或者 MyPermissions(FragmentActivity activity) 实例化");
        }

        clearLists();
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        Log.d("---permlog","enter onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        Log.d("---permlog","enter onNext" + granted);
                        if (granted) {
                            grantedList.add(permissions[0]);
                            rationaleList.remove(permissions[0]);
                            deniedList.remove(permissions[0]);
                        } else {
                            grantedList.remove(permissions[0]);
                            rationaleList.remove(permissions[0]);
                            deniedList.add(permissions[0]);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("---permlog","enter onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("---permlog","enter onComplete");
                        if (callback != null) {
                            callback.onResult(grantedList, deniedList, rationaleList);
                        }
                    }
                });
    }

    /**
     * Runs at the start of each request so results from an earlier request do not carry over.
     */
    private void clearLists() {
        grantedList.clear();
        rationaleList.clear();
        deniedList.clear();
    }
}
