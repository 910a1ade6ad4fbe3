/*
 * Keeps named repeating timers in a static map. Starting a name again first disposes the timer
 * already running under it, and cancel stops it; both are synchronized on the class.
 */
package com.fentavo.commonlib.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Named repeating timers; the ticks arrive on the main thread.
 */
public class RxTimerUtil {
    private static final Map<String, Disposable> sTimers = new HashMap<>();

    /**
     * Ticks every {@code seconds} seconds.
     */
    public static void interval(long seconds, String name, Consumer<Long> next) {
        interval(seconds, TimeUnit.SECONDS, name, next);
    }

    /**
     * The first tick comes after one period, counting from 0: a period of 5 seconds yields 0 at 5
     * s, 1 at 10 s, and so on.
     */
    public static synchronized void interval(long period, TimeUnit unit, String name, Consumer<Long> next) {
        cancel(name);
        sTimers.put(name, Observable.interval(period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next));
    }

    public static synchronized void cancel(String name) {
        Disposable disposable = sTimers.remove(name);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
