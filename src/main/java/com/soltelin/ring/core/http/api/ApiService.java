/*
 * Collects backend endpoint paths as string constants and declares a Retrofit service interface
 * for three calls. Most constants are paths that start with a slash and must be joined to a base
 * address. xieyi and yinsi are already complete because they concatenate BASE_URL, and
 * app_version2 is a full address on another host. Nothing here sends requests: callers pick a
 * constant and hand it to their HTTP client. IGetService returns RxJava Observables of ApiResult
 * wrappers, so a call runs only once it is subscribed.
 */
package com.soltelin.ring.core.http.api;

import com.soltelin.ring.adapter.entity.goodsList;
import com.soltelin.ring.adapter.entity.indexData2;
import com.soltelin.ring.core.http.entity.PageListInfo;
import com.soltelin.ring.core.http.entity.TipInfo;
import com.xuexiang.xhttp2.model.ApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class ApiService {
    /**
     * The root address is used directly only by the two page constants built from it. The path
     * constants leave it out, so a client must be given it as its base.
     */
    public static final String BASE_URL = "https://backend.example";
    //登录
    public static final String user_login = "/api/user/login";
    /**
     * No request type in TestApi targets this path, unlike the login and register paths around it.
     */
    public static final String sms_send = "/api/sms/send";
    //验证码登录
    public static final String user_mobilelogin = "/api/user/mobilelogin";
    //注册
    public static final String user_register = "/api/user/register";
    //获取个人信息
    public static final String user_getUserInfo = "/api/user/getUserInfo";
    //注销账号
    public static final String user_writeoff = "/api/user/writeoff";

    //    忘记密码
    public static final String user_resetpwd = "/api/user/resetpwd";

    //    个人中心 个人信息设置
    public static final String user_profile = "/api/user/profile";

    //用户中心领券信息
    public static final String usercenter_registerCoupon = "/api/port/usercenter/registerCoupon";
    //是否领取券
    public static final String usercenter_haveRegisterCoupon = "/api/port/usercenter/haveRegisterCoupon";
    //    协议
    public static final String xieyi = BASE_URL + "/agreement.html";
    //    隐私
    public static final String yinsi = BASE_URL + "/privacy.html";
    public static final String usercenter_submitOpinion = "/api/port/usercenter/submitOpinion";
    public static final String usercenter_getCollectList = "/api/port/usercenter/getCollectList";
    public static final String usercenter_aboutUs = "/api/port/usercenter/aboutUs";


    public static final String usercenter_mobileCollect = "/api/port/usercenter/mobileCollect";


    //首页门店
    public static final String homepage_merLst = "/api/port/homepage/merLst";

    public static final String homepage_hotMerLst = "/api/port/homepage/hotMerLst";


    //搜索
    public static final String homepage_getSearchParam = "/api/port/homepage/getSearchParam";

    /**
     * This is the same endpoint as TestApi.getHomeHead, which declares it as a relative path with
     * no leading slash.
     */
    public static final String homepage_sysHomepage = "/api/port/homepage/sysHomepage";
    public static final String homepage_registerCouponData = "/api/port/homepage/registerCouponData";


    //    地区查询
    public static final String common_getRegion = "/api/port/common/getRegion";
    //首页门店详情
    public static final String homepage_merInfo = "/api/port/homepage/merInfo";

    /**
     * merchant_apply_merInfo differs from homepage_merInfo only in its prefix, so swapping the two
     * reaches a different endpoint with the same action name.
     */
    public static final String merchant_apply_merInfo = "/api/port/merchant_apply/merInfo";
    public static final String merchant_apply_merchantApplyParams = "/api/port/merchant_apply/merchantApplyParams";
    public static final String merchant_apply_buildBarcode = "/api/port/merchant_apply/buildBarcode";
    public static final String merchant_apply_withdraw = "/api/port/merchant_apply/withdraw";
    public static final String merchant_apply_merMoneyLog = "/api/port/merchant_apply/merMoneyLog";
    public static final String merchant_apply_createApply = "/api/port/merchant_apply/createApply";



    /**
     * Upload sits under /api/common rather than /api/port/common like common_getRegion and
     * common_getMobileDetail. common_ossParam uses the same shorter prefix.
     */
    public static final String common_upload = "/api/common/upload";

    public static final String common_getMobileDetail = "/api/port/common/getMobileDetail";
    public static final String common_ossParam = "/api/common/ossParam";
    //手机列表
    public static final String mobile_mobileLst = "/api/port/mobile/mobileLst";
    public static final String mobile_merMobileLst = "/api/port/mobile/merMobileLst";
    public static final String mobile_faExpress = "/api/port/mobile/faExpress";

    public static final String mobile_mobileDown = "/api/port/mobile/mobileDown";
    public static final String mobile_mobileUp = "/api/port/mobile/mobileUp";
    public static final String mobile_mobileDel = "/api/port/mobile/mobileDel";

    public static final String mobile_shipments = "/api/port/mobile/shipments";
    public static final String mobile_sureRefund = "/api/port/mobile/sureRefund";





    //创建订单

    public static final String order_createOrder = "/api/port/order/createOrder";
    /**
     * From here on, most order constants have an ordermer twin that differs only in that path
     * segment. Picking the wrong one of a pair calls the other endpoint with the same action.
     */
    public static final String ordermer_createOrder = "/api/port/ordermer/createOrder";

    //列表
    public static final String order_orderList = "/api/port/order/orderList";
    public static final String ordermer_orderList = "/api/port/ordermer/orderList";


    //获取下单page数据
    public static final String order_placeOrderData = "/api/port/order/placeOrderData";
    public static final String ordermer_placeOrderData = "/api/port/ordermer/placeOrderData";

    // 取消订单
    public static final String order_cancelOrder = "/api/port/order/cancelOrder";

    // 取消订单
    public static final String ordermer_cancelOrder = "/api/port/ordermer/cancelOrder";

    //订单支付
    public static final String order_orderPay = "/api/port/order/orderPay";
    /**
     * This is a second pay path beside order_orderPay, and ordermer has only its single pay
     * constant.
     */
    public static final String order_orderPayHuifu = "/api/port/order/orderPayHuifu";

    public static final String ordermer_orderPay = "/api/port/ordermer/orderPay";


    //订单详情
    public static final String order_orderDetail = "/api/port/order/orderDetail";
    public static final String ordermer_orderDetail = "/api/port/ordermer/orderDetail";


    //确认订单
    public static final String order_confirmOrder = "/api/port/order/confirmOrder";
    public static final String ordermer_confirmOrder = "/api/port/ordermer/confirmOrder";


    //退货信息
    public static final String order_refundData = "/api/port/order/refundData";
    public static final String ordermer_refundData = "/api/port/ordermer/refundData";

    //退货
    public static final String order_refundOrder = "/api/port/order/refundOrder";
    public static final String ordermer_refundOrder = "/api/port/ordermer/refundOrder";



    // 优惠券领取的
    public static final String order_couponLst = "/api/port/order/couponLst";

    //添加地址
    public static final String address_add = "/api/port/address/operaAddress";
    public static final String homepage_getMobileModel = "/api/port/homepage/getMobileModel";
    public static final String homepage_getMobileBrandAll = "/api/port/homepage/getMobileBrandAll";
    public static final String homepage_agreement = "/api/port/homepage/agreement";

    //地址列表
    public static final String address_list = "/api/port/address/addressList";

    //删除地址
    public static final String address_del = "/api/port/address/delAddress";



    //质检接口
    public static final String quality_orderList = "/api/port/quality/orderList";


    /**
     * The quality constants all share the /api/port/quality prefix. Both quality_sureRefund and
     * mobile_sureRefund end in the same action name under different prefixes.
     */
    public static final String quality_orderDetail = "/api/port/quality/orderDetail";


    public static final String quality_qualityStatistics = "/api/port/quality/qualityStatistics";
    public static final String quality_qualityList = "/api/port/quality/qualityList";
    public static final String quality_stationInfo = "/api/port/quality/stationInfo";
    public static final String quality_subDeliver  = "/api/port/quality/subDeliver";
    public static final String quality_subQuality = "/api/port/quality/subQuality";
    public static final String quality_sureRefund  = "/api/port/quality/sureRefund";

    public static final String quality_scanImei  = "/api/port/quality/scanImei";
    public static final String quality_searchMobileLst  = "/api/port/quality/searchMobileLst";




    /**
     * The constant name does not follow the path: it points to mobile/createMobile.
     */
    public static final String mer_add_phone = "/api/port/mobile/createMobile";

    public static final String mobile_mobileOrder = "/api/port/mobile/mobileOrder";
    public static final String mobile_mobileBindImei = "/api/port/mobile/mobileBindImei";


    public static final String homepage_usrMobileLst = "/api/port/homepage/usrMobileLst";

    public static final String mobile_mobileSet = "/api/port/mobile/mobileSet";


    public static final String homepage_topSearch = "/api/port/homepage/topSearch";
    public static final String app_version = "/api/port/homepage/getVersion";

    /**
     * Unlike app_version above, which is relative, this is a full address on a different host, so
     * it must be used as it stands and not joined to a base.
     */
    public static final String app_version2 = "https://updates.example/api/chat/update";



    /**
     * Each method's path is resolved against the base URL of whatever Retrofit instance creates
     * this interface.
     */
    public interface IGetService {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * part of the base URL.
         */
        @GET("/xuexiangjys/Resource/raw/master/jsonapi/tips.json")
        Observable<ApiResult<List<TipInfo>>> getTips();

        /**
         * With no leading slash, Retrofit appends this path to the base URL's path, and the
         * configured converter writes PageListInfo as the POST body.
         */
        @POST("app/home/index_2")
        Observable<ApiResult<List<indexData2>>> getIndex(@Body PageListInfo request);


        /**
         * This call takes the same PageListInfo body as getIndex, so both lists are requested with
         * one paging shape.
         */
        @POST("app/goods/list")
        Observable<ApiResult<List<goodsList>>> getGoodsList(@Body PageListInfo request);

    }
}
