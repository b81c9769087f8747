/*
 * Turns province, city and district names into the int array of city codes. It builds a new
 * CityDaoImpl on Skeleton's app context for every lookup, so nothing is cached between calls.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.norvivik.discount.interlinkage.LinkModule;
import com.norvivik.discount.interlinkage.data.dao.impl.CityDaoImpl;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.db.CityFacade;

public class CityFacadeImpl implements CityFacade {
  final LinkModule module;

  public CityFacadeImpl(LinkModule module) {
    this.module = module;
  }

  @NonNull @Override public int[] cityCode(String provinceName, String cityName, String districtName) {
    return new CityDaoImpl(Skeleton.app()).getCityCode(provinceName, cityName, districtName);
  }
}
