/*
 * Maps the temporary audit codes 0 to 7 to a label and a hex color through two SparseArrays filled
 * once in the static block. getStatus and getColor read them and return null for any code outside
 * 0 to 7. SAVED, COMMITED, CHECKING, INEFFECTIVE and TEMPORARY_STORAGE all give the same label and
 * #ef4836, so neither the label nor the color can recover the code.
 */
package cn.evlarel.app.employee.constant;

import android.util.SparseArray;

import com.dodola.rocoo.Hack;

public class TempAuditStatus {
    /**
     * TEMP_STORAGE (0) and TEMPORARY_STORAGE (7) are separate codes with different labels.
     */
    public static final int TEMP_STORAGE = 0;
    public static final int SAVED = 1;
    public static final int COMMITED = 2;
    public static final int CHECKING = 3;
    public static final int PASSED = 4;
    public static final int NOT_PASSED = 5;
    public static final int INEFFECTIVE = 6;
    public static final int TEMPORARY_STORAGE = 7;
    /**
     * These arrays are public and not final, so any caller can change them, which alters what
     * getStatus and getColor return everywhere.
     */
    public static SparseArray<String> sparseArray = new SparseArray<>();
    public static SparseArray<String> colorArray = new SparseArray<>();

    static {
        sparseArray.put(TEMP_STORAGE, "待授信");
        sparseArray.put(SAVED, "授信中");
        sparseArray.put(COMMITED, "授信中");
        sparseArray.put(CHECKING, "授信中");
        sparseArray.put(PASSED, "授信通过");
        sparseArray.put(NOT_PASSED, "授信不通过");
        sparseArray.put(INEFFECTIVE, "授信中");
        sparseArray.put(TEMPORARY_STORAGE, "授信中");

        colorArray.put(TEMP_STORAGE, "#ef4836");
        colorArray.put(SAVED, "#ef4836");
        colorArray.put(COMMITED, "#ef4836");
        colorArray.put(CHECKING, "#ef4836");
        colorArray.put(PASSED, "#1bbc9b");
        colorArray.put(NOT_PASSED, "#999999");
        colorArray.put(INEFFECTIVE, "#ef4836");
        colorArray.put(TEMPORARY_STORAGE, "#ef4836");
    }

    public TempAuditStatus() {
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
