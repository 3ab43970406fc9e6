package com.zalratec.zhuiss.ui.http;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.application.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit that RemoteRepository builds BookApi from. The base URL is the
 * base_url setting (res/values/config.xml); answers are read by Gson and returned as RxJava 2
 * Observables.
 */
public class RemoteHelper {
    private static RemoteHelper sInstance;

    private Retrofit mRetrofit;

    private RemoteHelper() {
        // Retrofit rejects a base URL not ending in "/" with IllegalArgumentException, so base_url
        // must keep that trailing slash; App.getContext() must be ready on first use.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Built on the first call only; a later change to base_url needs a new process.
     */
    public static RemoteHelper getInstance() {
        if (sInstance == null) {
            synchronized (RemoteHelper.class) {
                if (sInstance == null) {
                    sInstance = new RemoteHelper();
                }
            }
        }
        return sInstance;
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }
}
