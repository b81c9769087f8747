/*
 * Runnable posted about one second after a coupon is claimed. It asks the claiming task's activity
 * to show the shop coupon alert for the returned item.
 */
package unnamed;

import com.norvivik.discount.interlinkage.model.CouponItem;

class ShopAlertRunnable implements Runnable {
    final CouponReceiveTask task;
    final CouponItem item;

    ShopAlertRunnable(CouponReceiveTask task, CouponItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public void run() {
        task.activity.shopCouponAlertMessage(item);
    }
}
