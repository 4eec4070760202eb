/*
 * Gives the app one shared access layer over the static-data database that MyApplication supplies.
 * It reads and writes brands, car models, car styles, regions, banks and config rows through
 * xUtils selectors, and merges server sync lists into those tables. Every database call catches
 * DbException and NullPointerException, prints the trace, and then returns null, an empty or
 * partial result, or does nothing, so callers must handle null. Region data is cached in memory as
 * lists nested by index: provinces, then cities per province, then counties per city. For that
 * reason mProvinces must be loaded, through loadRegion or getProvinces, before the city and county
 * builders run.
 */
package cn.evlarel.app.employee.util;

import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.model.RegionMode;
import cn.evlarel.app.employee.model.StaticBrandModel;
import cn.evlarel.app.employee.model.StaticCarModel;
import cn.evlarel.app.employee.model.StaticCarStyleModel;
import cn.evlarel.app.employee.model.StaticConfigEntity;
import cn.evlarel.app.employee.model.StaticConfigModel;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.model.TRegion;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class StaticDataHelper {

    /**
     * Manager for the static tables, fetched again from MyApplication on every getInstance call
     * rather than only once at construction.
     */
    private DbManager dbUtils;
    /**
     * Lazily created on the first getInstance call and never cleared, so the region caches below
     * live as long as the process.
     */
    private static StaticDataHelper sStaticDataHelper;

    //缓存省
    private ArrayList<TRegion> mProvinces;
    //缓存省、市
    private ArrayList<ArrayList<TRegion>> mPro2City;
    //缓存省、市、县
    private ArrayList<ArrayList<ArrayList<TRegion>>> mPro2City2County;
    //缓存省、市、（全部）、县
    private ArrayList<ArrayList<ArrayList<TRegion>>> mAddllPro2City2County;

    /**
     * Returns the shared instance, creating it on first use; the region caches persist across
     * calls while the manager is refreshed each time.
     */
    public static StaticDataHelper getInstance() {
        if (sStaticDataHelper == null) {
            sStaticDataHelper = new StaticDataHelper();
        }
        // Refreshes dbUtils on every call, so if MyApplication hands out a different manager
        // later, the helper uses it without being rebuilt.
        sStaticDataHelper.resetDbUtils();
        return sStaticDataHelper;
    }

    private StaticDataHelper() {
        dbUtils = MyApplication.getInstance().getDbStaticUtil();
        //从不执行，仅保持对 Hack 类的引用
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void resetDbUtils() {
        dbUtils = MyApplication.getInstance().getDbStaticUtil();
    }

    /**
     * Checks only the county cache that matches the flag; the plain and "全部" variants are built
     * separately, so loading one does not count as loading the other.
     */
    public boolean isLoadRegionAlready(boolean showSelectCountyAll) {
        if (showSelectCountyAll) {
            return mAddllPro2City2County != null;
        }

        return mPro2City2County != null;
    }

    public List<TBrand> getBrands() {
        try {
            // Keeps every row whose FIsDelete is not 1 and sorts by FCode; returns null when the
            // query fails or dbUtils is null.
            List<TBrand> result = dbUtils.selector(TBrand.class).where("FIsDelete", "!=", 1).orderBy("FCode").findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void delTBrandByID(int id) {
        try {
            // Deletes by primary key; a missing id or a failure is swallowed, so callers get no
            // signal either way.
            dbUtils.deleteById(TBrand.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查找未删除的车系
     */
    public List<TCarModel> findCarModelsByBrandID(int brandID) {
        List<TCarModel> result;
        try {
            // Filters FIsDelete = 0 rather than != 1 as getBrands does, so rows with any other
            // flag value are left out here; sorting by FFactory groups the models of one factory
            // together.
            result = dbUtils.selector(TCarModel.class).where("FBrandID", "=", brandID).and("FIsDelete", "=", 0).orderBy("FFactory").findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<TCarStyle> findCarStylesByModelID(int modelsID) {
        List<TCarStyle> result = null;
        try {
            // The true argument to orderBy sorts FYear descending, so the newest styles come
            // first.
            result = dbUtils.selector(TCarStyle.class).where("FModelsID", "=", modelsID).and("FIsDelete", "=", 0).orderBy("FYear", true).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存更新品牌
     */
    public void saveOrUpdateBrand(TBrand tBrand) {
        try {
            // saveOrUpdate inserts the brand or updates the row that has the same id.
            dbUtils.saveOrUpdate(tBrand);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the row for this FID whatever its delete flag is, or null; updateBrands uses the
     * null result to choose between insert and update.
     */
    public TBrand findBrandByID(int brandID) {
        try {
            return (TBrand) dbUtils.selector(TBrand.class).where("FID", "=", brandID).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the car model row by id and swallows any failure.
     */
    public void delCarModelByID(int id) {
        try {
            dbUtils.deleteById(TCarModel.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the car model or updates the row with the same id.
     */
    public void updateOrSaveCarModel(TCarModel tCarModel) {
        try {
            dbUtils.saveOrUpdate(tCarModel);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a car model by FID with no delete filter; null means not found or a failed query.
     */
    public TCarModel findCarModelByID(int modelID) {
        try {
            return (TCarModel) dbUtils.selector(TCarModel.class).where("FID", "=", modelID).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the car style row by id and swallows any failure.
     */
    public void delCarStyleByID(int id) {
        try {
            dbUtils.deleteById(TCarStyle.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the car style or updates the row with the same id.
     */
    public void updateOrSaveCarStyle(TCarStyle tCarStyle) {
        try {
            dbUtils.saveOrUpdate(tCarStyle);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a car style by FID with no delete filter; updateCarStyles relies on null to take
     * the insert branch.
     */
    public TCarStyle findCarStyleByID(int carStyleID) {
        try {
            return (TCarStyle) dbUtils.selector(TCarStyle.class).where("FID", "=", carStyleID).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存或更新地区数据
     */
    public void saveOrUpdateTRegion(List<RegionMode> regionModes) {
        // A null list is a no-op, while an empty list still reaches the batch save with no rows.
        if (regionModes == null) {
            return;
        }
        try {
            // Rows are collected first and written in one saveOrUpdate after the loop, so an
            // exception mid-loop skips the final save and nothing from this batch is stored.
            ArrayList<TRegion> tRegions_Update = new ArrayList<>();
            TRegion t;
            for (RegionMode r : regionModes) {
                TRegion tRegion = new TRegion();
                tRegion.setFCode(r.getCode());
                tRegion.setFIsDelete(r.getIsDelete());
                tRegion.setFLastModifyTime(r.getLastModifyTime());
                tRegion.setFName(r.getName());
                tRegion.setFType(r.getType());
                tRegion.setFServerID(r.getServerID());
                tRegion.setSortKey(r.getSortKey());
                tRegion.setBaiduCode(r.getBaiduCode());
                tRegion.setIsHot(r.getIsHot());
                // A null parent server id is stored as 0, so rows without a parent end up with
                // FParentServerID 0.
                tRegion.setFParentServerID(r.getParentServerID() == null ? 0 : r.getParentServerID());

                // Matches an existing row by code, server id and type, and copies its FID so
                // saveOrUpdate overwrites that row instead of adding a duplicate; unmatched rows
                // go in as new.
                t = dbUtils.selector(TRegion.class).where("FCode", "=", r.getCode()).and("FServerID", "=", r.getServerID()).and("FType", "=", r.getType()).findFirst();
                if (t != null) {
                    tRegion.setFID(t.getFID());
                }
                tRegions_Update.add(tRegion);
            }
            dbUtils.saveOrUpdate(tRegions_Update);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the caches in dependency order: provinces first, because the city and county builders
     * loop over mProvinces by index.
     */
    public void loadRegion(boolean showSelectCountyAll) {
        // Provinces must be loaded before the next two calls, which read mProvinces directly.
        mProvinces = getProvinces();
        getPro2City();
        getPro2City2County(showSelectCountyAll);
    }

    /**
     * Queries once, for non-deleted rows of type Province ordered by SortKey, then serves the
     * cached list; a failed query leaves the cache null so the next call retries.
     */
    public ArrayList<TRegion> getProvinces() {
        try {
            if (mProvinces == null) {
                mProvinces = (ArrayList<TRegion>) dbUtils.selector(TRegion.class).where("FType", "=", "Province").and("FIsDelete", "=", 0).orderBy("SortKey").findAll();
            }
            return mProvinces;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a list parallel to mProvinces: index i holds the cities of province i, matched
     * through FParentServerID. For example, 3 provinces give 3 inner lists. If mProvinces is null,
     * the NullPointerException is caught and null is returned.
     */
    public ArrayList<ArrayList<TRegion>> getPro2City() {
        try {
            // Built only once; later calls return the cached lists even if the table has changed
            // since.
            if (mPro2City == null) {
                ArrayList<ArrayList<TRegion>> cityArray = new ArrayList<>();
                List<TRegion> cities;
                for (int i = 0; i < mProvinces.size(); i++) {
                    TRegion province = mProvinces.get(i);
                    cities = dbUtils.selector(TRegion.class)
                            .where("FType", "=", "City")
                            .and("FParentServerID", "=", province.getFServerID())
                            .findAll();
                    // A province with no cities gets a single placeholder row (ids -1, empty
                    // name), so every province index has a non-empty inner list.
                    if (cities == null || cities.size() == 0) {
                        cities = new ArrayList<>();
                        TRegion tRegion = new TRegion();
                        tRegion.setFID(-1);
                        tRegion.setFParentServerID(-1);
                        tRegion.setFServerID(-1);
                        tRegion.setFName("");
                        cities.add(tRegion);
                    }

                    cityArray.add((ArrayList<TRegion>) cities);
                }

                mPro2City = cityArray;
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return mPro2City;
    }

    /**
     * The flag selects which of the two caches to fill and return; each is built at most once.
     */
    public ArrayList<ArrayList<ArrayList<TRegion>>> getPro2City2County(boolean showSelectCountyAll) {
        if (showSelectCountyAll) {
            mAddllPro2City2County = getCityByCountyAll(mAddllPro2City2County, showSelectCountyAll);
            return mAddllPro2City2County;
        } else {
            mPro2City2County = getCityByCountyAll(mPro2City2County, showSelectCountyAll);
        }
        return mPro2City2County;
    }

    /**
     * Builds the three-level province, city, county list for the given cache, or returns it
     * unchanged when it is already set. Cities are queried again here rather than taken from
     * mPro2City.
     */
    private ArrayList<ArrayList<ArrayList<TRegion>>> getCityByCountyAll(ArrayList<ArrayList<ArrayList<TRegion>>> pro2City2County, boolean showSelectCountyAll) {
        try {
            if (pro2City2County == null) {
                ArrayList<ArrayList<ArrayList<TRegion>>> pro2C2CArray = new ArrayList<>();
                ArrayList<ArrayList<TRegion>> c2CArray;
                List<TRegion> cities;
                for (int i = 0; i < mProvinces.size(); i++) {
                    TRegion province = mProvinces.get(i);
                    cities = dbUtils.selector(TRegion.class)
                            .where("FType", "=", "City")
                            .and("FParentServerID", "=", province.getFServerID())
                            .findAll();
                    // The placeholder city has server id -1, so the county query for it matches
                    // only rows whose parent is -1 and normally falls back to a placeholder county
                    // too.
                    if (cities == null || cities.size() == 0) {
                        cities = new ArrayList<>();
                        TRegion tRegion = new TRegion();
                        tRegion.setFID(-1);
                        tRegion.setFParentServerID(-1);
                        tRegion.setFServerID(-1);
                        tRegion.setFName("");
                        cities.add(tRegion);
                    }
                    // Each province's entry is a list of county lists, one per city in the same
                    // order as cities.
                    c2CArray = getCity2County(cities, showSelectCountyAll);
                    pro2C2CArray.add(c2CArray);
                }
                // On an exception the partly built list is dropped and the incoming value, null,
                // is returned, so the caller's cache stays null and a later call rebuilds it.
                pro2City2County = pro2C2CArray;
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return pro2City2County;
    }

    /**
     * Returns one county list per entry in cities, in the same order; cities must be non-null,
     * otherwise the caught exception makes the method return null.
     */
    public ArrayList<ArrayList<TRegion>> getCity2County(List<TRegion> cities, boolean showSelectCountyAll) {
        try {
            ArrayList<ArrayList<TRegion>> list = new ArrayList<>();
            TRegion city;
            List<TRegion> counties;
            for (int i = 0; i < cities.size(); i++) {
                city = cities.get(i);
                counties = dbUtils.selector(TRegion.class)
                        .where("FType", "=", "County")
                        .and("FParentServerID", "=", city.getFServerID())
                        .findAll();
                // A city with no counties gets one placeholder with FID -1 and an empty name, so
                // no inner list is empty.
                if (counties == null || counties.size() == 0) {
                    counties = new ArrayList<>();
                    TRegion tRegion = new TRegion();
                    tRegion.setFID(-1);
                    tRegion.setFName("");
                    counties.add(tRegion);
                }
                // Inserts a "全部" entry with FID 0 at index 0, which shifts the real counties by
                // one. For example, counties [A, B] become [全部, A, B], and a city with no counties
                // becomes [全部, placeholder].
                if (showSelectCountyAll) {
                    TRegion tRegion = new TRegion();
                    tRegion.setFName("全部");
                    tRegion.setFID(0);
                    counties.add(0, tRegion);
                }
                list.add((ArrayList<TRegion>) counties);
            }
            return list;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Merges server brands into the table one at a time; a null list is ignored.
     */
    public void updateBrands(List<StaticBrandModel> staticBrandModels) {
        if (staticBrandModels == null) {
            return;
        }
        TBrand tBrand;
        for (StaticBrandModel staticBrandModel : staticBrandModels) {
            // Only the value 1 means deleted; any other value is saved as a live brand.
            if (staticBrandModel.getIsDelete() == 1) {
                delTBrandByID(staticBrandModel.getId());
            } else {
                tBrand = findBrandByID(staticBrandModel.getId());
                // For an existing row, only the code, name, time and logo are overwritten, and its
                // stored FIsDelete is left as it was.
                if (tBrand != null) {
                    tBrand.setFCode(staticBrandModel.getCode());
                    tBrand.setFName(staticBrandModel.getName());
                    tBrand.setFLastModifyTime(staticBrandModel.getUpdateTime());
                    // An empty logo keeps the stored URL; a non-empty one is prefixed with
                    // FILE_ROOT_URL to form the full file address.
                    if (!TextUtils.isEmpty(staticBrandModel.getLogo())) {
                        tBrand.setFUrl(Urls.FILE_ROOT_URL+staticBrandModel.getLogo());
                    }
                } else {
                    tBrand = new TBrand();
                    tBrand.setFID(staticBrandModel.getId());
                    tBrand.setFCode(staticBrandModel.getCode());
                    tBrand.setFName(staticBrandModel.getName());
                    tBrand.setFLastModifyTime(staticBrandModel.getUpdateTime());
                    if (!TextUtils.isEmpty(staticBrandModel.getLogo())) {
                        tBrand.setFUrl(Urls.FILE_ROOT_URL+staticBrandModel.getLogo());
                    }
                    tBrand.setFIsDelete(staticBrandModel.getIsDelete());
                }
                saveOrUpdateBrand(tBrand);
            }
        }
    }

    /**
     * Merges server car models using the same delete-or-upsert rule as updateBrands; a null list
     * is ignored.
     */
    public void updateCarModels(List<StaticCarModel> staticCaModels) {
        if (staticCaModels == null) {
            return;
        }
        TCarModel tCarModel;
        for (StaticCarModel staticCarModel : staticCaModels) {
            if (staticCarModel.getIsDelete() == 1) {
                delCarModelByID(staticCarModel.getId());
            } else {
                tCarModel = findCarModelByID(staticCarModel.getId());
                if (tCarModel != null) {
                    tCarModel.setFName(staticCarModel.getName());
                    tCarModel.setFFactory(staticCarModel.getFactory());
                    tCarModel.setFLastModifyTime(staticCarModel.getUpdateTime());
                    tCarModel.setFBrandID(staticCarModel.getBrandID());
                } else {
                    tCarModel = new TCarModel();
                    tCarModel.setFID(staticCarModel.getId());
                    tCarModel.setFName(staticCarModel.getName());
                    tCarModel.setFFactory(staticCarModel.getFactory());
                    tCarModel.setFLastModifyTime(staticCarModel.getUpdateTime());
                    tCarModel.setFBrandID(staticCarModel.getBrandID());
                }
                // Set in both branches, so the stored flag always follows the server value, which
                // at this point is never 1.
                tCarModel.setFIsDelete(staticCarModel.getIsDelete());
                updateOrSaveCarModel(tCarModel);
            }
        }
    }

    /**
     * Merges server car styles by id, deleting rows flagged 1 and upserting the rest with their
     * name, emission, gearbox, model id and year.
     */
    public void updateCarStyles(List<StaticCarStyleModel> staticCarStyles) {
        if (staticCarStyles == null) {
            return;
        }
        TCarStyle tCarStyle;
        for (StaticCarStyleModel staticCarStyleModel : staticCarStyles) {
            if (staticCarStyleModel.getIsDelete() == 1) {
                delCarStyleByID(staticCarStyleModel.getId());
            } else {
                tCarStyle = findCarStyleByID(staticCarStyleModel.getId());
                if (tCarStyle != null) {
                    tCarStyle.setFName(staticCarStyleModel.getName());
                    tCarStyle.setFLastModifyTime(staticCarStyleModel.getUpdateTime());
                    tCarStyle.setFEmission(staticCarStyleModel.getEmission());
                    tCarStyle.setFGearBox(staticCarStyleModel.getGearBox());
                    tCarStyle.setFModelsID(staticCarStyleModel.getModelID());
                    tCarStyle.setFYear(staticCarStyleModel.getYear());
                } else {
                    tCarStyle = new TCarStyle();
                    tCarStyle.setFID(staticCarStyleModel.getId());
                    tCarStyle.setFName(staticCarStyleModel.getName());
                    tCarStyle.setFLastModifyTime(staticCarStyleModel.getUpdateTime());
                    tCarStyle.setFEmission(staticCarStyleModel.getEmission());
                    tCarStyle.setFGearBox(staticCarStyleModel.getGearBox());
                    tCarStyle.setFModelsID(staticCarStyleModel.getModelID());
                    tCarStyle.setFYear(staticCarStyleModel.getYear());
                }
                // The flag is copied after either branch so a new or existing row carries the
                // server value.
                tCarStyle.setFIsDelete(staticCarStyleModel.getIsDelete());
                updateOrSaveCarStyle(tCarStyle);
            }
        }
    }

    /**
     * Searches brands first: if any brand name contains the text, it returns the non-deleted
     * models of those brands, concatenated in FCode brand order. Otherwise it returns models whose
     * own name contains the text, with no delete filter. The text goes straight into the LIKE
     * pattern, so % or _ in it act as wildcards, and a null name becomes the pattern %null%.
     */
    public List<TCarModel> searchCarHistroy(String name) {
        List<TCarModel> tCarModels = new ArrayList<>();
        try {
            //通过品牌搜索车系
            List<TBrand> tBrands = dbUtils.selector(TBrand.class).where("FName", "like", "%" + name + "%").orderBy("FCode").findAll();
            if (tBrands == null || tBrands.size() == 0) {
                //如果未搜索到品牌，通过车系名搜索
                tCarModels = dbUtils.selector(TCarModel.class).where("FName", "like", "%" + name + "%").findAll();
            } else {
                for (TBrand tBrand : tBrands) {
                    // Each brand's lookup catches its own errors and returns null, so a failure
                    // for one brand only leaves that brand's models out.
                    List<TCarModel> carModels = findCarModelsByBrandID(tBrand.getFID());
                    if (carModels != null && carModels.size() != 0) {
                        tCarModels.addAll(carModels);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return tCarModels;
    }

    /**
     * Only banks flagged isThirdPaySupport = 1 are listed; null on failure.
     */
    public List<BankDialogModel> getBankList() {
        try {
            List<BankDialogModel> result;
            result = dbUtils.selector(BankDialogModel.class).where("isThirdPaySupport", "=", 1).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * First bank whose value column matches, or null.
     */
    public BankDialogModel getBankByValue(int value) {
        try {
            BankDialogModel result;
            return result = dbUtils.selector(BankDialogModel.class).where("value", "=", value).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every bank row, with no filter, or null on failure.
     */
    public List<BankDialogModel> getAllBankList() {
        try {
            List<BankDialogModel> result;
            result = dbUtils.selector(BankDialogModel.class).findAll();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If no bank matches, the null result throws on getLogo; that exception is caught and null is
     * returned.
     */
    public String getBankLogoByValue(int value) {
        try {
            BankDialogModel result = null;
            result = dbUtils.selector(BankDialogModel.class).where("value", "=", value).findFirst();
            return result.getLogo();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes banks flagged 1 one at a time, then saves all the others together in one
     * saveOrUpdate call after the loop.
     */
    public void updateBanks(List<BankDialogModel> staticBankModels) {
        if (staticBankModels != null) {
            List<BankDialogModel> bankDialogModels = new ArrayList<>();
            for (BankDialogModel staticBankModel : staticBankModels) {
                if (staticBankModel.getIsDelete() == 1) {
                    delBankByID(staticBankModel.getId());
                } else {
                    bankDialogModels.add(staticBankModel);
                }
            }
            try {
                dbUtils.saveOrUpdate(bankDialogModels);
            } catch (DbException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void delBankByID(int id) {
        try {
            dbUtils.deleteById(BankDialogModel.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the server config entries to rows, deleting those flagged 1 and saving the rest in
     * one batch; a null list is ignored.
     */
    public void updateStaticConfig(List<StaticConfigEntity> mConfig) {
        if (mConfig != null) {
            ArrayList<StaticConfigModel> objects = new ArrayList<>();
            for (StaticConfigEntity staticConfigEntity : mConfig) {
                if (staticConfigEntity.getIsDelete() == 1) {
                    delStaticConfigById(staticConfigEntity.getId());
                } else {
                    StaticConfigModel staticConfigModel = new StaticConfigModel();
                    staticConfigModel.setFID(staticConfigEntity.getId());
                    staticConfigModel.setFKey(staticConfigEntity.getKey());
                    // The numeric update time is stored as its decimal string form.
                    staticConfigModel.setFLastModifyDate(String.valueOf(staticConfigEntity.getLastUpdateTime()));
                    staticConfigModel.setFValue(staticConfigEntity.getValue());
                    staticConfigModel.setFName(staticConfigEntity.getName());
                    objects.add(staticConfigModel);
                }
            }
            updateOrSaveStaticConfig(objects);
        }

    }

    /**
     * Saves the whole list in one saveOrUpdate call; a failure is printed and nothing is reported
     * back.
     */
    public void updateOrSaveStaticConfig(List<StaticConfigModel> configModel) {
        try {
            dbUtils.saveOrUpdate(configModel);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the config row by id and swallows any failure.
     */
    public void delStaticConfigById(int id) {
        try {
            dbUtils.deleteById(StaticConfigModel.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the row only when its FIsDelete is 0; otherwise, or on failure, null.
     */
    public StaticConfigModel getStaticConfig(int id) {
        try {
            StaticConfigModel result;
            result = dbUtils.selector(StaticConfigModel.class).where("FID", "=", id).and("FIsDelete", "=", 0).findFirst();
            return result;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing or deleted brand makes getFName throw on null; that exception is caught and null
     * is returned, the same as for a query failure.
     */
    public String getBrandName(int brandId) {
        try {
            TBrand result;
            result = dbUtils.selector(TBrand.class).where("FID", "=", brandId).and("FIsDelete", "!=", 1).findFirst();
            return result.getFName();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as getBrandName but for car models; null when the model is missing or deleted.
     */
    public String getModelName(int modelId) {
        try {
            TCarModel result;
            result = dbUtils.selector(TCarModel.class).where("FID", "=", modelId).and("FIsDelete", "!=", 1).findFirst();
            return result.getFName();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as getBrandName but for car styles; null when the style is missing or deleted.
     */
    public String getStyleName(int styleId) {
        try {
            TCarStyle result;
            result = dbUtils.selector(TCarStyle.class).where("FID", "=", styleId).and("FIsDelete", "!=", 1).findFirst();
            return result.getFName();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns at most 8 hot, non-deleted brands in FCode order, or null if the query fails.
     */
    public List<TBrand> getHotBrands() {
        List<TBrand> aList = null;
        try {
            aList = dbUtils.selector(TBrand.class).where("FIsDelete", "!=", 1).and("IsHot","=",1).orderBy("FCode").limit(8).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return aList;
    }
}
