/*
 * Declares the Retrofit endpoints the app calls, sending arguments as query parameters, form
 * fields or a request body according to each annotation. Two call styles coexist: methods that
 * return an RxJava Observable emit the decoded response to a subscriber such as BaseObserver,
 * while suspend methods return the decoded value directly and must be called from a coroutine.
 * Most responses are wrapped in BaseResult, whose status BaseObserver checks. getHomePageModel
 * returns a raw OkHttp ResponseBody, which BaseObserver passes to onSuccess without any status
 * check, so the caller parses it. Nullable query values, as in recommendDetails and
 * getSellingSearch, are left out of the URL by Retrofit when null.
 */
package com.ralrolix.zhaopu.api.core

import com.ralrolix.zhaopu.been.ActionBean
import com.ralrolix.zhaopu.been.Advice
import com.ralrolix.zhaopu.been.AgentInfo
import com.ralrolix.zhaopu.been.BindAgentBean
import com.ralrolix.zhaopu.been.BindResult
import com.ralrolix.zhaopu.been.BizInfo
import com.ralrolix.zhaopu.been.Business
import com.ralrolix.zhaopu.been.CityBean
import com.ralrolix.zhaopu.been.CustomFindItem
import com.ralrolix.zhaopu.been.CustomListBean
import com.ralrolix.zhaopu.been.Demand
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.been.EvaluateBean
import com.ralrolix.zhaopu.been.GridHeaderBean
import com.ralrolix.zhaopu.been.HotBeen
import com.ralrolix.zhaopu.been.HotCondition
import com.ralrolix.zhaopu.been.HotDetailData
import com.ralrolix.zhaopu.been.HotInfo
import com.ralrolix.zhaopu.been.HotSaleData
import com.ralrolix.zhaopu.been.ImBusiness
import com.ralrolix.zhaopu.been.ImBusinessBean
import com.ralrolix.zhaopu.been.LoginResultBeen
import com.ralrolix.zhaopu.been.MineInfoRspBean
import com.ralrolix.zhaopu.been.MyEvaluateInfo
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.been.Param
import com.ralrolix.zhaopu.been.PurposeItem
import com.ralrolix.zhaopu.been.RandomBean
import com.ralrolix.zhaopu.been.RecommendBean
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.been.RespStoreMain
import com.ralrolix.zhaopu.been.SellingParam
import com.ralrolix.zhaopu.been.ShopOpen
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.been.SuggestShop
import com.ralrolix.zhaopu.been.TagBeen
import com.ralrolix.zhaopu.been.TypeInfo
import com.ralrolix.zhaopu.been.UpStoreBeen
import com.ralrolix.zhaopu.been.UserDemand
import com.ralrolix.zhaopu.been.ViewBean
import com.ralrolix.zhaopu.been.WxinLogin
import com.ralrolix.zhaopu.been.XPageParam
import com.ralrolix.zhaopu.model.HouseUpBeen
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口地址
 */
interface ApiService {
    /**
     * Observable methods send their request only when subscribed, and a transport, non-2xx or
     * decoding failure reaches onError instead of onNext. Here the advice id is sent as the
     * adviceId query parameter.
     */
    @GET("/somhec/cms/appCustom/getInvestAdvice")
    fun getInvestAdvice(@Query("adviceId") id: String): Observable<BaseResult<SuggestShop>>

    //获取推荐详情
    @GET("/somhec/my/recommendDetails")
    suspend fun recommendDetails(@Query("appUserId") appUserId: String, @Query("recommendId") recommendId: String?): BaseResult<RecommendInfo>


    /**
     * getPurposeInfo, getAppCustomInfo and getAppInfo hit the same dictionary endpoint with the
     * same cityId query; only the declared element type differs, so one response is decoded into
     * PurposeItem or CustomFindItem depending on which method is called, and both bean types must
     * match the server's fields.
     */
    @GET("/somhec/cms/appCustom/dict")
    fun getPurposeInfo(@Query("cityId") id: String): Observable<BaseResult<MutableList<PurposeItem>>>

    //首页整体数据
    @GET("/somhec/getconf/getHomePageData")
    fun getHomePageModel(@Query("cityId") id: String): Observable<ResponseBody>

    /**
     * The id is a non-null String, so Kotlin rejects a null at the call site; it is sent as
     * appUserId.
     */
    @GET("/somhec/cms/appCustom/getAppCustomHouse")
    fun getAppCustomHouse(@Query("appUserId") id: String): Observable<BaseResult<MutableList<CustomListBean>>>

    /**
     * Observable form of the dictionary call; with a BaseObserver a non-zero status becomes
     * onFailure carrying the server message.
     */
    @GET("/somhec/cms/appCustom/dict")
    fun getAppCustomInfo(@Query("cityId") id: String): Observable<BaseResult<MutableList<CustomFindItem>>>

    /**
     * Suspend form of the same call: it returns BaseResult directly, throws on transport or
     * non-2xx HTTP failure, and leaves the status check to the caller, since BaseObserver is not
     * in this path.
     */
    @GET("/somhec/cms/appCustom/dict")
    suspend fun getAppInfo(@Query("cityId") id: String): BaseResult<MutableList<CustomFindItem>>

    //获取推荐列表
    @POST("/somhec/my/recommendList")
    suspend fun getRecommendList(@Body param: XPageParam<String>): BaseResult<MutableList<RecommendInfo>>


    /**
     * Returns the UserDemand type that addUserDemand sends back as its request body.
     */
    @GET("/somhec/small/getUserDemand")
    fun getUserDemand(@Query("appUserId") id: String): Observable<BaseResult<UserDemand>>

    //添加用户需求
    @POST("/somhec/small/addUserDemand")
    fun addUserDemand(@Body bean: UserDemand): Observable<BaseResult<Any>>

    //行业关注列表
    @POST("/somhec/content/industryFocusList")
    fun getHot(@Body bean: HotBeen): Observable<BaseResult<MutableList<HotInfo>>>


    //查询首页配置
    @POST("/somhec/getconf/homePageModule")
    fun getMainItem(@Body city: CityBean): Observable<BaseResult<MutableList<GridHeaderBean>>>

    //查询内容广告
    @POST("/somhec/content/contentApplyList")
    fun getActionAd(@Body bean: ActionBean): Observable<BaseResult<MutableList<NewAdBean>>>


    //查询用户需求的房源
    @POST("/search/userDemandHouseList")
    fun getHome(@Body bean: Demand): Observable<BaseResult<MutableList<ShoppingInfo>>>

    //查询标签
    @POST("/somhec/getconf/tagList")
    fun getTags(@Body bean: BizInfo): Observable<BaseResult<MutableList<TagBeen>>>

    //登录
    @POST("/somhec/auth/loginByWx")
    fun loginByWx(@Body bean: WxinLogin): Observable<BaseResult<LoginResultBeen>>

    //所有城市的区域
    @POST("/search/dict/area")
    fun getArea(): Observable<BaseResult<MutableList<TypeInfo>>>

    //发现分享埋点
    @POST("/somhec/app/statistical/content")
    fun viewCount(@Body bean: ViewBean): Observable<BaseResult<Any>>

    //获取城市的示例价格
    @POST("search/dict/sell")
    fun sellPrice(): Observable<BaseResult<MutableList<TypeInfo>>>

    //获取能否置业
    @GET("/somhec/getconf/moduleOpenConfig")
    fun isOpen(): Observable<BaseResult<ShopOpen>>

    //获取区域
    @POST("/search/dict/districts")
    fun secondRegion(@Body bean: HouseUpBeen): Observable<BaseResult<MutableList<TypeInfo>>>

    //提交意见
    @POST("/somhec/cms/appCustom/advice")
    fun submitAdvice(@Body advice: Advice): Observable<BaseResult<String>>

    //使用wx注册之前调用看是否绑定了
    @FormUrlEncoded
    @POST("/somhec/auth/validWx")
    fun isBindWx(@Field("openId") id: String): Observable<BaseResult<Boolean>>

    //解绑
    @FormUrlEncoded
    @POST("/somhec/auth/unbundling")
    fun unBinding(@Field("appUserId") id: String): Observable<BaseResult<String>>

    //解绑微信
    @POST("/somhec/my/unbindingAppOpenId")
    fun unBindingWX(): Observable<BaseResult<String>>

    //获取城市的示例价格
    @POST("/search/dict/rent")
    fun rentPrice(): Observable<BaseResult<MutableList<TypeInfo>>>

    //获取门店主界面的数据
    @POST("/somhec/store/getList")
    fun getMainStoreAgents(@Body bean: UpStoreBeen): Observable<BaseResult<MutableList<RespStoreMain>>>

    //获取一个门店的经纪人列表
    @POST("/somhec/store/getOneStoreAgents")
    fun getAllAgents(@Body bean: HouseUpBeen): Observable<BaseResult<MutableList<RespStoreMain.AgentUsersBean>>>

    //获取城市区域
    @POST("/search/dict/districtn")
    fun newRegion(@Body bean: HouseUpBeen): Observable<BaseResult<MutableList<TypeInfo>>>

    //获取线上线下有人的用户个人信息
    @POST("/somhec/my/userInfo")
    fun getMineInfo(): Observable<BaseResult<MineInfoRspBean>>

    //查询imAccount对应的用户
    @POST("/somhec/appPhoneBusiness/getUserInfoByImAccount")
    fun getUserInfoByImAccount(@Body bean: ImBusiness): Observable<BaseResult<ImBusinessBean>>

    //提交微信或者是二维码生成的邀请
    @POST("/somhec/my/bindAgentSubmit")
    fun bindAgent(@Body bean: BindAgentBean): Observable<BaseResult<Any>>

    //获取代理的详情
    @GET("somhec/user/getByCode")
    fun getAgentByCode(@Query("inviteCode") code: String): Observable<BaseResult<AgentInfo>>

    //提交APP代理信息
    @POST("/somhec/my/appRecommend")
    fun appRecommend(@Body bean: RecommendBean): Observable<BindResult>

    //更新 名片 不接收信息
    @POST("/somhec/appPhoneBusiness/agreeOrReject")
    fun agreeOrReject(@Body bean: Business): Observable<BaseResult<Any>>

    //获取我的委托
    @POST("/somhec/my/entrust")
    suspend fun getMyEntrust(@Body s: String): BaseResult<MutableList<MutableList<EntrustInfo>>>

    //获取我的评估
    @POST("/somhec/my/evaluation")
    suspend fun getMyEvalute(@Body s: String): BaseResult<MutableList<MyEvaluateInfo>>

    //获取委托信息
    @POST("/somhec/agent/get/entrust")
    suspend fun getEntrust(@Body bean: EntrustInfo): BaseResult<EntrustInfo>

    //获取评估结果
    @POST("/somhec/agent/get/pinggu")
    suspend fun getPinggu(@Body bean: EvaluateBean): BaseResult<EvaluateBean>

    //获取房源详情
    @GET("/somhetong/selling/getHouseInfoDetails")
    suspend fun getHouseInfoDetails(@Query("houseId") houseId: String): BaseResult<HotDetailData>

    //查询房源
    @POST("/somhetong/selling/getSellingShopList")
    suspend fun getSellingShopList(@Body bean: SellingParam): BaseResult<MutableList<HotSaleData>>

    //房源查询条件
    @GET("/somhetong/selling/getSellingSearch")
    suspend fun getSellingSearch(@Query("premisePropertyId") id: String?): BaseResult<HotCondition>

    //主页获取随机房源
    @POST("/somhec/getconf/recommendHouseList")
    fun getRandom(@Body bean: RandomBean): Observable<BaseResult<MutableList<ShoppingInfo>>>

    //查询在售房源数量
    @POST("/somhetong/selling/getSellingCount")
    suspend fun getSellingCount(@Body bean: Param): BaseResult<Int>
}
