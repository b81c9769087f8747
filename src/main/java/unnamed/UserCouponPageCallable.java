package unnamed;

import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.discount.interlinkage.model.CouponItem;

import java.util.Collection;

/**
 * Loads one page of the user's coupons per call, with the page size fixed at construction.
 */
public class UserCouponPageCallable extends PageCallable.Simple<CouponItem> {
    final UserModel model;

    public UserCouponPageCallable(UserModel model, int start, int pageSize) {
        super(start, pageSize);
        this.model = model;
    }

    @Override protected Collection<CouponItem> loadResources(int page) throws DataException {
        return UserModel.getUserApi(model).myCoupon(model.accountId, page, pageSize).data;
    }
}
