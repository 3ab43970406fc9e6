/*
 * Gives the app one shared entry point to the remote book API. The first getInstance call builds
 * the object, which takes the Retrofit instance from RemoteHelper and creates a BookApi
 * implementation from it; later getInstance calls return that same object. Each public method
 * forwards its map unchanged to the matching BookApi method and returns the resulting Observable,
 * so no request starts until a caller subscribes.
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

import retrofit2.Retrofit;

public class RemoteRepository {
    private static final String TAG = RemoteRepository.class.getName();
    /**
     * Volatile, so the double-checked locking in getInstance lets other threads see only a fully
     * built instance.
     */
    private static volatile RemoteRepository sInstance = null;

    /**
     * Used only to build mBookApi; requests made through that proxy use the base URL, converters
     * and call adapters this Retrofit was configured with.
     */
    private Retrofit mRetrofit;
    /**
     * Proxy that issues the requests declared on BookApi; every forwarding method below goes
     * through it.
     */
    private BookApi mBookApi;

    /**
     * Public, so calling it directly builds a separate repository besides the one getInstance
     * shares.
     */
    public RemoteRepository() {
        mRetrofit = RemoteHelper.getInstance().getmRetrofit();
        mBookApi = mRetrofit.create(BookApi.class);
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, made while
     * holding the monitor of RemoteHelper.class, ensures that when two threads race on the first
     * call only one constructs the repository.
     */
    public static RemoteRepository getInstance() {
        if (sInstance == null) {
            synchronized (RemoteHelper.class) {
                if (sInstance == null) {
                    sInstance = new RemoteRepository();
                }
            }
        }
        return sInstance;
    }


    /**
     * Each forward below returns an Observable that sends its request once per subscription, so
     * subscribing twice to the same one sends the request twice.
     */
    public Observable<BannerContent> getBanner(Map<String, Integer> map) {
        return mBookApi.getBanner(map);
    }
    public Observable<Novel> getDetail(HashMap<String, String> map) {
        return mBookApi.getDetail(map);
    }
    public Observable<OurWatch> getOurWatch(HashMap<String, String> map) {
        return mBookApi.getOurWatch(map);
    }
    public Observable<Recommend> getRecommend(HashMap<String, Object> map) {
        return mBookApi.getRecommend(map);
    }
    public Observable<LookMore> getHotLookMore(HashMap<String, String> map) {
        return mBookApi.getHotLookMore(map);
    }
    public Observable<LookMore> getSerializeLookMore(HashMap<String, String> map) {
        return mBookApi.getSerializeLookMore(map);
    }
    public Observable<YouLike> getYouLike(HashMap<String, String> map) {
        return mBookApi.getYouLike(map);
    }
    public Observable<Finish> getFinish(HashMap<String, String> map) {
        return mBookApi.getFinish(map);
    }
    public Observable<Rank> getRank(HashMap<String, Object> map) {
        return mBookApi.getRank(map);
    }
    public Observable<Category> getCategory(HashMap<String, Object> map) {
        return mBookApi.getCategory(map);
    }
    public Observable<Code> getCode(HashMap<String, String> map) {
        return mBookApi.getCode(map);
    }
    public Observable<Register> getRegister(HashMap<String, Object> map) {
        return mBookApi.getRegister(map);
    }
    public Observable<Login> getLoginPassWord(HashMap<String, Object> map) {
        return mBookApi.getLoginPassWord(map);
    }
    public Observable<Forget> getForgetPassword(HashMap<String, Object> map) {
        return mBookApi.getForgetPassword(map);
    }
    public Observable<Help> getHelp(HashMap<String, Object> map) {
        return mBookApi.getHelp(map);
    }
    public Observable<Contract> getContract() {
        return mBookApi.getContract();
    }
    /**
     * Spelled getWXLogin here but forwards to BookApi.getWxLogin; the map becomes the query string
     * of the WeChat access-token request.
     */
    public Observable<WxLogin> getWXLogin(HashMap<String, Object> map) {
        return mBookApi.getWxLogin(map);
    }
    public Observable<WxUser> getWXUserInfoBean(Map<String, Object> map) {
        return mBookApi.getWXUserInfoBean(map);
    }
    public Observable<WxRegister> getWxRegister(Map<String, Object> map) {
        return mBookApi.getWxRegister(map);
    }
    public Observable<BindPhone> getBindPhone(Map<String, Object> map) {
        return mBookApi.getBindPhone(map);
    }
    /**
     * Emits the whole chapter list as a single item.
     */
    public Observable<List<Chapter>> getChapter(Map<String, Object> map) {
        return mBookApi.getChapter(map);
    }
    public Observable<ChapterContent> getChapterContent(Map<String, Object> map) {
        return mBookApi.getChapterContent(map);
    }
    public Observable<ShelfRecommend> getShelfRecommend(Map<String, Object> map) {
        return mBookApi.getShelfRecommend(map);
    }
    public Observable<Search> getSearch(Map<String, Object> map) {
        return mBookApi.getSearch(map);
    }
    public Observable<UserInfo> getUserInfo(Map<String, Object> map) {
        return mBookApi.getUserInfo(map);
    }
    public Observable<EditUserInfo> editUserInfo(Map<String, Object> map) {
        return mBookApi.editUserInfo(map);
    }
    /**
     * Named pay here while the interface method is getPay; it posts the map as form fields to the
     * charge endpoint.
     */
    public Observable<Pay> pay(HashMap<String, Object> map) {
        return mBookApi.getPay(map);
    }
    /**
     * Takes no arguments because its endpoint is posted without form fields.
     */
    public Observable<PayInfo> getPayInfo() {
        return mBookApi.getPayInfo();
    }
    public Observable<Ad> getAd(HashMap<String, Object> map) {
        return mBookApi.getAd(map);
    }
}
