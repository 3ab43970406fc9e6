/*
 * Declares the HTTP endpoints of the book service as a Retrofit interface, with each method
 * returning an RxJava Observable of a response entity. Most calls are POSTs whose map argument
 * becomes URL-encoded form fields, and two POSTs carry no fields at all. Two GETs go to absolute
 * WeChat OAuth URLs, with the map sent as query parameters. RemoteRepository builds an
 * implementation of this interface and forwards to it.
 */
package com.zalratec.zhuiss.ui.http;

import com.zalratec.zhuiss.ui.entity.Ad;
import com.zalratec.zhuiss.ui.entity.BannerContent;
import com.zalratec.zhuiss.ui.entity.BindPhone;
import com.zalratec.zhuiss.ui.entity.Category;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.ChapterContent;
import com.zalratec.zhuiss.ui.entity.Code;
import com.zalratec.zhuiss.ui.entity.Contract;
import com.zalratec.zhuiss.ui.entity.EditUserInfo;
import com.zalratec.zhuiss.ui.entity.Finish;
import com.zalratec.zhuiss.ui.entity.Forget;
import com.zalratec.zhuiss.ui.entity.Help;
import com.zalratec.zhuiss.ui.entity.Login;
import com.zalratec.zhuiss.ui.entity.LookMore;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.entity.OurWatch;
import com.zalratec.zhuiss.ui.entity.Pay;
import com.zalratec.zhuiss.ui.entity.PayInfo;
import com.zalratec.zhuiss.ui.entity.Rank;
import com.zalratec.zhuiss.ui.entity.Recommend;
import com.zalratec.zhuiss.ui.entity.Register;
import com.zalratec.zhuiss.ui.entity.Search;
import com.zalratec.zhuiss.ui.entity.ShelfRecommend;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.entity.WxLogin;
import com.zalratec.zhuiss.ui.entity.WxRegister;
import com.zalratec.zhuiss.ui.entity.WxUser;
import com.zalratec.zhuiss.ui.entity.YouLike;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths beginning with a slash resolve against the host of the base URL, dropping any path the
 * base URL has. A request is sent when the returned Observable is subscribed, not when the method
 * is called.
 */
public interface BookApi {
    //获取轮播
    @FormUrlEncoded
    @POST("/adviseBook/getBanner")
    Observable<BannerContent> getBanner(@FieldMap Map<String, Integer> map);
    @FormUrlEncoded
    @POST("/adviseBook/findDetails")
    Observable<Novel> getDetail(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/adviseBook/areWatching")
    Observable<OurWatch> getOurWatch(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/adviseBook/reqList")
    Observable<Recommend> getRecommend(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/more/popular")
    Observable<LookMore> getHotLookMore(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/more/serialize")
    Observable<LookMore> getSerializeLookMore(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/billC/findLike")
    Observable<YouLike> getYouLike(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/billC/finishList")
    Observable<Finish> getFinish(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/billC/ranking")
    Observable<Rank> getRank(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/billC/classify")
    Observable<Category> getCategory(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/user/sendCode")
    Observable<Code> getCode(@FieldMap HashMap<String, String> map);
    @FormUrlEncoded
    @POST("/user/phoneRegister")
    Observable<Register> getRegister(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/user/phoneLogin")
    Observable<Login> getLoginPassWord(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/user/forget")
    Observable<Forget> getForgetPassword(@FieldMap HashMap<String, Object> map);
    @FormUrlEncoded
    @POST("/powerful/feedback")
    Observable<Help> getHelp(@FieldMap HashMap<String, Object> map);
    @POST("/powerful/findContact")
    Observable<Contract> getContract();
    @FormUrlEncoded
    @POST("/user/wechatRegister")
    Observable<WxRegister> getWxRegister(@FieldMap Map<String, Object> map);
    /**
     * A full URL here overrides the base URL, so this request goes to the WeChat API host and the
     * map entries are appended as query parameters.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxLogin> getWxLogin(@QueryMap HashMap<String, Object> map);
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUser> getWXUserInfoBean(@QueryMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/user/bindingPhone")
    Observable<BindPhone> getBindPhone(@FieldMap Map<String, Object> map);
    /**
     * The response is converted straight to a list of chapters rather than to a single wrapping
     * entity as in the other calls.
     */
    @FormUrlEncoded
    @POST("/book/findChapter")
    Observable<List<Chapter>> getChapter(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/book/findContent")
    Observable<ChapterContent> getChapterContent(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/adviseBook/bookshelf")
    Observable<ShelfRecommend> getShelfRecommend(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/adviseBook/search")
    Observable<Search> getSearch(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/user/findUserInfo")
    Observable<UserInfo> getUserInfo(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/user/updateUserInfo")
    Observable<EditUserInfo> editUserInfo(@FieldMap Map<String, Object> map);
    @FormUrlEncoded
    @POST("/payment/charge")
    Observable<Pay> getPay(@FieldMap HashMap<String, Object> map);
    /**
     * Like getContract, this posts without form fields and takes no arguments.
     */
    @POST("/price/findBookPriceList")
    Observable<PayInfo> getPayInfo();
    @FormUrlEncoded
    @POST("/user/findUserFl")
    Observable<Ad> getAd(@FieldMap HashMap<String, Object> map);
}
