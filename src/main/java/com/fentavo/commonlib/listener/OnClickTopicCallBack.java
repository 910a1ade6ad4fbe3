/*
 * Callback through which a caller is handed one topic tip via randomTips.
 */
package com.fentavo.commonlib.listener;

import com.fentavo.commonlib.bean.TopicContentBean;

public interface OnClickTopicCallBack {
    void randomTips(TopicContentBean content);
}
