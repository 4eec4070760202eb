/*
 * Maps one row of the xUtils table Staff, binding each field to the column named in its @Column
 * annotation. The getters cover the user name, name, position name, mobile and avatar URL only.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Staff")
public class Staff {
    /**
     * The key has autoGen = false, so xUtils will not assign it; each row uses the id already held
     * by the object.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "imAccount")
    private String imAccount;
    @Column(name = "name")
    private String name;
    /**
     * The column name matches the field's spelling exactly, so renaming either one breaks the
     * mapping for existing rows.
     */
    @Column(name = "postionName")
    private String postionName;
    @Column(name = "mobile")
    private String mobile;
    @Column(name = "avatarURL")
    private String avatarURL;
    @Column(name = "deptID")
    private int deptID;
    /**
     * deptID and FIsDelete are stored columns with no getter or setter in this class.
     */
    @Column(name = "FIsDelete")
    private int FIsDelete;

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getPostionName() {
        return postionName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatarURL() {
        return avatarURL;
    }
}
