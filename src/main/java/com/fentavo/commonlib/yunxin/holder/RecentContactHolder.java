/*
 * Loads the IM SDK's recent contacts through its blocking query on an IO thread and reports the
 * list or the error to the callback on the main thread.
 */
package com.fentavo.commonlib.yunxin.holder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecentContactHolder {
    /**
     * Reads the IM store's recent contacts off the main thread and answers on it.
     */
    public static void queryRecentContactsAsync(RequestCallback<List<RecentContact>> callback) {
        // If the query returns null, RxJava reports a NullPointerException to onException instead
        // of a null list.
        Observable.fromCallable(() -> NIMClient.getService(MsgService.class).queryRecentContactsBlock())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, callback::onException);
    }
}
