/*
 * Loads one page of coupon items for a paged list. The start and page size go to the
 * PageCallable.Simple base, and each requested page is fetched from the coupon-center API of the
 * given model.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;

import java.util.Collection;

public class CouponPageLoader extends PageCallable.Simple<CouponItem> {
    final LkModel model;

    public CouponPageLoader(LkModel model, int start, int pageSize) {
        super(start, pageSize);
        this.model = model;
    }

    @Override protected Collection<CouponItem> loadResources(int page) throws DataException {
        // A null accountId holder is sent as a null account rather than being dereferenced.
        return LkModel.apiOf(model).couponCenter(
            model.accountId == null ? null : model.accountId.get(), page, pageSize
        ).data;
    }
}
