/*
 * Fits the recommendation list into PageCallable.Simple paging. Start and pageSize go to the base
 * class, and each loadResources page number becomes one listAdLikes call.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.data.PageCallable;

import java.util.Collection;

/**
 * Loads one page of home recommendations for the current city and district.
 */
public class AdLikePageCallable extends PageCallable.Simple<AdLike> {
    final LkModel model;

    public AdLikePageCallable(LkModel model, int start, int pageSize) {
        super(start, pageSize);
        this.model = model;
    }

    @Override protected Collection<AdLike> loadResources(int page) throws DataException {
        // City and district are read from the model on every load, so each page follows the
        // model's current values. Only the data part of the response is returned.
        return LkModel.apiOf(model).listAdLikes(model.getCityId(), model.getDistrictId(), page,
                pageSize).data;
    }
}
