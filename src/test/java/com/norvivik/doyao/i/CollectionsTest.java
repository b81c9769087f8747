/*
 * Drives the collection screen end to end. A login and two collected items set up the list; the
 * test then checks the row order and that a row click starts the product activity. It also checks
 * that a recycled row view is shown closed, and that the swipe delete removes the row from both
 * the adapter and the server's collection. Each settle call lets the list's load or the delete
 * finish before the next check.
 */
package com.norvivik.doyao.i;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.i.activities.CollectionActivity;
import com.norvivik.doyao.i.adapter.CollectionAdapter;
import com.norvivik.doyao.i.fragment.CollectionFragment;
import com.norvivik.interlinkage.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.norvivik.interlinkage.app.AppTests.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** U12 my collections: the list, opening an item, deleting a row from its swipe action. */
@RunWith(AppTestRunner.class)
public class CollectionsTest {

	/**
	 * Reads the description text of the child view at the given index. Index 0 is the first
	 * visible child, so it matches the adapter position only while the list is scrolled to the
	 * top.
	 */
	private static String desc(ListView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.desc_tv)).getText().toString();
	}

	@Test
	public void listOpenAndSwipeDelete() throws Exception {
		UserJobs.login();
		// Both items are collected before the screen opens, so its first load already holds two
		// rows.
		LkModel.model().collect(102);
		LkModel.model().collect(101);
		CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class,
				CollectionActivity.actionView(RuntimeEnvironment.getApplication())).setup().get();
		settle(1500);
		ListView list = (ListView) screen.findViewById(android.R.id.list);
		// The adapter is read from the fragment in the container so the row count can be checked
		// directly, apart from how many children are laid out.
		CollectionAdapter rows = ((CollectionFragment) screen.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_container)).adapter;
		assertEquals(2, rows.getCount());
		assertEquals("海底捞双人套餐", desc(list, 0));
		assertEquals("星巴克中杯拿铁", desc(list, 1));

		// Position and id are both 1. The click has to start the product screen, which is read
		// back from the shadow's queue of started intents.
		list.performItemClick(list.getChildAt(1), 1, 1);
		settle(1500);
		Intent product = shadowOf(screen).getNextStartedActivity();
		assertEquals(DiscountThirdActivity.class.getName(), product.getComponent().getClassName());

		// a row swiped open whose view a scroll then hands to the other row shows that row closed
		View reused = rows.getView(0, null, list);
		((SwipeLayout) reused.findViewById(R.id.swipe_layout)).open();
		// Passing the open view as convertView for position 1 is how ListView recycles rows, so
		// the adapter has to reset the swipe state there.
		rows.getView(1, reused, list);
		assertFalse(((SwipeLayout) reused.findViewById(R.id.swipe_layout)).isOpen());

		// Deleting row 0 leaves one row, and the second item moves up to position 0. The last
		// check asks the user API for page 1 of 20, so the delete has to reach the server, not
		// just the adapter.
		list.getChildAt(0).findViewById(R.id.action_delete).performClick();
		settle(1500);
		assertEquals(1, rows.getCount());
		assertEquals("星巴克中杯拿铁", desc(list, 0));
		assertEquals(1, UserModel.getUserApi(UserModel.model()).userCollection(UserModel.model().accountId, 1, 20).data.size());
	}
}
