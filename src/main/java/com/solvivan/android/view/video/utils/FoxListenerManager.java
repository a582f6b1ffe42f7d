package com.solvivan.android.view.video.utils;

import com.solvivan.android.view.video.FoxListenerObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 key 登记观察者；sendMsg 把消息交给该 key 的观察者
 */
public class FoxListenerManager {

    private static final FoxListenerManager INSTANCE = new FoxListenerManager();

    private final Map<String, FoxListenerObserver> observers = new ConcurrentHashMap<>();

    public static FoxListenerManager getInstance() {
        return INSTANCE;
    }

    public void registrationObserver(String key, FoxListenerObserver observer) {
        if (key != null && observer != null) {
            observers.put(key, observer);
        }
    }

    public void unregistrationObserver(String key, FoxListenerObserver observer) {
        if (key != null && observers.get(key) == observer) {
            observers.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendMsg(String msgKey, Object value, String observerKey) {
        FoxListenerObserver observer = observerKey == null ? null : observers.get(observerKey);
        if (observer != null) {
            observer.update(msgKey, value);
        }
    }
}
