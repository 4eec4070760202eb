/*
 * A generic envelope holding a code, a callback name and a typed payload; only the payload has a
 * setter.
 */
package cn.evlarel.app.employee.web.model;

public class WebModel<T> {
    private int code;
    private String callback;
    private T object;

    public int getCode() {
        return code;
    }

    public String getCallback() {
        return callback;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
