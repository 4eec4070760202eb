/*
 * A read-only pair of an IM account string and a nickname, exposed through getters only.
 */
package cn.evlarel.app.employee.web.model;

public class ImModel {
    private String imAccount;
    private String nickName;

    public String getImAccount() {
        return imAccount;
    }

    public String getNickName() {
        return nickName;
    }
}
