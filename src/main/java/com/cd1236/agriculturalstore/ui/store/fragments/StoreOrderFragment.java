/*
 * Shows a seller's orders in two switchable sets of tabbed lists: a six-tab pager whose list
 * fragments filter by status code ("", "0", "1", "2", "3", "-1"), and a two-tab pager whose
 * fragments get codes "1" and "2" with the flag true. The two entry buttons swap which tab row and
 * pager is visible and post a refresh event. A date picker stores the chosen day as local-midnight
 * epoch seconds through SaveDataUtils and then posts CHANGE_ORDER_TIME; initEventAndData seeds
 * that value with today. The search bar's visibility follows the user type, checked at initView
 * and again on each REFRESH_USER_TYPE event, and a QR scan opens the order search with the scanned
 * text.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.TimeUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.QrActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchOrderActivity;
import com.cd1236.agriculturalstore.ui.store.adapter.MyOrderPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家的订单列表
 */
public class StoreOrderFragment extends BaseRootFragment<NoPresenter> implements NoContract.View, View.OnClickListener {

    public static String TYPE = "type";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tab_layout2)
    TabLayout tabLayout2;
    @BindView(R.id.view_pager2)
    ViewPager viewPager2;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_sel_time)
    TextView tv_sel_time;
    @BindView(R.id.order_entry_tab1)
    TextView order_entry_tab1;
    @BindView(R.id.order_entry_tab2)
    TextView order_entry_tab2;
    @BindView(R.id.rl_qr)
    RelativeLayout rl_qr;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * The page index is stored under "page", and initEventAndData reads it as the first pager's
     * starting tab, where 0 to 5 follow the order of titles. A fragment created without these
     * arguments would fail there, because getArguments() would be null.
     */
    public static StoreOrderFragment getInstance(int page) {
        StoreOrderFragment fragment = new StoreOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each titles array must have exactly one entry per fragment in the matching list, because
     * initTabLayout and setTabTv call getTabAt(i) for every title index.
     */
    String[] titles;
    String[] titles2;
    List<Fragment> fragments = new ArrayList<>();
    List<Fragment> fragments2 = new ArrayList<>();
    private MyOrderPagerAdapter myOrderPagerAdapter;
    private MyOrderPagerAdapter myOrderPagerAdapter2;

    public int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_order;
    }


    /**
     * Only the values 0 and 3 show the search bar. The same test is repeated in onMessageEvent, so
     * the two places must change together.
     */
    private int userType;
    @Override
    protected void initView() {
        super.initView();
        userType = SaveDataUtils.getUserType();
        if (userType == 0 || userType ==3){
            ll_search.setVisibility(View.VISIBLE);
        }else {
            ll_search.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Registration is what lets onMessageEvent receive REFRESH_USER_TYPE posts.
        EventBus.getDefault().register(this);
        page = getArguments().getInt("page");
        titles = new String[]{"全部", "待付款", "待发货", "已发货", "已完成","已取消"};
        // Position i in this list pairs with titles[i]. The first fragment gets an empty code,
        // under the title for all orders.
        fragments.add(StoreOrderListFragment.getInstance("", false));
        fragments.add(StoreOrderListFragment.getInstance("0", false));
        fragments.add(StoreOrderListFragment.getInstance("1", false));
        fragments.add(StoreOrderListFragment.getInstance("2", false));
        fragments.add(StoreOrderListFragment.getInstance("3", false));
        fragments.add(StoreOrderListFragment.getInstance("-1", false));

        myOrderPagerAdapter = new MyOrderPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(myOrderPagerAdapter);
        //设置预加载数
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(page);

        titles2 = new String[]{"待发货", "已发货"};
        fragments2.add(StoreOrderListFragment.getInstance("1",true));
        fragments2.add(StoreOrderListFragment.getInstance("2",true));

        myOrderPagerAdapter2 = new MyOrderPagerAdapter(getChildFragmentManager(), fragments2);
        viewPager2.setAdapter(myOrderPagerAdapter2);
        //设置预加载数
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setCurrentItem(0);
        // Must run after both adapters are set, because setupWithViewPager builds the tabs from
        // the adapter, and getTabAt would return null before that.
        initTabLayout();

        initTimePicker();

        // Formats now as yyyy-MM-dd and parses it back, which drops the time of day, then divides
        // millis by 1000 and stores the result as a string. For example, if that midnight is
        // 1600000000000 ms, the stored value is "1600000000".
        SaveDataUtils.setSelOrderTime(""+ TimeUtils.date2Millis(TimeUtils.string2Date(TimeUtils.date2String(new Date(),"yyyy-MM-dd"),"yyyy-MM-dd"))/1000);
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        if (bean.what == EventBusTags.REFRESH_USER_TYPE) {
            userType = SaveDataUtils.getUserType();
            if (userType == 0 || userType ==3){
                ll_search.setVisibility(View.VISIBLE);
            }else {
                ll_search.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化tab显示
     */
    private void initTabLayout() {
        // setupWithViewPager recreates one tab per adapter page, so the custom tab views must be
        // attached after it, not before.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setCustomView(R.layout.view_tab);
        }
        // Any selection restyles both tab rows through setTabTv, not just the row that changed.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTv();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout2.setupWithViewPager(viewPager2);
        for (int i = 0; i < titles2.length; i++) {
            tabLayout2.getTabAt(i).setCustomView(R.layout.view_tab);
        }
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTv();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Styles the starting tabs once, since no selection callback fires for the tab selected
        // during setup.
        setTabTv();
    }

    /**
     * 选中时显示文字变大
     */
    private void setTabTv() {
        // The selected tab gets 18 with the green color, and every other tab gets 14 with the
        // default color. The text is rewritten from titles each time, because the custom layout
        // starts without it.
        for (int i = 0; i < titles.length; i++) {
            TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
            if (i != tabLayout.getSelectedTabPosition()) {
                textView.setTextSize(14);
                textView.setText(titles[i]);
                textView.setTextColor(getResources().getColor(R.color.tv_default));
            } else {
                textView.setTextSize(18);
                textView.setText(titles[i]);
                textView.setTextColor(getResources().getColor(R.color.tv_green));
            }
        }
        for (int i = 0; i < titles2.length; i++) {
            TextView textView = tabLayout2.getTabAt(i).getCustomView().findViewById(R.id.tv_tab);
            if (i != tabLayout2.getSelectedTabPosition()) {
                textView.setTextSize(14);
                textView.setText(titles2[i]);
                textView.setTextColor(getResources().getColor(R.color.tv_default));
            } else {
                textView.setTextSize(18);
                textView.setText(titles2[i]);
                textView.setTextColor(getResources().getColor(R.color.tv_green));

            }
        }
    }

    /**
     * Holds yyyy-MM-dd after initTimePicker but MM-dd after a pick, so the split indexes used on
     * it differ between the two methods.
     */
    String time;
    int year = 2020;
    int month = 1;
    int day = 1;

    private TimePickerView timePickerView;

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        time = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        year = Integer.parseInt(time.split("-")[0]);
        month = Integer.parseInt(time.split("-")[1]);
        day = Integer.parseInt(time.split("-")[2]);
        // The label shows month and day joined by a dot, keeping the leading zeros from the
        // pattern.
        tv_sel_time.setText(time.split("-")[1]+"."+ time.split("-")[2]);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are zero-based, so month 0 with day 1 is the first of January. The range
        // then ends at endDate, which is the current instant, so days after today cannot be
        // chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1, 0, 0);
        Calendar endDate = Calendar.getInstance();

        //时间选择器 ，自定义布局
        timePickerView = new TimePickerBuilder(_mActivity, (date, v) -> {//选中事件回调
            // The picked date is reformatted as MM-dd to update the label and fields. The stored
            // epoch-seconds value is recomputed from the full date, using the same midnight trick
            // as in initEventAndData.
            time = TimeUtils.date2String(date, "MM-dd");
            month = Integer.parseInt(time.split("-")[0]);
            day = Integer.parseInt(time.split("-")[1]);
            tv_sel_time.setText(time.replace("-", "."));

            EventBusBean eventBusBean = new EventBusBean(EventBusTags.CHANGE_ORDER_TIME);

            SaveDataUtils.setSelOrderTime(""+ TimeUtils.date2Millis(TimeUtils.string2Date(TimeUtils.date2String(date,"yyyy-MM-dd"),"yyyy-MM-dd"))/1000);

            // Posted only after setSelOrderTime, so subscribers that read SaveDataUtils on this
            // event see the new day.
            EventBus.getDefault().post(eventBusBean);
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.view_pickerview_store_time, v -> {

                    // The lambdas read the timePickerView field, which is assigned only when
                    // build() returns. They run on clicks, after that assignment.
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);

                    tvFinish.setOnClickListener(view -> {
                        // returnData fires the select callback above with the wheel's current
                        // date. Cancel only dismisses, so the stored time is unchanged.
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    iv_cancel.setOnClickListener(v1 -> timePickerView.dismiss());
                })
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.9f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    @OnClick({R.id.order_entry_tab1, R.id.order_entry_tab2, R.id.rl_qr, R.id.tv_sel_time, R.id.tv_search})
    @Override
    public void onClick(View v) {
        // Repeated taps are dropped here, in addition to the debouncing listeners installed by the
        // binding class.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            // This button reveals the two-tab pager and hides the six-tab one, while
            // order_entry_tab2 does the reverse. Each button also swaps both buttons' backgrounds.
            case R.id.order_entry_tab1:
                EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_ORDER_TAB1));
                ll_tab.setVisibility(View.GONE);
                ll_tab2.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                viewPager2.setVisibility(View.VISIBLE);
                order_entry_tab1.setBackgroundResource(R.drawable.bg_order_entry_tab_on);
                order_entry_tab2.setBackgroundResource(R.drawable.bg_order_entry_tab_off);
                break;
            case R.id.order_entry_tab2:
                EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_ORDER_TAB2));

                ll_tab.setVisibility(View.VISIBLE);
                ll_tab2.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                viewPager2.setVisibility(View.GONE);
                order_entry_tab1.setBackgroundResource(R.drawable.bg_order_entry_tab_off);
                order_entry_tab2.setBackgroundResource(R.drawable.bg_order_entry_tab_on);
                break;
            case R.id.tv_sel_time:
                // The picker is built in initEventAndData, so a tap before then does nothing.
                if (timePickerView!=null){
                    timePickerView.show();
                }
                break;
            case R.id.tv_search:
                Intent intent = new Intent(_mActivity, SearchActivity.class);
                // Type 7 is also passed to SearchOrderActivity after a scan.
                intent.putExtra(SearchActivity.TYPE, 7);
                startActivity(intent);
                break;
            case R.id.rl_qr:
                setQr();
                break;
        }
    }

    /**
     * Request code 101 must match the check in onActivityResult.
     */
    private void setQr() {
        Intent intent = new Intent(_mActivity, QrActivity.class);
        intent.putExtra(QrActivity.KEY_TITLE, "扫码取货");
        startActivityForResult(intent, 101);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent for request 101 is handled, whatever the resultCode.
        if (requestCode == 101&&data !=null) {
            // The scanned pickup code is the order number: open that order as the search box does.
            Intent intent = new Intent(_mActivity, SearchOrderActivity.class);
            intent.putExtra(SearchOrderActivity.TYPE, 7);
            // If the scanner returned no SCAN_RESULT extra, null is passed as the search string.
            intent.putExtra(SearchOrderActivity.SEARCH_STRING, data.getStringExtra("SCAN_RESULT"));
            startActivity(intent);
        }
    }
}
