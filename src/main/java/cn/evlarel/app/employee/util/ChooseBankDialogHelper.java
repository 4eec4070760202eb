/*
 * Shows a dialog listing banks from StaticDataHelper and reports the one picked.
 * showChooseBankDialog builds a fresh AlertDialog and adapter whenever none is showing; it loads
 * the bank list only once. A pick passes the bank to the OnItemClickFinish listener and dismisses
 * the dialog. It also stores the bank id in selectId, which the adapter compares with each row's
 * id to tick its checkbox.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.BankDialogModel;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ChooseBankDialogHelper implements View.OnClickListener {

    private AlertDialog mDialog;
    private TextView mDialogTitle;
    private ListView mListView;
    private ImageView mCloset;


    /**
     * Lives on the helper, not the adapter, so it survives each new dialog; it starts at 0, so a
     * bank with id 0 shows checked before any pick.
     */
    private int selectId;

    public ChooseBankDialogHelper() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    class DialogListAdapter extends BaseAdapter {

        DialogListAdapter() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * Writes the outer selectId and redraws the rows so only the matching one is checked.
         */
        public void setSelectId(int id) {
            selectId = id;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mBankDialogModelList == null ? 0 : mBankDialogModelList.size();
        }

        @Override
        public BankDialogModel getItem(int position) {
            return mBankDialogModelList == null ? null : mBankDialogModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; both click paths read the item itself instead of this id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflated with a null parent, so the item root's layout params are not applied.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_bank, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The logo URL is the current FILE_ROOT_URL followed by the bank's logo path.
            viewHolder.itemLogo.setImageURI(Uri.parse(Urls.FILE_ROOT_URL + mBankDialogModelList.get(position).getLogo()));
            viewHolder.itemTitle.setText(mBankDialogModelList.get(position).getName());
            viewHolder.itemSubTitle.setText(mBankDialogModelList.get(position).getThirdPayLimitDesc());

            // Set on every bind, not only on inflate, because a recycled row keeps the previous
            // row's checked state.
            if (getItem(position).getId() == selectId) {
                viewHolder.itemCheck.setChecked(true);
            } else {
                viewHolder.itemCheck.setChecked(false);
            }
            // A new listener per bind keeps the captured position in step with the row now shown.
            // Unlike the row click, it records the selection even when no listener is set.
            viewHolder.itemCheck.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    setSelectId(getItem(position).getId());
                    if (onItemClickFinish != null) {
                        onItemClickFinish.chooseFinish(getItem(position));
                    }
                    mDialog.dismiss();
                }
            });
            return convertView;
        }


        class ViewHolder {

            @BindView(R.id.item_logo)
            SimpleDraweeView itemLogo;
            @BindView(R.id.item_title)
            TextView itemTitle;
            @BindView(R.id.item_sub_title)
            TextView itemSubTitle;
            @BindView(R.id.item_check)
            CheckBox itemCheck;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

        }
    }

    private StaticDataHelper staticDataHelper;
    private List<BankDialogModel> mBankDialogModelList;


    /**
     * Creates a new helper each call, so its selection and cached bank list start empty.
     */
    public static ChooseBankDialogHelper newInstance(){
        mChooseBankDialogHelper=new ChooseBankDialogHelper();
        return mChooseBankDialogHelper;
    }
    private static ChooseBankDialogHelper mChooseBankDialogHelper;

    public void setOnItemClickFinish(OnItemClickFinish onItemClickFinish) {
        this.onItemClickFinish = onItemClickFinish;
    }

    private OnItemClickFinish onItemClickFinish;

    public interface OnItemClickFinish {
        void chooseFinish(BankDialogModel item);
    }

    /**
     * Does nothing while a dialog is showing, so repeated taps do not stack dialogs.
     */
    public void showChooseBankDialog(Activity context) {
        if (mDialog == null || !mDialog.isShowing()) {
            staticDataHelper = StaticDataHelper.getInstance();

            // Cached on first show; later shows keep this list even if StaticDataHelper's data
            // changes.
            if (mBankDialogModelList == null) {
                mBankDialogModelList = staticDataHelper.getBankList();
            }

            mDialog = new AlertDialog.Builder(context).create();
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setBackgroundDrawableResource(R.drawable.transparent_drawable);
            // AlertDialog installs its own layout when first shown, so the size and custom content
            // are applied only after show().
            mDialog.show();
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            WindowManager windowManager = context.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            // Takes 90% of the screen in each direction: 1080x1920 gives 972x1728.
            window.setLayout(display.getWidth()*9/10, display.getHeight()*9/10);
            window.setContentView(R.layout.choose_bank_dialog_layout);
            mDialogTitle = (TextView) window.findViewById(R.id.dialog_title);
            mListView = (ListView) window.findViewById(R.id.dialog_list);
            mCloset=(ImageView)window.findViewById(R.id.iv_close);
            mCloset.setOnClickListener(this);

            final DialogListAdapter dialogListAdapter = new DialogListAdapter();
            mListView.setAdapter(dialogListAdapter);
            dialogListAdapter.notifyDataSetChanged();
            // The id is stored only when a listener is present, but the dialog closes either way.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (onItemClickFinish != null) {
                        dialogListAdapter.setSelectId(dialogListAdapter.getItem(position).getId());
                        onItemClickFinish.chooseFinish(dialogListAdapter.getItem(position));
                    }
                    mDialog.dismiss();

                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener.
        switch (v.getId()){
            case R.id.iv_close:
                if(mDialog!=null&&mDialog.isShowing()){
                    mDialog.dismiss();
                }
                break;
        }
    }

}
