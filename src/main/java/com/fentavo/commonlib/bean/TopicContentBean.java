package com.fentavo.commonlib.bean;

/**
 * One topic tip.
 */
public class TopicContentBean {
}
