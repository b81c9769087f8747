/*
 * Wires a toolbar's navigation button so that it closes its activity.
 */
package com.norvivik.doyao.common.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * 导航辅助.
 */
public class NavHelper {

    /**
     * 工具栏的导航按钮 (返回) 结束当前 activity. 布局未设图标时使用 appcompat 的返回图标.
     */
    public static void setupToolbarNav(final Activity activity, Toolbar toolbar) {
        // An icon that is already set, for example from the layout, is kept.
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // finish() is called directly, so any onBackPressed override in the activity is
                // bypassed.
                activity.finish();
            }
        });
    }

    private NavHelper() {
    }
}
