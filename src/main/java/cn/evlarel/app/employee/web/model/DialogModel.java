/*
 * Mutable bean describing a dialog: a title, body content, a label for the cancel button and one
 * for the confirm button, and a callback string for each button. Every field starts as null, and
 * the setters store values unchanged.
 */
package cn.evlarel.app.employee.web.model;

import com.dodola.rocoo.Hack;

public class DialogModel {
    /**
     * Callbacks are held only as plain strings, not as invocable objects, so whatever code
     * consumes this model has to resolve them.
     */
    private String cancelCallback;
    private String confirmCallback;
    private String title;
    private String content;
    private String cancelLabel;
    private String confirmLabel;

    public DialogModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getCancelCallback() {
        return cancelCallback;
    }

    public void setCancelCallback(String cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public String getConfirmCallback() {
        return confirmCallback;
    }

    public void setConfirmCallback(String confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelLabel() {
        return cancelLabel;
    }

    public void setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
    }

    public String getConfirmLabel() {
        return confirmLabel;
    }

    public void setConfirmLabel(String confirmLabel) {
        this.confirmLabel = confirmLabel;
    }
}
