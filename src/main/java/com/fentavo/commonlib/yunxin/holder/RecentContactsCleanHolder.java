/*
 * Deletes old one-to-one conversations in batches, after asking a server which ones may go.
 * cleanCheck fixes a time cutoff, loads recent contacts asynchronously and fills a pool with those
 * at or before the cutoff. A named timer then takes up to sizeLimit of them per tick and posts
 * their IDs to the server. Each reply goes to clean, which re-checks and deletes the returned
 * accounts and keeps them for the next request. The run ends once the pool is empty and no check
 * awaits a reply: the timer is cancelled and the kept accounts are reported, which may raise a
 * popup.
 */
package com.fentavo.commonlib.yunxin.holder;

import android.app.Activity;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.bean.DelConversation;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会话列表清除类
 */
public class RecentContactsCleanHolder {

    /**
     * Static, so all instances share it; set by cleanCheck and used only to log elapsed time after
     * a batch is deleted.
     */
    private static long            startTime;
    public final   String          TIMER_NAME     = "RecentContactsCleanHolderTimer";
    /**
     * Batch size per timer tick: a pool of 75 drains as 30, 30, then 15.
     */
    private final  int             sizeLimit      = 30;
    private        Activity        activity;
    private volatile String        imAccount;
    //程序运行期间需要删除的集合池
    private volatile List<RecentContact> mRecentContactsPool;
    //已删除的会话账号，上报给服务端
    private volatile List<String> delFriendAccountsBefore = new ArrayList<>();
    /**
     * Age limit in milliseconds: a conversation whose last activity is at or before now minus this
     * value becomes a deletion candidate.
     */
    private long mTime;
    /**
     * Computed once in cleanCheck; the first filter and the re-check in clean both compare against
     * it, so the cutoff holds for the whole run.
     */
    private long beforeTime;
    // Check requests still awaiting their reply.
    private int mPendingChecks;

    public RecentContactsCleanHolder(Activity activity, long time, String imAccount) {
        this.activity  = activity;
        mRecentContactsPool = new ArrayList<>();
        this.imAccount = imAccount;
        mTime = time;
    }

    /**
     * 清理前检查 拉取数据
     */
    public void cleanCheck() {
        startTime  = System.currentTimeMillis();
        // Example: with mTime 86,400,000 (one day), a contact last active two days ago is queued,
        // while one active an hour ago is kept.
        beforeTime = System.currentTimeMillis() - mTime;

        // Only a successful query goes on; on failure or exception nothing is queued, no timer
        // starts and nothing is reported.
        RecentContactHolder.queryRecentContactsAsync(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                ALog.v("------消息满减 总 = " + param.size());
                getDeleteList(param);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 检查超过 某个时间点的会话
     */
    private void getDeleteList(List<RecentContact> delData) {
        // A null or empty result returns here, so no timer starts and no report is sent.
        if (delData == null || delData.size() == 0) {
            return;
        }
        //需要删除的数据
        List<RecentContact> delDetail = new ArrayList<>();
        // Starts from a full copy and removes the recent entries, so null entries stay in the
        // list; later steps skip them.
        delDetail.addAll(delData);

        for (RecentContact recentContact : delData) {
            if (recentContact == null) {
                continue;
            }
            //要保留的数据
            if (recentContact.getTime() > beforeTime) {
                //需要保留的
                delDetail.remove(recentContact);
            }
        }
        //倒序
        Collections.reverse(delDetail);
        ALog.v("------消息满减 需要删除的  size = " + delDetail.size());

        // Replaces any pool left from an earlier run before the timer begins draining it.
        mRecentContactsPool.clear();
        mRecentContactsPool.addAll(delDetail);
        //开始删除操作
        setStartDelete();
    }

    /**
     * 开始删除
     */
    private void setStartDelete() {
        // Cancels any timer already running under TIMER_NAME, so calling cleanCheck again does not
        // leave two drains ticking.
        destroy();
        // Each tick takes at most one batch, and a new batch can go out before an earlier check
        // has replied. Ticks keep firing after the pool empties until checkIsEnd cancels the
        // timer.
        RxTimerUtil.interval(1, TIMER_NAME, aLong -> checkNextBatch());
    }

    /**
     * 开始处理
     */
    private synchronized void checkNextBatch() {
        List<RecentContact> cacheList = getCacheList();
        if (cacheList.size() > 0) {
            // Sends the accounts deleted by the most recent clean along with the new batch.
            checkDelConversation(imAccount, cacheList, delFriendAccountsBefore);
        }
    }

    /***
     * 从集合池中取出最多30个的列表
     */
    private synchronized List<RecentContact> getCacheList() {
        List<RecentContact> tempList = new ArrayList<>();
        tempList.clear();
        if (mRecentContactsPool.size() > 0) {
            if (mRecentContactsPool.size() <= sizeLimit) {
                tempList.addAll(mRecentContactsPool.subList(0, mRecentContactsPool.size()));
                mRecentContactsPool.clear();
            } else {
                // The first sizeLimit entries are copied into tempList before removeAll, so the
                // pool shrinks from the front.
                tempList.addAll(mRecentContactsPool.subList(0, sizeLimit));
                mRecentContactsPool.removeAll(tempList);
            }
        }
        return tempList;
    }

    /**
     * 处理具体 云信删除 本地  删除
     */

    private synchronized void clean(List<String> delList) {
        // A null or empty server answer deletes nothing but still counts toward ending the run.
        if (delList == null || delList.size() == 0) {
            //检查是否结束
            checkIsEnd();
            return;
        }
        // Cleared only for a non-empty answer, so the list holds just this call's deletions; the
        // next check request and the final report carry it.
        delFriendAccountsBefore.clear();
        for (String account : delList) {
            if (account == null) {
                continue;
            }
            // Re-reads the P2P conversation rather than trusting the batch: a conversation with
            // activity after the scan is now past the cutoff and is kept.
            RecentContact recentContact = NIMClient.getService(MsgService.class)
                    .queryRecentContact(account, SessionTypeEnum.P2P);
            if (recentContact != null) {
                //删除 云信会话 和本地保存的相关消息记录
                if (recentContact.getTime() <= beforeTime) {
                    NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
                    NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);

                    delFriendAccountsBefore.add(account);
                }
            }
        }

        ALog.v("------消息满减 删除成功 = " + (System.currentTimeMillis() - startTime));
        checkIsEnd();
    }

    /***
     * 检查是否处理完
     */
    private void checkIsEnd() {
        // Finishes only when the pool is empty and every check has its reply. It cancels the
        // timer, then reports once.
        if (mRecentContactsPool.size() == 0 && mPendingChecks == 0) {
            destroy();
            ALog.v("------消息满减  删除完调结束接口 ");
            reportDelConversation(delFriendAccountsBefore);
        }
    }

    /**
     * 会话管理 删除的会话列表数据
     */
    public void reportDelConversation(List<String> delFriendAccounts) {
        // The check list sent with the report is always empty; only the deleted accounts carry
        // data.
        ArrayList<String> check = new ArrayList<String>();
        HttpReq.getInstance().reportDelConversation(CommonUtils.getUserUid(), imAccount, check, delFriendAccounts)
                .subscribe(new ObserverResponse<ResultBean<DelConversation>>(activity) {
                    @Override
                    public void success(ResultBean<DelConversation> netBean) {
                        ALog.v("------消息满减  弹窗是否弹起 " + netBean);
                        if ((netBean != null) && (netBean.getStatus() == Status.code200.getValue())) {
                            DelConversation data = netBean.getData();
                            // A popup is raised only for a status-200 reply whose data asks for
                            // it. The record is stamped with the current time and uid, stored, and
                            // announced on deleteContactsPop.
                            if (data != null && data.isPopupTip()) {
                                //发送弹窗
                                data.setPopupTimeStart(System.currentTimeMillis());
                                data.setUid(CommonUtils.getUserUid());
                                //存起来 必须uid 对应 唯一
                                SPUtils.put("delConversation", data.toString());
                                //发送通知
                                LiveEventBus.get("deleteContactsPop").post("");
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    /**
     * 向服务端检查需要删除的会话
     */
    private void checkDelConversation(String imAccount, List<RecentContact> checkDel, List<String> delFriendAccountsBefore) {
        // Null contacts in the batch are skipped, so the ID list can be shorter than the batch.
        List<String> check = new ArrayList<>();
        for (int i = 0; i < checkDel.size(); i++) {
            if (checkDel.get(i) != null) {
                check.add(checkDel.get(i).getContactId());
            }
        }
        // Counted before the request goes out, so a reply to an earlier batch cannot end the run
        // while this one is in flight.
        mPendingChecks++;
        HttpReq.getInstance()
                .checkDelConversation(CommonUtils.getUserUid(), imAccount, check, delFriendAccountsBefore)
                .subscribe(new ObserverResponse<ResultBean<List<String>>>(activity) {

                    @Override
                    public void success(ResultBean<List<String>> netBean) {
                        ALog.v("------消息满减  后端检测删除列表 " + netBean);
                        mPendingChecks--;
                        // On a non-200 reply or an error, this batch has already left the pool and
                        // is not retried, but the run may still end.
                        if ((netBean != null) && (netBean.getStatus() == Status.code200.getValue())) {
                            clean(netBean.getData());
                        } else {
                            checkIsEnd();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        mPendingChecks--;
                        checkIsEnd();
                    }
                });
    }

    /**
     * Only cancels the timer; the pool and the pending count stay as they are.
     */
    public void destroy() {
        RxTimerUtil.cancel(TIMER_NAME);
    }
}
