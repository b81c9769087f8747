/*
 * Tests the share panel and each share channel. A click opens the panel as a new window, panel
 * finds it, and a channel button sends a request that the client SDK classes record. The client's
 * answer is played back by starting the matching response activity or calling the recorded QQ
 * listener. Results show up as toasts, as calls on callback collected in results, or in
 * ShareActivity's result intent. The first test stores the settings screen in settings, which
 * share and qq(int, String) depend on.
 */
package com.norvivik.doyao.ext.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import android.os.Looper;

import com.norvivik.doyao.ext.share.qq.QQShareRespActivity;
import com.norvivik.doyao.ext.share.weibo.SinaWeiBoShareRespActivity;
import com.norvivik.doyao.ext.share.wechat.WXShareContent;
import com.norvivik.doyao.ext.share.wechat.WXShareMgr;
import com.norvivik.doyao.ext.share.wechat.WXShareRespActivity;
import com.norvivik.doyao.i.activities.SettingActivity;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.share.ShareFacade;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.tauth.IUiListener;
import com.tencent.mm.sdk.modelbase.BaseResp;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E5: the share panel sends through each channel and the client's answer reaches the caller once. */
@RunWith(AppTestRunner.class)
public class ShareJobsTest {

	/**
	 * Reads WindowManagerGlobal's private mViews by reflection and takes the last one, so the
	 * panel must be the most recently added window.
	 */
	static View panel() {
		List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		return views.get(views.size() - 1);
	}

	/** The WeChat client's answer, sent to the app's response screen. */
	static void weChat(int errCode) {
		// The error code plays back the client's answer: 0 is taken as success and -2 as cancel in
		// the tests below.
		Robolectric.buildActivity(WXShareRespActivity.class, new Intent().putExtra(BaseResp.EXTRA_ERR_CODE, errCode)).setup();
	}

	Activity settings;

	/**
	 * Channel 0 only opens the panel, leaving the choice to the caller.
	 */
	void share(int channel) {
		AppTests.settle(600); // past the settings screen's double-tap guard
		settings.findViewById(com.norvivik.doyao.i.R.id.layout_share_app).performClick();
		if (channel != 0) panel().findViewById(channel).performClick();
	}

	/**
	 * Opens the panel from settings, picks the QQ channel, and checks the request's target and
	 * title. Returns the listener so the test can play back QQ's answer.
	 */
	IUiListener qq(int channel, String target) {
		share(0);
		Tencent.ShareRequest r = qq(settings, channel);
		assertEquals(target, r.target);
		assertEquals("优惠互联", r.params.getString("title"));
		return r.listener;
	}

	/** QQ: the screen the panel starts hands the share to QQ; returns what QQ got. */
	static Tencent.ShareRequest qq(Activity from, int channel) {
		panel().findViewById(channel).performClick();
		Robolectric.buildActivity(QQShareRespActivity.class, shadowOf(from).getNextStartedActivity()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return Tencent.shareRequests().get(Tencent.shareRequests().size() - 1);
	}

	@Test
	public void eachChannelSendsAndTheAnswerReachesTheCaller() throws Exception {
		settings = Robolectric.buildActivity(SettingActivity.class, SettingActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();

		share(R.id.wechat_session);
		// Scene 0 is the chat and 1 the timeline, as the next channel shows.
		assertEquals(0, lastWeChat().scene);
		assertEquals("优惠互联", lastWeChat().message.title);
		weChat(0);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		share(R.id.wechat_timeline);
		assertEquals(1, lastWeChat().scene);
		weChat(-2);
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());

		// A QQ error's message reaches the toast unchanged.
		qq(R.id.qq_friend, Tencent.ShareRequest.QQ).onError(new UiError(-6, "QQ出错"));
		assertEquals("QQ出错", ShadowToast.getTextOfLatestToast());
		qq(R.id.qzone, Tencent.ShareRequest.QZONE).onComplete(new JSONObject());
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

		share(R.id.sina_weibo);
		// The Weibo text is the description with the app link joined straight on.
		assertEquals("身边的优惠券，一个应用全都有https://example.com/app", ((SendMultiMessageToWeiboRequest)
				WeiboShareSDK.sentRequests().get(WeiboShareSDK.sentRequests().size() - 1)).multiMessage.textObject.text);
		// Error code 2 with a message: the toast shows that message.
		Robolectric.buildActivity(SinaWeiBoShareRespActivity.class, new Intent()
				.putExtra(BaseResponse.EXTRA_ERR_CODE, 2).putExtra(BaseResponse.EXTRA_ERR_MSG, "微博出错")).setup();
		assertEquals("微博出错", ShadowToast.getTextOfLatestToast());
	}

	static SendMessageToWX.Req lastWeChat() {
		return (SendMessageToWX.Req) WXAPIFactory.sentRequests().get(WXAPIFactory.sentRequests().size() - 1);
	}

	/**
	 * Callback calls in order: "success", "cancel", or the failure message itself.
	 */
	final List<String> results = new ArrayList<>();
	/**
	 * Wrapped with ShareResultListener.from where the share classes take a listener instead of a
	 * ShareFacade callback.
	 */
	final ShareFacade.ResultCallback callback = new ShareFacade.ResultCallback() {
		public void onSuccess() {
			results.add("success");
		}

		public void onCancel() {
			results.add("cancel");
		}

		public void onFailure(String message) {
			results.add(message);
		}
	};

	@Test
	public void anAnswerReachesTheCallbackOnlyOnceAndAnIconUrlIsSentAsIs() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		Skeleton.component().share().openShare(a, "t", "d", AppTestRunner.SERVER.baseUrl() + "/img/icon.png", callback);
		AppTests.settle(2000);
		Tencent.ShareRequest r = qq(a, R.id.qq_friend);
		assertEquals(AppTestRunner.SERVER.baseUrl() + "/img/icon.png", r.params.getString("imageUrl"));
		assertEquals("http://www.shop.example/app/download", r.params.getString("targetUrl"));
		// Complete then cancel: only the first answer counts, so results holds just "success".
		r.listener.onComplete(new JSONObject());
		r.listener.onCancel();
		assertEquals(Arrays.asList("success"), results);
	}

	@Test
	public void anImagePathGoesToQZoneAndAPictureThatDoesNotDecodeFails() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		ShareContent content = new ShareContent(); // no bundled image, no bytes
		content.title = "t";
		content.imgPath = "/sdcard/share.jpg";
		// The path goes to QZone in an imageUrl string list, not as a single string.
		SocialShare.init(RuntimeEnvironment.getApplication()).show(a, content, ShareResultListener.from(callback), true);
		assertEquals(Arrays.asList("/sdcard/share.jpg"), qq(a, R.id.qzone).params.getStringArrayList("imageUrl"));

		// The count is taken before, so an equal count afterwards shows WeChat was sent nothing.
		int sent = WXAPIFactory.sentRequests().size();
		// getShareWay is overridden to 2, a picture, while the image is null, so decoding fails
		// and the failure text goes to the callback.
		WXShareMgr.getInstance().shareByWeixin(new WXShareContent("t", "d", "u", 0, null) {
			public int getShareWay() {
				return 2; // a picture
			}
		}, 0, ShareResultListener.from(callback));
		assertEquals(sent, WXAPIFactory.sentRequests().size());
		assertEquals(Arrays.asList("分享图片加载失败"), results);
	}

	@Test
	public void sendOrderPanelOffersOnlyTheWeChatChat() {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		// The last two flags false, true give the send-order panel with its own title.
		Skeleton.component().share().openShare(a, "t", "d", null, "u", callback, false, true);
		View p = panel();
		assertEquals("派单给配送员", ((TextView) p.findViewById(R.id.share_container_title)).getText().toString());
		// Every other button, cancel included, is GONE, leaving only the WeChat chat.
		for (int id : new int[]{R.id.btn_cancel, R.id.wechat_timeline, R.id.qzone, R.id.qq_friend, R.id.sina_weibo})
			assertEquals(View.GONE, p.findViewById(id).getVisibility());
		p.findViewById(R.id.wechat_session).performClick();
		assertEquals(0, lastWeChat().scene);
	}

	@Test
	public void shareScreenReturnsTheResult() {
		// ShareActivity is started from the facade's intent and holds its result in the activity
		// result.
		Intent i = Skeleton.component().share().actionShare(RuntimeEnvironment.getApplication(), "分享", "提示", "标题", "内容", null);
		Activity s = Robolectric.buildActivity(ShareActivity.class, i).setup().get();
		s.findViewById(R.id.wechat_timeline).performClick();
		assertEquals(1, lastWeChat().scene);
		weChat(-2);
		// A cancel is recorded as the result but the screen stays open for another try; a success
		// records SUCC and finishes it.
		assertEquals(ShareFacade.SHARE_RESULT_CANCEL, shadowOf(s).getResultIntent().getIntExtra(ShareFacade.EXTRA_SHARE_RESULT, 0));
		assertFalse(s.isFinishing());
		s.findViewById(R.id.wechat_session).performClick();
		weChat(0);
		assertEquals(ShareFacade.SHARE_RESULT_SUCC, shadowOf(s).getResultIntent().getIntExtra(ShareFacade.EXTRA_SHARE_RESULT, 0));
		assertTrue(s.isFinishing());
	}
}
