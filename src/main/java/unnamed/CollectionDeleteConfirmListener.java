/*
 * Dialog button listener that asks the fragment's adapter to delete the collection it was built
 * with. The which argument is not checked, so every button it is attached to triggers the
 * deletion.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.doyao.i.fragment.CollectionFragment;
import com.norvivik.doyao.i.model.Collection;

public class CollectionDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CollectionFragment fragment;
    final Collection collection;

    public CollectionDeleteConfirmListener(CollectionFragment fragment, Collection collection) {
        this.fragment = fragment;
        this.collection=collection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.adapter.deleteCollection(this.collection);
    }
}
