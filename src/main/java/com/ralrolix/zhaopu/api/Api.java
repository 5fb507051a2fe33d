/*
 * Gathers the app's server endpoint paths, a few absolute web addresses and shared constants in
 * one static class. The relative paths are joined to HOST, which MyApplication hands to EasyHttp
 * as the base URL when the app starts. The absolute addresses are used as they stand. Nested
 * classes group integer codes, request key names and display strings, and SimpleMessage pairs an
 * int type with either a location or any object. getHouseRequest and Options.setSpace are the only
 * methods that branch, and each chooses a string from flags.
 */
package com.ralrolix.zhaopu.api;

import com.baidu.location.BDLocation;
import com.ralrolix.zhaopu.been.ShoppingInfo;

public class Api {
    /**
     * Set once, when Api is first loaded: it takes the api.host system property if present,
     * otherwise the built-in default. It is not final, so it can be reassigned. MyApplication
     * passes its value to EasyHttp during onCreate, so a later assignment does not change the base
     * URL the client already holds.
     */
    public static String HOST = System.getProperty("api.host", "https://api.app.example");//正式
    public static final boolean DEBUG = true;
    public static final String WRITE_OFF = "/somhec/auth/writeoff";//注销
    public static final String NewwebPath = "" ;//h5


    public static final String name = "示例应用";
    public static final String Mine_Info = "/somhec/my/userInfo";//个人信息
    public static final String AD_LIST = "/somhec/getconf/adPosList";// 广告位置标签列表
    /**
     * Identical path to AD_LIST, so both names reach one endpoint; editing either value separates
     * them.
     */
    public static final String AD_POS = "/somhec/getconf/adPosList";// 广告位置
    public static final String Agent_Info = "/app/agent/byId";//查看经纪人


    //我的成交列表
    public static final String MY_DEAL_LIST = "/somhec/dealRecord/list";
    //旧的我的成交列表
    public static final String MY_DEAL_LIST2 = "/somhec/order/contract/zp/queryPage";
    //获取我的保障期记录页详情
    public static final String GET_NEW_ESTATE_DEAL_DETAIL = "/somhec/dealRecord/details";
    //获取二手房成交详情
    public static final String GET_HOUSE_DEAL_DETAIL = "/somhec/order/contract/zp/getById";
    //新看房记录列表
    public static final String LOOK_RECORD_LIST = "/somhec/takeLookRecord/list";
    //旧看房记录列表
    public static final String LOOK_RECORD_LIST2 = "/somhec/oldLook/queryLookList";
    //新看房记录详情
    public static final String LOOK_DETAIL_NEW = "/somhec/takeLookRecord/details";
    //旧看房记录详情
    public static final String LOOK_DETAIL_SECOND = "/somhec/oldLook/queryLookInfo";
    //二手房看房状态修改(反馈)
    public static final String UPDATE_LOOK_STATUS = "/somhec/oldLook/updateLookStatus";
    //获取交房记录详情
    public static final String GET_PROPERTY_DELIVERY_INFO = "/somhec/order/contract/zp/getPropertyDeliveryInfo";
    //确认交房
    public static final String DELIVERY_INFO_CONFIRM = "/somhec/order/contract/zp/deliveryInfoConfirm";
    //二手房交房重新发送短信验证码
    public static final String DELIVERY_SEND_SMS = "/somhec/order/contract/zp/deliverySendSms";
    //添加浏览历史
    public static final String RECORD_MY_BROWSE = "/somhec/my/browse/house";

    //获取首页推荐模块
    public static final String getHomePageModel = "/somhec/getconf/getHomePageData";

    public static final String BIND_AGENT = "/somhec/my/bindAgentSubmit" ;//绑定经纪人
    public static final String FANG_YUAN_SUBMIT = "/somhec/my/fangyuanSubmit" ;//房源提交
    public static final String ZHAO_FANG_SUBMIT = "/somhec/my/zhaofangSubmit" ;//找房子提交
    public static final String PING_GU_SUBMIT = "/somhec/my/pingguSubmit" ;//评估提交
    public static final String MODIFY_PASS = "/somhec/my/updpwd" ;//修改密码（修改/或第一次修改密码）
    public static final String MODIFY_INFO = "/somhec/my/mySubmission" ;//我的提交
    public static final String SUGGEST = "/somhec/my/proposalSubmit" ;//意见建议
    public static final String MY_FOCUS = "/somhec/my/myfocus" ;//我的关注
    public static final String MY_ENTRUST = "/somhec/my/entrust" ;//我的委托
    public static final String MY_EVLAUTE = "/somhec/my/evaluation" ;//我的评估
    public static final String DIG_FIRST_CITY = "/somhec/my/setRegCity" ;//挖掘注册城市
    public static final String MY_TAKELOOK = "/somhec/my/takeLookList" ;//我的带看

    public static final String VIRTUAL_NUM = "/somhec/cms/smallPhoneRecords/bind" ;//虚拟号码绑定
    public static final String ADD_USER_DEMAND = "/somhec/small/addUserDemand" ;//设置意向
    public static final String GET_USER_DEMAND = "/somhec/small/getUserDemand" ;//获取意向
    public static final String GET_APP_CUSTOM_HOUSE = "/somhec/cms/appCustom/getAppCustomHouse" ;//个性化找房
    public static final String GET_INVEST_ADVICE = "/somhec/cms/appCustom/getInvestAdvice" ;//投资顾问
    public static final String AGENT_LIST = "/somhec/estate/suggestAgents";//联系经纪人列表
    public static final String AGENT_ROLE_LIST = "/somhec/estate/roleAgents";
    public static final String AGENT_RECORD = "/somhec/estate/service";
    /* Sys Message */
    public static final String NOTICE = "/somhec/app/msg/qry";
    public static final String NOTICE_READ_STATUS = "/somhec/app/msg/update";
    public static final String NOTICE_CID = "/somhec/app/msg/update/cid";//设置CID
    public static final String UPLOAD = "/somhec/upload" ;
    /***********************首页****************************************************************************************************************/
    public static final String HOT = "/somhec/getconf/cmsMaterialList";//热点浏览主page列表
    public static final String HOT_DETAIL = "/somhec/getconf/cmsMaterialDetailList";//热点浏览-----广告的详情list
    public static final String LIVE_LIST = "/somhec/liveBroadcast/list";//直播列表
    public static final String LIVE_DETAIL = "/somhec/liveBroadcast/liveBroadcastInfo";//直播详情
    /**
     * A complete address, not a path, so it is not joined to HOST and an api.host override does
     * not affect it.
     */
    public static final String LIVE_SHARE = "http://h5.app.example/m/#/zbShare";//直播分享
    public static final String danMu = "/somhec/liveBroadcast/addBulletChat";//发送弹幕
    public static final String GET_ALL_DANMU = "/somhec/liveBroadcast/bulletList";//弹幕列表
    public static final String ORDER_LIVE = "/somhec/liveBroadcast/statistics";//预约直播
    public static final String ORDER_LIVE_STATUS = "/somhec/liveBroadcast/liveAppointDetail";//预约状态统计
    public static final String getBenchmarkRate = "/discover/getBenchmarkRate";//贷款设置
    public static final String CHECK_POSITION = "/somhec/checkPosition" ;
    public static final String TAG = "/somhec/getconf/tagList";// 标签的选择(返回的是数字拼接的标签), 在选择标签模块调用一次即可
    /**
     * Same path as RECOMMEND_SIMILAR_LIST further down, so both names reach one endpoint.
     */
    public static final String getRandomList = "/somhec/getconf/recommendHouseList";
    public static final String FELLOW_RECOMMEND_LIST = "/search/randomRecommendHouseList";//首页猜你喜欢->其他人都在看
    public static final String HOUSE_LIST = "/search/list";// 找房统计搜索
    public static final String PROPERTY_TYPE = "/search/dict/propertyType";//物业类型
    public static final String CITY_LIST = "/somhec/getconf/cityList";// 城市列表
    public static final String HOUSE_SECOND_HAND_BASE_INFO = "/search/houseTite";// 二手房基本信息
    public static final String HOUSE_SECOND_HAND_DETAIL_INFO = "/search/houseDetail";// 二手房详细信息
    public static final String ESTATE_BASE = "/search/newEstateTite";// 新盘基本信息
    public static final String ESTATE_DETAIL = "/search/newEstateDetail";// 新盘详细信息
    public static final String ESTATE_2_BASE = "/search/estateTite";// 新盘基本信息
    public static final String ESTATE_2_DETAIL = "/search/estateDetail";// 新盘详细信息
    public static final String ESTATE_TYPE = "/search/dict/estateType";// 业态
    public static final String AREA_TYPE = "/search/dict/area";//面积
    public static final String ORDER_TYPE = "/search/dict/order";//排序
    public static final String RENT_TYPE = "/search/dict/rent";//租金
    public static final String RENT_TYPE_UNIT = "/search/dict/rentUnit";//租金单位
    public static final String SELL_TYPE = "search/dict/sell";//售价

    public static final String CALL_STATISTIC = "/somhec/appPhoneBusiness/add";//电话拨打统计
    public static final String IM_STATISTIC = "/somhec/appPhoneBusiness/add-im";//im咨询统计
    public static final String IM_REPORT = "/somhec/cms/appVersion/upgradeValidate";
    /**
     * Same value as UPLOAD above; both names reach one endpoint.
     */
    public static final String IMAGE_UPLOAD = "/somhec/upload" ;
    public static final String RECOMMEND_SIMILAR_LIST = "/somhec/getconf/recommendHouseList";// 底部同类推荐房源
    public static final String MAP_NEARBY = "/search/map/statNearby1";//附近租售统计
    public static final String MAP_NEARBY2 = "/search/map/statNearby2";//附近租售数量
    public static final String MAP_ESTATE = "/search/map/estate";//按城市代码查找所有楼盘:(id,名称,坐标,均价), 携带参数city（是城市代码）以及house_flag（房屋类型）
    public static final String MAP_2_ESTATE = "/search/map/estate2";//获取单个新盘的详细信息
    public static final String MAP_DISTRICTS = "/search/map/district";//区域详细信息:(id,名称,坐标),
    public static final String MAP_2_DISTRICTS = "/search/map/district2";//获取单个区域楼盘信息，
    public static final String MAP_BLOCKS = "/search/map/block";//街道详细信息, 携带参数city district, 返回(id,名称,坐标),
    public static final String MAP_2_BLOCKS = "/search/map/block2";//获取单个街道楼盘信息
    public static final String HOUSE_IS_FOCUS = "/somhec/my/isfocus" ;//是否关注
    public static final String HOUSE_CANCEL_FOCUS = "/somhec/my/unfocus" ;//取关房源
    public static final String HOUSE_ADD_FOCUS = "/somhec/my/focus" ; //添加关注
    /**
     * Not final, so it may be reassigned at runtime. It starts with the same text as
     * ApiHost.HOUSE_CALCULATE, but the two are separate fields, and assigning one leaves the other
     * as it was.
     */
    public static String HOUSE_CALCULATE = "https://h5.app.example/sxhm/#/dk";//房屋计算器
    /**
     * Same arrangement as HOUSE_CALCULATE, with ApiHost.TAX as its counterpart.
     */
    public static String HOUSE_TAX = "https://h5.app.example/sxhm/#/sf";//税费
    public static final String QUESTION_OR_GREETING_WORD_DEMO_LIST = "/somhec/getconf/imCommonWord";//常见问题或常用打招呼话语

    //评价
    public static final String EVALUATE_ADD = "/somhec/evaluate/add";
    public static final String GET_EVALUATE_PARAMS = "/somhec/evaluate/getEvaluateParams";
    public static final String GET_EVALUATE_PARAMS_LABELS = "/somhec/evaluate/getEvaluateParamsLabel";

    //意见建议
    public static final String ADVICE = "/somhec/cms/appCustom/advice";
    /**
     * Same path as APP_PURPOSE_DICT just below, so both names hit one endpoint.
     */
    public static final String APP_CUSTOM_DICT = "/somhec/cms/appCustom/dict";
    //购房目的类型
    public static final String APP_PURPOSE_DICT = "/somhec/cms/appCustom/dict";
    public static final String appRecommend = "/somhec/my/appRecommend";
    //我的推广
    public static final String recommendList = "/somhec/my/recommendList";
    //已推荐详情页
    public static final String recommendDetails = "/somhec/my/recommendDetails";

    public static final String BROWSE_LIST = "/somhec/my/browseList" ;


    //门店聚合页接口
    public static final String STORE_MAIN_PAGE = "/somhec/store/getList";
    //门店详情
    public static final String STORE_DETAIL_PAGE = "/somhec/store/getOneStore";
    //门店详情经纪人列表
    public static final String STORE_DETAIL_AGENT = "/somhec/store/getOneStoreAgents";
    //门店 微聊人数 Or 账号登录提交记录接口
    public static final String STORE_COMMUNICATE_COUNT = "/somhec/store/clickSort";
    //门店内搜索接口
    public static final String STORE_SEARCH_AGENT = "/somhec/store/searchAgentList";
    //经纪人 详情
    public static final String STORE_AGENT_BASE = "/somhec/store/getOneAgent";
    //经纪人 详情 里的房源列表
    public static final String STORE_AGENT_WITH_NEW = "/somhec/store/getAgentNewHouseList";
    public static final String STORE_AGENT_WITH_SECOND = "/somhec/store/getAgentSecondHouseList";
    //门店聚合页标签
    public static final String STORE_AGENT_WITH_TAG = "/somhec/store/getProperTypeList";
    //热门搜索关键词配置
    public static final String SEARCH_HOT = "/somhec/getconf/hotSearch";


    public static final String GET_AD_CONTENT = "/somhec/content/details" ;
    public static final String industryFocusList = "/somhec/content/industryFocusList";
    public static final String moduleOpenConfig = "/somhec/getconf/moduleOpenConfig";



    /**
     * These /somhetong/ paths resolve against the same HOST as the /somhec/ and /search/ ones;
     * this class declares no separate base for them.
     */
    public static final String getSellingShopList = "/somhetong/selling/getSellingShopList"; //最新定金  最热定金
    public static final String getSellingSearch = "/somhetong/selling/getSellingSearch"; //搜索标题提示
    public static final String getSellingCount = "/somhetong/selling/getSellingCount"; //消息中铺圈数
    public static final String getHouseInfoDetails = "/somhetong/selling/getHouseInfoDetails"; //获取详情
    public static final String getPinggu = "/somhec/agent/get/pinggu"; //评估
    public static final String getEntrust = "/somhec/agent/get/entrust"; //委托
    //通过邀请码获取经纪人
    public static final String getAgentByCode = "somhec/user/getByCode";
    public static final String getHomeList = "/search/userDemandHouseList";//首页
    public static final String getHotList = "/somhetong/selling/list";//主页
    public static final String getTelById = "/somhec/my/agentByIm";
    //IM相关
    public static final String getUserInfoByImAccount = "/somhec/appPhoneBusiness/getUserInfoByImAccount";
    //版本信息
    public static final String verCode = "/somhec/cms/appVersion/info";
    //分享链接点击数据统计
    public static final String SHARE_URL_STATISTIC = "/somhec/app/statistical/content";

    /**
     * Picks one of the four DICT_HOUSE paths declared further down. isDistrict chooses the
     * district pair over the block pair, then isNew chooses the path without _2_ in its name over
     * the one with it. For example, (isNew true, isDistrict true) gives DICT_HOUSE_DISTRICTS,
     * (false, true) gives DICT_HOUSE_2_DISTRICTS and (true, false) gives DICT_HOUSE_BLOCKS.
     */
    public static String getHouseRequest(boolean isNew, boolean isDistrict) {
        // Reads as isDistrict ? (isNew ? a : b) : (isNew ? c : d); the conditional operator groups
        // to the right, so the nesting needs no parentheses.
        return isDistrict ? isNew ? DICT_HOUSE_DISTRICTS : DICT_HOUSE_2_DISTRICTS :
                isNew ? DICT_HOUSE_BLOCKS : DICT_HOUSE_2_BLOCKS;
    }

    /**
     * Groups a page length and two display labels; setSpace chooses between the labels.
     */
    public static final class Options {
        public static final int pageSize = 10;
        public static final String space = "面议" ;
        public static final String newSpace = "待定" ;

        /**
         * Returns newSpace only when the item's estate flag equals ESTATE_FLAG_ESTATE (1); any
         * other value, including ESTATE_FLAG_HOUSE (0), gets space. So flag 1 gives 待定 and flag 0
         * gives 面议. A null info throws NullPointerException at the getEstateFlag call.
         */
        public static String setSpace(ShoppingInfo info) {
            return info.getEstateFlag() == RalrolixType.ESTATE_FLAG_ESTATE ? newSpace : space;
        }
    }

    /**
     * Integer codes compared by value. SELL_TAG/RENT_TAG and the RALROLIX_ type codes both start at
     * 1, so a bare int does not say which family it belongs to.
     */
    public static class RalrolixType {

        public static final int SELL_TAG = 1;
        public static final int RENT_TAG = 2;

        public static final int RALROLIX_SHOP = 1;
        public static final int RALROLIX_APARTMENT = 2;
        public static final int RALROLIX_OFFICE = 3;
        public static final int RALROLIX_FACTORY = 4;

        /**
         * The flag pairs from here on are 0/1 values. A 1 here therefore also equals SELL_TAG,
         * RALROLIX_SHOP, ESTATE_FLAG_ESTATE and JUDGE_OS_YES, so keep track of which field an int
         * came from before comparing it.
         */
        public static final int HOUSE_FLAG_NEW = 1;//新盘
        public static final int HOUSE_FLAG_SECOND = 0;//二手房

        public static final int ESTATE_FLAG_ESTATE = 1;//楼盘
        public static final int ESTATE_FLAG_HOUSE = 0;//房源

        /**
         * A bare number; this class attaches no unit to it.
         */
        public static final int NEARBY_RANGE = 5000;//默认范围

        /**
         * Another 0/1 pair, so JUDGE_OS_NO equals HOUSE_FLAG_SECOND and ESTATE_FLAG_HOUSE by
         * value.
         */
        public static final int JUDGE_OS_YES = 1;
        public static final int JUDGE_OS_NO = 0;
        //删除
        public static final int DEL = -999;
    }

    /**
     * LOCATION is 1, the same value as several RalrolixType codes, so an event code only means
     * something where the receiver knows it is reading an event.
     */
    public static class RalrolixEvent {
        public static final int UNAUTHORIZED = 1025;
        public static final int LOCATION = 1;
    }

    /**
     * Carries an int type plus at most one payload. The constructor chosen decides whether
     * location or object is filled, and the getter for the other field returns null.
     */
    public static class SimpleMessage {
        /**
         * Public, so it can also be read or replaced directly, besides through getObject.
         */
        public Object object;
        private int type;
        private BDLocation location;
        private boolean mGranted;

        /**
         * Java picks this overload over the Object one whenever the argument's static type is
         * BDLocation, including a bare null literal, because BDLocation is the more specific type.
         * A BDLocation held in an Object variable goes to the Object constructor instead, and
         * getLocation then returns null.
         */
        public SimpleMessage(int type, BDLocation location) {
            this.type = type;
            this.location = location;
        }

        /**
         * Any argument whose static type is not BDLocation lands here, and getLocation then
         * returns null.
         */
        public SimpleMessage(int type, Object object) {
            this.type = type;
            this.object = object;
        }

        public SimpleMessage(int type, boolean granted) {
            this.type = type;
        }

        /**
         * Type only; getObject and getLocation both return null.
         */
        public SimpleMessage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public Object getObject() {
            return object;
        }

        public BDLocation getLocation() {
            return location;
        }
    }

    /*登录,注册相关*/
    public static final String BEST_HOT_HOUSE = "/somhec/getconf/hotRecommendHouseList"; //热门推荐房源
    public static final String SMS_login = "/somhec/auth/loginByCode";// 手机快捷登录
    public static final String IS_PASS_SET = "/somhec/my/pwd/isset";//是否设置了密码
    /*个人中心模块*/
    public static final String UNBINDLING = "/somhec/auth/unbundling"; // 退出登录
    public static final String login = "/somhec/auth/login";//登录
    public static final String loginByWx = "/somhec/auth/loginByWx";//微信登录
    public static final String isBindWx = "/somhec/auth/validWx";//查询是否绑定微信
    public static final String unbindingAppOpenId = "/somhec/my/unbindingAppOpenId";//解绑微信
    public static final String verify = "/somhec/auth/verifycode"; //获取验证码(修改手机就要获取这个验证码)
    public static final String verifyImage = "/somhec/auth/verify/img"; //获取图片验证码
    //首页模块
    public static final String MAIN_ITEM = "/somhec/getconf/homePageModule";
    public static final String RESET = "/somhec/auth/resetpwd";//重置密码

    public static final String AD2 = "/somhec/content/contentApplyList"; //应用内列表
    public static final String AD = "/somhec/getconf/adMaterialList";// 广告列表(从接口中获取数据)
    public static final String H5 = "/somhec/config/zp";

    // 筛选区域
    public static final String DICT_HOUSE_DISTRICTS = "/search/dict/districtn";//新盘分区
    /**
     * getHouseRequest above refers to these four paths before they are declared. That is allowed
     * because forward-reference rules limit only field initialisers, not method bodies.
     */
    public static final String DICT_HOUSE_2_DISTRICTS = "/search/dict/districts";//二手房分区
    public static final String DICT_HOUSE_BLOCKS = "/search/dict/blockn";//新盘
    public static final String DICT_HOUSE_2_BLOCKS = "/search/dict/blocks";//二手房

    public static final String agreeOrReject = "/somhec/appPhoneBusiness/agreeOrReject"; // 同意/拒绝

    /**
     * Both protocol addresses here are complete URLs used as they stand, not paths under HOST.
     */
    public static final String PRIVACY_PROTOCOLS = "http://www.app.example/zpprivacy.html";//弹窗用户隐私协议

    public static final String SERVICE_PROTOCOLS = "http://www.app.example/zpprotocol.html";//弹窗用户服务协议

    /**
     * Parameter key names rather than endpoint paths; MyApplication uses TOKEN as the key under
     * which it puts the stored user token.
     */
    public static final class Login {
        public static final String FORGET_PWD1 = "password1";
        public static final String FORGET_PWD2 = "password2";
        public static final String MOBILE = "phone";
        public static final String OPWD = "oldPassword";
        public static final String PWD = "password";
        public static final String SMS2 = "verifyCode";
        public static final String TOKEN = "userToken";
    }

    public static final class LoginType {
        public static final String VAR1 = "login";
        public static final String VAR2 = "resetpwd";
        public static final String VAR3 = "userphone";
        public static final String VAR4 = "username";
        public static final String VAR5 = "id";
        public static final String VAR6 = "appBinding";
    }
}
