/*
 * Item click handler for the home header's section grid. It sends a tracking event, takes the
 * clicked OuterApp from the section adapter, and routes by ad type and title to one of three
 * places: the coupon center, a single-product detail loaded by SectionAdProductTask, or an
 * aggregate list.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.discount.interlinkage.ui.coupon.CouponCenterAcitivity;
import com.norvivik.discount.interlinkage.ui.home.HomeHeaderView;
import com.norvivik.doyao.skeleton.Skeleton;

public class HeaderItemClickListener implements AdapterView.OnItemClickListener {
    final HomeHeaderView view;
    final FragmentManager manager;

    public HeaderItemClickListener(HomeHeaderView view, FragmentManager manager) {
        this.view = view;
        this.manager = manager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, final int position, long l) {
        // Custom event 2 is sent on every click, before any routing.
        Skeleton.component().talkingDataADTracking().onCustEvent(2);
        OuterApp app = HomeHeaderView.getSectionAdapter(view).getItem(position);
        // Only adType singleProduct leads to a single screen. Any other type opens the aggregate
        // view for the item's ad id in sectionAdMode.
        if (app.adType.equals("singleProduct")) {
            // A title equal to this literal opens the coupon center directly instead of loading a
            // product.
            if (app.title.equals("领券中心")) {
                HomeHeaderView.getHostContext(view).startActivity(CouponCenterAcitivity.
                        actionView(HomeHeaderView.getHostContext(view)));
            } else
                new SectionAdProductTask(this, manager, null, app).executeOnDefaultThreadPool();
        } else {
            view.getContext().startActivity(AggregateAcitivity.
                    actionView(view.getContext(), app.itemAdId, "sectionAdMode", app.title));
        }
    }
}
