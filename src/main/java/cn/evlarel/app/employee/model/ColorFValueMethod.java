/*
 * Converts between Chinese color names and integer codes for eleven colors, both directions using
 * the same pairs: unknown or null names give -1, and codes outside the pairs, such as 6 or 9, give
 * "其他". For example "蓝色" gives 2, and 2 gives "蓝色".
 */
package cn.evlarel.app.employee.model;

public class ColorFValueMethod {
    public static int getFValueByName(String color) {
        return "红色".equals(color) ? 0 : "黑色".equals(color) ? 1 : "蓝色".equals(color) ? 2 : "黄色".equals(color) ? 3 : "绿色".equals(color) ? 4 : "白色".equals(color) ? 5 :
                "金色".equals(color) ? 7 : "紫色".equals(color) ? 8 : "橙色".equals(color) ? 10 : "银灰色".equals(color) ? 14 : "棕褐色".equals(color) ? 15 : -1;
    }

    public static String getNameByFValue(int color) {
        return 0 == color ? "红色" : 1 == color ? "黑色" : 2 == color ? "蓝色" : 3 == color ? "黄色" : 4 == color ? "绿色" : 5 == color ? "白色" :
                7 == color ? "金色" : 8 == color ? "紫色" : 10 == color ? "橙色" : 14 == color ? "银灰色" : 15 == color ? "棕褐色" : "其他";
    }
}
