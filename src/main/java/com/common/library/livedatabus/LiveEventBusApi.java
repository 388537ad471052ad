/*
 * Interface callers use to post values and register or remove observers by string key or event
 * class, without depending on the event bus library directly; LiveDataBus.getInstance returns the
 * implementation.
 */
package com.common.library.livedatabus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public interface LiveEventBusApi {

    /**
     * 设置一个已经存在的对象
     */
    <T> void post(String key,T value);

    <T> void observeForever(String key,Observer<T> observer);

    /**
     * Raw Observer so observers of any value type can be removed; the key must be the one they
     * were registered with.
     */
    void removeObserver(String key,Observer observer);

    <T> void observe(LifecycleOwner owner, String key, Observer<T> observer);

    <T extends LiveEvent> void postEventByClass(Class<T> key,T value);

    <T> void observeLifecycle(LifecycleOwner owner,String key,Observer<T> observer);

    /**
     * 订阅接受设置的一个对象
     */
    <T> void observeStickyForever(String key,Observer<T> observer);

}
