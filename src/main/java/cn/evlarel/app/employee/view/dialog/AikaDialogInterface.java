package cn.evlarel.app.employee.view.dialog;

/**
 * Click listeners receive this interface so they can dismiss the dialog themselves.
 */
public interface AikaDialogInterface {

    /**
     * Callback for clicks on the dialog's buttons.
     */
    interface OnClickListener {
        /**
         * Called when a button has been clicked.
         *
         * @param dialog The dialog that received the click.
         */
        void onClick(AikaDialogInterface dialog);
    }

    void show();

    void hide();

    boolean isShowing();

    void dismiss();
}
