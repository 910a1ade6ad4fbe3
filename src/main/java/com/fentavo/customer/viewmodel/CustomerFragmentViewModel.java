/*
 * Fetches the current user's customer labels over HTTP and turns them into a label strip and a
 * ViewPager of CustomerRecommendFragment pages, one per label. init starts the request, and a
 * non-empty successful result reaches initData, which sets up the labels before the pages. A label
 * click moves the pager through selectPage. Each page selection zooms the matching label and
 * stores mPageIndex, so both controls share mTabList's index order.
 */
package com.fentavo.customer.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.customer.CustomerHomeLabelBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.customer.adapter.CustomerViewPagerAdapter;
import com.fentavo.customer.fragment.CustomerRecommendFragment;
import com.fentavo.databinding.FragmentCustomerBinding;
import com.fentavo.widget.ZoomLabel;

import java.util.ArrayList;
import java.util.List;

public class CustomerFragmentViewModel extends VMBaseViewModel {
    /**
     * Supplies the label strip and pager views to initData, so init must set it before any
     * response arrives.
     */
    FragmentCustomerBinding mBinding;
    // 单击页签滑动到相应页面标题放大
    @SuppressLint("StaticFieldLeak")
    ZoomLabel mZoomLabel;
    private List<String> mLabels;
    // 标题列表
    private List<CustomerHomeLabelBean> mTabList;
    // 滑动容器
    @SuppressLint("StaticFieldLeak")
    ViewPager mViewPager;
    // ViewPager滑动页面切换
    private CustomerViewPagerAdapter mViewPagerAdapter;
    // 滑动页面索引
    int mPageIndex = 0;
    // 分页数据
    private List<CustomerRecommendFragment> mFragmentList = new ArrayList<>();

    public CustomerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(FragmentCustomerBinding mBinding) {
        this.mBinding = mBinding;
        //获取用户观影类型
        HttpReq.getInstance().getCustomerHomeLabel(String.valueOf(AppPreferences.getUserUid()))
                .subscribe(new ObserverResponse<ResultBean<List<CustomerHomeLabelBean>>>(mactivity,true) {

                    @Override
                    public void success(ResultBean<List<CustomerHomeLabelBean>> bean) {
                        if (bean != null) {
                            // Only status 200 with a non-empty list builds the UI; a 200 with null
                            // or empty data leaves the screen unchanged.
                            if (bean.getStatus() == Status.code200.getValue()) {
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    initData(bean.getData());
                                }
                            } else {
                                ToastUtils.showShort(bean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                    }
                });

    }

    public void initData(List<CustomerHomeLabelBean> list) {
        {
            // Passing the same list instance again skips the rebuild, and an empty list leaves any
            // earlier tabs in place.
            if (mTabList == list || list.isEmpty()) {
                return;
            }
            mTabList = list;
            // Labels are set up first so that mZoomLabel is assigned before the page listener in
            // initPager can call zoom on it.
            initZoomLabels(mBinding.mZoomLabel);
            // The cast requires the base class's mactivity to be a FragmentActivity.
            initPager(((FragmentActivity) mactivity).getSupportFragmentManager(), mBinding.customerViewPager);
        }

    }

    private void initPager(FragmentManager fragmentManager, ViewPager viewPager) {
        // 首页分页
        this.mViewPager = viewPager;
        // 初始化fragment页
        mFragmentList.clear();
        for (int i = 0; i < mTabList.size(); i++) {
            // For three labels, pages 0 to 2 hold fragments built from mTabList entries 0 to 2.
            mFragmentList.add(CustomerRecommendFragment.newInstance(mTabList.get(i)));
        }

        mViewPagerAdapter = new CustomerViewPagerAdapter(fragmentManager, mFragmentList);
        this.mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.notifyDataSetChanged();
        // Removes listeners left by an earlier initPager call, so a second data load does not zoom
        // labels twice per selection.
        this.mViewPager.clearOnPageChangeListeners();
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // page选中，对应Lable文字放大
                mZoomLabel.zoom(position);
                mPageIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps up to four pages on each side of the current one alive instead of destroying them
        // off screen.
        this.mViewPager.setOffscreenPageLimit(4);
    }

    private void initZoomLabels(ZoomLabel labels) {
        mLabels = new ArrayList<String>();
        for (int i = 0; i < mTabList.size(); i++) {
            mLabels.add(mTabList.get(i).getName());
        }

        this.mZoomLabel = labels;
        this.mZoomLabel.setLabels(mLabels, 0);
        this.mZoomLabel.setZoomLabelListener(position -> {
            // 点击Lable，页面滑动到对应页
            selectPage(position);
        });
    }

    // side-menu 与 page选中对应
    public void selectPage(int position) {
        // setCurrentItem fires the listener from initPager when the page changes, which keeps
        // mPageIndex and the zoomed label in step; mViewPager is null until initPager has run.
        mViewPager.setCurrentItem(position);
    }
}
