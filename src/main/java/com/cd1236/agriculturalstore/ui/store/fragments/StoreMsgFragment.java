/*
 * Hosts the message list as a child fragment inside fl_msg_list.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.os.Bundle;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;

/**
 * 消息：承载消息列表 StoreMsgListFragment
 */
public class StoreMsgFragment extends BaseRootFragment<NoPresenter> implements NoContract.View {

    /**
     * Builds the fragment with page kept in its arguments, which the framework restores when it
     * re-creates the fragment.
     */
    public static StoreMsgFragment getInstance(int page) {
        StoreMsgFragment fragment = new StoreMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_msg;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The child fragment manager keeps the list across view re-creation, so it is added once.
        if (getChildFragmentManager().findFragmentById(R.id.fl_msg_list) == null) {
            // commit is asynchronous, so the child is attached when the transaction runs, not when
            // this call returns.
            getChildFragmentManager().beginTransaction().add(R.id.fl_msg_list, new StoreMsgListFragment()).commit();
        }
    }
}
