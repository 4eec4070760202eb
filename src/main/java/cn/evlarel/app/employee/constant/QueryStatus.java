/*
 * Maps the query status codes 0 to 4 to a label and a hex color through two SparseArrays filled
 * once in the static block. getStatus and getColor read them, and both return null for a code
 * outside 0 to 4, since SparseArray.get gives null for a missing key.
 */
package cn.evlarel.app.employee.constant;

import android.util.SparseArray;

import com.dodola.rocoo.Hack;

public class QueryStatus {
    public static final int AUDIT_NOT_PASSED = 0;
    public static final int WAIT_AUDIT = 1;
    public static final int WAIT_QUERY = 2;
    public static final int QUERY_NOT_SUCCESS = 3;
    public static final int QUERY_SUCCESS = 4;
    /**
     * These arrays are public and not final, so any caller can put into or replace them, which
     * changes what getStatus and getColor return everywhere.
     */
    public static SparseArray<String> sparseArray = new SparseArray<>();
    public static SparseArray<String> colorArray = new SparseArray<>();

    static {
        sparseArray.put(AUDIT_NOT_PASSED, "审核不通过");
        sparseArray.put(WAIT_AUDIT, "待审核");
        sparseArray.put(WAIT_QUERY, "待查询");
        sparseArray.put(QUERY_NOT_SUCCESS, "查询不成功");
        sparseArray.put(QUERY_SUCCESS, "查询成功");

        // WAIT_AUDIT and WAIT_QUERY share #ef4836, and AUDIT_NOT_PASSED and QUERY_NOT_SUCCESS
        // share #999999, so color alone does not identify a status.
        colorArray.put(AUDIT_NOT_PASSED, "#999999");
        colorArray.put(WAIT_AUDIT, "#ef4836");
        colorArray.put(WAIT_QUERY, "#ef4836");
        colorArray.put(QUERY_NOT_SUCCESS, "#999999");
        colorArray.put(QUERY_SUCCESS, "#1bbc9b");
    }

    public QueryStatus() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static String getStatus(int status) {
        return sparseArray.get(status);
    }

    public static String getColor(int status) {
        return colorArray.get(status);
    }
}
