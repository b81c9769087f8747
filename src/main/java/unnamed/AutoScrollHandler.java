/*
 * Drives a pager's auto-scroll: each message of kind 1 moves to the next page with animation and
 * queues another after the pager's interval, so paging repeats until auto-scroll turns off.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvivik.discount.interlinkage.widget.CustomViewPager;

public class AutoScrollHandler extends Handler {
    final CustomViewPager pager;

    public AutoScrollHandler(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1 && CustomViewPager.isAutoScroll(pager)) {
            pager.setCurrentItem(CustomViewPager.nextItemOf(pager), true);
            sendMessageDelayed(obtainMessage(1), CustomViewPager.scrollIntervalOf(pager));
        }
    }
}
