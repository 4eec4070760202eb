/*
 * Plain data holder pairing a car name with its mortgage price, kept as a double, unlike the
 * string prices in AbnormalInventroy.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class CarInfoModel {

    /**
     * 车辆名称
     */
    private String carName;
    /**
     * 抵押价格
     */
    private double mortgagePrice;

    public CarInfoModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public double getMortgagePrice() {
        return mortgagePrice;
    }

    public void setMortgagePrice(double mortgagePrice) {
        this.mortgagePrice = mortgagePrice;
    }
}
