/*
 * Search entry screen: the user types text or taps a past entry, and that text opens
 * SearchOrderActivity under the "search_string" extra. History comes from GreenDaoUtils and is
 * shown in a vertical list, with a delete button on each item and a clear-all action. The int
 * extra TYPE, defaulting to 1, selects the behaviour. Only type 7 loads, saves and clears history
 * by type, and only then is 7 passed on to the result screen. onResume reloads and redisplays the
 * list each time the screen appears, so an entry saved by startSearching shows up on return.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.di.db.GreenDaoUtils;
import com.cd1236.agriculturalstore.model.store.SearchHistoryBean;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.SearchHistoryAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity<NoPresenter> implements NoContract.View {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    /**
     * Holds the last history loaded for display; onResume replaces it when type is 7.
     */
    List<SearchHistoryBean> list = new ArrayList<>();
    /**
     * Intent extra key read in initEventAndData to pick the search type.
     */
    public static String TYPE = "type";
    /**
     * Starts at 0, but initEventAndData overwrites it with the TYPE extra, or 1 when the extra is
     * absent.
     */
    public int type = 0;
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra(TYPE,1);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity, FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        FlexboxItemDecoration divider = new FlexboxItemDecoration(mActivity);
        divider.setDrawable(getResources().getDrawable(R.drawable.divide_flexbox));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history);
        // Only the vertical linear manager is attached to the history list.
        rvSearchHistory.setLayoutManager(layoutManager1);
        // Registering iv_delete as a child-click view is what makes the child-click listener below
        // fire for it.
        searchHistoryAdapter.addChildClickViewIds(R.id.iv_delete);
        searchHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The database row is deleted first and the adapter row second, both chosen by the
            // tapped position.
            GreenDaoUtils.getInstance().delSearchHistoryByBean((SearchHistoryBean) adapter.getItem(position));
            adapter.remove(position);
        });
        searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeat taps are ignored so that one tap opens a single result screen.
            if (ClickUtils.isDoubleClick()) {
                return;
            }
            startSearching(((SearchHistoryBean) adapter.getData().get(position)).getText());
        });
        rvSearchHistory.setAdapter(searchHistoryAdapter);
        // The keyboard's search action takes the same path as the tv_search button. Returning true
        // consumes that action, while other actions fall through to default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //搜索功能
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                searching(StringUtils.getEditText(editSearch));
                return true;
            }
            return false;
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The input box is cleared every time the screen becomes visible, including on return from
        // a result screen.
        editSearch.setText("");
        if (type==7){
            list = GreenDaoUtils.getInstance().getSearchHistoryByType(7);
        }
        // The list is reversed in place before display, so the adapter shows it in the opposite
        // order to the one in which it was loaded.
        Collections.reverse(list);
        searchHistoryAdapter.setList(list);

    }
    private void searching(String content) {
        // Only an exactly empty string is rejected with a toast asking for an order number;
        // whitespace-only input is still searched.
        if(content.equals("")){
            showToast("请输入搜索的订单号");
        }else {
            startSearching(content);
        }

    }
    private void startSearching(String content){
        Intent intent = new Intent(this, SearchOrderActivity.class);
        if(type==7) {
            // For type 7 the text is saved as a new record with a null id and type "7" before the
            // result screen starts, so it appears in the list on return.
            GreenDaoUtils.getInstance().insertSearchHistoryByBean(new SearchHistoryBean(null, content, "7"));
            intent.putExtra(SearchOrderActivity.TYPE,7);
        }
        intent.putExtra("search_string", content);
        startActivity(intent);
    }

    @OnClick({R.id.tv_search, R.id.tv_cancel, R.id.tv_clear_search,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searching(StringUtils.getEditText(editSearch));
                break;
            // Cancel and the back icon both leave the screen the same way.
            case R.id.tv_cancel:
                onBackPressedSupport();
                break;
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.tv_clear_search:
                // Stored history is deleted only for type 7, but the displayed list is emptied for
                // every type.
                if (type == 7) {
                    GreenDaoUtils.getInstance().delSearchHistoryByType(7);
                }
                searchHistoryAdapter.setList(null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void showLoading(int style) {

    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void showNormal() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showError() {

    }


}
