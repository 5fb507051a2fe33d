/*
 * Shows the detail page for one shop or house listing passed in through the Intent. onCreate works
 * out the sale or rent type, property type and biz id, then hosts a HouseDetailFragment and hands
 * the data to a ShopDetailBoxCopy that loads it. Results come back through the ShopDetailCallBack
 * methods: onCompleted fills the fragment, the bottom agent bar and the follow icon, then builds
 * the tab strip after a fade-in. Tab clicks post ScrollEvents, and the view duration is recorded
 * when the page is destroyed.
 */
package com.ralrolix.zhaopu.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.adapter.TabAdapter;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.TabNode;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.event.ScrollEvent;
import com.ralrolix.zhaopu.fragment.HouseDetailFragment;
import com.ralrolix.zhaopu.interfaces.ShopDetailCallBack;
import com.ralrolix.zhaopu.model.CallAgentModel;
import com.ralrolix.zhaopu.model.ShopDetailBoxCopy;
import com.ralrolix.zhaopu.model.ShopDetailPlate;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StatisticsUtil;
import com.ralrolix.zhaopu.view.RalrolixErrorDialog;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailActivity extends StatusBarActivity implements ShopDetailCallBack {

    public static int SECOND_HAND = 0x200001;
    public static int RENT = 0x300001;
    public static int BUY = 0x100001;
    /*总数据*/
    public ShoppingInfo mData;
    /**
     * True when transSaleOrRentType returned 1 (sale), false for any other valid result (rent); it
     * decides the biz id and which trailing tabs are added.
     */
    private boolean TypeTrueSaleFalseRent;
    /**
     * Equals propertyType for sale, or propertyType + 4 for rent; for example, rent with
     * propertyType 2 gives 6. It is used for the detail box and the share URL.
     */
    private int bizId;
    /**
     * Holds the listing id only when the last detail load returned no agents; otherwise it is "",
     * so onResume refreshes the agent list only in that case.
     */
    String houseId;
    ConstraintLayout mRootView;

    //基本Box
    private ShopDetailBoxCopy shopDetailBox;


    private ImageView mImgShopImageStored;

    private static final String KEYINTENT = "itemData";
    /**
     * Cast to HouseDetailFragment by every callback, so the container must hold that fragment
     * type.
     */
    private Fragment currentFragment;
    /*入口*/
    ConstraintLayout clBottomAgentContainer;
    RecyclerView tabLayoutRcv;
    /**
     * The same list backs the tab adapter and is handed to the fragment's scroll listener, so tabs
     * are added in place rather than replaced.
     */
    List<TabNode> nodes = new ArrayList<>();
    TabAdapter mAdapter;
    RalrolixErrorDialog ralrolixErrorDialog;
    /*AGENT*/
    public AgentBeen bottomAgent;

    private LinearLayout mBtnAskOnline;
    private LinearLayout mBtnAskPhone;
    private int propertyType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        initTab();
        mData = (ShoppingInfo) getIntent().getSerializableExtra(KEYINTENT);

        // With no data, no fragment, box or view time is set, and the blocking dialog closes the
        // page.
        if (null != mData) {
            int saleType = RalrolixUtil.transSaleOrRentType(mData);
            // A result of -1 stops setup before the fragment and box exist; shopDetailBox and
            // viewTime stay null, which onResume and onDestroy check for.
            if (saleType == -1) {
                showUnOpenMessageDialog(this, "该房源租售类型有误");
                return;
            }
            TypeTrueSaleFalseRent = saleType == 1;
            propertyType = RalrolixUtil.transPropertyType(mData);
            String from = "";
            TextView title = findViewById(R.id.title_tv);
            // Gives "from" one of three values: estate with newHouseFlag 0 gives "2", any other
            // estate gives "1", and a non-estate gives "3".
            if (mData.getEstateFlag() == 1) {
                title.setText("盘源详情");
                if (mData.getNewHouseFlag() == 0) {
                    from = "2";
                    title.setText("房源详情");
                } else {
                    from = "1";
                }
            } else {
                from = "3";
                title.setText("房源详情");
            }

            mData.setFrom(from);
            setFragment(HouseDetailFragment.newInstance(mData));

            if (!TypeTrueSaleFalseRent) {
                bizId = propertyType + 4;
            } else {
                bizId = propertyType;
            }
            shopDetailBox = new ShopDetailBoxCopy(this, mData, bizId, TypeTrueSaleFalseRent, propertyType, this);
            // Start of the visit; onDestroy measures the view duration from this value.
            viewTime = TimeUtils.getNowString();
            initView();
        } else {
            Log.i("sss", "houseId:null");
            showUnOpenMessageDialog(this, "该房源房源信息有误");
        }
    }

    private void initTab() {
        tabLayoutRcv = findViewById(R.id.tab_layout);
        mAdapter = new TabAdapter(nodes);
        tabLayoutRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped tab stays selected. Then the whole list is redrawn and the tab
                // title is posted on the EventBus for subscribers to scroll to.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TabNode node = (TabNode) adapter.getItem(i);
                    if (node != null) {
                        if (i == position) {
                            node.setSelect(true);
                        } else {
                            node.setSelect(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                TabNode mNode = (TabNode) adapter.getItem(position);
                if (mNode != null) {
                    EventBus.getDefault().post(new ScrollEvent(mNode.getTitle()));
                }
            }
        });
    }

    private void initView() {
        ImageView mImgShopStored;

        mImgShopStored = findViewById(R.id.img_shop_detail_share);
        mImgShopImageStored = findViewById(R.id.img_stored);
        findViewById(R.id.btn_shop_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the page was opened from the splash ad, main is started first so closing
                // this page does not leave an empty task; the flag is reset so this happens once.
                if(MainActivity.fromSplashAD){
                    MainActivity.startMain(ShopDetailActivity.this);
                    MainActivity.fromSplashAD = false;
                }
                finish();
            }
        });
        mImgShopImageStored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(ShopDetailActivity.this, "关注房源");
                    return;
                }
                // Passes true while the tag is "", that is, while the icon shows the unfollowed
                // state.
                shopDetailBox.setFocusStateChanged(mData.getId(), mImgShopImageStored.getTag().equals(""));
            }
        });
        //普通分享
        mImgShopStored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks using the estate flag; when the check reports empty, a toast is shown
                // instead of the share sheet.
                RalrolixUtil.checkEmpty(mData.getEstateFlag() == 1, false, new RalrolixUtil.CallCheckBack() {
                    @Override
                    public void onDo(boolean isEmpty) {
                        if (isEmpty) {
                            RalrolixToast.showShort("分享页面似乎撂担子了..");
                        } else {
                            ShareUtils.showShare(ShopDetailActivity.this, mData.getTitle(), "朋友们帮我看看怎么样\n\n找好铺 上商合找铺", ShareUtils.setShareUrl(mData, bizId, false), mData.getImgUrl(), "");
                        }
                    }
                });
            }
        });
        clBottomAgentContainer = findViewById(R.id.cl_bottom_agent);
        mRootView = findViewById(R.id.root_view);

        mBtnAskOnline = findViewById(R.id.btn_ask_online);
        mBtnAskPhone = findViewById(R.id.btn_ask_phone);
    }


    private String viewTime;

    /**
     * The icon tag is the follow state used elsewhere: "stored" means followed and "" means not
     * followed. The fragment's follow button is kept in step.
     */
    public void setImageViewFocusedOrNot(boolean setOrNot) {
        if (setOrNot) {
            mImgShopImageStored.setTag("stored");
            mImgShopImageStored.setImageResource(R.mipmap.ic_stored);
        } else {
            mImgShopImageStored.setTag("");
            mImgShopImageStored.setImageResource(R.mipmap.ic_stored_normal);
        }
        ((HouseDetailFragment) currentFragment).viewDelegate.setFocusSubButton(setOrNot);
    }

    /**
     * Reads the state only from the icon tag set by setImageViewFocusedOrNot.
     */
    public boolean isStoredHouse() {
        return !mImgShopImageStored.getTag().equals("");
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    //安置碎片
    private void setFragment(Fragment fragment) {
        // A fragment restored by the fragment manager is reused instead of adding another.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.shop_container);
        // Reusing the restored fragment avoids stacking a second one in the container after
        // recreation; the new instance passed in is then discarded.
        if (restored != null) {
            currentFragment = restored;
            return;
        }
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction().add(R.id.shop_container, fragment).commit();
    }

    //外部开启
    public static void startTo(Context context, ShoppingInfo shoppingInfo) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(KEYINTENT, shoppingInfo);
        //支持非activity跳入
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts inside the caller's task without NEW_TASK; the view argument is not read.
     */
    public static void startTo(Activity activity, ShoppingInfo shoppingInfo, View view) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        intent.putExtra(KEYINTENT, shoppingInfo);
        activity.startActivity(intent);
    }

    public ShopDetailBoxCopy getDetailBox() {
        return shopDetailBox;
    }

    /**
     * 提示对话框，点击确定后关闭页面
     */
    public void showUnOpenMessageDialog(final Activity context, String message) {
        // The dialog cannot be dismissed, so confirming is the only way out, and that finishes the
        // given activity.
        MessageDialog build = new MessageDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPostButtonText("确定")
                .setOnClickListener(new MessageDialog.onClickListener() {
                    @Override
                    public void onSure() {
                        context.finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .build();
        build.setCancelable(false);
        build.show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        // Pauses and resumes the shared video player together with the page.
        GSYVideoManager.onPause();
        super.onPause();
    }


    @Override
    protected void onResume() {
        GSYVideoManager.onResume();
        super.onResume();
        // Runs only after a detail load that found no agents, and only when setup did not stop
        // early.
        if (shopDetailBox != null && !TextUtils.isEmpty(houseId)) {
            shopDetailBox.refreshAgentList(houseId);
        }
    }


    @Override
    protected void onDestroy() {
        if (ralrolixErrorDialog != null) {
            ralrolixErrorDialog.onDestory();
        }
        // Only logged-in users with a recorded start time get a history entry.
        // TimeUtils.getTimeSpan with unit 1000 gives whole seconds, so a view of 2 min 5 s records
        // 125.
        if (!UserModel.isNoLogin() && !TextUtils.isEmpty(viewTime)) {
            int timeDiff = (int) TimeUtils.getTimeSpan(TimeUtils.getNowString(), viewTime, 1000);
            shopDetailBox.recordHistory(viewTime, timeDiff, mData.getId());
        }
        super.onDestroy();
        // Videos are released after super.onDestroy so any player still held by the fragment is
        // freed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onError(ApiException error) {
        // Code 31 shows a blocking "delisted" dialog that closes the page; code 401 is dropped
        // silently; every other code shows its message as a toast.
        if (error.getCode() == 31) {
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("抱歉，该房源已下架")
                    .setPostButtonText("确定")
                    .setCancelable(false)
                    .setOnClickListener(new MessageDialog.onClickListener() {
                        @Override
                        public void onSure() {
                            ShopDetailActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .build()
                    .show();
        } else if (error.getCode() != 401) {
            RalrolixToast.showShort(error.getMessage());
        }
    }

    @Override
    public void onAgentRefresh(List<AgentBeen> agentBeen) {
        ((HouseDetailFragment) currentFragment).notifyAgentList(agentBeen);
    }


    @Override
    public void onFocus(boolean tag, boolean setOrNot) {
        setImageViewFocusedOrNot(setOrNot);
        // When tag is false, the fragment also shows a follow state change; when it is true, only
        // the icon and the button are updated.
        if (!tag) {
            ((HouseDetailFragment) currentFragment).viewDelegate.showFocusStateChange(setOrNot);
        }
    }

    @Override
    public void onCompleted(ShopDetailPlate.Base base) {
        // Estate and House results take parallel branches. Only House also sends estate base data,
        // and the flag passed to notifyBaseInfo tells the fragment which kind it is.
        if (base instanceof ShopDetailPlate.Estate) {
            ShopDetailPlate.Estate rootEstate = (ShopDetailPlate.Estate) base;
            // The first agent drives the bottom bar, and houseId is cleared. With no agents, the
            // bar is still shown with a null agent and houseId is kept for the onResume refresh.
            if (!rootEstate.getAgentList().isEmpty()) {
                bottomAgent = rootEstate.getAgentList().get(0);
                showBottomAgentOrNot(bottomAgent);
                houseId = "";
            } else {
                showBottomAgentOrNot(null);
                houseId = mData.getId();
            }
            ((HouseDetailFragment) currentFragment).notifyBaseInfo(rootEstate.getBaseShopInfoBeen(),true);
            ((HouseDetailFragment) currentFragment).notifyHotOnBuy(rootEstate.getHotSaleList());
            ((HouseDetailFragment) currentFragment).notifyAgentList(rootEstate.getAgentList());
            ((HouseDetailFragment) currentFragment).notifyQuestionList(rootEstate.getQuestionList());
            ((HouseDetailFragment) currentFragment).notifyNewDataForSimilar(rootEstate.getSimilarList());
        }
        if (base instanceof ShopDetailPlate.House) {
            ShopDetailPlate.House rootHouse = (ShopDetailPlate.House) base;
            if (!rootHouse.getAgentList().isEmpty()) {
                bottomAgent = rootHouse.getAgentList().get(0);
                showBottomAgentOrNot(bottomAgent);
                houseId = "";
            } else {
                showBottomAgentOrNot(null);
                houseId = mData.getId();
            }
            ((HouseDetailFragment) currentFragment).notifyBaseInfo(rootHouse.getBaseShopInfoBeen(),false);
            ((HouseDetailFragment) currentFragment).notifyHotOnBuy(rootHouse.getHotSaleList());
            ((HouseDetailFragment) currentFragment).notifyAgentList(rootHouse.getAgentList());
            ((HouseDetailFragment) currentFragment).notifyEstateBaseData(rootHouse.getEstateSecondHandBeen());
            ((HouseDetailFragment) currentFragment).notifyQuestionList(rootHouse.getQuestionList());
            ((HouseDetailFragment) currentFragment).notifyNewDataForSimilar(rootHouse.getSimilarList());
        }
        // Asks the box for the follow state; the answer returns through onFocus.
        shopDetailBox.getIsFocused(base);

        // Fades the root view in from fully transparent over 300 ms.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mRootView, "alpha", 0f, 1f);
        animator2.setDuration(300);
        // 淡入结束后再填充标签栏
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Tabs are built only after the fade ends, posted to run on a later pass of the
                // main loop; a cancelled animation still ends, so the tabs are still built.
                mRootView.post(new Runnable() {
                    @Override
                    public void run() {
                        setTabData(base);
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator2.start();

    }

    /**
     * Appends tabs in a fixed order. For example, a House for rent with propertyType 1, agents and
     * similar listings gives 房源信息 (selected), 基本信息, 楼盘信息, 位置及周边, 优选投资顾问, 问一问, 房源推荐, 成本预估, 我要出租.
     */
    private void setTabData(ShopDetailPlate.Base base) {
        boolean hasHotOnBuy = false;
        boolean hasAgent = false;
        boolean hasSimilar = false;
        boolean isEstate = base instanceof ShopDetailPlate.Estate;
        if (isEstate) {
            ShopDetailPlate.Estate estate = (ShopDetailPlate.Estate) base;
            nodes.add(new TabNode("基本信息", true));
            // Only propertyType 1, 2 and 3 add a type tab for an estate; any other value adds
            // none.
            switch (propertyType) {
                case 1:
                    nodes.add(new TabNode("商铺信息"));
                    break;
                case 2:
                    nodes.add(new TabNode("公寓信息"));
                    break;
                case 3:
                    nodes.add(new TabNode("写字楼信息"));
                    break;
                default:
            }
            // For an estate, the hot-sale tab depends only on propertyType not being 4 and the
            // list being non-empty.
            if (this.propertyType != 4) {
                hasHotOnBuy = ListUtil.isNotNull(estate.getHotSaleList());
            }
            hasAgent = ListUtil.isNotNull(estate.getAgentList());
            hasSimilar = ListUtil.isNotNull(estate.getSimilarList());
        }
        /*房源*/
        boolean mHasHouse = base instanceof ShopDetailPlate.House;
        if (mHasHouse) {
            ShopDetailPlate.House house = (ShopDetailPlate.House) base;
            nodes.add(new TabNode("房源信息", true));
            nodes.add(new TabNode("基本信息"));
            // propertyType 4 swaps the estate tab for 厂房信息 and also drops the hot-sale and
            // cost-estimate tabs.
            if (this.propertyType != 4) {
                nodes.add(new TabNode("楼盘信息"));
            } else {
                nodes.add(new TabNode("厂房信息"));
            }

            // For a House, the hot-sale tab also requires a sale listing.
            if (TypeTrueSaleFalseRent && this.propertyType != 4) {
                hasHotOnBuy = ListUtil.isNotNull(house.getHotSaleList());
            }
            hasAgent = ListUtil.isNotNull(house.getAgentList());
            hasSimilar = ListUtil.isNotNull(house.getSimilarList());
        }

        /*位置及周边*/
        nodes.add(new TabNode("位置及周边"));
        if (hasHotOnBuy) {
            nodes.add(new TabNode("楼盘热卖"));
        }
        // Agents add two tabs, the adviser list and the question tab.
        if (hasAgent) {
            nodes.add(new TabNode("优选投资顾问"));
            nodes.add(new TabNode("问一问"));
        }
        if (hasSimilar) {
            nodes.add(new TabNode("房源推荐"));
        }

        if (mHasHouse) {

            // The closing tab offers selling for sale listings, or renting for rentals, with a
            // cost estimate first unless propertyType is 4.
            if (TypeTrueSaleFalseRent) {
                nodes.add(new TabNode("我要出售"));
            } else {
                if (this.propertyType != 4) {
                    nodes.add(new TabNode("成本预估"));
                }
                nodes.add(new TabNode("我要出租"));
            }

        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        ((HouseDetailFragment) currentFragment).setNestedScrollViewListener(nodes, mAdapter, tabLayoutRcv);
    }
    /*底部经纪人*/

    /**
     * 显示底部经纪人咨询栏并绑定在线咨询和电话咨询
     */
    public void showBottomAgentOrNot(AgentBeen agentBeen) {
        // The category label and id go into the statistics calls. An estate uses its estate id;
        // otherwise the listing id is used, and the rent flag overrides the sell flag when both
        // are 1.
        String businessType = "";
        String fid = "";
        if (mData != null) {
            if (mData.getEstateFlag() == 1) {
                businessType = "新盘";
                fid = mData.getEstateId();
            } else {
                fid = mData.getId();
                if (mData.getSellFlag() == 1) {
                    businessType = "二手-买卖";
                }
                if (mData.getRentFlag() == 1) {
                    businessType = "二手-租赁";
                }
            }
        }
        // The bar is shown even for a null agent; both buttons then only show a toast.
        clBottomAgentContainer.setVisibility(View.VISIBLE);
        String finalBusinessType = businessType;
        String finalFid = fid;
        mBtnAskOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentBeen == null) {
                    RalrolixToast.showShort("未获取到联系人信息");
                    return;
                }
                if (UserModel.isNoLogin()) {
                    RalrolixUtil.showNoLoginDialog(ShopDetailActivity.this, "联系经纪人");
                    return;
                }
                // Records the chat event with source code 12 before opening the chat through the
                // fragment's delegate.
                StatisticsUtil.im(agentBeen.getUserId() + "", agentBeen.getImAccount(), 12, finalBusinessType, finalFid);
                ((HouseDetailFragment) currentFragment).viewDelegate.startConversation2(ShopDetailActivity.this,
                        agentBeen.getOsmosisState() == 1, agentBeen.getImAccount(), agentBeen.getUserName(), agentBeen.getUserId(), agentBeen.getPhonenumber(), mData);
            }
        });

        mBtnAskPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentBeen == null) {
                    RalrolixToast.showShort("未获取到联系人信息");

                    return;
                }
                if (UserModel.isNoLogin()) {
                    // Unlike the chat button, this opens the login page directly with request code
                    // 1111.
                    NewLoginActivity.Companion.startTo(ShopDetailActivity.this, false, 1111);
                    return;
                }
                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.CALL_PHONE;
                CallAgentModel callAgentModel = new CallAgentModel();
                // Both branches run the same three steps: record the call, request a virtual
                // number and record the agent. Without the CALL_PHONE permission, they wait for
                // the grant, and a denial shows a toast only.
                if (!PermissionUtils.isGranted(permissions)) {
                    PermissionUtils.permission(permissions)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    StatisticsUtil.call(agentBeen.getUserId() + "", agentBeen.getPhonenumber(), 2, finalBusinessType, "电话", finalFid);
                                    callAgentModel.getVirtualPhone(agentBeen.getPhonenumber(), agentBeen.getLoginName(), agentBeen.getCallerId());
                                    callAgentModel.setAgentRecord(agentBeen.getUserId());

                                }

                                @Override
                                public void onDenied() {
                                    RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                                }
                            }).request();
                } else {
                    StatisticsUtil.call(agentBeen.getUserId() + "", agentBeen.getPhonenumber(), 2, finalBusinessType, "电话", finalFid);
                    callAgentModel.getVirtualPhone(agentBeen.getPhonenumber(), agentBeen.getLoginName(), agentBeen.getCallerId());
                    callAgentModel.setAgentRecord(agentBeen.getUserId());
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the toolbar back button: after a splash-ad entry, the back key opens main,
        // resets the flag, finishes and consumes the event; otherwise default handling, and so
        // onBackPressed, takes over.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(MainActivity.fromSplashAD){
                MainActivity.startMain(this);
                MainActivity.fromSplashAD = false;
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
