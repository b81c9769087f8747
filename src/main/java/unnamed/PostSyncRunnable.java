package unnamed;

import com.norvivik.doyao.i.UserModel;

/**
 * Posts event with postSync on whatever thread runs this runnable.
 */
public class PostSyncRunnable implements Runnable {

    final UserModel model;
    final Object event;

    public PostSyncRunnable(UserModel model, Object event) {
        this.model = model;
        this.event = event;
    }

    @Override
    public void run() {
        UserModel.getEventBus(model).postSync(event);
    }
}
