/*
 * Logs each outgoing OkHttp request before sending it on. It logs the full URL. For GET requests
 * it also logs every query parameter as a name = value line. The request then continues down the
 * chain unchanged, and the response comes back as received.
 */
package zfjp.com.mvp.Interceptor;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import zfjp.com.util.LogUtil;

public class HttpInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request=chain.request();
        LogUtil.logDubug( "请求URL：" + request.url());

        // The rebuilt URL equals the request's own URL and is used only to read query parameter
        // names and values for logging.
        HttpUrl httpUrl = request.url()
                .newBuilder()
                .build();
        if("GET".equals(request.method())){
            Set<String> lis =httpUrl.queryParameterNames();
            for(String name:lis){
                LogUtil.logDubug( name+" = " + httpUrl.queryParameter(name));
            }

        }else{
            request.method();
        }

        // The original request object is forwarded, so nothing logged above changes what is sent.
        Response responses= chain.proceed(request);

        return responses;
    }
}
