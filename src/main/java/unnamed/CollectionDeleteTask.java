/*
 * Background task that removes one collected item behind an indeterminate progress dialog. onStart
 * shows the dialog. doTask then runs removeCollection, which cancels the collect through the link
 * navigator and afterwards announces the change for that item id through UserModel.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.adapter.CollectionAdapter;
import com.norvivik.doyao.i.model.Collection;
import com.norvivik.doyao.skeleton.Skeleton;

public class CollectionDeleteTask extends ProgressDialogTask {
    final CollectionAdapter adapter;
    final Collection collection;

    public CollectionDeleteTask(CollectionAdapter adapter, FragmentManager fm, String tag,Collection collection){
        super(fm, tag);
        this.adapter = adapter;
        this.collection = collection;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return removeCollection((Void[]) params);
    }

    protected Void removeCollection(Void... params) throws Exception {
        // The cancel call runs first; if it throws, the change is never posted and the exception
        // passes to the base task's handling.
        Skeleton.component().linkNavigator().cancelCollect(this.collection.itemId);
        UserModel.model().postCollectionChanged(collection.itemId,true);
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        showIndeterminate("正在删除");
    }
}
