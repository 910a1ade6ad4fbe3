package com.fentavo.commonlib.http;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's reply to success() and its failure to error(); HttpReq delivers both on the
 * main thread.
 */
public abstract class ObserverResponse<T> implements Observer<T> {

    public ObserverResponse(Activity activity) {
    }

    public ObserverResponse(Activity activity, boolean showLoading) {
    }

    public abstract void success(T t);

    public abstract void error(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        error(e);
    }

    @Override
    public void onComplete() {
    }
}
