/*
 * Groups one inquirer's identity (an ID, name, avatar ID and avatar string) with the list of
 * CreditQuerySimpleVo entries that belong to that inquirer. It is a plain holder with getters and
 * setters and no logic.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import java.util.List;

//征信调查
public class InquirersCreditQueryVo {
    private int inquirerID;
    private String inquirerName;
    private int inquirerAvatarID;
    private String inquirerAvatar;
    /**
     * Null until setQueries is called. The setter stores the caller's list reference, so later
     * changes to that list show up through getQueries.
     */
    private List<CreditQuerySimpleVo> queries;

    public InquirersCreditQueryVo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public List<CreditQuerySimpleVo> getQueries() {
        return queries;
    }

    public void setQueries(List<CreditQuerySimpleVo> queries) {
        this.queries = queries;
    }

    public int getInquirerID() {
        return inquirerID;
    }

    public void setInquirerID(int inquirerID) {
        this.inquirerID = inquirerID;
    }

    public String getInquirerName() {
        return inquirerName;
    }

    public void setInquirerName(String inquirerName) {
        this.inquirerName = inquirerName;
    }

    public int getInquirerAvatarID() {
        return inquirerAvatarID;
    }

    public void setInquirerAvatarID(int inquirerAvatarID) {
        this.inquirerAvatarID = inquirerAvatarID;
    }

    public String getInquirerAvatar() {
        return inquirerAvatar;
    }

    public void setInquirerAvatar(String inquirerAvatar) {
        this.inquirerAvatar = inquirerAvatar;
    }
}
