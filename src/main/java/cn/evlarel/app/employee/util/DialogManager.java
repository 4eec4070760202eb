/*
 * Keeps at most one pending dialog description so it can be shown later on a given context.
 * setCachedDialog packs all dialog arguments into a CachedDialogEntity, replacing any earlier one.
 * dealCachedDialog replays them to AikaHintUtil.showDialog in the same order they were supplied,
 * and clearCachedDialog drops the entry. The single DialogManager is created on the first
 * getInstance call and stays in a static field for the rest of the process.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;

import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.view.dialog.DialogController;

public class DialogManager {
    private static DialogManager mDialogManager;
    /**
     * Null when nothing is cached; isCachedDialog and dealCachedDialog both test this.
     */
    private CachedDialogEntity mCachedDialogEntity;

    public static DialogManager getInstance(){
        if(mDialogManager == null) mDialogManager = new DialogManager();
        return mDialogManager;
    }

    public boolean isCachedDialog(){
        return mCachedDialogEntity != null ? true : false;
    }

    public void setCachedDialog(int icon,
                                String title,
                                String message,
                                DialogController.DialogParams.SpanTitleParams spanTitleParams,
                                boolean isMessageBold,
                                String negativeLabel,
                                String positiveLabel,
                                AikaDialogInterface.OnClickListener negtiveLis,
                                AikaDialogInterface.OnClickListener positiveLis,
                                boolean isGlobal,
                                boolean isCancel)
    {
        // The entity constructor takes its arguments in a different order from this method, so
        // when adding a field, both lists must be matched by name rather than by position.
        mCachedDialogEntity = new CachedDialogEntity(icon,isCancel,isGlobal,isMessageBold,message,negativeLabel,negtiveLis,positiveLabel,positiveLis,spanTitleParams,title);
    }

    public void clearCachedDialog(){mCachedDialogEntity = null;}

    /**
     * Does nothing when no dialog is cached or the context is null. Showing the dialog does not
     * clear the cache, so a second call shows the same dialog again unless clearCachedDialog ran
     * in between.
     */
    public void dealCachedDialog(Context context){
        if(isCachedDialog()&&context !=null){
            AikaHintUtil.getInstance().showDialog(context,
                    mCachedDialogEntity.getIcon(),
                    mCachedDialogEntity.getTitle(),
                    mCachedDialogEntity.getMessage(),
                    mCachedDialogEntity.getSpanTitleParams(),
                    mCachedDialogEntity.isMessageBold(),
                    mCachedDialogEntity.getNegativeLabel(),
                    mCachedDialogEntity.getPositiveLabel(),
                    mCachedDialogEntity.getNegtiveLis(),
                    mCachedDialogEntity.getPositiveLis(),
                    mCachedDialogEntity.isGlobal(),
                    mCachedDialogEntity.isCancel());

        }
    }

    /**
     * As an inner class, each entity holds a reference to its DialogManager. It also keeps both
     * click listeners, and whatever they reference, reachable until the cache is cleared or
     * replaced.
     */
    class CachedDialogEntity{

        private int icon;

        private boolean isCancel;

        private boolean isGlobal;

        private boolean isMessageBold;

        private String message;

        private String negativeLabel;

        private AikaDialogInterface.OnClickListener negtiveLis;

        private String positiveLabel;

        private AikaDialogInterface.OnClickListener positiveLis;

        private DialogController.DialogParams.SpanTitleParams spanTitleParams;

        private String title;

        /**
         * Parameters here are ordered alphabetically by field name, not in the order
         * setCachedDialog receives them.
         */
        public CachedDialogEntity(int icon, boolean isCancel, boolean isGlobal, boolean isMessageBold, String message, String negativeLabel, AikaDialogInterface.OnClickListener negtiveLis, String positiveLabel, AikaDialogInterface.OnClickListener positiveLis, DialogController.DialogParams.SpanTitleParams spanTitleParams, String title) {
            this.icon = icon;
            this.isCancel = isCancel;
            this.isGlobal = isGlobal;
            this.isMessageBold = isMessageBold;
            this.message = message;
            this.negativeLabel = negativeLabel;
            this.negtiveLis = negtiveLis;
            this.positiveLabel = positiveLabel;
            this.positiveLis = positiveLis;
            this.spanTitleParams = spanTitleParams;
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public boolean isCancel() {
            return isCancel;
        }

        public void setCancel(boolean cancel) {
            isCancel = cancel;
        }

        public boolean isGlobal() {
            return isGlobal;
        }

        public void setGlobal(boolean global) {
            isGlobal = global;
        }

        public boolean isMessageBold() {
            return isMessageBold;
        }

        public void setMessageBold(boolean messageBold) {
            isMessageBold = messageBold;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNegativeLabel() {
            return negativeLabel;
        }

        public void setNegativeLabel(String negativeLabel) {
            this.negativeLabel = negativeLabel;
        }

        public AikaDialogInterface.OnClickListener getNegtiveLis() {
            return negtiveLis;
        }

        public void setNegtiveLis(AikaDialogInterface.OnClickListener negtiveLis) {
            this.negtiveLis = negtiveLis;
        }

        public String getPositiveLabel() {
            return positiveLabel;
        }

        public void setPositiveLabel(String positiveLabel) {
            this.positiveLabel = positiveLabel;
        }

        public AikaDialogInterface.OnClickListener getPositiveLis() {
            return positiveLis;
        }

        public void setPositiveLis(AikaDialogInterface.OnClickListener positiveLis) {
            this.positiveLis = positiveLis;
        }

        public DialogController.DialogParams.SpanTitleParams getSpanTitleParams() {
            return spanTitleParams;
        }

        public void setSpanTitleParams(DialogController.DialogParams.SpanTitleParams spanTitleParams) {
            this.spanTitleParams = spanTitleParams;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
