/*
 * Lets the user search agents by name and act on each result. Submitting non-empty text from the
 * keyboard calls searchData, which posts the key with the saved city and, when known, the current
 * location, and replaces the adapter's list with the reply. A non-empty reply turns the search
 * bar, status bar and containers white. An empty reply shows the empty view and leaves the colours
 * as they were. Clearing the search empties the list and restores the search-background colours.
 * Each row opens the agent's page, starts a chat after a login check, or places a call through
 * CallAgentModel once CALL_PHONE is granted.
 */
package com.ralrolix.zhaopu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.RespStoreMain;
import com.ralrolix.zhaopu.been.UpStoreBeen;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.DeleteEditText;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class StoreSearchActivity extends StatusBarActivity {

    private DeleteEditText searchEt;
    private TextView cancelTv;
    private RecyclerView recyclerStoreSearch;
    private LinearLayout rootSearchContainer;
    /**
     * Rows are RespStoreMain.AgentUsersBean; each search or clear replaces the whole list through
     * setNewData rather than appending.
     */
    private BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder> adapter;
    private LinearLayout llTopContainer;
    private LinearLayout llSearch;
    /**
     * Inflated once with no parent and attached to the adapter only after the first reply, so the
     * empty layout is not shown before any search has run.
     */
    private View emptyView;

    /**
     * Passes no extras; the screen always opens with an empty list and the idle colours.
     */
    public static void startTo(Activity activity) {
        Intent intent = new Intent(activity, StoreSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the idle colour that both clear paths below restore, so the first frame matches a
        // cleared search.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.store_search_bg));
        setContentView(R.layout.activity_store_search);

        initView();
    }

    private void initView() {
        searchEt = findViewById(R.id.search_et);
        cancelTv = findViewById(R.id.cancel_tv);
        recyclerStoreSearch = findViewById(R.id.recycler_store_search);
        rootSearchContainer = findViewById(R.id.root_search_container);
        llTopContainer = findViewById(R.id.ll_top_container);
        llSearch = findViewById(R.id.ll_search);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_store_empty_agent_search, null);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerStoreSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder>(R.layout.layout_item_store_agent) {
            @Override
            protected void convert(BaseViewHolder helper, RespStoreMain.AgentUsersBean item) {
                // Avatars bypass both the disk and memory caches, so each bind loads again. A
                // failed or missing avatar shows the same default header as the placeholder.
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.ic_default_agent_header)
                        .placeholder(R.drawable.ic_default_agent_header)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(StoreSearchActivity.this)
                        .load(item.getAvatar())
                        .apply(requestOptions)
                        .into((ImageView) helper.getView(R.id.img_agent_head_container));
                helper.setText(R.id.tv_agent_name, item.getUserName());
                setAgentTags(helper, item);
                // The empty case is written explicitly because row views are recycled; otherwise a
                // previous agent's profile text would stay on this row.
                if (!TextUtils.isEmpty(item.getMyProfile())) {
                    helper.setText(R.id.tv_agent_simple_info, item.getMyProfile());
                } else {
                    helper.setText(R.id.tv_agent_simple_info, "");
                }
                // Listeners are set on every bind and capture the current item, so a recycled row
                // always acts on the agent it now shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoreAgentActivity.startTo(StoreSearchActivity.this, item.getUserId());
                    }
                });

                helper.getView(R.id.img_message_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null IM account does nothing here. An empty one passes on to
                        // startConversation, which shows a toast instead.
                        if (UserModel.isNoLogin()) {
                            RalrolixUtil.showNoLoginDialog(StoreSearchActivity.this, "联系经纪人");
                            return;
                        }
                        if (item.getImAccount() != null) {
                            startConversation(StoreSearchActivity.this, item.getImAccount(), item.getUserName(), item.getUserId(), item.getPhonenumber());
                        }
                    }
                });

                helper.getView(R.id.img_phone_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches record the contact with uploadCount and then request the
                        // virtual number. When permission is missing, that happens only in
                        // onGranted; a denial shows a toast and places no call.
                        final String[] permissions = {Manifest.permission.CALL_PHONE};
                        final CallAgentModel callAgentModel = new CallAgentModel();
                        if (!PermissionUtils.isGranted(permissions)) {
                            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    RalrolixUtil.uploadCount(item.getUserId());
                                    callAgentModel.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                                }

                                @Override
                                public void onDenied() {
                                    RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                                }
                            }).request();
                        } else {
                            RalrolixUtil.uploadCount(item.getUserId());
                            callAgentModel.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getSeatNo());
                        }
                    }
                });
            }
        };

        recyclerStoreSearch.setAdapter(adapter);

        // Acts only for IME_NULL and always returns false, so the editor's default handling still
        // runs. The keyboard is hidden after both an empty and a non-empty submit.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL) {
                // Empty text sends no request; it resets the list and colours just like the delete
                // callback below.
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    //隐藏列表
                    adapter.setNewData(null);
                    llSearch.setBackgroundResource(R.drawable.store_search_bg);
                    StatusBarCompat.setStatusBarColor(StoreSearchActivity.this, StoreSearchActivity.this.getResources().getColor(R.color.store_search_bg));
                    llTopContainer.setBackgroundColor(StoreSearchActivity.this.getResources().getColor(R.color.store_search_bg));
                    rootSearchContainer.setBackgroundColor(getResources().getColor(R.color.store_search_bg));
                } else {
                    searchData(searchEt.getText().toString());
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView()
                        .getWindowToken(), 0);
            }
            return false;
        });
        searchEt.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        // Callback registered with DeleteEditText. It performs the same reset as an empty submit:
        // clear the list and restore the search-background colours.
        searchEt.setTextInterface(() -> {
            adapter.setNewData(null);
            StatusBarCompat.setStatusBarColor(StoreSearchActivity.this, StoreSearchActivity.this.getResources().getColor(R.color.store_search_bg));
            llTopContainer.setBackgroundColor(StoreSearchActivity.this.getResources().getColor(R.color.store_search_bg));
            rootSearchContainer.setBackgroundColor(getResources().getColor(R.color.store_search_bg));
            llSearch.setBackgroundResource(R.drawable.store_search_bg);
        });
    }

    /**
     * Builds a new horizontal tag list on every bind, with its own layout manager and adapter,
     * from the pieces ListUtil.dividerString splits out of the agent's title.
     */
    private void setAgentTags(BaseViewHolder helper, RespStoreMain.AgentUsersBean item) {
        RecyclerView recyclerContentInStoreAgentTag = helper.getView(R.id.recycler_agent_tag);
        recyclerContentInStoreAgentTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<String> stringList = ListUtil.dividerString(item.getAgentTitle());
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_agent_tags_in_store_search, stringList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content_in_store_agent_tags, item);
            }
        };
        recyclerContentInStoreAgentTag.setAdapter(baseQuickAdapter);
    }

    /**
     * Checks login first, then a non-empty IM account. The contact count is uploaded only after
     * both checks pass, right before ConversationActivity opens.
     */
    public void startConversation(Context c, String agentAccount, String displayName, long agentId, String phoneNumber) {
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(StoreSearchActivity.this, "联系经纪人");
            return;
        }
        if (TextUtils.isEmpty(agentAccount)) {
            RalrolixToast.showShort("经纪人IM id 为空");
            return;
        }
        RalrolixUtil.uploadCount(agentId);
        ConversationActivity.startConversation(c, agentAccount, displayName, agentId, phoneNumber);
    }

    /**
     * Latitude and longitude are sent as strings and are left unset when LocationBox has no
     * current position. The search key travels in the username field.
     */
    public void searchData(String searchKey) {
        UpStoreBeen upStoreBeen = new UpStoreBeen();
        UpStoreBeen.ParameterBean parameterBean = new UpStoreBeen.ParameterBean();
        parameterBean.setCityId(UserModel.getSavedCityId());
        if (LocationBox.getInstance().getCurrentLocLatlng() != null) {
            parameterBean.setLat(String.valueOf(LocationBox.getInstance().getCurrentLocLatlng().latitude));
            parameterBean.setLon(String.valueOf(LocationBox.getInstance().getCurrentLocLatlng().longitude));
        }
        parameterBean.setUsername(searchKey);
        upStoreBeen.setParameter(parameterBean);

        RalroLixHttp.post("/somhec/store/searchAgentList")
                .upJsonX(upStoreBeen)
                .execute(new RalrolixProgressDialogCallBack<List<RespStoreMain.AgentUsersBean>>(null) {
                    @Override
                    public void onSuccess(List<RespStoreMain.AgentUsersBean> agentList) {
                        // Normalises a null reply to an empty list so the calls below need no null
                        // checks. For example, null becomes [], the empty view shows, and the
                        // method returns without changing colours.
                        if (agentList == null || agentList.size() == 0) {
                            agentList = new ArrayList<>();
                        }
                        // Attaches the shared empty view only once, on the first reply.
                        if (adapter.getEmptyView() == null) {
                            adapter.setEmptyView(emptyView);
                        }
                        adapter.setNewData(agentList);
                        // An empty result keeps whatever colours are current. After an earlier
                        // search with results, the screen stays white.
                        if (agentList.size() == 0) {
                            return;
                        }
                        llSearch.setBackgroundResource(R.drawable.main_search_bg);
                        StatusBarCompat.setStatusBarColor(StoreSearchActivity.this, StoreSearchActivity.this.getResources().getColor(R.color.white));
                        llTopContainer.setBackgroundColor(StoreSearchActivity.this.getResources().getColor(R.color.white));
                        rootSearchContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                });
    }
}
