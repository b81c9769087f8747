/*
 * Opens the message centre while logged out and follows the login round trip. The centre starts
 * LoginActivity for result with request code 1009; the test runs that login from the very intent
 * and feeds its result back, after which the centre loads its list. Rows are checked for title,
 * time and whether the look label shows. A row click opens MessageDetailActivity, whose web view
 * loads the message's page from the test server, and a detail with an empty page shows the error
 * view instead.
 */
package com.norvivik.doyao.i;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivik.doyao.i.activities.LoginActivity;
import com.norvivik.doyao.i.activities.MessageCenterActivity;
import com.norvivik.doyao.i.activities.MessageDetailActivity;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.interlinkage.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** U14 message centre (login first) and a message's detail page. */
@RunWith(AppTestRunner.class)
public class MessageCenterTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void loginFirstThenListAndDetail() throws Exception {
		Account account = UserJobs.login();
		// login creates a working account and logoutAccount clears it, so the centre opens logged
		// out while the credentials stay valid for the later login.
		AccountCache.getInstance().logoutAccount();
		MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
				MessageCenterActivity.actionView(RuntimeEnvironment.getApplication(), true)).setup().get();
		ShadowActivity.IntentForResult login = shadowOf(center).getNextStartedActivityForResult();
		assertEquals(1009, login.requestCode);
		// The same intent is also queued as a plain started activity. This read removes it, so the
		// null check after the result shows that no second activity was started.
		assertSame(login.intent, shadowOf(center).getNextStartedActivity());
		LoginActivity screen = UserJobs.submitLogin(Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get(),
				account.getAccount(), UserJobs.PWD);
		// The login screen's own result code and intent are passed back to the centre against the
		// original request intent.
		shadowOf(center).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		assertNull(shadowOf(center).getNextStartedActivity());

		ListView list = (ListView) center.findViewById(android.R.id.list);
		// The list view exists right after setup; the settle waits only for its rows to load.
		settle(1500);
		View row = list.getChildAt(1);
		assertEquals("周末影院特惠", text(row, R.id.tv_message_title));
		assertEquals("2017-03-03 09:30", text(row, R.id.tv_message_time));
		assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_look_text).getVisibility());
		// Only the second row shows the look label; which messages show it comes from the server
		// data.
		assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_message_look_text).getVisibility());

		// Position 1 and id 1 select the second message, whose detail the next started intent
		// carries.
		list.performItemClick(row, 1, 1);
		Intent detail = shadowOf(center).getNextStartedActivity();
		Activity page = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
		assertEquals("周末影院特惠", ((TextView) page.findViewById(R.id.toolbar_text)).getText().toString());
		// The loaded URL is the server base URL plus the page path for message 2.
		assertEquals(AppTestRunner.SERVER.baseUrl() + "/page/message/2",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.uc_web_view)).getLastLoadedUrl());
	}

	@Test
	public void detailWithoutPageShowsTheErrorView() {
		// An empty page argument is passed here, and it leads to the error view being shown and
		// the web view hidden.
		Activity page = Robolectric.buildActivity(MessageDetailActivity.class,
				MessageDetailActivity.actionView(RuntimeEnvironment.getApplication(), "通知", "")).setup().get();
		assertEquals(View.VISIBLE, page.findViewById(R.id.load_data_error).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.uc_web_view).getVisibility());
	}
}
