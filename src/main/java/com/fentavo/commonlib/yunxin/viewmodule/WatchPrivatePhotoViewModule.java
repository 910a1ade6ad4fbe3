/*
 * Shows a private photo message and handles read-then-delete for it. parseIntent must run first:
 * it creates the LiveData, reads the message and the isReadDelete flag from the host activity's
 * intent, and publishes the attachment URL. read then works on those same fields.
 */
package com.fentavo.commonlib.yunxin.viewmodule;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ExtBean;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WatchPrivatePhotoViewModule extends VMBaseViewModel {
    private MutableLiveData<String> mutableLiveData;

    /**
     *私信图片消息
     */
    private IMMessage message;
    private Boolean isReadDelete;

    public WatchPrivatePhotoViewModule(Application application) {
        super(application);
    }

    public MutableLiveData<String> getMutableLiveData() {
        return mutableLiveData;
    }

    public void parseIntent() {
        mutableLiveData = new MutableLiveData<>();

        message = (IMMessage) mactivity.getIntent().getSerializableExtra("message");
        isReadDelete=mactivity.getIntent().getBooleanExtra("isReadDelete",false);
        if (message != null) {
            // The attachment is cast straight to PrivatePhotosAttachment, so the intent is
            // expected to carry only private photo messages.
            PrivatePhotosAttachment attachment = (PrivatePhotosAttachment) message.getAttachment();
            mutableLiveData.setValue(attachment.getUrl());
        }
    }

    public void read() {
        if (isReadDelete){
            // The remote extension map goes to JSON and then to ExtBean; if that yields null, a
            // fresh ExtBean is used, so the read flag is always set.
            ExtBean extBean = GsonUtil.parseJsonToBean(GsonUtil.parseMapToJson(message.getRemoteExtension()), ExtBean.class);
            if (extBean!=null){
                extBean.setRead(true);
            }else {
                extBean=new ExtBean();
                extBean.setRead(true);
            }
            //设置对方已读的标志位
            message.setRemoteExtension(GsonUtil.parseJsonToMap(extBean.toString()));

            // The stored message is deleted first, then the changed copy is saved locally, so the
            // local record carries the read flag.
            NIMClient
                    .getService(MsgService.class)
                    .deleteChattingHistory(message);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);

            // Posts LocalUpdate so listeners can refresh their view of local messages.
            LiveEventBus.get("LocalUpdate").post("");
            ALog.v("------ 阅后即焚   " + message.getRemoteExtension());

        }


    }



}
