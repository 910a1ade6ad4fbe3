package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK's message service: the local message store, kept in memory. A
 * saved message makes its session a recent contact as of the message's time.
 */
public class MsgService {
    private final Map<String, List<IMMessage>> mMessages = new HashMap<>();
    private final Map<String, RecentContact> mRecentContacts = new HashMap<>();

    private static String key(String account, SessionTypeEnum sessionType) {
        return sessionType + "/" + account;
    }

    /**
     * notify is ignored in this stub; in the SDK it decides whether message observers are told of
     * the saved message, and the call returns an InvocationFuture rather than nothing.
     */
    public synchronized void saveMessageToLocal(IMMessage message, boolean notify) {
        String key = key(message.getSessionId(), message.getSessionType());
        mMessages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        RecentContact contact = mRecentContacts.get(key);
        if (contact == null) {
            mRecentContacts.put(key, new RecentContact(message.getSessionId(), message.getSessionType(), message.getTime()));
        } else if (contact.getTime() < message.getTime()) {
            contact.setTime(message.getTime());
        }
    }

    public synchronized void deleteChattingHistory(IMMessage message) {
        List<IMMessage> messages = mMessages.get(key(message.getSessionId(), message.getSessionType()));
        if (messages != null) {
            messages.removeIf(m -> m.getUuid().equals(message.getUuid()));
        }
    }

    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        mMessages.remove(key(account, sessionType));
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (List<IMMessage> messages : mMessages.values()) {
            for (IMMessage message : messages) {
                if (uuids.contains(message.getUuid())) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return mRecentContacts.get(key(account, sessionType));
    }

    /**
     * The recent contacts, the latest first.
     */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> contacts = new ArrayList<>(mRecentContacts.values());
        contacts.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return contacts;
    }

    public synchronized void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        mRecentContacts.remove(key(account, sessionType));
    }
}
