/*
 * Lets the user type a goods keyword, shows live suggestions from the server while typing, and
 * keeps a keyword history stored per user and per search type as a JSON string through SpUtils.
 * Typed text flows through SearchTextWatcher into getSearchData, whose reply refills searchList,
 * the list shared with the suggestion adapter; emptying the field hides that panel. The search
 * button, the keyboard search action, a suggestion tap and a history chip tap each save the
 * keyword to the front of the history, refresh the chips and history block, and open
 * SearchResultActivity with the same searchType. searchType, read from the launching intent,
 * selects the storage key for every history read and write.
 */
package com.app.huataolife.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.ValueHolder;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.home.adapter.FlowCommonAdapter;
import com.app.huataolife.home.adapter.SearchWordAdapter;
import com.app.huataolife.pojo.db.DBFactory;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.HotWordBean;
import com.app.huataolife.pojo.old.SearchWordBean;
import com.app.huataolife.pojo.old.request.goods.GoodsWordRequest;
import com.app.huataolife.utils.DensityUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.SpUtils;
import com.app.huataolife.view.ClearEditText;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.ApiObserver;

public class SearchGoodsActivity extends BaseActivity implements FlowCommonAdapter.OnHistoryKeywordListener {
    @BindView(R.id.searchEt)
    ClearEditText etSearchGoods;
    /**
     * Last trimmed text of the search field, written on each edit and again on submit.
     */
    private String keyword;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * Created in initListener; the event, dialog and click callbacks use it, so they rely on
     * initListener having run.
     */
    FlowCommonAdapter mFlowLayoutAdapter;
    @BindView(R.id.mListView)
    ListView mListView;
    private SearchWordAdapter mSearchAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_ListView)
    RelativeLayout rlListView;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * Set by the launcher, 0 when the intent has no extra; each value from 1 to 6 maps to its own
     * history key.
     */
    private int searchType;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Each getHistoryWordDate call either replaces this with a freshly parsed list or clears it in
     * place, so a list returned earlier may no longer be this field.
     */
    private ArrayList<String> historyWords = new ArrayList<>();
    /**
     * Scratch copy used only when trimming history to 15 entries before it is serialized.
     */
    private ArrayList<String> newHistoryWords = new ArrayList<>();
    /**
     * Set when the field becomes empty so a suggestion reply arriving afterwards is discarded
     * instead of reopening the panel.
     */
    private boolean isClearSearch = false;
    /**
     * mSearchAdapter is built on this same list, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<SearchWordBean> searchList = new ArrayList<>();
    private ArrayList<HotWordBean.HotWordInfo> keyWordList = new ArrayList<>();

    @Override
    public void deleteHistoryKeyword(String keyword) {
        // Asks for confirmation first; isClear false makes the dialog remove only this keyword.
        showDeleteCommonTipDialog(false, keyword);
    }

    public class SearchTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s and trims it, so text made only of spaces counts as
            // empty.
            SearchGoodsActivity.this.keyword = SearchGoodsActivity.this.etSearchGoods.getText().toString().trim();
            try {
                if (!TextUtils.isEmpty(SearchGoodsActivity.this.keyword)) {
                    // The request is started before the flag is reset, but its reply arrives
                    // later, so the reply sees false.
                    SearchGoodsActivity.this.getSearchData(SearchGoodsActivity.this.keyword);
                    SearchGoodsActivity.this.isClearSearch = false;
                    return;
                }
                // Empty text marks the search as cleared and hides the suggestions at once.
                SearchGoodsActivity.this.isClearSearch = true;
                SearchGoodsActivity.this.clserSearchAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_goods;
    }

    @Override
    public boolean useEventBus() {
        // searchKeyword depends on this activity being registered with EventBus to receive
        // ValueHolder posts.
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be read before initListener, because that call already loads history under the key
        // this value selects.
        this.searchType = getIntent().getIntExtra("searchType", 0);
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKeyword(ValueHolder holder) {
        // A keyword posted from elsewhere moves to the front of history and the chips are
        // refreshed; no result screen is opened on this path.
        saveHistoryWordDate(holder.value, 1);
        this.mFlowLayoutAdapter.setList(getHistoryWordDate());
    }

    @Override
    public void searchHistoryKeyword(String keyword) {
        // Tapping a history chip re-saves it so it moves to the front before the result screen
        // opens.
        saveHistoryWordDate(keyword, 1);
        this.mFlowLayoutAdapter.setList(getHistoryWordDate());
        KeyboardUtils.hideKeyboard(this);
        showHistoryWord();
        SearchResultActivity.start(this, keyword, this.searchType);
    }

    @SuppressLint("AutoDispose")
    public void getSearchData(String keyword) {
        GoodsWordRequest requestBean = new GoodsWordRequest();
        requestBean.setWord(keyword);
        // The subscription is tied to this activity's lifecycle, so it is disposed when the
        // activity goes away and a late reply is not handled.
        ApiManager.getInstance().getService().getAssociatedWords(requestBean).compose(RxSchedulers.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<List<SearchWordBean>>(false) {
            @Override
            public void onFailure(String errorMsg, String errorCode) {
                // Any failure hides and empties the suggestion panel.
                SearchGoodsActivity.this.clserSearchAdapter();
            }

            @Override
            public void onData(List<SearchWordBean> t) {
                // Drops a reply for text that has since been cleared.
                if (SearchGoodsActivity.this.isClearSearch) {
                    SearchGoodsActivity.this.clserSearchAdapter();
                    return;
                }
                SearchGoodsActivity.this.searchList.clear();
                // searchList is emptied first, so a null or empty reply leaves no stale
                // suggestions.
                if (t == null || t.size() == 0) {
                    SearchGoodsActivity.this.clserSearchAdapter();
                    return;
                }
                SearchGoodsActivity.this.searchList.addAll(t);
                SearchGoodsActivity.this.rlListView.setVisibility(View.VISIBLE);
                // setData receives the same list the adapter was built with; notifyDataSetChanged
                // then redraws it.
                SearchGoodsActivity.this.mSearchAdapter.setData(SearchGoodsActivity.this.searchList);
                SearchGoodsActivity.this.mSearchAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initSearchAdapter() {
        // Guarded so the adapter and item listener are set up once; clserSearchAdapter needs this
        // adapter to exist.
        if (this.mSearchAdapter == null) {
            this.mSearchAdapter = new SearchWordAdapter(this, this.searchList);
            this.mListView.setAdapter(this.mSearchAdapter);
            this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // position indexes searchList directly because it is the adapter's backing
                    // list.
                    if (SearchGoodsActivity.this.searchList != null && SearchGoodsActivity.this.searchList.size() > 0) {
                        SearchWordBean searchWordBean = SearchGoodsActivity.this.searchList.get(position);
                        SearchGoodsActivity.this.saveHistoryWordDate(searchWordBean.getKw(), 1);
                        SearchGoodsActivity.this.mFlowLayoutAdapter.setList(SearchGoodsActivity.this.getHistoryWordDate());
                        SearchGoodsActivity.this.showHistoryWord();
                        KeyboardUtils.hideKeyboard(SearchGoodsActivity.this);
                        SearchResultActivity.start(SearchGoodsActivity.this, searchWordBean.getKw(), SearchGoodsActivity.this.searchType);
                    }
                }
            });
        }
    }

    /**
     * Hides the suggestion panel and empties the shared list. The adapter is then told its data
     * changed.
     */
    private void clserSearchAdapter() {
        this.rlListView.setVisibility(View.GONE);
        this.searchList.clear();
        this.mSearchAdapter.notifyDataSetChanged();
    }

    private void showDeleteCommonTipDialog(boolean isClear, final String keyword) {
        // isClear picks between the whole-history and the single-keyword confirmation texts.
        new CommonDialogs().showAlertDialog(this, isClear ? "确定删除全部历史记录吗？" : "确定删除该历史记录吗？", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option) {
                // Only option 1 acts; any other choice leaves history untouched.
                if (option == 1) {
                    if (isClear) {
                        // clearHistoryDate stores an empty string, which getHistoryWordDate reads
                        // as no history, so showHistoryWord then shows the empty placeholder.
                        SearchGoodsActivity.this.clearHistoryDate();
                        SearchGoodsActivity.this.showHistoryWord();
                        return;
                    }
                    // clickType 2 removes the keyword without reinserting it, then the chips and
                    // the history block are refreshed.
                    SearchGoodsActivity.this.saveHistoryWordDate(keyword, 2);
                    SearchGoodsActivity.this.mFlowLayoutAdapter.setList(SearchGoodsActivity.this.getHistoryWordDate());
                    KeyboardUtils.hideKeyboard(SearchGoodsActivity.this);
                    SearchGoodsActivity.this.showHistoryWord();
                }
            }
        });
    }

    public void initListener() {
        // History is loaded before the flow adapter is built, so the chips start with the stored
        // keywords.
        ArrayList<String> mHistoryWordList = getHistoryWordDate();
        showHistoryWord();
        this.mFlowLayoutAdapter = new FlowCommonAdapter(this, mHistoryWordList, R.drawable.shape_white_round_15dp_bg, R.color.color_646464);
        this.mFlowLayoutAdapter.setKeyListener(this);
        this.rvHistory.setAdapter(this.mFlowLayoutAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        this.rvHistory.setLayoutManager(layoutManager);
        this.rvHistory.addItemDecoration(new FlowCommonAdapter.SpaceItemDecorationLoveTo(DensityUtils.dp2px(this, 10.0f)));
        // The suggestion adapter must exist before the text watcher is added, because the watcher
        // can call clserSearchAdapter, which notifies that adapter.
        initSearchAdapter();
        this.etSearchGoods.addTextChangedListener(new SearchTextWatcher());
        this.etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves other editor actions to default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Blank input shows a toast and returns false without searching.
                if (TextUtils.isEmpty(SearchGoodsActivity.this.etSearchGoods.getText().toString().trim())) {
                    SearchGoodsActivity.this.showToast("请输入商品名称进行搜索");
                    return false;
                }
                SearchGoodsActivity.this.keyword = SearchGoodsActivity.this.etSearchGoods.getText().toString().trim();
                SearchGoodsActivity.this.saveHistoryWordDate(SearchGoodsActivity.this.keyword, 1);
                SearchGoodsActivity.this.mFlowLayoutAdapter.setList(SearchGoodsActivity.this.getHistoryWordDate());
                SearchGoodsActivity.this.showHistoryWord();
                KeyboardUtils.hideKeyboard(SearchGoodsActivity.this);
                SearchResultActivity.start(SearchGoodsActivity.this, SearchGoodsActivity.this.keyword, SearchGoodsActivity.this.searchType);
                return true;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.searchTv, R.id.iv_clear})
    @SuppressLint({"NonConstantResourceId"})
    public void onViewClicked(View v) {
        int id = v.getId();
        // Returns early when isFastClick flags this tap on the same id as too quick.
        if (this.antiShakeUtil.isFastClick(id)) {
            return;
        }
        if (id == R.id.iv_back) {
            KeyboardUtils.hideKeyboard(this);
            finish();
        } else if (id == R.id.iv_clear) {
            // An empty keyword is passed because the isClear branch never reads it.
            showDeleteCommonTipDialog(true, "");
        } else if (id == R.id.searchTv) {
            if (TextUtils.isEmpty(this.etSearchGoods.getText().toString().trim())) {
                showToast("请输入商品名称进行搜索");
                return;
            }
            // Same save, refresh and launch sequence as the keyboard search action.
            this.keyword = this.etSearchGoods.getText().toString().trim();
            saveHistoryWordDate(this.keyword, 1);
            this.mFlowLayoutAdapter.setList(getHistoryWordDate());
            KeyboardUtils.hideKeyboard(this);
            showHistoryWord();
            SearchResultActivity.start(this, this.keyword, this.searchType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_f0f0f0).statusBarDarkFont(true, 0.2f).init();
        // MobclickAgent.onResume here pairs with MobclickAgent.onPause in onPause, so the
        // analytics agent sees when this page is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public ArrayList<String> getHistoryWordDate() {
        // Starts empty, so a searchType outside 1 to 6, including the default 0, reads nothing and
        // yields an empty list.
        String historyWord = "";
        UserInfo userInfo = DBFactory.getInstance().getUserInfoDb().findUserInfo();
        int type = this.searchType;
        // The key is the type's prefix plus the user's id, or the bare prefix when no user is
        // stored; for searchType 3 and an id of 42 it is qutao_searchGoodsKey42, giving each user
        // separate history per type.
        if (type == 1) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchPriceKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        } else if (type == 2) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchBeanKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        } else if (type == 3) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchGoodsKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        } else if (type == 4) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_businessSearchHotKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        } else if (type == 5) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_allSearchKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        } else if (type == 6) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchTourCardKey");
            sb.append(userInfo == null ? "" : userInfo.getId());
            historyWord = spUtils.getString(sb.toString());
        }
        // The stored value is a JSON array of strings; a non-empty value replaces historyWords
        // with a newly parsed list, while an empty one clears the current list in place.
        if (!TextUtils.isEmpty(historyWord)) {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            // Callers such as saveHistoryWordDate and showHistoryWord check the result for null.
            this.historyWords = new Gson().fromJson(historyWord, listType);
        } else {
            this.historyWords.clear();
        }
        return this.historyWords;
    }

    // clickType 1 moves the keyword to the front, any other value only removes it
    public void saveHistoryWordDate(String keyword, int clickType) {
        // Starts from the stored history, not the on-screen chips, so the update builds on
        // persisted state.
        ArrayList<String> mList = getHistoryWordDate();
        if (mList != null) {
            // Removing an existing copy before reinserting keeps each keyword once; for example
            // [b, a, c] with keyword a and clickType 1 becomes [a, b, c].
            if (mList.contains(keyword)) {
                mList.remove(keyword);
            }
            if (clickType == 1) {
                mList.add(0, keyword);
            }
        }
        UserInfo userInfo = DBFactory.getInstance().getUserInfoDb().findUserInfo();
        if (mList != null) {
            // only the newest 15 keywords are kept
            if (mList.size() > 15) {
                // Example: 15 stored words plus a new one make 16; subList(0, 15) keeps the new
                // word and the 14 newest older ones, dropping the oldest at the end.
                List<String> list = mList.subList(0, 15);
                this.newHistoryWords.clear();
                this.newHistoryWords.addAll(list);
                int type = this.searchType;
                // Stays an empty string when no user is stored, matching the key
                // getHistoryWordDate builds.
                Object userId = "";
                if (type == 1) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_searchPriceKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else if (type == 2) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_searchBeanKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else if (type == 3) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_searchGoodsKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else if (type == 4) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_businessSearchHotKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else if (type == 5) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_allSearchKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else if (type == 6) {
                    SpUtils spUtils = SpUtils.getInstance(this);
                    StringBuilder sb = new StringBuilder();
                    sb.append("qutao_searchTourCardKey");
                    if (userInfo != null) {
                        userId = userInfo.getId();
                    }
                    sb.append(userId);
                    spUtils.putString(sb.toString(), new Gson().toJson(this.newHistoryWords));
                    return;
                } else {
                    // Other searchType values save nothing.
                    return;
                }
            }
            // With 15 or fewer entries the whole list is written under the same per-type key.
            int type = this.searchType;
            Object userId = "";
            if (type == 1) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_searchPriceKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            } else if (type == 2) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_searchBeanKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            } else if (type == 3) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_searchGoodsKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            } else if (type == 4) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_businessSearchHotKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            } else if (type == 5) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_allSearchKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            } else if (type == 6) {
                SpUtils spUtils = SpUtils.getInstance(this);
                StringBuilder sb = new StringBuilder();
                sb.append("qutao_searchTourCardKey");
                if (userInfo != null) {
                    userId = userInfo.getId();
                }
                sb.append(userId);
                spUtils.putString(sb.toString(), new Gson().toJson(mList));
            }
        }
    }

    /**
     * The history block and the empty placeholder are always shown one at a time.
     */
    public void showHistoryWord() {
        // Reads storage again rather than the adapter's list to decide which block to show.
        ArrayList<String> mHistoryWordList = getHistoryWordDate();
        if (mHistoryWordList == null || mHistoryWordList.size() <= 0) {
            this.llHistory.setVisibility(View.GONE);
            this.rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.llHistory.setVisibility(View.VISIBLE);
        this.rlEmpty.setVisibility(View.GONE);
    }

    /**
     * Writes an empty string instead of removing the key, and getHistoryWordDate treats that as no
     * history; types outside 1 to 6 are left untouched.
     */
    public void clearHistoryDate() {
        UserInfo userInfo = DBFactory.getInstance().getUserInfoDb().findUserInfo();
        int type = this.searchType;
        Object userId = "";
        if (type == 1) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchPriceKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        } else if (type == 2) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchBeanKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        } else if (type == 3) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchGoodsKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        } else if (type == 4) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_businessSearchHotKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        } else if (type == 5) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_allSearchKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        } else if (type == 6) {
            SpUtils spUtils = SpUtils.getInstance(this);
            StringBuilder sb = new StringBuilder();
            sb.append("qutao_searchTourCardKey");
            if (userInfo != null) {
                userId = userInfo.getId();
            }
            sb.append(userId);
            spUtils.putString(sb.toString(), "");
        }
    }

    /**
     * The searchType extra is read back under the same key in initData.
     */
    public static void start(Activity context, int searchType) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", searchType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
