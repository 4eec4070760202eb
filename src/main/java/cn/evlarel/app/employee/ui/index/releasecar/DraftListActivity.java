/*
 * Lists the car drafts stored through UserInfoManager in a pull-to-refresh ListView, opens a
 * tapped draft in ShopNewDraftActivity, and offers an edit mode in which drafts are ticked and
 * deleted. getDraftList reads the drafts on a new background thread and posts the result to the UI
 * thread. There the adapter takes the list through notifyData, and the loading view, refresh
 * header and title action are updated. The boolean editMode is shared by the activity and its
 * inner adapter: it decides whether rows show a check column and what an item tap does. Selection
 * lives in each NewDraftModel's checked flag, read back through getRemoveCar.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.NewDraftModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.drawable.ScalingUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class DraftListActivity extends BaseActivity {

    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    @BindView(R.id.add_business_btn)
    Button addBusinessBtn;
    @BindView(R.id.classic_ptr_frame)
    PtrCustomFrameLayout classicPtrFrame;
    @BindView(R.id.business_lv)
    ListView listView;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView baseLoadingView;
    /**
     * Replaced only when a load returns a non-empty list; outside edit mode, the tapped position
     * is used as an index into this list.
     */
    private List<NewDraftModel> mNewDraftModel;
    private ShopDraftAdapter shopDraftAdapter;
    /**
     * Starts false; it is switched by the title's right action and reset after a deletion.
     */
    private boolean editMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.release_car_draft_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Toggles edit mode; on entering it, the delete button is shown and is enabled only if
        // some draft is already ticked.
        mCustomTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    editMode = false;
                    mCustomTitle.setBtnRightActionText("编辑");
                    addBusinessBtn.setVisibility(View.GONE);
                } else {
                    editMode = true;
                    mCustomTitle.setBtnRightActionText("取消");
                    addBusinessBtn.setVisibility(View.VISIBLE);
                    if (shopDraftAdapter.getRemoveCar().size() > 0){
                        addBusinessBtn.setEnabled(true);
                    }else {
                        addBusinessBtn.setEnabled(false);
                    }
                }
                // Redraws every row so getView shows or hides the check column for the new mode.
                shopDraftAdapter.notifyDataSetChanged();
            }
        });
        // mNewDraftModel is still null here; the adapter's getCount returns 0 for a null list, so
        // the list stays empty until the first load.
        shopDraftAdapter = new ShopDraftAdapter(mNewDraftModel);
        listView.setAdapter(shopDraftAdapter);
        baseLoadingView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDraftList();
            }
        });
        classicPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, so pulling
                // in the middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getDraftList();
            }
        });
    }

    private void getDraftList() {
        // Each call starts a new thread for the read and hands every view change to runOnUiThread,
        // since views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<NewDraftModel> newDraftModelList = UserInfoManager.getInstance().getDraftModel();
                // A null list and an empty list both take the no-data branch.
                if (newDraftModelList != null && !newDraftModelList.isEmpty()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mNewDraftModel = newDraftModelList;
                            shopDraftAdapter.notifyData(mNewDraftModel);
                            baseLoadingView.handleSuccess();
                            // Both branches end the refresh so the pull header does not stay open.
                            classicPtrFrame.refreshComplete();
                            mCustomTitle.setRightActionVisibility(true);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter takes the null or empty list as it is; getCount treats
                            // null as zero rows.
                            shopDraftAdapter.notifyData(newDraftModelList);
                            baseLoadingView.handleNoData();
                            baseLoadingView.setHintImage(R.drawable.ic_store_business_nocar);
                            baseLoadingView.setHintMessage("暂无草稿数据");
                            classicPtrFrame.refreshComplete();
                            // The title action is hidden when there is nothing to edit.
                            mCustomTitle.setRightActionVisibility(false);
                            addBusinessBtn.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();
    }

    @OnItemClick(R.id.business_lv)
    public void OnItemClickListener(AdapterView<?> parent, View view, int position, long id) {
        if (editMode) {
            // The tag holds the ViewHolder that getView stored.
            ShopDraftAdapter.ViewHolder viewHolder = (ShopDraftAdapter.ViewHolder) view.getTag();
            boolean isCheck = viewHolder.cbDeleteCheck.isChecked();
            viewHolder.cbDeleteCheck.setChecked(!isCheck);
            // The model's flag is toggled too, so the choice survives when the row view is
            // recycled for another position.
            shopDraftAdapter.getItem(position).setChecked(!isCheck);
            if (shopDraftAdapter.getRemoveCar().size()>0){
                addBusinessBtn.setEnabled(true);
            }else {
                addBusinessBtn.setEnabled(false);
            }
        } else {
            Bundle bundle = new Bundle();
            // Takes the draft from mNewDraftModel, not from the adapter; after a non-empty load
            // both hold the same list.
            bundle.putParcelable("shop_draft_model", mNewDraftModel.get(position));
            openActivity(ShopNewDraftActivity.class, bundle);
        }
    }

    @OnClick(R.id.add_business_btn)
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.add_business_btn:
                if (editMode) {
                    // With nothing ticked, only a short toast is shown and edit mode stays on.
                    if (shopDraftAdapter.getRemoveCar().size() == 0) {
                        T.showShort(this, "你还没有选择车辆哦");
                    } else {
                        // After the deletion, edit mode is left and the list is reloaded;
                        // notifyData then clears all checked flags on the fresh list.
                        UserInfoManager.getInstance().deleteNewDrafCar(shopDraftAdapter.getRemoveCar());
                        mCustomTitle.setBtnRightActionText("编辑");
                        addBusinessBtn.setVisibility(View.GONE);
                        editMode = false;
                        getDraftList();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, including the first one after onCreate, refreshes the list
        // after the user returns from another screen such as ShopNewDraftActivity.
        getDraftList();
    }

    /**
     * Renders the drafts as rows and keeps the edit-mode selection in the models' checked flags;
     * it reads the outer editMode, addBusinessBtn and shopDraftAdapter fields directly.
     */
    class ShopDraftAdapter extends BaseAdapter {
        private List<NewDraftModel> newDraftModels;
        /**
         * Loaded once from push_right_in and replayed on the check column whenever a row is bound
         * in edit mode.
         */
        private Animation rightOutAnim;

        public ShopDraftAdapter(List<NewDraftModel> newDraftModels) {
            this.newDraftModels = newDraftModels;
            this.rightOutAnim = AnimationUtils.loadAnimation(DraftListActivity.this, R.anim.push_right_in);
            // Clears every checked flag, so any list handed to the adapter starts with nothing
            // ticked.
            initChecked();
        }

        private void initChecked() {
            if (newDraftModels != null) {
                for (int i = 0; i < newDraftModels.size(); i++) {
                    newDraftModels.get(i).setChecked(false);
                }
            }
        }

        @Override
        public int getCount() {
            return newDraftModels == null ? 0 : newDraftModels.size();
        }

        @Override
        public NewDraftModel getItem(int position) {
            return newDraftModels == null ? null : newDraftModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when no recycled view is offered; otherwise it reuses the
            // ViewHolder kept in the view's tag.
            if (null == convertView) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_draft, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (editMode) {
                viewHolder.llCheck.setVisibility(View.VISIBLE);
                // The animation restarts each time a row is bound in edit mode, so scrolling
                // replays it on rows coming into view.
                viewHolder.llCheck.startAnimation(rightOutAnim);
            } else {
                viewHolder.llCheck.setVisibility(View.GONE);
            }
            viewHolder.dealerName.setText(newDraftModels.get(position).getDealerName());
            viewHolder.shopCarBrand.setText(newDraftModels.get(position).getCurrentBrandName());
            // Model and style names are joined with no separator, and a null one counts as empty:
            // model A4 with style null gives A4.
            viewHolder.shopCarStyle.setText(String.format("%1$s%2$s",
                    newDraftModels.get(position).getCurrentModelName() == null ? "" : newDraftModels.get(position).getCurrentModelName(),
                    newDraftModels.get(position).getCurrentStyleName() == null ? "" : newDraftModels.get(position).getCurrentStyleName()));
            viewHolder.shopCarPrice.setText(String.format("%1$s万", BigDecimalUtil.formatCommaAnd2Point(Double.valueOf(newDraftModels.get(position).getPrice()))));
            viewHolder.shopCarDesc.setText(TimeUtil.getCarTime(newDraftModels.get(position).getmLastEditDate()));

            // The first of several comma-separated photos is used as the cover.
            String carImgUrl = null;
            if (!TextUtils.isEmpty(newDraftModels.get(position).getCarPhoto())) {
                if (newDraftModels.get(position).getCarPhoto().contains(",")) {
                    carImgUrl = newDraftModels.get(position).getCarPhoto().split(",")[0];
                } else {
                    carImgUrl = newDraftModels.get(position).getCarPhoto();
                }
            }
            // A null carImgUrl, from an empty or missing photo field, is passed on as it is; both
            // drawable arguments are car_cover.
            PicassoUtils.loadRoundAngleImg(parent.getContext(), carImgUrl, viewHolder.shopCarImg,
                    R.dimen.DIMEN_120PX, R.dimen.DIMEN_80PX, 4, ScalingUtils.ScaleType.CENTER_CROP,
                    R.drawable.car_cover, R.drawable.car_cover);

            // Set on every bind because a recycled view may still show the tick of the row it held
            // before.
            if (newDraftModels.get(position).isChecked()) {
                viewHolder.cbDeleteCheck.setChecked(true);
            } else {
                viewHolder.cbDeleteCheck.setChecked(false);
            }
            // A new listener is set on each bind so it toggles the model at this row's current
            // position; the CheckBox changes its own tick on click, and this keeps the model flag
            // in step.
            viewHolder.cbDeleteCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = newDraftModels.get(position).isChecked();
                    newDraftModels.get(position).setChecked(!isChecked);
                    if (shopDraftAdapter.getRemoveCar().size() > 0){
                        addBusinessBtn.setEnabled(true);
                    }else {
                        addBusinessBtn.setEnabled(false);
                    }
                }
            });
            return convertView;
        }

        public void notifyData(List<NewDraftModel> NewDraftModelList) {
            // The new list may be null, in which case the adapter shows no rows.
            this.newDraftModels = NewDraftModelList;
            initChecked();
            notifyDataSetChanged();
        }

        public List<NewDraftModel> getRemoveCar() {
            // Builds a fresh list of the ticked models on each call; its size decides whether the
            // delete button is enabled, and the list itself is passed to deleteNewDrafCar.
            List<NewDraftModel> removeModels = new ArrayList<>();
            for (NewDraftModel model : newDraftModels) {
                if (model.isChecked()) {
                    removeModels.add(model);
                }
            }
            return removeModels;
        }


        /**
         * Its fields are filled by ButterKnife.bind through the ViewHolder_ViewBinding class.
         */
        public class ViewHolder {
            @BindView(R.id.ll_check)
            LinearLayout llCheck;
            @BindView(R.id.cb_delete_check)
            CheckBox cbDeleteCheck;
            @BindView(R.id.shop_car_img)
            ImageView shopCarImg;
            @BindView(R.id.shop_car_price)
            TextView shopCarPrice;
            @BindView(R.id.shop_car_brand)
            TextView shopCarBrand;
            @BindView(R.id.shop_car_style)
            TextView shopCarStyle;
            @BindView(R.id.shop_car_desc)
            TextView shopCarDesc;
            @BindView(R.id.shop_cust_name)
            TextView shopCustName;
            @BindView(R.id.item_dealer_name)
            TextView dealerName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
