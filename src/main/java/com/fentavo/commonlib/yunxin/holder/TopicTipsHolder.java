/*
 * Sends random topic tips to a callback, on demand or every five seconds. add replaces the topic
 * list and flattens the content lists of all non-null topics into one pool. start, change and the
 * timer all draw from that pool through getRandom. start does nothing while the pool is empty, so
 * add must run first; stop cancels the timer.
 */
package com.fentavo.commonlib.yunxin.holder;

import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.fentavo.commonlib.utils.RxTimerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class TopicTipsHolder {
    public static final String TIMER_NAME = "TopicTipsHolderName";

    private List<TopicBean>   topicBeans;
    private List<TopicContentBean> contents;

    private OnClickTopicCallBack onClickTopicCallBack;

    public TopicTipsHolder(OnClickTopicCallBack onClickTopicCallBack) {
        topicBeans            = new ArrayList<>();
        contents              = new ArrayList<>();
        this.onClickTopicCallBack = onClickTopicCallBack;
    }

    public void add(List<TopicBean> list) {
        topicBeans.clear();
        topicBeans.addAll(list);
        init();
    }

    private void init() {
        contents.clear();
        if (topicBeans != null && topicBeans.size() > 0) {
            for (int i = 0; i < topicBeans.size(); i++) {
                TopicBean topicBean = topicBeans.get(i);
                if (topicBean != null) {
                    // Example: topics with 2, 4 and 0 contents give a pool of 6, so getRandom
                    // picks an index from 0 to 5.
                    contents.addAll(topicBean.getContentList());
                }
            }
        }
    }

    public void start() {
        if (contents != null && contents.size() > 0) {
            //先清除
            stop();
            RxTimerUtil.interval(5 * 1000, TimeUnit.MILLISECONDS, TIMER_NAME, aLong -> {
                TopicContentBean content = getRandom();
                if (onClickTopicCallBack != null) {
                    onClickTopicCallBack.randomTips(content);
                }
            });
        }
    }

    /**
     * Returns null when the pool is empty, and change and the timer pass that null on to the
     * callback.
     */
    public synchronized TopicContentBean getRandom() {
        if (contents != null && contents.size() > 0) {
            int index = getRandom(contents.size());
            if (index < contents.size()) {
                return contents.get(index);
            }
        }
        return null;
    }

    public void change() {
        TopicContentBean content = getRandom();
        if (onClickTopicCallBack != null) {
            onClickTopicCallBack.randomTips(content);
        }
    }

    private int getRandom(int range) {
        return new Random().nextInt(range);
    }

    public void stop() {
        RxTimerUtil.cancel(TIMER_NAME);
    }
}
