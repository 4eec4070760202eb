/*
 * Aggregates a total amount, a total count, an employee photo string and a list of
 * RedPacketHistoryVo items behind getters and setters.
 */
package cn.evlarel.app.employee.model.redpacket;

import com.dodola.rocoo.Hack;

import java.util.List;

public class MyRedEnvelopeMode {

    private double allAmount;
    private int allNum;
    private String empPhoto;

    /**
     * Package-private, unlike the other fields, and null until set; its accessors are named
     * getmRedPacketHistoryVo and setmRedPacketHistoryVo even though the field has no m prefix.
     */
    List<RedPacketHistoryVo> redPacketHistoryVo;

    public MyRedEnvelopeMode() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public String getEmpPhoto() {
        return empPhoto;
    }

    public void setEmpPhoto(String empPhoto) {
        this.empPhoto = empPhoto;
    }

    public List<RedPacketHistoryVo> getmRedPacketHistoryVo() {
        return redPacketHistoryVo;
    }

    public void setmRedPacketHistoryVo(List<RedPacketHistoryVo> redPacketHistoryVo) {
        this.redPacketHistoryVo = redPacketHistoryVo;
    }
}
