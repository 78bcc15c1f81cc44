/*
 * Declares the server's HTTP endpoints as a Retrofit interface. APIRetrofit builds the
 * implementation with retrofit.create, so each call goes through that class's OkHttpClient and
 * HttpInterceptor and is resolved against the base URL that client was built with. Every method is
 * a POST that returns Observable<ResponseBody>, so the raw response body reaches the caller
 * unparsed. With the RxJava2 call adapter, nothing is sent until the Observable is subscribed, and
 * each new subscription sends the request again. All but three methods take sign and time headers
 * plus a JSON RequestBody, and many also take an Authorization token.
 */
package zfjp.com.mvp.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths without a leading slash, such as app/getAppConfig, are appended to the base URL's path.
 * /app/accountLogin starts from the host root instead, so it stays under the base URL only when
 * that URL has no path of its own. The caller supplies the sign, time and token values on every
 * call, and nothing here computes them. sendOpenInstall and getServiceTime send no sign or time.
 * locdImage is the only multipart call: it sends its token under the header name token rather than
 * Authorization, and sends the image as a single part with no JSON content type.
 */
public interface APIService {


    //--------------------------------app 配置信息---------------------------------------


    /**
     * 获取版本信息
     */

    @Headers({"content-Type: application/json"})
    @POST("app/getAppConfig")
    Observable<ResponseBody> getAppConfig(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    /**
     * 获取openInstall 解码数据
     */
    @Headers({"content-Type: application/json"})
    @POST("app/sendOpenInstall")
    Observable<ResponseBody> sendOpenInstall( @Body RequestBody body);


    /**
     * 获取时间
     */
    @Headers({"content-Type: application/json"})
    @POST("app/getTime")
    Observable<ResponseBody> getServiceTime();

    //------------------------------登录  注册  微信绑定 发送短信-------------------------------------------

    /**
     * 微信登录
     */

    @Headers({"content-Type: application/json"})
    @POST("app/wxLogin")
    Observable<ResponseBody> wxLogin(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 登录
     */

    @Headers({"content-Type: application/json"})
    @POST("/app/accountLogin")
    Observable<ResponseBody> accountLogin(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 注册
     */

    @Headers({"content-Type: application/json"})
    @POST("app/appAccountReg")
    Observable<ResponseBody> appAccountReg(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    /**
     * 绑定手机号
     */

    @Headers({"content-Type: application/json"})
    @POST("app/bindingMobile")
    Observable<ResponseBody> bindingMobile(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 发送短信
     */

    @Headers({"content-Type: application/json"})
    @POST("app/sendSms")
    Observable<ResponseBody> sendSms(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 修改用户信息
     */

    @Headers({"content-Type: application/json"})
    @POST("app/editAccount")
    Observable<ResponseBody> editAccount(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    //----------------------我（用户信息相关）app/getClientUserInfo ---------------------------------

    /**
     * 获取客户端用户信息
     */

    @Headers({"content-Type: application/json"})
    @POST("app/getClientUserInfo")
    Observable<ResponseBody> getClientUserInfo(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 完善用户资料
     */

    @Headers({"content-Type: application/json"})
    @POST("app/editUserInfoMobile")
    Observable<ResponseBody> editUserInfoMobile(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 修改客户端用户信息
     */

    @Headers({"content-Type: application/json"})
    @POST("app/updateClientUser")
    Observable<ResponseBody> updateUserData(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 用户上传头像
     */

    @Headers({"content-Type: application/json"})
    @POST("app/getUserImgSign")
    Observable<ResponseBody> getUserImgSign(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    //阿里云图片上传


    @Multipart
    @POST("addons/alioss/index/appupload")
    Observable<ResponseBody> locdImage(@Header("token") String token, @Part MultipartBody.Part image);


    //-------------------------首页-------------------------------

    /**
     * 获取广告轮播
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getBannerList")
    Observable<ResponseBody> bannerList(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 获取系统公告
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getNoticeList")
    Observable<ResponseBody> getNoticeList(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 使用教程
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getSIgnPre")
    Observable<ResponseBody> getSIgnPre(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 保存报名信息
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/saveSignPre")
    Observable<ResponseBody> saveSignPre(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //--------------------------------查找场馆 教练列表 搜索----------------------------------------------------------------

    /**
     * 获取所有场馆
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getSchoolListOpenApi")
    Observable<ResponseBody> getSchoolListOpenApi(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 搜索场馆查看附近场馆
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getOrganizationContext")
    Observable<ResponseBody> getOrganizationContext(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 搜索关键词
     */

    @Headers({"content-Type: application/json"})
    @POST("web/bis/getSreach")
    Observable<ResponseBody> getSreach(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 首页为您推荐教练
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getRecommendCoachListOpenApi")
    Observable<ResponseBody> getRecommendCoachListOpenApi(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //--------------------驾校详情 驾校推荐教练 帅选驾校  操作列表-----------------------------------------------

    /**
     * 其他教练信息
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/otherShopList")
    Observable<ResponseBody> otherShopList(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 获取商户下教练列表和班型
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/shopList")
    Observable<ResponseBody> shopList(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 报名
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/signUp")
    Observable<ResponseBody> signUp(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 优惠券（首页）
     */


    @Headers({"content-Type: application/json"})
    @POST("bis/getShopCouponByUserAndShop")
    Observable<ResponseBody> getShopCouponByUserAndShop(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    //------------------------------我的订单列表-----------------------------------------

    /**
     * 我的订单列表
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/mineOrder")
    Observable<ResponseBody> mineOrder(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 我的订单详情
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/mineOrderDetail")
    Observable<ResponseBody> mineOrderDetail(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 删除订单
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/deleteOrder")
    Observable<ResponseBody> deleteOrder(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //---------------------------确认培训费用 优惠券 订单中心---------------------------------------------------------

    /**
     * 确定订单并支付
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/order")
    Observable<ResponseBody> order(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 重新支付数据获取
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/orderRePay")
    Observable<ResponseBody> orderRePay(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 取消订单
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/cancelAppointment")
    Observable<ResponseBody> cancelAppointment(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 确认预约
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/confirmAppointment")
    Observable<ResponseBody> confirmAppointment(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    //------------------预约科目二（驾校）----------------------------------------

    /**
     * .获取学员自己的预约列表
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getAppointmentListPage")
    Observable<ResponseBody> getAppointmentListPage(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 查询未来可预约的时间段
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getTimesForAppointment")
    Observable<ResponseBody> getTimesForAppointment(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 提交预约
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/submitAppointment")
    Observable<ResponseBody> submitAppointment(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);
    //----------------------------投诉 我的投诉------------------------------------

    /**
     * 投诉类型
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getComplaintType")
    Observable<ResponseBody> getComplaintType(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 提交投诉
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/editComplaint")
    Observable<ResponseBody> editComplaint(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 我的投诉列表
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getMyComplaint")
    Observable<ResponseBody> getMyComplaint(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    //----------------------------优惠券------------------------------------------------

    /**
     * 优惠券列表（探索页面）
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getMyCoupon")
    Observable<ResponseBody> getMyCoupon(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //----------------------邀请码（用户信息）-------------------------------------------

    /**
     * 修改邀请码
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/user/editInvitationCode")
    Observable<ResponseBody> editInvitationCode(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 我的邀请
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/user/getMyInvocations")
    Observable<ResponseBody> getMyInvocations(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 每日签到
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/user/dailyCheck")
    Observable<ResponseBody> dailyCheck(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 获取每日签到
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/user/getDailyCheck")
    Observable<ResponseBody> getDailyCheck(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    //----------------------成就畅享（考试）---------------------------------------

    /**
     * 成就畅享
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getExamList")
    Observable<ResponseBody> getExamList(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 获取用户服务协议 使用必读（消息通知页面）
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getUsageInformation")
    Observable<ResponseBody> getUsageInformation(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 获取通知列表（消息通知页面）
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getActivityList")
    Observable<ResponseBody> getActivityList(@Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //------------------------------上传图片-----------------------------------

    /**
     * 上传图片
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getUpload")
    Observable<ResponseBody> getUpload(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    //---------------------坚持培训------------------------------
    /**
     * 坚持训练
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getContinuity")
    Observable<ResponseBody> getContinuity(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 学员执行课程
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getExecuteCourse")
    Observable<ResponseBody> getExecuteCourse(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 完成课程
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getAllCourse")
    Observable<ResponseBody> getAllCourse(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);


    /**
     * 教练用户获取聊天签名
     */
    @Headers({"content-Type: application/json"})
    @POST("bis/getCoachImSign")
    Observable<ResponseBody> getCoachImSign(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 无忧道路模块
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/getUpdagureCarList")
    Observable<ResponseBody> getUpdagureCarList(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

    /**
     * 无忧道路提交
     */

    @Headers({"content-Type: application/json"})
    @POST("bis/UpdagureCar")
    Observable<ResponseBody> UpdagureCar(@Header("Authorization") String token, @Header("sign") String sign, @Header("time") long time, @Body RequestBody body);

}
