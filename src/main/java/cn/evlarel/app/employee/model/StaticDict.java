/*
 * Maps the xUtils table StaticDict, which has type, code and value columns.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "StaticDict")
public class StaticDict {
    /**
     * autoGen is left at its default, so xUtils generates the id.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "type")
    private String type;
    @Column(name = "code")
    private String code;
    @Column(name = "value")
    private String value;

    /**
     * Only code and value can be set; type is never assigned here and stays null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
