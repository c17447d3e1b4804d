/*
 * Sets up a refreshable, vertically scrolling message list whose adapter receives no data, so the
 * empty view is what appears.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.ui.store.adapter.StoreMsgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息列表。No endpoint serves messages, so the list stays empty and shows its empty view.
 */
public class StoreMsgListFragment extends BaseRootFragment<NoPresenter> implements NoContract.View {

    private StoreMsgAdapter storeMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_msg_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getView() is dereferenced directly, so this needs the fragment's view to exist already;
        // the refresh layout carries the id normal_view.
        SmartRefreshLayout mRefreshLayout = getView().findViewById(R.id.normal_view);
        // Marks the list as fully loaded, so a load-more footer shows its no-more state instead of
        // loading.
        mRefreshLayout.setNoMoreData(true);
        // Ends the pull after a 1000 ms delay without loading anything, so a refresh is only
        // visual.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(1000));
        RecyclerView rv_msg = getView().findViewById(R.id.rv_msg);
        rv_msg.setLayoutManager(new LinearLayoutManager(_mActivity));
        storeMsgAdapter = new StoreMsgAdapter(R.layout.item_store_msg);
        // Inflated with no parent; the adapter places it itself while its data list is empty.
        View view = View.inflate(_mActivity, R.layout.layout_no_data, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText("暂无消息");
        storeMsgAdapter.setEmptyView(view);
        rv_msg.setAdapter(storeMsgAdapter);
    }
}
