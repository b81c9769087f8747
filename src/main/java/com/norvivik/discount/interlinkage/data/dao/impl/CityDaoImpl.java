/*
 * Reads a SQLite table of administrative regions arranged in three levels, in which each row
 * points to its parent through parent_id, and turns each result row into a City through
 * getCursorValues. Every query except the unfiltered branch of getChildrenCities keeps only rows
 * with status=1. Most queries run through the helper's query method, while both getAllCities
 * variants call rawQuery on the helper's writable database. Name-to-code lookups chain: the id
 * found at one level becomes the parent filter for the next, and a miss (-1) drops that filter.
 * findCity and searchCitiesByLikeName close the helper when they finish.
 */
package com.norvivik.discount.interlinkage.data.dao.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.norvivik.discount.interlinkage.data.dao.ICityDao;
import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CityDaoImpl extends BaseSqliteDaoImpl implements ICityDao {
    /**
     * Values of level_num: 1 is the top level, which the code lookups treat as provinces; 2 is the
     * city level that most queries use; 3 is the county level beneath it.
     */
    public static final int TOP_LEVEL = 1;  //一级
    public static final int SECOND_LEVEL = 2; //二级
    public static final int THIRD_LEVEL = 3;//三级

    /**
     * Every query in this class builds its SQL from this name, and it is also passed to the
     * superclass as its table.
     */
    public static String TABLE_NAME = "citys_table";

    public CityDaoImpl(Context context) {
        super(TABLE_NAME, context);
    }

    public CityDaoImpl(Context context, SimpleSQLiteHelper helper) {
        super(TABLE_NAME, context, helper);
    }

    /**
     * 获取子地区(如:根据top_level_id获取deep_level_id列表)
     *
     * @param parentId
     * @return
     */
    @Override
    public List<City> getChildrenCities(int parentId) {
        // Stays null only when the helper returns no cursor; a cursor without rows yields an empty
        // list.
        List<City> list = null;
        String sql = "select * from " + TABLE_NAME;
        Cursor cursor;
        // A parentId of -1 means no parent filter: the query then returns every row, including
        // rows without status=1, with no ordering.
        if (parentId != -1) {
            sql += " where parent_id=? and status=1 order by id";
            cursor = helper.query(sql, new String[]{parentId + ""});
        } else {
            cursor = helper.query(sql, null);
        }
        if (cursor != null) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(getCursorValues(cursor));
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public City getCityByName(String zone) {
        City city = null;
        // Only active level-2 rows match, and when names repeat, the first row of the result wins.
        String sql = "select * from " + TABLE_NAME + " where name=? and level_num=" + SECOND_LEVEL + " and status=1";
        Cursor cursor = helper.query(sql, new String[]{zone});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                city = getCursorValues(cursor);
            }
            cursor.close();
        }
        return city;
    }


    /**
     * 获取所有地级市信息
     *
     * @return
     */
    @Override
    public ArrayList<City> getAllCities() {
        ArrayList<City> cities = new ArrayList<>();
        // Bypasses helper.query and reads the writable database directly; rows come grouped by
        // city_character and then ordered by id.
        SQLiteDatabase db = helper.getWritableDatabase();
        String sql = "select * from " + TABLE_NAME + " where level_num=? and status=1 order by city_character, id";
        Cursor cursor = db.rawQuery(sql, new String[]{SECOND_LEVEL + ""});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                cities.add(getCursorValues(cursor));
            }
            cursor.close();
        }
        return cities;
    }

    /**
     * 获取城市分组结果集
     *
     * @param cities 城市拼音首字母数组
     * @return
     */
    @Override
    public Map<String, List<City>> getAllCities(String[] cities) {
        Map<String, List<City>> cityMap = new HashMap<String, List<City>>();
        SQLiteDatabase db = helper.getWritableDatabase();
        // Runs one query per entry, so n letters cost n queries; a null array throws
        // NullPointerException when the loop starts.
        for (String cityCharacter : cities) {
            String sql = "select * from " + TABLE_NAME + " where level_num=? and city_character=? and status=1 order by id ";
            // The letter is lowercased only for matching, and the map key keeps the caller's
            // spelling, so "A" finds rows with city_character "a" and is stored under key "A".
            Cursor cursor = db.rawQuery(sql, new String[]{SECOND_LEVEL + "", cityCharacter.toLowerCase()});
            List<City> cityList = new ArrayList<City>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    cityList.add(getCursorValues(cursor));
                }
                cursor.close();
            }
            // A letter without rows still gets an empty list, and a repeated letter replaces the
            // earlier entry with an identical result.
            cityMap.put(cityCharacter, cityList);
        }
        return cityMap;
    }

    /**
     * 根据指定等级查询地区
     *
     * @param levelNum
     * @return
     */
    @Override
    public List<City> getCitiesByLevel(int levelNum) {
        List<City> list = null;
        String sql = "select * from " + TABLE_NAME + " where level_num=? and status=1 order by id";
        // levelNum is bound as text, so 3 becomes "3".
        Cursor cursor = helper.query(sql, new String[]{levelNum + ""});
        if (cursor != null) {
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                list.add(getCursorValues(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * 获取对应地区的国标码
     *
     * @param passportProvince 省名
     * @param passportCity 城市名
     * @param passportCounty 区县名
     * @return int数组，长度为3
     */
    @Override
    public int[] getCodes(String passportProvince, String passportCity, String passportCounty) {
        // Each level's id narrows the next lookup to that id's children. If the province name is
        // unknown, code[0] is -1 and the city lookup drops the parent filter, so it matches that
        // name under any province; the same happens between city and county.
        int code[] = new int[3];
        code[0] = getCodeByName(passportProvince, TOP_LEVEL, -1);
        code[1] = getCodeByName(passportCity, SECOND_LEVEL, code[0]);
        code[2] = getCodeByName(passportCounty, THIRD_LEVEL, code[1]);
        return code;
    }

    /**
     * 获取区域对应的字符串
     *
     * @param provinceId
     * @param cityId
     * @param countyId
     * @return
     */
    @Override
    public String getZone(int provinceId, int cityId, int countyId) {
        // getCity returns null for an id without a row with status=1; its name is then null and
        // the zone is null.
        City provinceRow = getCity(provinceId), cityRow = getCity(cityId), countyRow = getCity(countyId);
        String province = provinceRow == null ? null : provinceRow.getName();
        String city = cityRow == null ? null : cityRow.getName();
        String county = countyRow == null ? null : countyRow.getName();
        String addresss = "";
        if (province != null && city != null && county != null) {
            // When the province and city rows share a name, the name is written once: names "A",
            // "A", "B" give "AB", while "A", "C", "B" give "ACB".
            if (province.equals(city)) {
                addresss = province + county;
            } else {
                addresss = province + city + county;
            }
            return addresss;
        }
        return null;
    }

    /**
     * 获取地区的国标码
     *
     * @param cityName
     * @param level
     * @param pid      上一级行政区域代码
     * @return
     */
    private int getCodeByName(String cityName, int level, int pid) {
        // The level is joined into the SQL text, while the name and parent id are bound as
        // arguments.
        String sql = "select * from " + TABLE_NAME + " where name=? and status=1 and level_num=" + level;
        String[] param;
        // A pid of -1, which is also this method's miss value, leaves out the parent condition.
        if (pid != -1) {
            sql += " and parent_id=?";
            param = new String[]{cityName, Integer.toString(pid)};
        } else {
            param = new String[]{cityName};
        }
        Cursor cursor = null;
        try {
            cursor = helper.query(sql, param);
            // Maps the whole first row only to read its id, and any later matching rows are
            // ignored.
            if (cursor != null && cursor.moveToFirst()) {
                return getCursorValues(cursor).getId();
            }
        } catch (Exception e) {
            // Query and mapping errors are logged and end in the same -1 that a missing match
            // returns.
            Timber.e("--getCodeByName--" + e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 获取热门城市
     *
     * @return
     */
    @Override
    public List<City> getHotCities() {
        List<City> cities = null;
        // is_host is compared with the bound string "1", and the query has no ORDER BY, so the
        // database decides the row order.
        String sql = "select * from " + TABLE_NAME + " where status=1 and is_host=? and level_num=" + SECOND_LEVEL;
        Cursor cursor = helper.query(sql, new String[]{"1"});
        if (cursor != null) {
            cities = new ArrayList<>();
            while (cursor.moveToNext()) {
                cities.add(getCursorValues(cursor));
            }
            cursor.close();
        }
        return cities;
    }

    /**
     * 获取城市对象
     *
     * @param cityId
     * @return
     */
    @Override
    public City getCity(int cityId) {
        City city = null;
        String sql = "select * from " + TABLE_NAME;
        // Matches a single id, and a row without status=1 counts as absent, which gives null.
        sql += " where id=? and status=1 order by id";
        Cursor cursor = helper.query(sql, new String[]{cityId + ""});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                city = getCursorValues(cursor);
            }
            cursor.close();
        }
        return city;
    }

    /**
     * Reads columns by name, so it works with any select * over this table whatever the column
     * order. Every listed column must be present in the cursor, because getColumnIndex returns -1
     * for a missing one.
     */
    public City getCursorValues(Cursor cursor) {
        City city = new City();
        city.setId(cursor.getInt(cursor.getColumnIndex("id")));
        city.setName(cursor.getString(cursor.getColumnIndex("name")));
        city.setParentId(cursor.getInt(cursor.getColumnIndex("parent_id")));
        city.setLevelNum(cursor.getInt(cursor.getColumnIndex("level_num")));
        city.setOrderNum(cursor.getInt(cursor.getColumnIndex("order_num")));
        city.setIs_host(cursor.getInt(cursor.getColumnIndex("is_host")));
        city.setIs_last_level(cursor.getInt(cursor.getColumnIndex("is_last_level")));
        city.setCity_character(cursor.getString(cursor.getColumnIndex("city_character")));
        return city;
    }

    /**
     * 获取所有城市的数量
     *
     * @return
     */
    @Override
    public int getAllCityCount() {
        int count = 0;
        // Counts active rows at all levels, not only cities, and returns 0 when the cursor is null
        // or empty.
        String sql = "select count(*) from " + TABLE_NAME + " where status=1";
        Cursor cursor = helper.query(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
            cursor.close();
        }
        return count;
    }

    /**
     * 根据城市(后缀)名获取城市,(如:北京市)
     *
     * @param cityName
     * @return
     */
    @Override
    public City findCity(String province, String cityName) {
        City city = null;
        // Matches cityName as a substring among active level-2 rows: input "X" binds "%X%", and
        // the first row returned wins.
        String sql = "select * from " + TABLE_NAME + " where name like ? and level_num = "
                + SECOND_LEVEL + " and status=1";
        Cursor cursor = null;
        try {
            cursor = helper.query(sql, new String[]{"%" + cityName + "%"});
            if (cursor != null && cursor.moveToFirst()) {
                city = getCursorValues(cursor);
                // The returned City is flagged hot through setIsHot whatever its stored is_host
                // value is.
                city.setIsHot(true);
            }
        } catch (Exception e) {
            Timber.e("--getCityByLikeName--" + e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Closes the helper after every call, whether the query succeeded, found nothing or
            // threw.
            helper.close();
        }
        return city;
    }

    /**
     * 根据城市模糊名获取城市列表
     *
     * @param cityName
     * @return
     */
    @Override
    public ArrayList<City> searchCitiesByLikeName(String cityName) {
        ArrayList<City> datas = null;
        // An empty name returns null without querying, and a null name throws NullPointerException
        // here.
        if (cityName.isEmpty()) {
            return datas;
        }
        // The first character, uppercased, must equal city_character exactly, so input "abc" binds
        // "%abc%" and "A".
        String initial = cityName.substring(0, 1);
        String sql = "select * from " + TABLE_NAME
                + " where ( name like ? or city_character=? ) and level_num = "
                + SECOND_LEVEL + " and status=1";
        Cursor cursor = null;
        try {
            String[] args = new String[]{"%" + cityName + "%", initial.toUpperCase()};
            cursor = helper.query(sql, args);
            // Returns null rather than an empty list when nothing matches.
            if (cursor != null && cursor.getCount() > 0) {
                datas = new ArrayList<>();
                while ((cursor.moveToNext())) {
                    datas.add(getCursorValues(cursor));
                }
            }
        } catch (Exception e) {
            // An exception in the middle of the loop is logged, and the rows read before it are
            // still returned.
            Timber.e("--getSearchCityByLikeName--" + e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            helper.close();
        }
        return datas;
    }

    /**
     * 获取对应地区的国标码
     *
     * @param provinceName 省名
     * @param cityName 城市名
     */
    public int getCityCode(String provinceName, String cityName) {
        // Returns only the city id; a province miss (-1) lets the city match under any province.
        int provinceCode = getCodeByName(provinceName, TOP_LEVEL, -1);
        return getCodeByName(cityName, SECOND_LEVEL, provinceCode);
    }

    /**
     * 获取对应地区的国标码
     *
     * @param provinceName 省名
     * @param cityName 城市名
     * @param countyName 区县名
     * @return int数组，长度为2
     */
    @NonNull
    @Size(2)
    public int[] getCityCode(String provinceName, String cityName, String countyName) {
        // Holds only the city and county ids; the province id serves as a filter and is not
        // returned.
        int cityCode[] = new int[2];
        int provinceCode = getCodeByName(provinceName, TOP_LEVEL, -1);
        cityCode[0] = getCodeByName(cityName, SECOND_LEVEL, provinceCode);
        cityCode[1] = getCodeByName(countyName, THIRD_LEVEL, cityCode[0]);
        return cityCode;
    }
}
