/*
 * Declares the backend's endpoints for Retrofit; each call yields an Observable of a ResultBean
 * whose data type matches the reply.
 */
package com.fentavo.commonlib.http;

import com.fentavo.commonlib.bean.DelConversation;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The uid goes in the query string, as customer/label?uid=42 for uid "42".
     */
    @GET("customer/label")
    Observable<ResultBean<List<CustomerHomeLabelBean>>> getCustomerHomeLabel(@Query("uid") String uid);

    /**
     * The map is sent as the JSON body.
     */
    @POST("conversation/check")
    Observable<ResultBean<List<String>>> checkDelConversation(@Body Map<String, Object> body);

    @POST("conversation/report")
    Observable<ResultBean<DelConversation>> reportDelConversation(@Body Map<String, Object> body);
}
