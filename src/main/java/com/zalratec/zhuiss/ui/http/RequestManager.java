/*
 * Turns each screen-level request into one call on the RemoteRepository singleton and reports the
 * outcome to a listener made for that feature. Every public method takes the same path. It packs
 * its arguments into a parameter map, or sends none. It gets an Observable from the repository and
 * runs the request on the io scheduler. It then moves delivery to the Android main thread and
 * subscribes an anonymous Subject, whose Observer callbacks turn the answer into listener calls.
 * Most answers carry a status field, where 200 (and for wxRegister also 302) is needed for
 * success. Where a fail callback takes an int, 1 marks an answer that arrived but was unusable and
 * 2 marks a failure of the stream itself.
 */
package com.zalratec.zhuiss.ui.http;

import android.content.Context;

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
import com.zalratec.zhuiss.ui.listener.OnAdListener;
import com.zalratec.zhuiss.ui.listener.OnBannerContentListener;
import com.zalratec.zhuiss.ui.listener.OnBindPhoneListener;
import com.zalratec.zhuiss.ui.listener.OnCategoryListener;
import com.zalratec.zhuiss.ui.listener.OnChapterContentListener;
import com.zalratec.zhuiss.ui.listener.OnChapterListener;
import com.zalratec.zhuiss.ui.listener.OnCodeListener;
import com.zalratec.zhuiss.ui.listener.OnContractListener;
import com.zalratec.zhuiss.ui.listener.OnEditUserInfoListener;
import com.zalratec.zhuiss.ui.listener.OnFinishListener;
import com.zalratec.zhuiss.ui.listener.OnForgetListener;
import com.zalratec.zhuiss.ui.listener.OnHelpListener;
import com.zalratec.zhuiss.ui.listener.OnLoginListener;
import com.zalratec.zhuiss.ui.listener.OnLookMorelListener;
import com.zalratec.zhuiss.ui.listener.OnNovelListener;
import com.zalratec.zhuiss.ui.listener.OnOurWatchListener;
import com.zalratec.zhuiss.ui.listener.OnPayInfoListener;
import com.zalratec.zhuiss.ui.listener.OnPayListener;
import com.zalratec.zhuiss.ui.listener.OnRankListener;
import com.zalratec.zhuiss.ui.listener.OnRecommendListener;
import com.zalratec.zhuiss.ui.listener.OnRegisterListener;
import com.zalratec.zhuiss.ui.listener.OnSearchListener;
import com.zalratec.zhuiss.ui.listener.OnShelfRecommendListener;
import com.zalratec.zhuiss.ui.listener.OnUserInfoListener;
import com.zalratec.zhuiss.ui.listener.OnWXLoginListener;
import com.zalratec.zhuiss.ui.listener.OnWxRegisterListener;
import com.zalratec.zhuiss.ui.listener.OnWxUserListener;
import com.zalratec.zhuiss.ui.listener.OnYouLikeListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.Tool;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestManager {
    /**
     * Log tag used by the LogUtils.i calls in banner and ourWatch; it is the fully qualified class
     * name, so those entries appear under the full package path.
     */
    private static final String TAG = RequestManager.class.getName();

    /**
     * Shared instance, assigned only inside getInstance and only while it is still null, so once
     * set it is never replaced.
     */
    private static RequestManager instance;

    /**
     * The constructor is public, so code can still build separate instances with new. They behave
     * the same as the shared one because the class keeps no per-instance state.
     */
    public RequestManager() {
    }

    /**
     * Lazily builds the shared instance with a null check both outside and inside a synchronized
     * block. The outer check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each building their own copy.
     */
    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized ("") {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }


    /**
     * Fetches the banner entries of one category, keyed by Constant.BANNER_CATEGORY. Unlike
     * ourWatch or recommend, an empty list on a 200 answer still counts as success here, so the
     * listener must accept a list with no entries.
     */
    public void banner(int bannerCategory, OnBannerContentListener listener) {
        HashMap<String, Integer> bannerMap = new HashMap<>();
        // The map is typed for Integer values, so the category reaches the repository as a number
        // rather than as text, unlike the String-typed maps in hotLookMore or finish.
        bannerMap.put(Constant.BANNER_CATEGORY, bannerCategory);
        // getBanner returns an Observable of the whole BannerContent answer; nothing runs until
        // the subscribe call below.
        final Observable<BannerContent> banner = RemoteRepository.getInstance().getBanner(bannerMap);

        // subscribeOn moves the network call onto the io pool, and observeOn moves every callback
        // below onto the main thread, so listener methods may update views directly. Swapping the
        // two calls does not change their effect, but dropping observeOn would deliver callbacks
        // on an io thread.
        banner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subject<BannerContent>() {
                            @Override
                            protected void subscribeActual(Observer<? super BannerContent> observer) {
                                LogUtils.i(TAG, "subscribeActual");

                            }

                            // Reports no observers because nobody ever subscribes to this Subject;
                            // it only receives values.
                            @Override
                            public boolean hasObservers() {
                                LogUtils.i(TAG, "hasObservers");
                                return false;
                            }

                            @Override
                            public boolean hasThrowable() {
                                LogUtils.i(TAG, "hasThrowable");
                                return false;
                            }

                            @Override
                            public boolean hasComplete() {
                                LogUtils.i(TAG, "hasComplete");
                                return false;
                            }

                            @Override
                            public Throwable getThrowable() {
                                LogUtils.i(TAG, "Throwable");
                                return null;
                            }

                            // The Disposable is not stored, so nothing in this class can cancel
                            // the request once it starts, and the listener is called whenever the
                            // answer arrives.
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                LogUtils.i(TAG, "onSubscribe");
                            }

                            @Override
                            public void onNext(BannerContent bannerContent) {
                                LogUtils.i(TAG, "onNext");
                                // This empty list is handed on when a 200 answer holds no list;
                                // otherwise the value handed on comes from getMsg().
                                List<BannerContent.MsgBean> msg = new ArrayList<>();
                                // The status decides the branch before the list is looked at. Any
                                // value other than 200, such as 500, goes to onFail with
                                // getMagess() handed on unchanged.
                                int status = bannerContent.getStatus();
                                if (status == 200) {
                                    if (bannerContent.getMsg() != null) {
                                        msg = bannerContent.getMsg();
                                    }
                                    listener.onSuccess(msg);

                                } else {
                                    // On a non-200 answer the list is ignored even when the server
                                    // sent one.
                                    listener.onFail(bannerContent.getMagess());
                                }

                            }

                            @Override
                            public void onError(Throwable t) {
                                // Failures raised by the stream land here. The throwable is
                                // dropped and only the fixed text onError reaches the listener.
                                listener.onFail("onError");
                            }

                            // onComplete follows onNext for a single answer. It only logs, so the
                            // listener is never told that the stream ended, only whether it
                            // succeeded.
                            @Override
                            public void onComplete() {
                                LogUtils.i(TAG, "onComplete");
                            }
                        }
                );


    }


    /**
     * Loads one book's detail by id. Only a 200 status reaches onSuccess; transport errors reach
     * onFail.
     */
    public void novelDetail(String bookId, OnNovelListener listener) {
        // The id goes into a String-typed map, so it is passed to the repository exactly as the
        // caller formatted it.
        HashMap<String, String> detailMap = new HashMap<>();
        detailMap.put(Constant.BOOK_ID, bookId);
        // getDetail returns the whole Novel answer, and onSuccess receives that object itself, not
        // a list taken out of it.
        final Observable<Novel> novelData = RemoteRepository.getInstance().getDetail(detailMap);
        novelData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Novel>() {
                    @Override
                    protected void subscribeActual(Observer<? super Novel> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Novel detailEntity) {
                        // The status is read straight from the answer. A non-200 status forwards
                        // the server's message, so the listener sees the same text the server
                        // produced.
                        int status = detailEntity.getStatus();
                        if (status == 200) {
                            if (detailEntity != null) {
                                listener.onSuccess(detailEntity);
                            } else {
                                listener.onFail("request novel detail data is empty");
                            }
                        } else {
                            listener.onFail(detailEntity.getMagess());
                        }


                        LogUtils.i(TAG, "onNext");


                    }

                    @Override
                    public void onError(Throwable t) {
                        // A stream failure gives a fixed text. The cause is not printed here,
                        // unlike hotLookMore, which prints its stack trace first.
                        listener.onFail("novel detail data is error");

                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }

    /**
     * Fetches a list for the given appId and device imei. Success needs both status 200 and at
     * least one entry; an empty or missing list on a 200 answer is reported as a failure, so
     * onOurWatchSuccess never receives an empty list.
     */
    public void ourWatch(String appId, String imei, OnOurWatchListener listener) {
        HashMap<String, String> ourWatchMap = new HashMap<>();
        ourWatchMap.put(Constant.APPID, appId);
        ourWatchMap.put(Constant.IMEI, imei);
        // Both keys come from Constant, the same keys recommend, hotLookMore and serializeLookMore
        // use for appId and imei.
        final Observable<OurWatch> ourWatch = RemoteRepository.getInstance().getOurWatch(ourWatchMap);
        ourWatch.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<OurWatch>() {
                    @Override
                    protected void subscribeActual(Observer<? super OurWatch> observer) {
                        LogUtils.i(TAG, "subscribeActual");

                    }

                    @Override
                    public boolean hasObservers() {
                        LogUtils.i(TAG, "hasObservers");
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        LogUtils.i(TAG, "hasThrowable");
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        LogUtils.i(TAG, "hasComplete");
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        LogUtils.i(TAG, "Throwable");
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        LogUtils.i(TAG, "onSubscribe");

                    }

                    @Override
                    public void onNext(OurWatch ourWatch) {


                        // The status is checked after this log, so a null list logs as 0.
                        LogUtils.i("sss", "ourWatchList = " + (ourWatch.getMsg() == null ? 0 : ourWatch.getMsg().size()));

                        // There are three outcomes. A 200 answer with entries gives
                        // onOurWatchSuccess. A 200 answer with a null list or zero entries gives
                        // the fixed empty text. Any other status gives the server's message.
                        int status = ourWatch.getStatus();
                        if (status == 200) {
                            List<OurWatch.MsgBean> ourWatchList = ourWatch.getMsg();
                            if (ourWatchList != null && ourWatchList.size() > 0) {
                                listener.onOurWatchSuccess(ourWatchList);
                            } else {
                                listener.onOurWatchFail(" ourWatch  data is empty");
                            }
                        } else {
                            listener.onOurWatchFail(ourWatch.getMagess());
                        }

                        LogUtils.i(TAG, "onNext");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream failures reach the listener only as this fixed text; the
                        // throwable is neither logged nor passed on.
                        listener.onOurWatchFail("ourWatch  data is error");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i(TAG, "onComplete");
                    }
                });


    }


    /**
     * Fetches recommended books for one category. The context is used only to read the app's
     * version code, which travels with the request under the key edition; no other part of the
     * request depends on it.
     */
    public void recommend(Context mContext, String appId, String imei, int book_category_id, OnRecommendListener listener) {
        // Object values keep their Java types. appId and imei go in as Strings, edition as
        // whatever Tool.getVersionCode returns, and book_category_id as an Integer, whereas
        // hotLookMore turns the same id into text.
        HashMap<String, Object> recommendMap = new HashMap<>();
        recommendMap.put(Constant.APPID, appId);
        recommendMap.put(Constant.IMEI, imei);
        recommendMap.put("edition", Tool.getVersionCode(mContext));
        recommendMap.put("book_category_id", book_category_id);

        // getRecommend receives the full map. Changing a key here changes what the repository
        // gets, since keys are written as literals or Constant values.
        final Observable<Recommend> recommendData = RemoteRepository.getInstance().getRecommend(recommendMap);
        recommendData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Recommend>() {
                    @Override
                    protected void subscribeActual(Observer<? super Recommend> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }


                    @Override
                    public void onNext(Recommend recommendEntity) {

                        // A null answer and a 200 answer without entries both give the fixed empty
                        // text. A non-200 answer gives the server's message. Only a 200 answer
                        // with at least one entry reaches onRecommendSuccess.
                        if (recommendEntity != null) {
                            int status = recommendEntity.getStatus();
                            if (status == 200) {
                                List<Recommend.MsgBean> msg = recommendEntity.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.onRecommendSuccess(msg);
                                } else {
                                    listener.onRecommendFail("recommend data is empty");
                                }
                            } else {
                                listener.onRecommendFail(recommendEntity.getMagess());
                            }

                        } else {
                            listener.onRecommendFail("recommend data is empty");
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream failures map to a fixed text distinct from the empty case, so the
                        // listener can tell the two apart by the string alone.
                        listener.onRecommendFail("recommend data is error");
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }


    /**
     * Fetches the look-more list of hot books for one category through getHotLookMore. Its answer
     * handling matches serializeLookMore step for step; only the repository call differs, so both
     * report through the same OnLookMorelListener callbacks.
     */
    public void hotLookMore(String appId, String imie, int book_category_id, OnLookMorelListener listener) {
        HashMap<String, String> hotRecommendMap = new HashMap<>();
        hotRecommendMap.put(Constant.APPID, appId);
        hotRecommendMap.put(Constant.IMEI, imie);
        // Appending an empty string turns the int into its decimal text, because this map only
        // holds Strings; for example, 3 becomes "3".
        hotRecommendMap.put("book_category_id", book_category_id + "");
        final Observable<LookMore> flowableLookMore = RemoteRepository.getInstance().getHotLookMore(hotRecommendMap);
        flowableLookMore.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<LookMore>() {
                    @Override
                    protected void subscribeActual(Observer<? super LookMore> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(LookMore lookMore) {

                        if (lookMore != null) {
                            int status = lookMore.getStatus();
                            if (status == 200) {
                                // A 200 answer must carry at least one entry; otherwise the
                                // listener gets the fixed empty text rather than an empty list.
                                List<LookMore.MsgBean> msg = lookMore.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.onLookMoreSuccess(msg);
                                } else {
                                    listener.onLookMoreFail("lookMore data is empty");
                                }
                            } else {
                                listener.onLookMoreFail(lookMore.getMagess());
                            }

                        } else {
                            listener.onLookMoreFail("lookMore data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The stack trace is printed before the listener is told, so the cause of
                        // a stream failure shows up in the log even though the listener sees only
                        // fixed text.
                        t.printStackTrace();
                        listener.onLookMoreFail("lookMore data is error");

                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Uses the same request shape and outcome rules as hotLookMore, but goes through
     * getSerializeLookMore. A listener passed to both cannot tell from the callback alone which
     * request answered.
     */
    public void serializeLookMore(String appId, String imei, int book_category_id, OnLookMorelListener listener) {
        HashMap<String, String> serializeMap = new HashMap<>();
        serializeMap.put(Constant.APPID, appId);
        serializeMap.put(Constant.IMEI, imei);
        // The category id is again turned into decimal text, since this map is String-typed; for
        // example, 12 becomes "12".
        serializeMap.put("book_category_id", book_category_id + "");

        final Observable<LookMore> flowableLookMore = RemoteRepository.getInstance().getSerializeLookMore(serializeMap);
        flowableLookMore.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<LookMore>() {
                    @Override
                    protected void subscribeActual(Observer<? super LookMore> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(LookMore lookMore) {

                        if (lookMore != null) {
                            int status = lookMore.getStatus();
                            // There are three outcomes. A 200 answer with entries calls
                            // onLookMoreSuccess. A 200 answer with a null or empty list, or a null
                            // answer, gives the fixed empty text. Any other status gives the
                            // server's message.
                            if (status == 200) {
                                List<LookMore.MsgBean> msg = lookMore.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.onLookMoreSuccess(msg);
                                } else {
                                    listener.onLookMoreFail("lookMore data is empty");
                                }
                            } else {
                                listener.onLookMoreFail(lookMore.getMagess());
                            }

                        } else {
                            listener.onLookMoreFail("lookMore data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in hotLookMore, the stack trace is printed first and the listener
                        // gets only the fixed error text.
                        t.printStackTrace();
                        listener.onLookMoreFail("lookMore data is error");

                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches books from a category id and a likes string chosen by the caller; unlike recommend,
     * no app id or imei is sent. Every failure carries a code: 1 when an answer arrived but was
     * empty or non-200, and 2 when the stream itself failed.
     */
    public void youLike(int book_category_id, String likes, OnYouLikeListener listener) {

        HashMap<String, String> youLkeMap = new HashMap<>();

        // The likes string goes in exactly as given; this method neither splits nor checks it.
        youLkeMap.put("likes", likes);
        // The int becomes its decimal text because the map holds only Strings.
        youLkeMap.put("book_category_id", book_category_id + "");
        final Observable<YouLike> flowable = RemoteRepository.getInstance().getYouLike(youLkeMap);

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<YouLike>() {
                    @Override
                    protected void subscribeActual(Observer<? super YouLike> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(YouLike likes) {

                        if (likes != null) {
                            int status = likes.getStatus();
                            // A 200 status with at least one entry is the only path to
                            // OnYouLikeSuccess.
                            if (status == 200) {
                                List<YouLike.MsgBean> msg = likes.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.OnYouLikeSuccess(msg);
                                } else {
                                    // Empty results and non-200 answers share code 1. The listener
                                    // can tell them apart only by the text: the fixed empty
                                    // message versus the server's own message.
                                    listener.OnYouLikeFail("youLike data is empty", 1);
                                }
                            } else {
                                listener.OnYouLikeFail(likes.getMagess(), 1);

                            }

                        } else {

                            listener.OnYouLikeFail("youLike data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        // Code 2 comes only from this path. The throwable is not printed, so its
                        // cause is lost.
                        listener.OnYouLikeFail("youLike data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches completed books for a category and device. The imei key is the literal "imei" here,
     * while ourWatch uses Constant.IMEI, so changing that constant does not change this request.
     */
    public void finish(int book_category_id, String imei, OnFinishListener listener) {


        HashMap<String, String> finishMap = new HashMap<>();
        finishMap.put("imei", imei);
        finishMap.put("book_category_id", book_category_id + "");
        // getFinish receives both values as Strings, the category id converted from its int form.
        final Observable<Finish> flowable = RemoteRepository.getInstance().getFinish(finishMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Finish>() {
                    @Override
                    protected void subscribeActual(Observer<? super Finish> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Finish finish) {

                        if (finish != null) {
                            int status = finish.getStatus();
                            // Outcomes follow the youLike pattern. A 200 answer with entries calls
                            // onFinishSuccess. A 200 answer with an empty or null list, or a
                            // non-200 answer, calls onFinishFail with code 1, carrying the fixed
                            // text or the server's message respectively.
                            if (status == 200) {
                                List<Finish.MsgBean> msg = finish.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.onFinishSuccess(msg);
                                } else {

                                    listener.onFinishFail("finish data is empty", 1);
                                }
                            } else {
                                listener.onFinishFail(finish.getMagess(), 1);
                            }

                        } else {
                            listener.onFinishFail("finish data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 2 marks a stream failure; the throwable itself is dropped.
                        listener.onFinishFail("finish data is error", 2);


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches a ranking list for a category and an mtype value. The map is a raw HashMap, so the
     * compiler checks no key or value types. Here mtype stays an Integer while book_category_id
     * becomes text.
     */
    public void rank(int book_category_id, int mtype, OnRankListener listener) {
        HashMap rankMap = new HashMap<>();
        rankMap.put("mtype", mtype);
        rankMap.put("book_category_id", book_category_id + "");
        // getRank receives the raw map; changing a value's type here changes what the repository
        // gets.
        final Observable<Rank> flowable = RemoteRepository.getInstance().getRank(rankMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Rank>() {
                    @Override
                    protected void subscribeActual(Observer<? super Rank> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Rank rank) {
                        if (rank != null) {
                            int status = rank.getStatus();
                            // Only a 200 status with at least one entry calls onRankSuccess. A 200
                            // answer without entries, a non-200 answer or a null answer calls
                            // onRankFail with code 1.
                            if (status == 200) {
                                List<Rank.MsgBean> msg = rank.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    listener.onRankSuccess(msg);
                                } else {
                                    listener.onRankFail("rank data is empty", 1);
                                }
                            } else {
                                listener.onRankFail(rank.getMagess(), 1);
                            }

                        } else {
                            listener.onRankFail("rank data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream failures give code 2 with a fixed text.
                        listener.onRankFail("rank data is error", 2);


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches one page of books filtered by two category ids and book_complete. The refresh
     * argument is never sent. It is only handed back unchanged as the first argument of whichever
     * callback fires, so the caller gets back the value it passed.
     */
    public void category(int pageNum, int book_category_id, int book_category2Id, int book_complete, int refresh, OnCategoryListener listener) {
        // Types are mixed in one raw map. pageNum, book_category_id and book_complete stay
        // Integers, while book_category2Id is turned into text; for example, 12 becomes "12".
        HashMap categoryMap = new HashMap<>();
        categoryMap.put("pageNum", pageNum);
        categoryMap.put("book_category_id", book_category_id);
        categoryMap.put("book_category2Id", book_category2Id + "");
        categoryMap.put("book_complete", book_complete);
        final Observable<Category> flowable = RemoteRepository.getInstance().getCategory(categoryMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Category>() {
                    @Override
                    protected void subscribeActual(Observer<? super Category> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Category category) {
                        if (category != null) {
                            int status = category.getStatus();
                            if (status == 200) {
                                List<Category.MsgBean> msg = category.getMsg();
                                if (msg != null && msg.size() > 0) {
                                    // On a 200 answer the message field is read as a number and
                                    // passed as the third argument. It must hold plain decimal
                                    // digits, so "57" gives 57; any other text makes
                                    // Integer.parseInt throw NumberFormatException inside onNext
                                    // before either callback runs.
                                    listener.onCategorySuccess(refresh, msg, Integer.parseInt(category.getMagess()));
                                } else {
                                    listener.onCategoryFail(refresh, "category data is empty", 1);
                                }
                            } else {
                                // On a non-200 answer the same message field is forwarded as text,
                                // so it is parsed only on success.
                                listener.onCategoryFail(refresh, category.getMagess(), 1);
                            }

                        } else {
                            listener.onCategoryFail(refresh, "category data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // The stack trace is printed, then the listener gets refresh, a fixed text
                        // and code 2.
                        listener.onCategoryFail(refresh, "category data is error", 2);


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Asks the server for a verification code for the given phone. The server's message is
     * forwarded on both success and failure, so the listener gets the server's text either way;
     * the answer carries no other payload that is read.
     */
    public void code(String user_phone, OnCodeListener listener) {
        HashMap<String, String> codeMap = new HashMap<>();
        codeMap.put("user_phone", user_phone);
        final Observable<Code> flowable = RemoteRepository.getInstance().getCode(codeMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Code>() {
                    @Override
                    protected void subscribeActual(Observer<? super Code> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Code code) {

                        if (code != null) {
                            // msg is read once and used by both branches, and the 200 status
                            // decides which callback receives it.
                            String msg = code.getMagess();
                            int status = code.getStatus();
                            if (status == 200) {
                                listener.onCodeSuccess(msg);
                            } else {
                                listener.onCodeFail(msg);
                            }

                        } else {
                            listener.onCodeFail("code data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A stream failure prints its stack trace and gives the listener a fixed
                        // text instead of a server message.
                        listener.onCodeFail("code data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }

    /**
     * Registers an account with phone, password, sex and a verification code. On success the
     * listener receives the server's message and payload, plus the phone and password this method
     * was called with.
     */
    public void register(String user_phone, String user_password, int user_sex, String code, OnRegisterListener listener) {

        // Values keep their types: user_sex goes in as an Integer and the other three as Strings.
        HashMap<String, Object> registerMap = new HashMap<>();
        registerMap.put("user_sex", user_sex);
        registerMap.put("code", code);
        registerMap.put("user_phone", user_phone);
        registerMap.put("user_password", user_password);
        final Observable<Register> flowable = RemoteRepository.getInstance().getRegister(registerMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Register>() {
                    @Override
                    protected void subscribeActual(Observer<? super Register> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Register register) {

                        if (register != null) {
                            int status = register.getStatus();
                            if (status == 200) {
                                // user_phone and user_password here are this method's own
                                // arguments, captured by the anonymous class, not values read from
                                // the answer.
                                listener.onRegisterSuccess(register.getMagess(), register.getMsg(), user_phone, user_password);
                            } else {
                                listener.onRegisterFail(register.getMagess());
                            }

                        } else {
                            listener.onRegisterFail("register data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A stream failure prints the stack trace and reports a fixed text; no
                        // payload or echoed arguments are passed.
                        listener.onRegisterFail("register data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Logs in by phone with either a password or a code, chosen by login_type. passWordStr holds
     * whichever of the two the type calls for.
     */
    public void login(int login_type, String user_phone, String passWordStr, OnLoginListener listener) {

        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("user_phone", user_phone);
        loginMap.put("login_type", login_type);

        // login_type 1 sends passWordStr as user_password, and 2 sends it as code. Any other type,
        // such as 3, adds neither key, so only user_phone and login_type go out.
        if (login_type == 1) {
            loginMap.put("user_password", passWordStr);
        }
        if (login_type == 2) {
            loginMap.put("code", passWordStr);

        }
        // Both login styles go through the same repository call, getLoginPassWord; only the map
        // keys differ.
        final Observable<Login> flowable = RemoteRepository.getInstance().getLoginPassWord(loginMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Login>() {
                    @Override
                    protected void subscribeActual(Observer<? super Login> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Login login) {

                        if (login != null) {
                            int status = login.getStatus();
                            if (status == 200) {
                                // On success the phone and the password-or-code string are handed
                                // back from the call's arguments, whichever login_type was used.
                                listener.onLoginSuccess(login.getMagess(), login.getMsg(), user_phone, passWordStr);
                            } else {
                                listener.onLoginFail(login.getMagess());
                            }

                        } else {
                            listener.onLoginFail("login data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A stream failure prints the stack trace and gives a fixed text; the
                        // listener cannot tell a refused login from a lost connection except by
                        // this text versus the server's message.
                        listener.onLoginFail("login data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }

    /**
     * Resets the password for a phone, with a verification code as proof. Only the server's
     * message is reported on either outcome; no payload is read from the answer.
     */
    public void forgetPassword(String user_phone, String user_password, String
            code, OnForgetListener listener) {

        // All three values go in as Strings in an Object-typed map.
        HashMap<String, Object> forgetMap = new HashMap<>();
        forgetMap.put("user_phone", user_phone);
        forgetMap.put("user_password", user_password);
        forgetMap.put("code", code);
        final Observable<Forget> flowable = RemoteRepository.getInstance().getForgetPassword(forgetMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Forget>() {
                    @Override
                    protected void subscribeActual(Observer<? super Forget> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Forget forget) {

                        if (forget != null) {
                            int status = forget.getStatus();
                            // The status alone picks the callback; both receive getMagess().
                            if (status == 200) {
                                listener.onForgetSuccess(forget.getMagess());
                            } else {
                                listener.onForgetFail(forget.getMagess());
                            }

                        } else {
                            listener.onForgetFail("forget data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        listener.onForgetFail("forget data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Submits feedback text with a contact phone. As with forgetPassword, only the message text
     * from the answer is passed on, chosen by the 200 check.
     */
    public void help(String feedback_info, String feedback_phone, OnHelpListener listener) {

        HashMap<String, Object> helpMap = new HashMap<>();
        helpMap.put("feedback_info", feedback_info);
        helpMap.put("feedback_phone", feedback_phone);
        // getHelp receives both strings as given; neither is checked for emptiness here.
        final Observable<Help> flowable = RemoteRepository.getInstance().getHelp(helpMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Help>() {
                    @Override
                    protected void subscribeActual(Observer<? super Help> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Help help) {

                        if (help != null) {
                            int status = help.getStatus();
                            if (status == 200) {
                                listener.onHelpSuccess(help.getMagess());
                            } else {
                                listener.onHelpFail(help.getMagess());
                            }

                        } else {
                            listener.onHelpFail("help data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A stream failure prints the stack trace and reports a fixed text.
                        t.printStackTrace();
                        listener.onHelpFail("help data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches a text with no request parameters; the repository call takes no map at all. Both
     * callbacks receive getMagess(), so on success the content itself comes from the message
     * field.
     */
    public void contract(OnContractListener listener) {

        final Observable<Contract> flowable = RemoteRepository.getInstance().getContract();
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Contract>() {
                    @Override
                    protected void subscribeActual(Observer<? super Contract> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Contract contract) {

                        if (contract != null) {
                            int status = contract.getStatus();
                            // msg is read before the status branch, so the success and failure
                            // callbacks get the same field.
                            String msg=contract.getMagess();
                            if (status == 200) {
                                listener.onContractSuccess(msg);
                            } else {
                                listener.onContractFail(msg);
                            }

                        } else {
                            listener.onContractFail("contract data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        listener.onContractFail("contract data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Exchanges a wx authorization code for a login answer. The map holds the four fields of an
     * OAuth 2.0 authorization-code request: appid, secret, the code passed in, and grant_type
     * fixed to authorization_code.
     */
    public void wxLogin(String code, OnWXLoginListener listener) {

        HashMap<String, Object> wxMap = new HashMap<>();
        wxMap.put("appid", "YOUR_WECHAT_APP_ID");
        wxMap.put("secret", "YOUR_WECHAT_APP_SECRET");
        wxMap.put("code", code);
        wxMap.put("grant_type", "authorization_code");
        // getWXLogin receives the map as built; only code varies between calls.
        final Observable<WxLogin> flowable = RemoteRepository.getInstance().getWXLogin(wxMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<WxLogin>() {
                    @Override
                    protected void subscribeActual(Observer<? super WxLogin> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(WxLogin wx) {

                        // No status is checked, so any answer that arrives goes whole to
                        // onWxLoginSuccess. The listener must inspect the WxLogin object itself to
                        // spot a refused code.
                        if (wx != null) {
                            listener.onWxLoginSuccess(wx);
                        } else {
                            listener.onWxLoginFail("wx login is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream failures give a fixed text; the throwable is neither printed nor
                        // passed on.
                        listener.onWxLoginFail("wx login is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }

    /**
     * Fetches wx user details for an access token and openid supplied by the caller. The openid is
     * sent in the request and also handed to onWxUserSuccess next to the answer, so the listener
     * has it without reading the WxUser object.
     */
    public void wxUserInfo(String access_token, String openid, OnWxUserListener listener) {
        Map<String, Object> wxUserMap = new HashMap<>();
        wxUserMap.put("access_token", access_token);
        wxUserMap.put("openid", openid);
        Observable<WxUser> flowable = RemoteRepository.getInstance().getWXUserInfoBean(wxUserMap);

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<WxUser>() {
                    @Override
                    protected void subscribeActual(Observer<? super WxUser> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(WxUser user) {

                        if (user != null) {
                            // As in wxLogin, no status field is checked; every answer that arrives
                            // counts as success.
                            listener.onWxUserSuccess(user, openid);
                        } else {
                            listener.onWxUserFail("wxUser data is empty");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.onWxUserFail("wxUser data is error");


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Registers an account from wx profile data. The open id goes under user_wechat, together with
     * sex, name and image. Status 200 and 302 both count as success, provided the answer carries a
     * MsgBean.
     */
    public void wxRegister(String open_id, int sex, String name, String img, OnWxRegisterListener listener) {
        Map<String, Object> wxUserMap = new HashMap<>();
        wxUserMap.put("user_wechat", open_id);
        // sex goes in as an Integer, matching how register sends user_sex.
        wxUserMap.put("user_sex", sex);
        wxUserMap.put("user_name", name);
        wxUserMap.put("user_img", img);
        LogUtils.e("user_img = " + img);
        Observable<WxRegister> flowable = RemoteRepository.getInstance().getWxRegister(wxUserMap);

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<WxRegister>() {
                    @Override
                    protected void subscribeActual(Observer<? super WxRegister> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(WxRegister wxRegister) {
                        int status = wxRegister.getStatus();
                        // Either accepted status leads to the same branch, so 302 with a MsgBean
                        // calls onRegisterSuccess just as 200 does. A null MsgBean under either
                        // status is reported with the fixed empty text.
                        if (status == 200 || status == 302) {

                            WxRegister.MsgBean msg = wxRegister.getMsg();
                            if (msg != null) {
                                listener.onRegisterSuccess(msg);
                            } else {
                                listener.onRegisterFail("wxRegister data is empty");

                            }
                        } else {
                            // Any other status forwards the server's message.
                            listener.onRegisterFail(wxRegister.getMagess());

                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        listener.onRegisterFail("wxRegister data is error");

                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Binds a new phone number to a user id, checked with a verification code. The number goes
     * under the key newPhone, not user_phone as in the login and register maps. The listener
     * receives the server's message on both outcomes.
     */
    public void bindPhone(String phoneNumber, String code, String userId, OnBindPhoneListener listener) {
        Map<String, Object> bindPhoneMap = new HashMap<>();

        bindPhoneMap.put("user_id", userId);
        bindPhoneMap.put("code", code);
        bindPhoneMap.put("newPhone", phoneNumber);
        Observable<BindPhone> flowable = RemoteRepository.getInstance().getBindPhone(bindPhoneMap);

        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<BindPhone>() {
                    @Override
                    protected void subscribeActual(Observer<? super BindPhone> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(BindPhone bindPhone) {


                        // The 200 check alone picks the callback, and both get getMagess().
                        if (bindPhone.getStatus() == 200) {
                            listener.onBindPhoneSuccess(bindPhone.getMagess());
                        } else {
                            listener.onBindPhoneFail(bindPhone.getMagess());

                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // A stream failure prints its stack trace, then reports a fixed text
                        // through onBindPhoneFail.
                        t.printStackTrace();
                        listener.onBindPhoneFail("wxRegister data is error");

                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches a book's chapter list by book id, book type and book_category_order, all sent as
     * Integers. The answer is a bare List<Chapter> with no status field, so success depends only
     * on the list having entries.
     */
    public void chapter(int book_id, int book_type, int book_category_order, OnChapterListener listener) {


        Map<String, Object> chapterMap = new HashMap<>();
        chapterMap.put("book_id", book_id);
        chapterMap.put("book_type", book_type);
        chapterMap.put("book_category_order", book_category_order);

        // The element type is List<Chapter>, so the Subject below is typed on the list and onNext
        // receives it directly.
        Observable<List<Chapter>> flowable = RemoteRepository.getInstance().getChapter(chapterMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<List<Chapter>>() {
                    @Override
                    protected void subscribeActual(Observer<? super List<Chapter>> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(List<Chapter> chapters) {

                        // A null or empty list gives code 1, so a book with zero chapters is
                        // reported as a failure, never as an empty success.
                        if (chapters != null && chapters.size() > 0) {
                            listener.onChapterSuccess(chapters);
                        } else {
                            listener.onChapterFail("chapter data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Code 2 marks a stream failure; nothing is printed.
                        listener.onChapterFail("chapter data is error", 2);


                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches one chapter's content by book id, chapter id and book type. No status is checked:
     * any answer that arrives is handed on whole, and the listener reads whatever fields it needs.
     */
    public void chapterContent(int book_id, int chapter_chapterId, int book_type, OnChapterContentListener listener) {

        Map<String, Object> chapterContentMap = new HashMap<>();

        chapterContentMap.put("book_id", book_id);
        chapterContentMap.put("chapter_chapterId", chapter_chapterId);
        chapterContentMap.put("book_type", book_type);
        // All three ids go in as Integers, matching the types chapter uses for book_id and
        // book_type.
        Observable<ChapterContent> flowable = RemoteRepository.getInstance().getChapterContent(chapterContentMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ChapterContent>() {
                    @Override
                    protected void subscribeActual(Observer<? super ChapterContent> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(ChapterContent chapterContent) {

                        if (chapterContent != null) {
                            listener.onChapterContentSuccess(chapterContent);
                        } else {
                            listener.onChapterContentFail("chapterContent data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        // Code 2 with a fixed text; the throwable is dropped.
                        listener.onChapterContentFail("chapterContent data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }


    /**
     * Fetches shelf recommendations with an empty parameter map. The answer's list is passed on
     * without a status or null check, so onSuccess may receive null or an empty list.
     */
    public void shelfRecommend(OnShelfRecommendListener listener) {


        // The map stays empty and is passed only because getShelfRecommend takes one.
        HashMap<String, Object> shelfRecommendMap = new HashMap<>();
        Observable<ShelfRecommend> flowable = RemoteRepository.getInstance().getShelfRecommend(shelfRecommendMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<ShelfRecommend>() {
                    @Override
                    protected void subscribeActual(Observer<? super ShelfRecommend> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(ShelfRecommend shelfRecommend) {

                        if (shelfRecommend != null) {
                            listener.onSuccess(shelfRecommend.getMsg());
                        } else {
                            listener.onFail("shelf recommend data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        // Stream failures give code 2; a null answer gives code 1.
                        listener.onFail("shelf recommend data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });


    }

    /**
     * Searches books by name. As in shelfRecommend, the message list is forwarded as it is, so a
     * search with no hits reaches onSearchSuccess with whatever getMsg() holds, which may be empty
     * or null.
     */
    public void search(String book_name, OnSearchListener listener) {


        Map<String, Object> searchMap = new HashMap<>();
        // The name is sent as given; no trimming or length check happens here.
        searchMap.put("book_name", book_name);
        Observable<Search> flowable = RemoteRepository.getInstance().getSearch(searchMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Search>() {
                    @Override
                    protected void subscribeActual(Observer<? super Search> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Search search) {

                        if (search != null) {
                            listener.onSearchSuccess(search.getMsg());
                        } else {
                            listener.onSearchFail("search data is empty", 1);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        listener.onSearchFail("search data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }


    /**
     * Fetches user details for a user id. A non-200 answer is reported with the same fixed text as
     * a missing answer, so the server's own message never reaches the listener.
     */
    public void queryUserInfo(String userId, OnUserInfoListener listener) {
        Map<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("user_id", userId);
        Observable<UserInfo> flowable = RemoteRepository.getInstance().getUserInfo(userInfoMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<UserInfo>() {
                    @Override
                    protected void subscribeActual(Observer<? super UserInfo> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(UserInfo user) {

                        if (user != null) {
                            int status = user.getStatus();
                            if (status == 200) {
                                // Only the payload from getMsg() is handed on; the status and
                                // message are not.
                                listener.onUserInfoSuccess(user.getMsg());
                            } else {
                                listener.onUserInfoFail("userInfo data is empty", 1);
                            }
                        } else {
                            listener.onUserInfoFail("userInfo data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        // Code 2 separates stream failures from the code 1 cases above.
                        listener.onUserInfoFail("userInfo data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Updates name, image and sex for a user id, with sex sent as an Integer. On either outcome
     * the listener gets the server's message, with code 1 on a non-200 answer and code 2 on a
     * stream failure.
     */
    public void editUserInfo(String userId, String name, String img, int sex, OnEditUserInfoListener listener) {
        Map<String, Object> editUserInfoMap = new HashMap<>();
        editUserInfoMap.put("user_id", userId);
        editUserInfoMap.put("user_name", name);
        editUserInfoMap.put("user_sex", sex);
        editUserInfoMap.put("user_img", img);

        // editUserInfo on the repository takes the map directly; all four keys are always present,
        // even when a value is null.
        Observable<EditUserInfo> flowable = RemoteRepository.getInstance().editUserInfo(editUserInfoMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<EditUserInfo>() {
                    @Override
                    protected void subscribeActual(Observer<? super EditUserInfo> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(EditUserInfo info) {

                        if (info != null) {

                            int status = info.getStatus();
                            if (status == 200) {
                                // Success passes only the message text; no updated user data is
                                // read from the answer.
                                listener.OnEditUserInfoSuccess(info.getMagess());
                            } else {
                                listener.OnEditUserInfoFail(info.getMagess(), 1);
                            }
                        } else {
                            listener.OnEditUserInfoFail(" edit userInfo data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                        listener.OnEditUserInfoFail("edit userInfo data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Creates a payment request from a user id, an app id, a time-type number, an amount and a
     * payment type. The amount is a String, so it reaches the repository in exactly the format the
     * caller chose, while the two type fields stay Integers.
     */
    public void pay(String rech_user_id, String rech_appid, int rech_time_type, String rech_money, int rech_type, OnPayListener listener) {
        HashMap<String, Object> payMap = new HashMap<>();

        payMap.put("rech_user_id", rech_user_id);
        payMap.put("rech_appid", rech_appid);
        payMap.put("rech_time_type", rech_time_type);
        payMap.put("rech_money", rech_money);
        payMap.put("rech_type", rech_type);

        Observable<Pay> flowable = RemoteRepository.getInstance().pay(payMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Pay>() {
                    @Override
                    protected void subscribeActual(Observer<? super Pay> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Pay pay) {

                        if (pay != null) {

                            int status = pay.getStatus();
                            // Only status 200 yields a payload. Any other status is reduced to the
                            // fixed text with code 1, and the server's message is dropped.
                            if (status == 200) {
                                listener.onPaySuccess(pay.getMsg());
                            } else {
                                listener.onPayFail(" pay data is empty", 1);
                            }
                        } else {
                            listener.onPayFail(" pay data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Code 2 marks a failure of the stream; the fixed text does not name the
                        // cause, which appears only in the printed stack trace.
                        listener.onPayFail("edit userInfo data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Fetches payment information with no parameters; the repository call takes no map. Its
     * outcome rules match pay: 200 hands getMsg() on, and anything else gives a fixed text with
     * code 1.
     */
    public void getPayInfo(OnPayInfoListener listener) {


        Observable<PayInfo> flowable = RemoteRepository.getInstance().getPayInfo();
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<PayInfo>() {
                    @Override
                    protected void subscribeActual(Observer<? super PayInfo> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(PayInfo info) {

                        if (info != null) {

                            // A non-200 status and a null answer end in the same callback with the
                            // same text, so the listener cannot tell them apart.
                            int status = info.getStatus();
                            if (status == 200) {
                                listener.onPayInfoSuccess(info.getMsg());
                            } else {
                                listener.onPayInfoFail(" pay data is empty", 1);
                            }
                        } else {
                            listener.onPayInfoFail(" pay data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // The stack trace is printed before code 2 is reported.
                        listener.onPayInfoFail("payInfo data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


    /**
     * Fetches ad data for a user id, with the same outcome rules as getPayInfo. Status 200 hands
     * getMsg() on, while a non-200 or missing answer gives the fixed text with code 1.
     */
    public void getAd(String userId, OnAdListener listener) {
        HashMap<String, Object> adMap = new HashMap<>();
        adMap.put("user_id", userId);
        Observable<Ad> flowable = RemoteRepository.getInstance().getAd(adMap);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subject<Ad>() {
                    @Override
                    protected void subscribeActual(Observer<? super Ad> observer) {

                    }

                    @Override
                    public boolean hasObservers() {
                        return false;
                    }

                    @Override
                    public boolean hasThrowable() {
                        return false;
                    }

                    @Override
                    public boolean hasComplete() {
                        return false;
                    }

                    @Override
                    public Throwable getThrowable() {
                        return null;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {


                    }


                    @Override
                    public void onNext(Ad ad) {

                        if (ad != null) {

                            int status = ad.getStatus();
                            // The server's message is not read here, so only the payload or a
                            // fixed text reaches the listener.
                            if (status == 200) {
                                listener.onAdSuccess(ad.getMsg());
                            } else {
                                listener.onAdFail(" ad data is empty", 1);
                            }
                        } else {
                            listener.onAdFail(" ad data is empty", 1);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // A stream failure prints its stack trace and reports code 2 with a fixed
                        // text.
                        listener.onAdFail("ad  data is error", 2);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }
}
