/*
 * Fills the shop detail screen from loaded data and sends the user's taps on agents, questions and
 * other listings to chat, phone calls or other detail screens, using views and fields inherited
 * from ViewObserverDelegate. The setup methods install layout managers and, for agents and
 * questions, the adapters; the notify methods later push data into them, so each setup must run
 * before its notify call. notifyAgentListData keeps up to four agents in filterList, and the ask
 * button, the question chips and goFirstAgentConversation all read that list to reach the first
 * agent. Both chat entry points check login, the listing and the chat id, rewrite prefixed ids in
 * place and then open ConversationActivity. The video methods pass lifecycle and rotation events
 * on to the player.
 */
package com.ralrolix.zhaopu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.ShopDetailActivity;
import com.ralrolix.zhaopu.activity.StoreAgentActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.adapter.SimilarAdapter;
import com.ralrolix.zhaopu.adapter.divider.WithVerticalSpaceItemDecoration;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.BaseShopInfoBeen;
import com.ralrolix.zhaopu.been.MultiMediaBeen;
import com.ralrolix.zhaopu.been.QuestionBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StatisticsUtil;
import com.ralrolix.zhaopu.util.UIUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.liushui.textstyleplus.StyleBuilder;

/***
 * 监听所有的操作，对操作进行中转。
 */
public class ViewObserverImpl extends ViewObserverDelegate {
    /**
     * Holds at most the first four agents from the last notifyAgentListData call. It stays null
     * until that call, which is why goFirstAgentConversation checks for null before a question tap
     * can use it.
     */
    private List<AgentBeen> filterList;
    protected List<Object> agentBottomViews;

    public ViewObserverImpl(Activity activity, ShoppingInfo shoppingInfo) {
        super(activity, shoppingInfo);
    }

    /**
     * Copies one shop's base info into the header. The property type is read from the hosting
     * ShopDetailActivity's data, not from shopInfoBeen, so the cast throws if the activity is of
     * any other type. Price and unit price go through valueFormat and then formatTextFont. The
     * area shows the placeholder "待定" when it is empty or exactly "0", and is then styled the same
     * way as the prices.
     */
    public void notifyBaseInfo(BaseShopInfoBeen shopInfoBeen) {
        mNameIv.setText(((ShopDetailActivity) mActivity).mData.getPropertyType()); //楼盘类型
        UIUtils.setTvChangeLine(mSdTC1, mSdTC1Sub, shopInfoBeen.getName());
        mSdTC2.setText(shopInfoBeen.getAddress());
        formatTextFont(tvTopPrice, valueFormat(shopInfoBeen.getPriceLabel()));
        formatTextFont(tvTopUnitPrice, valueFormat(shopInfoBeen.getUnitPriceLabel()));
        if (!TextUtils.isEmpty(shopInfoBeen.getAreaLabel())) {
            tvTopArea.setText(TextUtils.equals(shopInfoBeen.getAreaLabel(), "0") ? "待定" : shopInfoBeen.getAreaLabel());
        } else {
            tvTopArea.setText("待定");
        }
        // Reads back whatever text the branch above set, so the real area and the placeholder pass
        // through the same styling.
        formatTextFont(tvTopArea, tvTopArea.getText().toString());

        if (!TextUtils.isEmpty(shopInfoBeen.getOperTypeLabel())) {
            mTvBusinessStatus.setText("经营业态:" + shopInfoBeen.getOperTypeLabel());
        } else {
            mTvBusinessStatus.setVisibility(View.GONE);
        }

        // 处理商业状态标签
        List<String> shopStatusList = ListUtil.dividerString(shopInfoBeen.getHouseTags());
        if (shopStatusList != null && !shopStatusList.isEmpty()) {
            // 保持单排，使用水平方向的线性布局
            shopStatusList = shopStatusList.stream().limit(8).collect(Collectors.toList());
            mRecyclerShopStatusInfo.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
            mRecyclerShopStatusInfo.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shop_details_solid_r8_gray, shopStatusList) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_content, item);
                }
            });
        } else {
            mRecyclerShopStatusInfo.setVisibility(View.GONE);
        }

        // An empty recommendation hides the view, but its text is still set below, so the empty
        // value is simply not seen.
        if (TextUtils.isEmpty(shopInfoBeen.getRecommand())) {
            mTvShopNoticeMain.setVisibility(View.GONE);
        }
        mTvShopNoticeMain.setText(shopInfoBeen.getRecommand());
        container_top_init(shopInfoBeen);
        setVideoTitle(shopInfoBeen.getName());
        // Only the first video URL is used. It becomes a MultiMediaBeen of item type 1 inserted at
        // position 0 of the image browser, so the video comes before the pictures. Its title and
        // thumbnail come from shoppingInfo, the listing the screen was opened with, not from
        // shopInfoBeen. A missing video list and an empty URL list both lead to image-only mode.
        BaseShopInfoBeen.VideoListBeen videoList = shopInfoBeen.getVideoList();
        if (videoList != null) {
            List<String> list = videoList.getUrls();
            if (list != null && !list.isEmpty()) {
                setTopImageOnly(false);
                MultiMediaBeen multiMediaBeen = new MultiMediaBeen();
                multiMediaBeen.setItemType(1);
                multiMediaBeen.setVideoUrl(list.get(0));
                multiMediaBeen.setVideoTitle(shoppingInfo.getTitle());
                multiMediaBeen.setVideoThumb(shoppingInfo.getImgUrl());
                imageBrowseAdapter.addData(0, multiMediaBeen);
            } else {
                // 没有视频
                setTopImageOnly(true);
            }
        } else {
            // 没有视频
            setTopImageOnly(true);
        }
    }

    /**
     * Returns the label unchanged unless it is empty or the first number found in it starts with
     * "0". In those cases it returns the text from Api.Options.setSpace(shoppingInfo) instead. For
     * example, if the first number found is "0", the replacement is used; if it is "120", the
     * label is kept.
     */
    private String valueFormat(String numberString) {
        boolean isEndZero = false;
        List<String> all = RalrolixUtil.matchesNumberInString(numberString);
        if (ListUtil.isNotNull(all) && all.size() > 0 && all.get(0).startsWith("0")) {
            isEndZero = true;
        }
        String resultStr = TextUtils.isEmpty(numberString) || isEndZero ? Api.Options.setSpace(shoppingInfo) : numberString;
        return resultStr;
    }

    /**
     * Rebuilds the text from its parts. Numbers from matchesNumberInString are drawn at size 16
     * and the pieces between them from splitNumberInString at size 14, all in the same colour. At
     * most two numbers and two pieces are used, in the order number, piece, dash plus number,
     * piece. Traced: numbers 100 and 200 with pieces "-" and "万" give "100", "" (the dash
     * removed), "-200", "万", which reads "100-200万". A single number 300 with the piece "万" gives
     * "300万".
     */
    private void formatTextFont(TextView textView, String sourceContent) {
        List<String> all = RalrolixUtil.matchesNumberInString(sourceContent);
        List<String> list = RalrolixUtil.splitNumberInString(sourceContent);
        boolean isAvailable = ListUtil.isNotNull(all) && ListUtil.isNotNull(list);
        if (isAvailable) {
            StyleBuilder builder = new StyleBuilder();
            // If both lists exist but no number was found, nothing is shown here, and the view
            // keeps whatever text it already had.
            if (all.size() > 0) {
                builder.addTextStyle(all.get(0)).textColor(Color.parseColor("#FE7058")).textSize(AutoSizeUtils.mm2px(mActivity, 16)).commit();
                if (list.size() > 0) {
                    // The dash is removed from the first piece and put back in front of the second
                    // number, so the separator is drawn at the number size, not the piece size.
                    builder.addTextStyle(list.get(0).replace("-", "")).textColor(Color.parseColor("#FE7058")).textSize(AutoSizeUtils.mm2px(mActivity, 14)).commit();
                    if (all.size() > 1) {
                        builder.addTextStyle("-" + all.get(1)).textColor(Color.parseColor("#FE7058")).textSize(AutoSizeUtils.mm2px(mActivity, 16)).commit();
                        if (list.size() > 1) {
                            builder.addTextStyle(list.get(1)).textColor(Color.parseColor("#FE7058")).textSize(AutoSizeUtils.mm2px(mActivity, 14)).commit();
                        }
                    }
                }

                builder.show(textView);
            }
        } else {
            textView.setText(sourceContent);
        }
    }

    /**
     * Switches the header between image-only mode (counter shown, video and image switch hidden)
     * and mixed mode. With zero images, the counter, its label and the pager are hidden and the
     * empty placeholder is shown, whatever isOnly says. The header height is always reset to 16:9
     * of the screen width; for example, a width of 1080 gives 1080 * 9 / 16 = 607 after integer
     * division.
     */
    private void setTopImageOnly(boolean isOnly) {
        videoImageBothContainer.setVisibility(isOnly ? View.GONE : View.VISIBLE);
        tvImageCounts.setVisibility(isOnly ? View.VISIBLE : View.GONE);
        tvImageCountsLabel.setVisibility(isOnly ? View.VISIBLE : View.GONE);
        if (imageBrowseAdapter.getItemImageCounts() == 0) {
            tvImageCounts.setVisibility(View.GONE);
            tvImageCountsLabel.setVisibility(View.GONE);
            imageListViewPager.setVisibility(View.GONE);
            mImgPicEmptyDefault.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = mVideoRoot.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        layoutParams.height = screenWidth * 9 / 16;
        mVideoRoot.setLayoutParams(layoutParams);
        // The counter starts at the first picture, for example "1 / 5" when there are five images.
        if (isOnly && imageBrowseAdapter.getItemImageCounts() != 0) {
            tvImageCounts.setText("1 / " + imageBrowseAdapter.getItemImageCounts());
        }
    }

    /**
     * Copies at most the first four agents, in their given order; for example, seven agents keep
     * the first four. With an empty input it returns before touching the adapter or the listeners,
     * so any earlier rows and click handlers stay as they were, while filterList becomes empty. A
     * null input throws on size().
     */
    public void notifyAgentListData(List<AgentBeen> agentBeens) {
        filterList = new ArrayList<>();
        //默认四个
        for (int i = 0; i < agentBeens.size(); i++) {
            if (i == 4) {
                break;
            }
            filterList.add(agentBeens.get(i));
        }
        if (filterList.isEmpty()) {
            return;
        }
        mAgentAdapter.setNewData(filterList);
        mAgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user id of 0 is treated as having no agent page, and the tap is ignored.
                long agentUserId = ((AgentBeen) adapter.getData().get(position)).getUserId();
                if (agentUserId != 0) {
                    StoreAgentActivity.startTo(mActivity, agentUserId);
                }
            }
        });
        mRlAgentAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(mActivity, "联系经纪人");
                    return;
                }
                // The ask button always targets the first kept agent and uses IM type 9, which
                // startConversation passes on to the statistics call.
                if (filterList.size() > 0) {
                    // 进入IM会话
                    startConversation(mActivity, 9, filterList.get(0).getOsmosisState() == 1, filterList.get(0).getImAccount()
                            , filterList.get(0).getUserName(), filterList.get(0).getUserId(), filterList.get(0).getPhonenumber(), shoppingInfo);
                }
            }
        });
    }


    /**
     * Null or empty input becomes an empty list, so the chips are cleared instead of being left
     * from an earlier call. Questions are sorted by ascending getOrderNum and only their words are
     * shown; for example, order numbers 3, 1, 2 show the words of 1, 2 and 3 in that order.
     */
    public void notifyNewDataForQuestions(List<QuestionBeen> questions) {
        if (questions == null || questions.isEmpty()) {
            questions = new ArrayList<>();
        }
        questions = questions.stream().sorted(new Comparator<QuestionBeen>() {
            @Override
            public int compare(QuestionBeen questionBeen, QuestionBeen t1) {
                return questionBeen.getOrderNum() - t1.getOrderNum();
            }
        }).collect(Collectors.toList());
        List<String> questionContents = questions.stream().map(QuestionBeen::getWords).collect(Collectors.toList());
        mQuestionAdapter.setNewData(questionContents);
    }

    /**
     * Builds a new SimilarAdapter on each call and puts it on the recycler stored by
     * setupSimilarRecycler, which must have run first. An empty list shows the inflated empty
     * view.
     */
    public void notifyNewDataForSimilar(List<ShoppingInfo> shoppingInfos) {
        mSimilarAdapter = new SimilarAdapter(shoppingInfos);
        mSimilarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingInfo shoppingInfo = ((ShoppingInfo) adapter.getData().get(position));
                // The local shoppingInfo hides the field of the same name, so the check and the
                // start both use the tapped listing. A result of -1 from transSaleOrRentType stops
                // the detail screen from opening and shows a toast instead.
                if (RalrolixUtil.transSaleOrRentType(shoppingInfo) == -1) {
                    RalrolixToast.showShort("该房源租售类型有误");
                    return;
                }
                ShopDetailActivity.startTo(mActivity, shoppingInfo, view);
            }
        });
        mSimilarAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.sys_layout_empty_view, null));
        mRecyclerSimilarHouses.setAdapter(mSimilarAdapter);
    }

    /**
     * Creates mAgentAdapter and binds each agent row: the avatar, the name, up to two tags from
     * the agent title, the profile (or "暂无数据" when empty) and the store short name (or the store
     * name when the short name is empty). The message and phone buttons get their click handlers
     * on every bind, so a reused holder always acts on its current item.
     */
    protected void setupAgentRecycler(RecyclerView mRecyclerAgents) {
        mRecyclerAgents.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerAgents.setAdapter(mAgentAdapter = new BaseQuickAdapter<AgentBeen, BaseViewHolder>(R.layout.layout_agent_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, AgentBeen item) {
                RequestOptions options = new RequestOptions();
                // A sex of "1" picks one default avatar; any other value, including null, picks
                // the other. Both memory and disk caching are turned off, so each bind loads the
                // avatar again.
                if ("1".equals(item.getSex())) {
                    options.error(R.mipmap.ic_default_agent_nv).placeholder(R.mipmap.ic_default_agent_nv)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                } else {
                    options.error(R.mipmap.ic_default_agent_nan).placeholder(R.mipmap.ic_default_agent_nan)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                }
                Glide.with(mActivity)
                        .load(item.getAvatar()).apply(options)
                        .into((ImageView) helper.getView(R.id.img_agent_item_head));
                helper.setText(R.id.tv_agent_name, item.getUserName());
                List<String> splitAgentTags = ListUtil.dividerString(item.getAgentTitle());
                if (ListUtil.isNotNull(splitAgentTags)) {
                    helper.getView(R.id.tv_agent_level_tag).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_agent_level_tag, splitAgentTags.get(0));
                    // Both tag views have their visibility set in every branch because holders are
                    // reused. INVISIBLE keeps the space of the missing second tag in the row.
                    helper.getView(R.id.tv_agent_year_tag).setVisibility(splitAgentTags.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                    if (splitAgentTags.size() > 1) {
                        helper.setText(R.id.tv_agent_year_tag, splitAgentTags.get(1));
                    }
                } else {
                    helper.getView(R.id.tv_agent_level_tag).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.tv_agent_year_tag).setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(item.getMyProfile())) {
                    helper.setText(R.id.tv_agent_simple_info, item.getMyProfile());
                } else {
                    helper.setText(R.id.tv_agent_simple_info, "暂无数据");
                }
                helper.setText(R.id.agent_store, !TextUtils.isEmpty(item.getShortName()) ? item.getShortName() : item.getStoreName());
                // 第一个如果有播报效果优先展示
                if (mAgentAdapter.getData().stream().anyMatch(agent -> agent.getOsmosisState() == 1)
                        && item.getOsmosisState() == 1 && helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.root_agent_container).setBackgroundResource(R.drawable.shape_agent_gradient_1);
                    helper.getView(R.id.img_agent_tag).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_agent_simple_info)).setTextColor(Color.parseColor("#FF805820"));
                    helper.setTextColor(R.id.agent_store, Color.parseColor("#DD950D"));
                    helper.setBackgroundRes(R.id.agent_store, R.drawable.agent_store_bg);
                } else {
                    helper.getView(R.id.root_agent_container).setBackgroundResource(R.drawable.shape_lt_lb_r4_solid_white);
                    helper.getView(R.id.img_agent_tag).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_agent_simple_info)).setTextColor(mActivity.getResources().getColor(R.color.text_color_999));
                    helper.setTextColor(R.id.agent_store, Color.parseColor("#B3BAC5"));
                    helper.setBackgroundRes(R.id.agent_store, R.drawable.agent_store_un_bg);
                }
                helper.getView(R.id.img_message_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserModel.isNoLogin()) {
                            RalrolixUtil.showNoLoginDialog(mActivity, "联系经纪人");
                            return;
                        }
                        // A null IM account ignores the tap. An empty account still reaches
                        // startConversation, which shows a toast. This route uses IM type 11.
                        if (item.getImAccount() != null) {
                            // 进入IM会话
                            startConversation(mActivity, 11, item.getOsmosisState() == 1, item.getImAccount(),
                                    item.getUserName(), item.getUserId(), item.getPhonenumber(), shoppingInfo);
                        }
                    }
                });
                helper.getView(R.id.img_phone_contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For this button, a logged-out user is sent straight to the login screen
                        // with request code 1111 instead of getting the dialog.
                        if (UserModel.isNoLogin()) {
                            NewLoginActivity.Companion.startTo(mActivity, false, 1111);
                            return;
                        }
                        if (shoppingInfo == null) {
                            return;
                        }
                        String fid;
                        String businessType;
                        // New developments report the estate id with type "新盘". Other listings
                        // report the listing id. Rent wins over sell when both flags are 1,
                        // because it is assigned last, and the type stays empty when neither flag
                        // is 1.
                        if (shoppingInfo.getEstateFlag() == 1) {//新盘
                            fid = shoppingInfo.getEstateId();
                            businessType = "新盘";
                        } else {//二手、租赁
                            fid = shoppingInfo.getId();
                            //租售类型
                            businessType = "";
                            if (shoppingInfo.getSellFlag() == 1) {
                                businessType = "二手-买卖";
                            }
                            if (shoppingInfo.getRentFlag() == 1) {
                                businessType = "二手-租赁";
                            }
                        }
                        String[] permissions = new String[]{
                                Manifest.permission.CALL_PHONE
                        };
                        CallAgentModel callAgentModel = new CallAgentModel();
                        // Without CALL_PHONE, the same statistics and virtual-number request run
                        // in onGranted, after the user grants the permission. The final copies let
                        // the callback capture fid and businessType. The return keeps the direct
                        // path below from also running.
                        if (!PermissionUtils.isGranted(permissions)) {
                            String finalBusinessType = businessType;
                            String finalFid = fid;
                            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    StatisticsUtil.call(item.getUserId() + "", item.getPhonenumber(), 1, finalBusinessType, "电话",
                                            finalFid);
                                    callAgentModel.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getCallerId());
                                    callAgentModel.setAgentRecord(item.getUserId());
                                }

                                @Override
                                public void onDenied() {
                                    RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                                }
                            }).request();
                            return;
                        }
                        StatisticsUtil.call(item.getUserId() + "", item.getPhonenumber(), 1, businessType, "电话",
                                fid);
                        callAgentModel.getVirtualPhone(item.getPhonenumber(), item.getLoginName(), item.getCallerId());
                        //发送经济人电话拨打记录
                        callAgentModel.setAgentRecord(item.getUserId());
                    }
                });
            }
        });
    }

    /**
     * Applies the same checks, id rewriting and ConversationActivity call as startConversation,
     * but takes no IM type and sends no statistics.
     */
    public void startConversation2(Context context, boolean osmosis, String chatId, String chatName, long theirUserId
            , String theirTelephone, ShoppingInfo shoppingInfo, String... contentPlaceholder) {
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(mActivity, "联系经纪人");
            return;
        }
        if (shoppingInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(chatId)) {
            RalrolixToast.showShort("经纪人IM id 为空");
            return;
        }
        // Listing ids starting with "SH" or "SE" are replaced in place by a non-empty number found
        // in them, and the estate id is rewritten the same way. This changes the shared
        // shoppingInfo, so later calls see the numeric ids. Any exception is swallowed, and by
        // then the listing id may already have changed.
        if (shoppingInfo.getId().startsWith("SH") || shoppingInfo.getId().startsWith("SE")) {
            try {
                RalrolixUtil.matchesNumberInString(shoppingInfo.getId()).stream().filter(it -> !TextUtils.isEmpty(it)).findAny().ifPresent(shoppingInfo::setId);
                RalrolixUtil.matchesNumberInString(shoppingInfo.getEstateId()).stream().filter(it -> !TextUtils.isEmpty(it)).findAny().ifPresent(shoppingInfo::setEstateId);
            } catch (Exception e) {
            }
        }
        // The agent user id is passed only for new developments (estate flag 1) and is 0
        // otherwise. Only the first placeholder string is used, or "" when there is none. An
        // osmosis value of true becomes mode 4; false becomes 0.
        ConversationActivity.startConversation(context, chatId, chatName
                , shoppingInfo.getEstateFlag() == 1 ? theirUserId : 0, theirTelephone, shoppingInfo,
                (contentPlaceholder != null && contentPlaceholder.length != 0) ? contentPlaceholder[0] : "", osmosis ? 4 : 0);
    }

    /**
     * 进入会话页面
     */
    public void startConversation(Context context, int imType, boolean osmosis, String chatId, String chatName, long theirUserId, String theirTelephone, ShoppingInfo shoppingInfo, String... contentPlaceholder) {
        // The checks run in this order: login (shows a dialog), a missing listing (returns
        // silently), then an empty chat id (shows a toast).
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(mActivity, "联系经纪人");
            return;
        }
        if (shoppingInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(chatId)) {
            RalrolixToast.showShort("经纪人IM id 为空");
            return;
        }
        if (shoppingInfo.getId().startsWith("SH") || shoppingInfo.getId().startsWith("SE")) {
            try {
                RalrolixUtil.matchesNumberInString(shoppingInfo.getId()).stream().filter(it -> !TextUtils.isEmpty(it)).findAny().ifPresent(shoppingInfo::setId);
                RalrolixUtil.matchesNumberInString(shoppingInfo.getEstateId()).stream().filter(it -> !TextUtils.isEmpty(it)).findAny().ifPresent(shoppingInfo::setEstateId);
            } catch (Exception e) {
            }
        }
        // fid and cType follow the same rules as the phone button: the estate id and "新盘" for new
        // developments; otherwise the listing id, with rent overriding sell.
        String fid = "";
        String cType = "";
        if (shoppingInfo.getEstateFlag() == 1) {
            fid = shoppingInfo.getEstateId();
            cType = "新盘";
        } else {
            fid = shoppingInfo.getId();
            //租售类型
            if (shoppingInfo.getSellFlag() == 1) {
                cType = "二手-买卖";
            }
            if (shoppingInfo.getRentFlag() == 1) {
                cType = "二手-租赁";
            }
        }
        // Statistics are sent only after every check has passed, so rejected taps are not counted.
        StatisticsUtil.im(theirUserId + "", chatId, imType, cType, fid);
        ConversationActivity.startConversation(context, chatId, chatName
                , shoppingInfo.getEstateFlag() == 1 ? theirUserId : 0, theirTelephone, shoppingInfo,
                (contentPlaceholder != null && contentPlaceholder.length != 0) ? contentPlaceholder[0] : "", osmosis ? 4 : 0);
    }

    /**
     * Only stores the recycler and gives it a horizontal layout; its adapter comes later from
     * notifyNewDataForSimilar.
     */
    protected void setupSimilarRecycler(RecyclerView mRecyclerSimilarHouses) {
        this.mRecyclerSimilarHouses = mRecyclerSimilarHouses;
        this.mRecyclerSimilarHouses.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
    }

    /**
     * 配置问题列表的适配器
     *
     * @param mRecyclerQuestions
     */
    protected void setupQuestionListRecycler(RecyclerView mRecyclerQuestions) {
        // A flexbox row with wrapping places the question chips from left to right over as many
        // lines as they need.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        mRecyclerQuestions.setLayoutManager(layoutManager);
        mRecyclerQuestions.addItemDecoration(new WithVerticalSpaceItemDecoration(R.dimen.wh_4px, WithVerticalSpaceItemDecoration.HORIZONTAL));
        // Starts with an empty list so the recycler has an adapter before any questions arrive.
        mQuestionAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_shop_details_solid_r8_gray2, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        mQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转到IM
                goFirstAgentConversation(mQuestionAdapter.getItem(position));
            }
        });
        mRecyclerQuestions.setAdapter(mQuestionAdapter);
    }

    /**
     * Opens a chat with the first kept agent using IM type 10, passing on only the first
     * placeholder. It does nothing when the agent list has not arrived (null) or is empty.
     */
    public void goFirstAgentConversation(String... contentPlaceholder) {
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(mActivity, "联系经纪人");
            return;
        }
        if (filterList != null) {
            if (filterList.isEmpty()) {
                return;
            }
            AgentBeen agent = filterList.get(0);
            if (contentPlaceholder != null && contentPlaceholder.length > 0) {
                startConversation(mActivity, 10, agent.getOsmosisState() == 1, agent.getImAccount(), agent.getUserName(), agent.getUserId(), agent.getPhonenumber(), shoppingInfo, contentPlaceholder[0]);
            } else {
                startConversation(mActivity, 10, agent.getOsmosisState() == 1, agent.getImAccount(), agent.getUserName(), agent.getUserId(), agent.getPhonenumber(), shoppingInfo);
            }
        }
    }

    protected void setupBottomAgentIntent(List<Object> agentBottomViews) {
        this.agentBottomViews = agentBottomViews;
    }

    /**
     * Updates the follow button through setFocusSubButton, then shows a one-button dialog with the
     * message for the new state. Both dialog callbacks are empty.
     */
    public void showFocusStateChange(boolean isFocusAccount) {
        setFocusSubButton(isFocusAccount);
        String msg = isFocusAccount ? "关注成功，有第一手房源信息会第一时间通知您" : "已取消关注，不会接收该房源一手信息推送";
        new MessageDialog.Builder(mActivity)
                .setTitle("关注楼盘")
                .setMessage(msg)
                .setPostButtonText("确定")
                .setOnClickListener(new MessageDialog.onClickListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure() {
                    }
                })
                .build()
                .show();
    }

    // region ========== 播放器相关 ==========

    public void videoOnBackPressed() {
        // In landscape, the back press becomes a click on the fullscreen button to leave
        // fullscreen. In portrait, the player's callbacks are cleared instead.
        if (mVideoPlayer != null) {
            //先返回正常状态
            if (ScreenUtils.isLandscape()) {
                mVideoPlayer.getCurrentPlayer().getFullscreenButton().performClick();
            } else {
                mVideoPlayer.getCurrentPlayer().setVideoAllCallBack(null);
            }
        }
    }

    public void videoOnResume() {
        // isPause is updated before the player call so that videoOnConfigurationChanged sees the
        // new state.
        isPause = false;
        if (mVideoPlayer != null) {
            mVideoPlayer.getCurrentPlayer().onVideoResume();
        }
    }

    public void videoOnPause() {
        isPause = true;
        if (mVideoPlayer != null) {
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }
    }

    public void videoOnDestroy() {
        // Releases every video held by GSYVideoManager, not only this player, and then the
        // orientation listener when one exists.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Reacts only while a video is playing and not paused. A landscape change is handed to the
     * player and shows its back button; any other orientation only hides the back button. The log
     * line records only the layout direction.
     */
    public void videoOnConfigurationChanged(Configuration newConfig) {
        Log.i("sss", "direction:" + (newConfig.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? "View.LAYOUT_DIRECTION_RTL" : "View.LAYOUT_DIRECTION_LTR"));
        //横屏时进入全屏
        if (isPlay && !isPause && mVideoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mVideoPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, true, true);
                mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
            } else {
                mVideoPlayer.getBackButton().setVisibility(View.GONE);
            }
        }
    }
    //endregion
}
