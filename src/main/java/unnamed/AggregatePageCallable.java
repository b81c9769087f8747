/*
 * Fetches aggregate products page by page for PageCallable.Simple. itemAdId is fixed at
 * construction, and each loadResources call asks the model's API for that ad's products at the
 * given page with the base class's pageSize.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;

import java.util.Collection;

/**
 * Loads one page of the products grouped under one ad.
 */
public class AggregatePageCallable extends PageCallable.Simple<AggregateProduct> {
    final LkModel model;
    final int itemAdId;

    public AggregatePageCallable(LkModel model, int start, int pageSize, int itemAdId) {
        super(start, pageSize);
        this.model = model;
        this.itemAdId = itemAdId;
    }

    @Override protected Collection<AggregateProduct> loadResources(int page) throws DataException {
        // Only the data part of the response is handed back to the paging base.
        return LkModel.apiOf(model).getAggregate(itemAdId, page, pageSize).data;
    }
}
