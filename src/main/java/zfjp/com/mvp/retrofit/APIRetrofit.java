package zfjp.com.mvp.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import zfjp.com.config.AppConfige;
import zfjp.com.mvp.Interceptor.HttpInterceptor;
import zfjp.com.mvp.service.APIService;

public class APIRetrofit {
    //这里采用的是Java的动态代理模式
    private APIService apiServer;
    //单例实例
    private static volatile APIRetrofit apiRetrofit;

    /**
     * Holds the one HttpInterceptor, which runs once per call before OkHttp retries or follows
     * redirects.
     */
    private OkHttpClient client;

    private Retrofit retrofit;

    /** AppConfige.BASE_SERVER_URL as it was when this client was built. */
    private final String baseUrl = AppConfige.BASE_SERVER_URL;

    /**
     * Connect and read wait up to 40 s each; the write timeout keeps OkHttp's 10 s default.
     * RxJava2CallAdapterFactory.create() gives synchronous Observables, so a request runs on
     * whichever thread subscribes.
     */
    public APIRetrofit() {
       //1.创建OkHttpClient对象
        client = new OkHttpClient.Builder()
                //注册拦截器，拦截器是对请求参数的拦截，类似于调用方法前的AOP
                .addInterceptor(new HttpInterceptor())
                //设置超时时间
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();

        //创建ReteoFit对象
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //使用Gson解析
                .addConverterFactory(GsonConverterFactory.create())
                //用于构建RxJava接口
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        //创建接口服务。Retrofit会通过动态代理模式来创建服务。
        apiServer = retrofit.create(APIService.class);
    }


    public static APIRetrofit getInstance() {
        //双重检查锁
        // Built anew when BASE_SERVER_URL has changed since, so app/* follows the setting.
        if (apiRetrofit == null || !apiRetrofit.baseUrl.equals(AppConfige.BASE_SERVER_URL)) {
            synchronized (Object.class) {
                // Checked again under the lock so that two threads that both saw it missing or
                // stale cannot each build a client.
                if (apiRetrofit == null || !apiRetrofit.baseUrl.equals(AppConfige.BASE_SERVER_URL)) {
                    apiRetrofit = new APIRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call, with nothing cached, so each call
     * gets its own connection pool. Retrofit rejects a baseUrl whose path does not end in "/".
     */
    public static APIService getAPIRetrofit(String baseUrl){
        //1.创建OkHttpClient对象
        OkHttpClient client = new OkHttpClient.Builder()
                //注册拦截器，拦截器是对请求参数的拦截，类似于调用方法前的AOP
                .addInterceptor(new HttpInterceptor())
                //设置超时时间
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();

        //创建ReteoFit对象
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //使用Gson解析
                .addConverterFactory(GsonConverterFactory.create())
                //用于构建RxJava接口
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // Each call returns a new proxy tied to the client built above.
        return retrofit.create(APIService.class);

    }

    /**
     * 获得接口实例
     */
    public APIService getApiService() {
        return apiServer;
    }
}
