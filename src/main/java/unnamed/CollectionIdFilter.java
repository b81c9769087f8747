/*
 * Func.Transformer used as a predicate: it reports whether a Collection carries the filter's item
 * id.
 */
package unnamed;

import android.text.TextUtils;

import com.norvivik.doyao.common.util.Func;
import com.norvivik.doyao.i.adapter.CollectionAdapter;
import com.norvivik.doyao.i.model.Collection;

public class CollectionIdFilter implements Func.Transformer {
    final CollectionAdapter adapter;
    final int itemId;

    public CollectionIdFilter(CollectionAdapter adapter, int itemId){
        this.adapter = adapter;
        this.itemId = itemId;
    }

    @Override
    public Object transform(Object o) {
        return matches((Collection) o);
    }

    public Boolean matches(Collection collection) {
        // Compares the decimal text of both ids, e.g. item id 42 and filter 42 both become "42"
        // and match; a null collection throws.
        return TextUtils.equals(""+collection.itemId,""+this.itemId);
    }
}
