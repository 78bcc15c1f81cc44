/*
 * Receives WeChat payment results, rebroadcasts each errCode inside the app, then closes. onCreate
 * and onNewIntent both hand the current intent to the IWXAPI, which calls onResp.
 */
package zfjp.com.saas.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import zfjp.com.util.LogUtil;

/*
 * 微信支付回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent data) {
		super.onNewIntent(data);

		setIntent(data);
		api.handleIntent(data, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtil.logDubug(resp.errCode + "--微信返回状态");
		Intent intent =new Intent();
		intent .putExtra( "Code",resp .errCode );
		intent.setAction( "zfjp.com.saas.pay" );
		// setPackage limits the "zfjp.com.saas.pay" broadcast to receivers in this app, which read
		// the int extra "Code".
		intent.setPackage( getPackageName() );
		sendBroadcast(intent);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}
}
