package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManagerGlobal;

import android.os.Looper;

import com.norvivik.doyao.ext.share.qq.QQShareRespActivity;
import com.norvivik.doyao.ext.share.weibo.SinaWeiBoShareRespActivity;
import com.norvivik.doyao.ext.share.wechat.WXShareRespActivity;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.tauth.IUiListener;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** E5: the share panel sends through each channel and the client's answer reaches the caller once. */
@RunWith(AppTestRunner.class)
public class ShareJobsTest {

	static View panel() {
		List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		return views.get(views.size() - 1);
	}

	static void answer(Class<? extends Activity> c, String action, Bundle extras) {
		Robolectric.buildActivity(c, new Intent(action).putExtras(extras)).setup();
	}

	static void weChat(int errCode) {
		SendMessageToWX.Resp r = new SendMessageToWX.Resp();
		r.errCode = errCode;
		Bundle b = new Bundle();
		r.toBundle(b);
		answer(WXShareRespActivity.class, null, b);
	}

	Activity settings;

	void share(int channel) {
		AppTests.settle(600); // past the settings screen's double-tap guard
		settings.findViewById(com.norvivik.doyao.i.R.id.layout_share_app).performClick();
		panel().findViewById(channel).performClick();
	}

	/** QQ: the started screen hands the share to QQ; returns the listener QQ answers through. */
	IUiListener qq(int channel, String target) {
		share(channel);
		Robolectric.buildActivity(QQShareRespActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Tencent.ShareRequest r = Tencent.shareRequests().get(Tencent.shareRequests().size() - 1);
		assertEquals(target, r.target);
		assertEquals("优惠互联", r.params.getString("title"));
		return r.listener;
	}

	@Test
	public void eachChannelSendsAndTheAnswerReachesTheCaller() throws Exception {
		settings = Robolectric.buildActivity(SettingActivity.class, SettingActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();

		share(R.id.wechat_session);
		SendMessageToWX.Req wx = (SendMessageToWX.Req) WXAPIFactory.sentRequests().get(WXAPIFactory.sentRequests().size() - 1);
		assertEquals(0, wx.scene);
		assertEquals("优惠互联", wx.message.title);
		weChat(0);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		share(R.id.wechat_timeline);
		wx = (SendMessageToWX.Req) WXAPIFactory.sentRequests().get(WXAPIFactory.sentRequests().size() - 1);
		assertEquals(1, wx.scene);
		weChat(-2);
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

		qq(R.id.qq_friend, Tencent.ShareRequest.QQ).onError(new UiError(-6, "QQ出错"));
		assertEquals("QQ出错", ShadowToast.getTextOfLatestToast());
		qq(R.id.qzone, Tencent.ShareRequest.QZONE).onComplete(new JSONObject());
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		share(R.id.sina_weibo);
		assertEquals("身边的优惠券，一个应用全都有https://example.com/app", ((SendMultiMessageToWeiboRequest)
				WeiboShareSDK.sentRequests().get(WeiboShareSDK.sentRequests().size() - 1)).multiMessage.textObject.text);
		BaseResponse r = new BaseResponse();
		r.errCode = 2;
		r.errMsg = "微博出错";
		Bundle b = new Bundle();
		r.toBundle(b);
		answer(SinaWeiBoShareRespActivity.class, "com.sina.weibo.sdk.action.ACTION_SDK_RESP_ACTIVITY", b);
		assertEquals("微博出错", ShadowToast.getTextOfLatestToast());
	}
}
