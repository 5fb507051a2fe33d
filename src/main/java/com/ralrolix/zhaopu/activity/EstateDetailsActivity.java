/*
 * Shows one estate's details in a DetailsEstateFragment and fills it with data fetched over HTTP.
 * Callers open it through startTo, which packs an id, an optional EstateSecondHandBeen and a
 * ShoppingInfo into the intent. onCreate reads these back, creates or recovers the fragment, and
 * wires the favourite, share and back buttons. getData is public and sends two or three requests,
 * and each one writes its result into currentFrag. shoppingInfo is dereferenced without a null
 * check when sharing and when listing, so every caller must supply it.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.EstateSecondDetailBeen;
import com.ralrolix.zhaopu.been.EstateSecondHandBeen;
import com.ralrolix.zhaopu.been.HouseListResponse;
import com.ralrolix.zhaopu.been.HouseRequest;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.fragment.DetailsEstateFragment;
import com.ralrolix.zhaopu.model.HouseUpBeen;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

import org.json.JSONObject;

public class EstateDetailsActivity extends StatusBarActivity  {

    private ImageView mImgShopDetailShare;
    /**
     * The favourite state lives only in this view's tag: "stored" when marked, otherwise unset or
     * empty. A toggle changes the tag and the icon and sends nothing anywhere.
     */
    private ImageView mImgShopImageStored;
    private ShoppingInfo shoppingInfo;
    private String mId;
    private Button finish;
    /**
     * Base data taken from the intent. When it is null, getData fetches it from
     * /search/estateTite, but the result goes straight to the fragment and this field stays null,
     * so every later getData call fetches it again.
     */
    private EstateSecondHandBeen secondHandBeen;

    /**
     * These keys must match between startTo, which writes the extras, and onCreate, which reads
     * them.
     */
    private static final String ID_INTENT = "id";
    private static final String BASE_INTENT = "base";
    private static final String LIST_INTENT = "list";

    private DetailsEstateFragment currentFrag;

    /**
     * Reset to 0 by getAllInEstate when isInit is true; the request built there always asks for
     * page 0 regardless of this value.
     */
    private int currentPage = 0;

    /**
     * base may be null, in which case getData loads it. Both objects are read back with
     * getSerializableExtra and cast, so they must travel as Serializable extras.
     */
    public static void startTo(Context context, String id, EstateSecondHandBeen base, ShoppingInfo shoppingInfo) {
        Intent i = new Intent(context, EstateDetailsActivity.class);
        i.putExtra(ID_INTENT, id);
        i.putExtra(BASE_INTENT, base);
        i.putExtra(LIST_INTENT, shoppingInfo);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_details);
        mId = getIntent().getStringExtra(ID_INTENT);
        secondHandBeen = (EstateSecondHandBeen) getIntent().getSerializableExtra(BASE_INTENT);
        shoppingInfo = (ShoppingInfo) getIntent().getSerializableExtra(LIST_INTENT);
        // currentFrag is assigned inside the add() call, or taken from the container when the
        // fragment was restored. Every later callback writes into this fragment instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.estate_container, currentFrag = DetailsEstateFragment.newInstance(secondHandBeen, shoppingInfo)).commit();
        } else {
            currentFrag = (DetailsEstateFragment) getSupportFragmentManager().findFragmentById(R.id.estate_container);
        }
        // Runs after setContentView, because the findViewById calls need the inflated layout.
        initView();
    }

    private void initView() {
        mImgShopDetailShare =  findViewById(R.id.img_shop_detail_share);
        mImgShopImageStored = findViewById(R.id.img_stored);
        finish = findViewById(R.id.btn_estate_back);
        mImgShopImageStored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap finds no tag and marks the item. The next tap finds "stored" and
                // clears it, so taps alternate between the two icons.
                if (mImgShopImageStored.getTag() == "stored"){
                    mImgShopImageStored.setTag("");
                    mImgShopImageStored.setImageResource(R.mipmap.ic_stored_normal);
                }else{
                    mImgShopImageStored.setTag("stored");
                    mImgShopImageStored.setImageResource(R.mipmap.ic_stored);
                }
            }
        });
        mImgShopDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkEmpty receives whether the estate flag equals 1. The boolean handed to onDo
                // then chooses between a toast and the share sheet.
                RalrolixUtil.checkEmpty(shoppingInfo.getEstateFlag() == 1, false, new RalrolixUtil.CallCheckBack() {
                    @Override
                    public void onDo(boolean b) {
                        if(b){
                            RalrolixToast.showShort("分享页面似乎摞担子了..");
                        }else{
                            // The title and image come from shoppingInfo, and the link is built by
                            // ShareUtils.setShareUrl from the same object.
                            ShareUtils.showShare(EstateDetailsActivity.this,
                                    shoppingInfo.getTitle(),
                                    "朋友帮我看看怎么样\n\n找好铺 上商合找铺",
                                    ShareUtils.setShareUrl(shoppingInfo, 1, false),
                                    shoppingInfo.getImgUrl(), "");
                        }
                    }
                });
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The requests are started one after another, and none waits for another's result. Each
     * callback writes a different part of the fragment: setBaseData, setNewData or
     * notifyNewDataForSimilar.
     */
    public void getData() {
        if(secondHandBeen == null) {
            HouseUpBeen been = new HouseUpBeen("", 0, mId, 200);
            RalroLixHttp.post("/search/estateTite")
                    .upJsonX(been)
                    .execute(new RalrolixProgressDialogCallBack<EstateSecondHandBeen>(new RalrolixIProgressDialog(EstateDetailsActivity.this, "加载中", false)) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (e.getMessage() != null) {
                                // The retry dialog calls the whole of getData again. A failure
                                // here therefore resends every request, including any that already
                                // succeeded. The dialog appears only when the error carries a
                                // message.
                                RalrolixUtil.showDataErrorDialog(EstateDetailsActivity.this, view -> getData());
                            }
                        }

                        @Override
                        public void onSuccess(EstateSecondHandBeen newBeen) {
                            currentFrag.setBaseData(newBeen);
                        }

                    });
        }
        HouseUpBeen been = new HouseUpBeen("", 0, mId, 200);
        RalroLixHttp.post("/search/estateDetail")
                .upJsonX(been)
                .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(EstateDetailsActivity.this, "加载中", false)) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(e.getMessage() != null) {
                            RalrolixUtil.showDataErrorDialog(EstateDetailsActivity.this, view -> getData());
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject t;
                        EstateSecondDetailBeen detailBeen;
                        try {
                            // optJSONObject returns null when "result" is missing or is not an
                            // object. That case, a null detail or list, and any parse exception
                            // all send an empty list, so the fragment is always given a list.
                            t = new JSONObject(response).optJSONObject("result");
                            if(t != null) {
                                detailBeen = GsonUtils.fromJson(t.toString(), EstateSecondDetailBeen.class);
                                if(detailBeen != null && detailBeen.getEstateInfo() != null && detailBeen.getEstateInfo().getInfoList() != null) {
                                    currentFrag.setNewData(detailBeen.getEstateInfo().getInfoList());
                                }else{
                                    currentFrag.setNewData(new ArrayList<>());
                                }
                            }else{
                                currentFrag.setNewData(new ArrayList<>());
                            }
                        }catch (Exception e) {
                            currentFrag.setNewData(new ArrayList<>());
                        }
                    }
                });

        // Loads the first page of listings of type 1 for this estate, alongside the detail
        // requests.
        getAllInEstate(true, true);
    }

    /**
     * isFirstRent true sends houseType 1 and false sends 2. For example, getAllInEstate(false,
     * false) keeps currentPage and requests type 2. Errors here only toast the message, or "未知错误"
     * when there is none, and do not offer the retry dialog that getData uses.
     */
    public void getAllInEstate(boolean isInit, boolean isFirstRent) {
        if(isInit) currentPage = 0;
        HouseRequest.ParameterBean bean = new HouseRequest.ParameterBean();
        bean.setHouseType(isFirstRent?1:2);
        bean.setEstateId(shoppingInfo.getEstateId());
        bean.setNearby(Api.RalrolixType.NEARBY_RANGE);
        HouseRequest request = new HouseRequest();
        request.setPage(0);
        request.setSize(5);
        request.setParameter(bean);
        // Requests at most 5 items from page 0, filtered by the estate id and the NEARBY_RANGE
        // constant.
        RalroLixHttp.post("/search/list").upJsonX(request).execute(new RalrolixProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if(e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                }else{
                    RalrolixToast.showShort("未知错误");
                }
            }

            @Override
            public void onSuccess(String response) {
                // The parsed result list and the total count go to the fragment, and isInit is
                // passed on unchanged.
                HouseListResponse baseResponse = GsonUtils.fromJson(response, HouseListResponse.class);
                if(currentFrag != null) {
                    currentFrag.notifyNewDataForSimilar(isInit, baseResponse.getResult(), baseResponse.getTotalElements());
                }
            }
        });
    }

}
