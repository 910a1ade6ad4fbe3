/*
 * Runs MainActivity's customer home screen against the backend server and checks that the fetched
 * label list becomes both a ZoomLabel row and ViewPager pages that follow each other. Its static
 * helpers are shared with other tests: signIn starts the server on the port of the configured base
 * URL and saves the uid, and await polls while replies arrive on other threads. The uid decides
 * the reply: 10001 yields four labels, while nobody yields a toast with the reply's description.
 */
package com.fentavo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.MainActivity;
import com.fentavo.R;
import com.fentavo.backend.BackendServer;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.customer.adapter.CustomerViewPagerAdapter;
import com.fentavo.customer.viewmodel.CustomerFragmentViewModel;
import com.fentavo.databinding.FragmentCustomerBinding;
import com.fentavo.widget.ZoomLabel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CustomerHomeTest {

    /**
     * Runs the main looper until the condition holds, while replies come in on other threads.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds. The condition is checked again after the
        // loop, so a timeout fails with a message.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Starts the backend stand-in and leaves the uid that sign-in would leave.
     */
    public static void signIn(String uid) throws Exception {
        // The port is taken from server_base_url, so the app's requests reach the server started
        // here.
        BackendServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
        SPUtils.put("uid", uid);
    }

    private static float textSize(ZoomLabel labels, int i) {
        // Returns pixels; the tests only compare sizes, so the unit does not matter.
        return ((TextView) labels.getChildAt(i)).getTextSize();
    }

    @Before
    public void setUp() {
        // Clears toasts left by an earlier test, which would otherwise satisfy a wait for a toast
        // at once.
        ShadowToast.reset();
    }

    @Test
    public void labelsBecomeTabsAndPagesThatStayInStep() throws Exception {
        signIn("10001");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ZoomLabel labels = activity.findViewById(R.id.mZoomLabel);
        ViewPager pager = activity.findViewById(R.id.customerViewPager);
        await(() -> labels.getChildCount() == 4);
        assertEquals("电影", ((TextView) labels.getChildAt(1)).getText().toString());
        assertEquals(4, pager.getAdapter().getCount());
        // Label 0 starts selected, so it is the larger one.
        assertTrue(textSize(labels, 0) > textSize(labels, 1));

        // A tap on label 2 must move the pager, and the page change must enlarge label 2.
        labels.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        CustomerViewPagerAdapter adapter = (CustomerViewPagerAdapter) pager.getAdapter();
        // Each page's view is a TextView that shows its label name.
        assertEquals("剧集", ((TextView) adapter.getItem(2).getView()).getText().toString());
        assertTrue(textSize(labels, 2) > textSize(labels, 0));

        // The other direction: changing the page moves the enlarged label.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertTrue(textSize(labels, 3) > textSize(labels, 2));
    }

    @Test
    public void non200ReplyToastsItsDescription() throws Exception {
        signIn("nobody");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ZoomLabel) activity.findViewById(R.id.mZoomLabel)).getChildCount());
    }

    @Test
    public void sameOrEmptyListKeepsThePagesAndAFreshListReplacesThem() throws Exception {
        // Signed in as nobody, the activity's own load adds no labels, so only the lists passed
        // here fill the row.
        signIn("nobody");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        FragmentCustomerBinding binding = FragmentCustomerBinding.inflate(activity.getLayoutInflater());
        CustomerFragmentViewModel viewModel = new CustomerFragmentViewModel(activity.getApplication());
        viewModel.mactivity = activity;
        viewModel.init(binding);
        List<CustomerHomeLabelBean> list = new Gson().fromJson("[{\"name\":\"a\"},{\"name\":\"b\"}]",
                new TypeToken<List<CustomerHomeLabelBean>>() {
                }.getType());
        viewModel.initData(list);
        PagerAdapter adapter = binding.customerViewPager.getAdapter();
        // Passing the same list again, or an empty one, must keep the same adapter object and its
        // two pages.
        viewModel.initData(list);
        viewModel.initData(new ArrayList<>());
        assertSame(adapter, binding.customerViewPager.getAdapter());
        assertEquals(2, adapter.getCount());
        assertEquals(2, binding.mZoomLabel.getChildCount());

        // A fresh list replaces the pages instead of adding to them.
        viewModel.initData(new Gson().fromJson("[{\"name\":\"x\"}]",
                new TypeToken<List<CustomerHomeLabelBean>>() {
                }.getType()));
        adapter = binding.customerViewPager.getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals(1, binding.mZoomLabel.getChildCount());
    }
}
