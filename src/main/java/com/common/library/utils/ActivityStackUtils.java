/*
 * Tracks the app's live activities in one process-wide instance so code can finish groups of them
 * or look up the top and previous screens. pushActivity adds each activity at the head of a linked
 * list, and the finish methods walk that list, call finish() on the activities they match and drop
 * them from it. Class matching on the stack compares fully qualified class names. A separate cache
 * list is filled by addToCache and emptied by removeFromCache, and no stack method touches it.
 * Stack methods lock on the instance, except getActivityCount; the cache methods take no lock.
 */
package com.common.library.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityStackUtils {
    /**
     * Kept apart from the stack; getCachedActivities returns this same list object, so changes
     * made by callers show up here.
     */
    private List<Activity> cachedActivities = new ArrayList<>();
    /**
     * Newest first: pushActivity adds at the head, so get(0) is the top activity and get(1) the
     * one pushed just before it.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();

    private ActivityStackUtils() {
    }

    private static volatile ActivityStackUtils instance;

    /**
     * The whole method is synchronized, so two threads calling it first cannot each create an
     * instance.
     */
    public static synchronized ActivityStackUtils getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtils();
        }
        return instance;
    }

    /**
     * 将当前Activity推入栈中
     *
     * @param activity 当前Activity
     */
    public void pushActivity(Activity activity) {
        synchronized (this) {
            activityStack.addFirst(activity);
        }
    }

    // 添加到缓存
    public void addToCache(Activity activity) {
        // Compares exact classes, so a second instance of an already cached class is dropped,
        // while an instance of a subclass is still added.
        if (!isCachedActivity(activity.getClass())) {
            cachedActivities.add(activity);
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivities() {
        synchronized (this) {
            // poll() takes from the head, so activities are finished newest first until the list
            // is empty.
            while (activityStack.size() != 0) {
                Activity activity = activityStack.poll();
                activity.finish();
            }
        }
    }

    /**
     * 结束除了指定类名的Activity，其他的都结束
     */
    public void finishAllExcept(Class<?> cls) {
        synchronized (this) {
            Iterator<Activity> activities = activityStack.iterator();
            while (activities.hasNext()) {
                Activity activity = activities.next();
                // Every instance whose class name equals cls's stays on the stack; every other
                // activity is finished and removed.
                if (!activity.getClass().getName().equals(cls.getName())) {
                    activity.finish();
                    // Removing through the iterator keeps the walk valid; removing from the list
                    // directly would make the next step throw ConcurrentModificationException.
                    activities.remove();//移除
                }
            }
        }

    }

    /**
     * The opposite of finishAllExcept: finishes and drops every stacked instance whose class name
     * equals cls's and leaves all other activities in place.
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        synchronized (this) {
            Iterator<Activity> activities = activityStack.iterator();
            while (activities.hasNext()) {
                Activity activity = activities.next();
                if (activity.getClass().getName().equals(cls.getName())) {
                    activity.finish();
                    activities.remove();//移除
                }
            }
        }
    }

    /**
     * Same as finishActivitiesOfClass, but each stacked activity is tested against every class in
     * the list.
     */
    public void finishActivitiesOfClasses(ArrayList<Class<?>> clazz) {
        synchronized (this) {
            Iterator<Activity> activities = activityStack.iterator();
            while (activities.hasNext()) {
                Activity activity = activities.next();
                for (Class<?> cls : clazz) {
                    if (activity.getClass().getName().equals(cls.getName())) {
                        activity.finish();
                        activities.remove();//移除
                    }
                }
            }
        }
    }

    /**
     * 移除一个Activity并关闭
     */
    @SuppressWarnings("unused")
    public void finishActivity(Activity deadActivity) {
        finishActivityWithResult(deadActivity, null);
    }

    /**
     * Removes the first matching entry from the stack, which does nothing if it is absent.
     * RESULT_OK is set only when an intent is passed, and it is set before finish() so the caller
     * receives it.
     */
    public void finishActivityWithResult(Activity deadActivity, Intent result) {
        synchronized (this) {
            activityStack.remove(deadActivity);
            if (result != null) {
                deadActivity.setResult(Activity.RESULT_OK, result);
            }
            deadActivity.finish();
        }
    }

    /**
     * Returns the activity pushed just before the top one, or null when fewer than two are
     * stacked.
     */
    public Activity getPreviousActivity() {
        synchronized (this) {
            if (null != activityStack && activityStack.size() > 1) {
                return activityStack.get(1);
            }
            return null;
        }
    }

    /**
     * Reads the size without taking the lock, unlike the other stack methods.
     */
    public int getActivityCount() {
        return activityStack.size();
    }

    public Activity getTopActivity() {
        synchronized (this) {
            if (null != activityStack && activityStack.size() > 0) {
                return activityStack.get(0);
            }
            return null;
        }
    }

    public List<Activity> getCachedActivities() {
        return cachedActivities;
    }

    // 堆栈中是否存在该类型的Activity
    public boolean hasActivity(Class<?> cls) {
        synchronized (this) {
            for (Activity activity : activityStack) {
                if (activity.getClass().getName().equals(cls.getName())) {
                    return true;
                }
            }
            return false;
        }
    }

    // 判断缓存中是否存在该类型的Activity
    public boolean isCachedActivity(Class<?> cls) {
        int len = cachedActivities.size();
        if (len > 0) {
            for (int i = len - 1; i >= 0; i--) {
                // Scans from the newest cached entry back and compares Class objects with ==,
                // unlike the name comparison used for the stack.
                if (cachedActivities.get(i).getClass() == cls) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 把当前Activity 从堆栈中移除
     */
    public void removeFromStack(Activity activity) {
        synchronized (this) {
            // indexOf and remove both use equals, so only the first matching entry is removed.
            if (null != activityStack && activityStack.indexOf(activity) >= 0) {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * 把当前Activity 从缓存中移除
     */
    public void removeFromCache(Activity activity) {
        if (activity != null) {
            cachedActivities.remove(activity);
        }
    }
}
