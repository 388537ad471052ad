/*
 * Singleton that forwards each LiveEventBusApi call to the static LiveEventBus, whose channels are
 * keyed by a string or, in postEventByClass, by an event class. A value posted on a key reaches
 * the observers registered on that same key. Lifecycle-bound observers are released with their
 * owner, while forever and sticky-forever observers stay until removeObserver is called with the
 * same key.
 */
package com.common.library.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public final class LiveDataBus implements LiveEventBusApi {

    @Override
    public <T> void post(String key,@NonNull T value) {
        // The value's type is not checked; observers of the key must expect it.
        LiveEventBus.get(key).post(value);
    }

    @Override
    public <T> void observeForever(String key,@NonNull Observer<T> observer) {
        // Forever observers are not tied to a lifecycle and stay registered until removeObserver
        // is called.
        LiveEventBus.<T>get(key).observeForever(observer);
    }

    @Override
    public void removeObserver(String key,@NonNull Observer observer) {
        LiveEventBus.get(key).removeObserver(observer);
    }

    @Override
    public <T> void observe(@NonNull LifecycleOwner owner, String key, @NonNull Observer<T> observer) {
        LiveEventBus.<T>get(key).observe(owner, observer);
    }

    @Override
    public <T extends LiveEvent> void postEventByClass(Class<T> key, T value) {
        // The channel is keyed by the event class rather than a string.
        LiveEventBus.get(key).post(value);
    }

    @Override
    public <T> void observeLifecycle(@NonNull LifecycleOwner owner, String key,@NonNull Observer<T> observer) {
        // This is the same call as observe, just with the parameters in a different order.
        LiveEventBus.<T>get(key).observe(owner, observer);
    }

    @Override
    public <T> void observeStickyForever(String key, @NonNull Observer<T> observer) {
        // Sticky: the observer also receives the last value already posted on the key, and stays
        // registered until removed.
        LiveEventBus.<T>get(key).observeStickyForever(observer);
    }

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveEventBusApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private LiveDataBus() {

    }
}
