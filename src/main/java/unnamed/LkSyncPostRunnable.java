/*
 * Posts one value synchronously to the event bus of a given LkModel when run, so the post can be
 * handed to anything that runs a Runnable.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;

public class LkSyncPostRunnable implements Runnable {

    final LkModel model;
    final Object value;

    public LkSyncPostRunnable(LkModel model, Object value) {
        this.model = model;
        this.value = value;
    }

    @Override
    public void run() {
        LkModel.eventBusOf(model).postSync(value);
    }

}
