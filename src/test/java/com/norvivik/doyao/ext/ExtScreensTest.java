/*
 * Builds the shop map, location picker and share screens up to create only, then checks views from
 * their layouts: the map view and fixed title on the shop map, the title on the picker, and the
 * tips text on the share screen.
 */
package com.norvivik.doyao.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.norvivik.doyao.ext.bdmap.R;
import com.norvivik.doyao.ext.bdmap.activities.SelectLocationActivity;
import com.norvivik.doyao.ext.bdmap.activities.ShopMapActivity;
import com.norvivik.doyao.ext.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The map and share screens inflate their layouts (created only: resuming needs the app component).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExtScreensTest {

    @Test
    public void screensInflate() {
        // The shop name and address go in as extras; the title checked is the layout's fixed text,
        // not the shop name.
        Activity shop = Robolectric.buildActivity(ShopMapActivity.class,
                new Intent().putExtra("shopName", "店").putExtra("shopAddress", "天安门")).create().get();
        assertTrue(shop.findViewById(R.id.bmapView) instanceof MapView);
        assertEquals("店铺地址", ((TextView) shop.findViewById(R.id.topbar_title)).getText().toString());

        Activity select = Robolectric.buildActivity(SelectLocationActivity.class).create().get();
        assertEquals("地图选点", ((TextView) select.findViewById(R.id.topbar_title)).getText().toString());

        // The shop screen serves as the context for actionView, and the third argument ends up as
        // the share tips text.
        Activity share = Robolectric.buildActivity(ShareActivity.class,
                ShareActivity.actionView(shop, "分享", "提示", "t", "s", null)).create().get();
        // The tips view id comes from the share module's R, not the map module's R imported above.
        assertEquals("提示", ((TextView) share.findViewById(com.norvivik.doyao.ext.share.R.id.share_tips)).getText().toString());
    }
}
