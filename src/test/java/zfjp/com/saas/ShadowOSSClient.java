package zfjp.com.saas;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The OSS cloud is absent: the uploads the app hands to the real SDK are held here, and a test
 * answers each callback as the SDK would. Declared in robolectric.properties for every test.
 */
@Implements(OSSClient.class)
public class ShadowOSSClient {
    static final List<PutObjectRequest> requests = new ArrayList<>();
    static final List<OSSCompletedCallback<PutObjectRequest, PutObjectResult>> callbacks = new ArrayList<>();

    @Implementation
    protected OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        requests.add(request);
        callbacks.add(callback);
        return null;
    }
}
