/*
 * Tests the holder that hands out a random tip from a list of topics every five seconds. The
 * computation scheduler is swapped for a TestScheduler, so time moves only when advance is called.
 * The main looper is then run so the emitted tip reaches the callback, which appends it to mTips.
 */
package com.fentavo.commonlib.yunxin.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class TopicTipsHolderTest {
    private final TestScheduler mScheduler = new TestScheduler();
    private final List<TopicContentBean> mTips = new ArrayList<>();
    private final TopicTipsHolder mHolder = new TopicTipsHolder(mTips::add);

    @Before
    public void setUp() {
        // Must be installed before start(), since the timer takes its scheduler when it is
        // created.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mScheduler);
    }

    @After
    public void tearDown() {
        mHolder.stop();
        RxJavaPlugins.reset();
    }

    private void advance(long seconds) {
        mScheduler.advanceTimeBy(seconds, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static List<TopicBean> topics(String json) {
        return new Gson().fromJson(json, new TypeToken<List<TopicBean>>() {
        }.getType());
    }

    @Test
    public void aRandomTipEveryFiveSecondsUntilStoppedAndOneOnChange() {
        // Two topics holding two empty tips and one empty tip, which gives three beans to draw
        // from.
        List<TopicBean> topics = topics("[{\"contentList\":[{},{}]},{\"contentList\":[{}]}]");
        List<TopicContentBean> all = new ArrayList<>(topics.get(0).getContentList());
        all.addAll(topics.get(1).getContentList());
        mHolder.add(topics);
        mHolder.start();
        advance(4);
        assertTrue(mTips.isEmpty());
        advance(1);
        // The first tip comes at 5 s and the second at 10 s.
        assertEquals(1, mTips.size());
        advance(5);
        assertEquals(2, mTips.size());
        mHolder.stop();
        advance(10);
        assertEquals(2, mTips.size());
        // change() hands out a tip at once, with no time advanced, even while the holder is
        // stopped.
        mHolder.change();
        assertEquals(3, mTips.size());
        // Each emitted tip must be one of the three beans.
        assertTrue(all.containsAll(mTips));
    }

    @Test
    public void topicsWithoutTipsStartNoTimer() {
        mHolder.add(topics("[{\"contentList\":[]}]"));
        mHolder.start();
        advance(10);
        // A topic with an empty list gives nothing to hand out, even after 10 s.
        assertTrue(mTips.isEmpty());
    }
}
