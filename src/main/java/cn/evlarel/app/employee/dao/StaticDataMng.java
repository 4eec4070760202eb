/*
 * Serves read-only lookups from the application's static database: dictionary entries, car brands,
 * displacements and the province, city and district tables. Most methods run one query through the
 * shared DbManager and return its result, or null when a DbException is caught and printed. Two
 * option lists in getDataByType are built in memory rather than read from the database. initArea
 * fills two in-memory maps, province to cities and city to districts, by querying each province
 * and each city in turn. isCacheCountry and the two map getters then read those maps, so initArea
 * must run first for them to hold anything.
 */
package cn.evlarel.app.employee.dao;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.City;
import cn.evlarel.app.employee.model.Displacement;
import cn.evlarel.app.employee.model.District;
import cn.evlarel.app.employee.model.Province;
import cn.evlarel.app.employee.model.StaticDict;
import cn.evlarel.app.employee.model.TBrand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 静态数据管理类 ，本地化静态数据管理
 */
public class StaticDataMng {

    /**
     * Taken from the application once, in the constructor; every query in this class goes through
     * it.
     */
    private DbManager dbUtils;
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static StaticDataMng staticDataMng;
    // 默认的省市条目
    protected Map<Province, List<City>> mCitisDatasMap = new HashMap<Province, List<City>>();
    // 默认的市Id， 区Id 树
    protected Map<City, List<District>> mDistricDatasMap = new HashMap<City, List<District>>();

    private List<Province> provinces;
    private List<City> cities;

    private StaticDataMng() {
        dbUtils = MyApplication.getInstance().getDbStaticUtil();
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call, so
     * both maps are shared by all callers.
     */
    public static StaticDataMng getInstance() {
        if (null == staticDataMng) {
            staticDataMng = new StaticDataMng();
        }
        return staticDataMng;
    }

    /**
     * 按照类型获取数据
     */
    public List<StaticDict> getDataByType(int type) {
        // Types TYPE_CREDIT and TYPE_OPERATE_TIME are generated here, the two database-backed
        // types return the query's list directly, and any other type gives null.
        List<StaticDict> staticDicts = new ArrayList<>();
        try {
            switch (type) {
                case TYPE_CREDIT:
                    StaticDict cerodict = new StaticDict();
                    cerodict.setCode("0");
                    cerodict.setValue("0万元");
                    staticDicts.add(cerodict);
                    // The step is 4 only after the first value and 5 afterwards, so i runs 1, 5,
                    // 10, 15, 20, 25, 30; with the leading zero entry the list holds eight
                    // amounts.
                    for (int i = 1; i <= 30; i += i == 1 ? 4 : 5) {
                        StaticDict staticDict = new StaticDict();
                        staticDict.setCode(i + "");
                        staticDict.setValue(i + "万元");
                        staticDicts.add(staticDict);
                    }
                    return staticDicts;
                case TYPE_OPERATE_TIME:
                    // Twenty entries, codes "1" to "20", each value being the number followed by
                    // the years suffix.
                    for (int i = 1; i <= 20; i++) {
                        StaticDict staticDict = new StaticDict();
                        staticDict.setCode(i + "");
                        staticDict.setValue(i + "年");
                        staticDicts.add(staticDict);
                    }
                    return staticDicts;
                case TYPE_CREDIT_RELATION:
                    // Unlike the generated lists, these rows come from the dictionary table,
                    // filtered by the type label stored in each row.
                    return dbUtils.selector(StaticDict.class).where("type", "=", "主贷人关系").findAll();
                case TYPE_SELECT_SEARCH_BANK:
                    return dbUtils.selector(StaticDict.class).where("type", "=", "查询银行").findAll();
                default:
                    return null;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Reached only when a database query above throws.
        return null;
    }

    /**
     * Only the two database-backed types can be searched; the first row whose code matches within
     * that type's label is returned, and null comes back for other types, no match or a
     * DbException.
     */
    public StaticDict findDictByCode(String code, int type) {
        switch (type) {
            case TYPE_CREDIT_RELATION:
                try {
                    return dbUtils.selector(StaticDict.class).where("code", "=", code).and("type", "=", "主贷人关系").findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                    return null;
                }
            case TYPE_SELECT_SEARCH_BANK:
                try {
                    return dbUtils.selector(StaticDict.class).where("code", "=", code).and("type", "=", "查询银行").findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }

    public void initStaticData() {

    }


    /**
     * Issues one query per province and one per city, so the cost grows with table size; a
     * province or city whose lookup fails is still stored, with a null list as its value.
     */
    public void initArea() {

        List<Province> provinces = getProvinces();
        if (provinces != null && provinces.size() > 0) {
            for (Province province : provinces) {
                mCitisDatasMap.put(province, getCityByProvinceId(province.getFID()));
            }
        }

        List<City> cities = getCities();
        if (cities != null && cities.size() > 0) {
            for (City city : cities) {
                mDistricDatasMap.put(city, getDistrictByCityId(city.getFCityID()));
            }
        }
    }

    /**
     * True only once both maps hold at least one entry, which in practice means initArea has run
     * and found rows.
     */
    public boolean isCacheCountry() {
        return mCitisDatasMap.size() > 0 && mDistricDatasMap.size() > 0;
    }

    public List<TBrand> getBrands() {
        List<TBrand> brands = null;
        try {
            // Leaves out brands whose FIsDelete flag is not 0 and sorts the rest by FCode.
            brands = dbUtils.selector(TBrand.class).where("FIsDelete", "=", 0).orderBy("FCode").findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return brands;
    }

    public List<Displacement> getDisplacements() {
        List<Displacement> displacements = null;
        try {
            displacements = dbUtils.findAll(Displacement.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return displacements;
    }

    public Displacement findDisplacementByID(String fDisplacementID) {
        Displacement displacement = null;
        try {
            // Matches on the FValue column rather than the primary key; gives the first such row
            // or null.
            displacement = dbUtils.selector(Displacement.class).where("FValue", "==", fDisplacementID).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return displacement;
    }

    /**
     * Turns a comma-separated list of brand ids into a comma-separated list of names in the same
     * order; brandCodes must not be null, since split would throw outside the DbException handler.
     */
    public String getBrandsByCodes(String brandCodes) {

        try {
            String[] brands = brandCodes.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < brands.length; i++) {
                TBrand brand = dbUtils.findById(TBrand.class, brands[i]);
                // An id with no stored brand contributes an empty name but keeps its slot, so
                // "A,B" with B unknown yields "nameA,".
                String name = brand == null ? "" : brand.getFName();
                // A separator goes after every name except the last, so there is no trailing comma
                // when the last name is found.
                if (i < brands.length - 1) {
                    stringBuilder.append(name + ",");
                } else {
                    stringBuilder.append(name);
                }
            }
            return stringBuilder.toString();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the cached map itself, so changes a caller makes are seen by every other user of the
     * singleton.
     */
    public Map<Province, List<City>> getProvinceCityMap() {
        return mCitisDatasMap;
    }

    public Map<City, List<District>> getCityDistrictMap() {
        return mDistricDatasMap;
    }

    public List<Province> getProvinces() {
        List<Province> provinces = null;
        try {
            provinces = dbUtils.findAll(Province.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    /**
     * Primary-key lookup; null when the query throws.
     */
    public Province findProvinceById(int provinceID) {
        Province province = null;
        try {
            province = dbUtils.findById(Province.class, provinceID);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return province;
    }

    public City findCityById(int cityID) {
        City city = null;
        try {
            city = dbUtils.findById(City.class, cityID);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return city;
    }

    public District findDistrictById(int fDistrictId) {
        District district = null;
        try {
            district = dbUtils.findById(District.class, fDistrictId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return district;
    }

    /**
     * Used by initArea to build each province's city list; gives null rather than an empty list
     * when the query throws.
     */
    public List<City> getCityByProvinceId(int FProvinceID) {
        List<City> cities = null;
        try {
            cities = dbUtils.selector(City.class).where("FProvinceID", "=", FProvinceID).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * Used by initArea to build each city's district list.
     */
    public List<District> getDistrictByCityId(int FCityID) {
        List<District> districts = null;
        try {
            districts = dbUtils.selector(District.class).where("FCityID", "=", FCityID).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return districts;
    }

    public List<City> getCities() {
        List<City> cities = null;
        try {
            cities = dbUtils.findAll(City.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return cities;
    }

    public List<District> getDistricts() {
        List<District> districts = null;
        try {
            districts = dbUtils.findAll(District.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return districts;
    }


    /**
     * Codes accepted by getDataByType and findDictByCode; the first two select lists built in
     * memory, the last two select database-backed dictionary lists.
     */
    public final static int TYPE_CREDIT = 1;
    public final static int TYPE_OPERATE_TIME = 2;
    public final static int TYPE_CREDIT_RELATION = 3;
    public final static int TYPE_SELECT_SEARCH_BANK = 4;
}
