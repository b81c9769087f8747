package unnamed;

import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.i.UserModel;

import java.util.Collection;

/**
 * Loads one page of the user's collected items per call, with the page size fixed at construction.
 */
public class UserCollectionPageCallable extends PageCallable.Simple<com.norvivik.doyao.i.model.Collection> {
    final UserModel model;

    public UserCollectionPageCallable(UserModel model, int start, int pageSize) {
        super(start, pageSize);
        this.model = model;
    }

    @Override protected Collection<com.norvivik.doyao.i.model.Collection> loadResources(int page) throws DataException {
        return UserModel.getUserApi(model).userCollection(model.accountId, page, pageSize).data;
    }
}
