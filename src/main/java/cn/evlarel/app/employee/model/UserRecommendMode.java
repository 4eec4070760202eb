/*
 * Read-only record of a recommendation: type and recommender identity codes, customer and
 * recommender names and mobiles, and recommendation and activation times.
 */
package cn.evlarel.app.employee.model;

public class UserRecommendMode {
    private int type;
    /**
     * recommendIdentify is an int code, read alongside type.
     */
    private int recommendIdentify;
    private String custName;
    private String custMobile;
    private String recommendName;
    private String recommendMobile;
    /**
     * Both times are primitive longs, so an absent value reads as 0.
     */
    private long recommendTime;
    private long activateTime;

    public int getType() {
        return type;
    }

    public int getRecommendIdentify() {
        return recommendIdentify;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getRecommendMobile() {
        return recommendMobile;
    }

    public long getRecommendTime() {
        return recommendTime;
    }

    public long getActivateTime() {
        return activateTime;
    }
}
