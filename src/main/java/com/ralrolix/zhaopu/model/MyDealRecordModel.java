/*
 * Loads paged deal-record lists for the logged-in phone from two endpoints and hands each page to
 * a MyDealRecordInterface. getData and getData2 build the same request body. They differ only in
 * endpoint, element type and the callback they call, onData or onData2. Both move the one shared
 * pageNo field, so interleaving them advances a single page counter. onDestroy drops the callback
 * so responses arriving later are ignored.
 */
package com.ralrolix.zhaopu.model;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.MyDealRecord;
import com.ralrolix.zhaopu.been.MyDealRecord2;
import com.ralrolix.zhaopu.interfaces.MyDealRecordInterface;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDealRecordModel {

    MyDealRecordInterface mCallBack;
    /**
     * Current page, shared by getData and getData2; starts at 1, is moved only by the refresh and
     * load-more flags, and is rolled back when a load-more fails.
     */
    int pageNo = 1;

    public MyDealRecordModel(MyDealRecordInterface mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Refresh is applied before load-more, so passing both as true requests page 2, and passing
     * both as false re-requests the current page. A null argument fails on unboxing.
     */
    public void getData(Boolean isRefresh , Boolean isLoadMore ){
        if (isRefresh){
            pageNo = 1;
        }
        if (isLoadMore) {
            ++pageNo;
        }
        Map<String, Object> postData = new HashMap();
        postData.put("parameter", UserModel.GetLoginPhone());
        postData.put("page",pageNo);
        postData.put("size", 20);
        postData.put("orderBy", "");
        // Snapshot of this request's paging state, so the callback reports the page that was asked
        // for even if pageNo changes before the response arrives.
        final PageResult pageResult = new PageResult();
        pageResult.isRefresh = isRefresh;
        pageResult.isLoadMore = isLoadMore;
        pageResult.pageNo = pageNo;
        pageResult.rqListSize = 20;
        RalroLixHttp.post("/somhec/dealRecord/list")
                .map(postData)
                .execute(new RalrolixProgressDialogCallBack<List<MyDealRecord>>(null,false, true){

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The increment is undone only if no later call has moved pageNo: with
                        // pageNo at 3, load-more makes it 4, and a failure returns it to 3 so the
                        // next load-more retries page 4.
                        if (isLoadMore && pageNo == pageResult.pageNo) pageNo--;
                        if (mCallBack!=null)
                            mCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(List<MyDealRecord> myDealRecords) {
                        if (mCallBack!=null)
                            mCallBack.onData(myDealRecords,pageResult);
                    }
                });
    }

    public void getData2(Boolean isRefresh , Boolean isLoadMore ){
        if (isRefresh){
            pageNo = 1;
        }
        if (isLoadMore) {
            ++pageNo;
        }
        Map<String, Object> postData = new HashMap();
        postData.put("parameter", UserModel.GetLoginPhone());
        postData.put("page",pageNo);
        postData.put("size", 20);
        postData.put("orderBy", "");
        final PageResult pageResult = new PageResult();
        pageResult.isRefresh = isRefresh;
        pageResult.isLoadMore = isLoadMore;
        pageResult.pageNo = pageNo;
        pageResult.rqListSize = 20;
        RalroLixHttp.post("/somhec/order/contract/zp/queryPage")
                .map(postData)
                .execute(new RalrolixProgressDialogCallBack<List<MyDealRecord2>>(null,false, true){

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (isLoadMore && pageNo == pageResult.pageNo) pageNo--;
                        if (mCallBack!=null)
                            mCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(List<MyDealRecord2> myDealRecords) {
                        if (mCallBack!=null)
                            mCallBack.onData2(myDealRecords,pageResult);
                    }
                });
    }

    public void onDestroy(){
        mCallBack=null;
    }
}
