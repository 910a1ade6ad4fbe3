/*
 * Builds one Retrofit client over ApiService and exposes its calls with threading already applied.
 * The client is made on the first getInstance call, which reads the base URL from resources
 * through BaseApplication's context, so that call must come after the application's onCreate. Each
 * public method forwards to ApiService and wraps the result with onMain. The two conversation
 * calls share one body layout from conversationBody.
 */
package com.fentavo.commonlib.http;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.BaseApplication;
import com.fentavo.commonlib.bean.DelConversation;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's calls. Each runs on an IO thread and answers on the main thread.
 */
public class HttpReq {
    private static HttpReq sInstance;
    private final ApiService mApi;

    private HttpReq() {
        mApi = new Retrofit.Builder()
                .baseUrl(BaseApplication.getContext().getString(R.string.server_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized so two threads calling first at once still build a single client.
     */
    public static synchronized HttpReq getInstance() {
        if (sInstance == null) {
            sInstance = new HttpReq();
        }
        return sInstance;
    }

    /**
     * The request starts only when the returned Observable is subscribed; subscribeOn moves the
     * network call to an IO thread and observeOn brings the reply or error back to the main
     * thread.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResultBean<List<CustomerHomeLabelBean>>> getCustomerHomeLabel(String uid) {
        return onMain(mApi.getCustomerHomeLabel(uid));
    }

    private static Map<String, Object> conversationBody(String uid, String imAccount, List<String> check, List<String> deleted) {
        Map<String, Object> body = new HashMap<>();
        body.put("uid", uid);
        body.put("imAccount", imAccount);
        // Copies: the caller's lists change before the body is written on the IO thread.
        body.put("check", new ArrayList<>(check));
        body.put("deleted", new ArrayList<>(deleted));
        return body;
    }

    /**
     * Answers the accounts in check that may be deleted; deletedBefore are those deleted since the last check.
     */
    public Observable<ResultBean<List<String>>> checkDelConversation(String uid, String imAccount, List<String> check, List<String> deletedBefore) {
        // The deletedBefore list is sent under the same "deleted" key that reportDelConversation
        // uses.
        return onMain(mApi.checkDelConversation(conversationBody(uid, imAccount, check, deletedBefore)));
    }

    public Observable<ResultBean<DelConversation>> reportDelConversation(String uid, String imAccount, List<String> check, List<String> deleted) {
        return onMain(mApi.reportDelConversation(conversationBody(uid, imAccount, check, deleted)));
    }
}
