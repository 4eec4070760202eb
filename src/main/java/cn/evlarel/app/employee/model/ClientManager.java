/*
 * Row type that xUtils maps to the ClientManager table, with columns for id, staff id, IM account,
 * name and photo; only name and photo can be read through this class.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ClientManager")
public class ClientManager {
    /**
     * id is the primary key with autoGen false, so the database does not generate it and each row
     * must already carry its own id when saved.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "staffID")
    private int staffID;
    @Column(name = "imAccount")
    private String imAccount;
    @Column(name = "name")
    private String name;
    @Column(name = "photo")
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
