/*
 * Maps integer audit status codes to display labels and to hex colour strings. Both maps are
 * filled once in static blocks under the same eight codes, and getStatus and getColor are plain
 * lookups into them.
 */
package cn.evlarel.app.employee.constant;

import android.util.SparseArray;

import com.dodola.rocoo.Hack;

public class AuditStatus {

    /**
     * 保存
     */
    public static final int SAVED = 1;
    /**
     * 提交
     */
    public static final int COMMITED = 2;
    /**
     * 审核中
     */
    public static final int CHECKING = 3;

    /**
     * 审核通过
     */
    public static final int PASSED = 4;

    /**
     * 审核不通过
     */
    public static final int NOT_PASSED = 5;
    /**
     * 未生效
     */
    public static final int INEFFECTIVE = 6;
    /**
     * 取消
     */
    public static final int TEMP_STORAGE = 0;
    /**
     * 暂存
     */
    public static final int TEMPORARY_STORAGE = 7;

    /**
     * Keyed by the status constants; code 0 gets the cancel label, which matches the comment on
     * TEMP_STORAGE rather than its name.
     */
    public static SparseArray<String> sparseArray = new SparseArray<>();
    public static SparseArray<String> colorArray = new SparseArray<>();

    static {
        sparseArray.put(TEMP_STORAGE, "取消");
        sparseArray.put(SAVED, "保存");
        sparseArray.put(COMMITED, "提交");
        sparseArray.put(CHECKING, "审核中");
        sparseArray.put(PASSED, "审核通过");
        sparseArray.put(NOT_PASSED, "审核不通过");
        sparseArray.put(INEFFECTIVE, "未生效");
        sparseArray.put(TEMPORARY_STORAGE, "暂存");
    }

    static {
        colorArray.put(TEMP_STORAGE, "#ef4836");
        colorArray.put(SAVED, "#ef4836");
        colorArray.put(COMMITED, "#ef4836");
        colorArray.put(CHECKING, "#ef4836");
        colorArray.put(PASSED, "#1bbc9b");
        colorArray.put(NOT_PASSED, "#999999");
        colorArray.put(INEFFECTIVE, "#999999");
        colorArray.put(TEMPORARY_STORAGE, "#ef4836");
    }

    public AuditStatus() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static String getStatus(int auditStatus) {
        // SparseArray.get returns null for a code with no entry, such as 8, so callers get no
        // label rather than an error.
        return sparseArray.get(auditStatus);
    }

    public static String getColor(int auditStatus) {
        // For example, PASSED (4) gives #1bbc9b, while NOT_PASSED and INEFFECTIVE share #999999.
        return colorArray.get(auditStatus);
    }
}
