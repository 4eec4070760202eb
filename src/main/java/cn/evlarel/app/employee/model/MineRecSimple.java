/*
 * Read-only record of a recommended customer: name, recommended amount as a double, an integer
 * status and a level name; nothing in the class sets them.
 */
package cn.evlarel.app.employee.model;

public class MineRecSimple {
    private String custName;
    private double recommendAmount;
    private int status;
    private String levelName;

    public String getCustName() {
        return custName;
    }

    public double getRecommendAmount() {
        return recommendAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getLevelName() {
        return levelName;
    }
}
