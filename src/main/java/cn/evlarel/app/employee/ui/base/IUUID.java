package cn.evlarel.app.employee.ui.base;

/**
 * Lets an implementer regenerate and read its own identifier string.
 */
public interface IUUID {

    public abstract void resetUUID();

    public abstract String getUUID();
}
