package unnamed;

import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.model.Message;

import java.util.Collection;

/**
 * Loads one page of the user's messages per call, with the page size fixed at construction.
 */
public class UserMessagePageCallable extends PageCallable.Simple<Message> {
    final UserModel model;

    public UserMessagePageCallable(UserModel model, int start, int pageSize) {
        super(start, pageSize);
        this.model = model;
    }

    @Override protected Collection<Message> loadResources(int page) throws DataException {
        return UserModel.getUserApi(model).listMessages(page, pageSize).data;
    }
}
