/*
 * Robolectric tests of the aggregate list screen. open starts the screen for an ad id with a fixed
 * mode and title, then waits for the load; footers gathers the text of the footer rows. The tests
 * check that only four products show until show-more loads the rest. They also check that
 * show-more is then removed and the no-more footer appears, and that tapping a product opens the
 * product page with its ids and parcelled data.
 */
package com.norvivik.discount.interlinkage.ui;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.interlinkage.app.AppTestRunner;
import com.norvivik.interlinkage.app.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L5: the aggregate list (301: five products, 302: three) against the API stand-in. */
@RunWith(AppTestRunner.class)
public class AggregateJobsTest {

	private static AggregateAcitivity open(int adId) {
		AggregateAcitivity a = Robolectric.buildActivity(AggregateAcitivity.class,
				AggregateAcitivity.actionView(RuntimeEnvironment.getApplication(), adId, "bannerAdMode", "周末好去处")).setup().get();
		AppTests.settle(1500);
		return a;
	}

	/** The visible text of the list's footer rows. */
	private static String footers(AggregateAcitivity a) {
		ListAdapter adapter = a.listView().getAdapter();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Footer rows are the adapter positions whose item is null. Their views are inflated
			// fresh and their text is joined, so contains checks every footer at once.
			if (adapter.getItem(i) == null) text.append(shadowOf(adapter.getView(i, null, a.listView())).innerText());
		}
		return text.toString();
	}

	@Test
	public void showsFourThenMoreAndOpensTheProductPage() {
		AggregateAcitivity a = open(301);
		ListView list = a.listView();
		String noMore = a.getString(com.norvivik.doyao.common.R.string.common__no_more);
		// Ad 301 has five products but the adapter first holds four, and the no-more text is not
		// in any footer yet.
		assertEquals(4, AggregateAcitivity.getAggregateAdapter(a).getCount());
		assertFalse(footers(a).contains(noMore));
		AggregateAcitivity.getShowMoreView(a).performClick();
		AppTests.settle(1500);
		assertEquals(5, AggregateAcitivity.getAggregateAdapter(a).getCount());
		// A null parent means the show-more view was taken out of the list once every product was
		// loaded.
		assertNull(AggregateAcitivity.getShowMoreView(a).getParent());
		assertTrue(footers(a).contains(noMore));

		// Clicking list position 1 must open the product page with item id 102, the ad id 301 the
		// screen was opened with, and the product parcelled under EXTRA_ITEM.
		list.performItemClick(null, 1, 0);
		AppTests.settle(1500);
		Intent third = shadowOf(a).getNextStartedActivity();
		assertEquals(102, third.getIntExtra(DiscountThirdActivity.EXTRA_ITEM_ID, 0));
		assertEquals(301, third.getIntExtra(DiscountThirdActivity.EXTRA_ITEM_AD_ID, 0));
		assertEquals("星巴克中杯拿铁", ((IntroDuction) third.getParcelableExtra(DiscountThirdActivity.EXTRA_ITEM)).title);
	}

	@Test
	public void fourOrFewerProductsHaveNoShowMore() {
		AggregateAcitivity a = open(302);
		assertEquals(3, AggregateAcitivity.getAggregateAdapter(a).getCount());
		// Three products fit within the first four, so the show-more view is never attached to the
		// list.
		assertNull(AggregateAcitivity.getShowMoreView(a).getParent());
	}
}
