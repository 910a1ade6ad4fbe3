/*
 * Holds a list of topic tips, read through getContentList.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

public class TopicBean {
    private List<TopicContentBean> contentList;

    public List<TopicContentBean> getContentList() {
        return contentList;
    }
}
