/*
 * Runs a stocktaking screen where photos appear in a three-column grid. Photos are added through a
 * capture screen, can be previewed and edited, and are then uploaded by a background service. The
 * activity only displays state: StoketakPresenter is built from the launching intent, holds the
 * photo list and calls back through the StoketakView methods to set the title, the counts and the
 * upload state. The submit button leads through a confirm dialog to an uploading state. That ends
 * either in success, which broadcasts a refresh and closes the screen after one second, or in
 * error, which re-enables the button for another attempt.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.stocktaking.StoketakAdapter;
import cn.evlarel.app.employee.presenter.stoketaking.InvenImp;
import cn.evlarel.app.employee.presenter.stoketaking.StoketakPresenter;
import cn.evlarel.app.employee.service.inventory.InventoryService;
import cn.evlarel.app.employee.service.model.InventoryModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.camera.CaptureResizeActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.FullyGridLayoutManager;
import cn.evlarel.app.employee.vinterface.stoketaking.StoketakView;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class StoketakActivity extends BaseActivity implements StoketakView, View.OnClickListener, StoketakAdapter.OnRecyclerViewItemClickListener{

    /**
     * Created in initView before the presenter is asked to load, because view callbacks such as
     * notifyDataSetChanged and refreshUpLoadingUI use it directly.
     */
    private StoketakAdapter stoketakAdapter;
    private StoketakPresenter stoketakPresenter;
    @BindView(R.id.photo_list)
    RecyclerView photoList;
    /**
     * Starts empty and becomes the adapter's initial list; later batches reach the adapter through
     * notifyDataSetChanged.
     */
    private List<InventoryModel> inventoryModel=new ArrayList<>();
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.alert_content)
    TextView alertContent;
    @BindView(R.id.img_arraw)
    ImageView imgArraw;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.alert_submit)
    TextView alertSubmit;
    @BindView(R.id.stoke_car_num)
    TextView stokeCarNum;
    @BindView(R.id.upload_submit)
    Button uploadSubmit;
    @BindView(R.id.qury_detail)
    TextView quryDetail;
    @BindView(R.id.msg_containr)
    LinearLayout msgContainr;
    /**
     * Holds whichever dialog showAlertDialog opened last, so that dialog's button listeners can
     * dismiss it.
     */
    private AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stoketak);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Built after ButterKnife.bind, so any view callback the presenter makes finds the bound
        // views already set.
        stoketakPresenter=new StoketakPresenter(this,intent,getApplicationContext());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        stoketakPresenter.onNewIntent(intent);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        stoketakPresenter.unbindUIView();
    }

    /**
     * Order matters here. The adapter must exist before getInvenstroy, because any synchronous
     * callback to notifyDataSetChanged goes through it, and reflusUI runs only after the adapter
     * is attached to the grid. The title edit action starts hidden until show_Edit finds photos.
     */
    private void initView() {
        ctTitle.setRightActionVisibility(false);
        ctTitle.setOnRightActionClickListener(this);
        rlContainer.setOnClickListener(this);
        uploadSubmit.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(StoketakActivity.this, 3);
        photoList.setLayoutManager(gridLayoutManager);
        stoketakAdapter = new StoketakAdapter(inventoryModel,stoketakPresenter);
        stoketakPresenter.getInvenstroy();
        photoList.setAdapter(stoketakAdapter);
        stoketakPresenter.reflusUI();
        stoketakAdapter.setOnItemClickListener(this);
        // Raises the shared image helper's limit to 200, the same cap that onItemClick enforces
        // before it opens the capture screen.
        LocalImageHelper.getInstance()
                .IMAGE_LIMIT = 200;
    }

    @Override
    public void openActivity(Class<?> pClass, Bundle pBundle) {
        super.openActivity(pClass, pBundle);
    }

    @Override
    public void show_Title(String title) {
        ctTitle.setTitle(title);
    }
    /**
     * The count arrives as a string. Exactly "0" hides the whole message container; any other
     * value, for example "3", is formatted into the nomarl_stoketa text and the container is left
     * visible.
     */
    @Override
    public void show_Content(String count) {
        if(!"0".equals(count)){
            alertContent.setText(String.format(getResources().getString(R.string.nomarl_stoketa),count));
        }else{
            msgContainr.setVisibility(View.GONE);
        }
    }

    @Override
    public void check_Detail(Class detailClass) {
    }


    @Override
    public void show_Already_Car(int count) {
        stokeCarNum.setText(String.format(getResources().getString(R.string.stoke_car),count+""));
    }

    /**
     * Called at the start of both the uploading state and the success state, so edit mode is
     * switched off before photos are sent.
     */
    @Override
    public void hide_Edit() {
        ctTitle.setRightActionVisibility(false);
        ctTitle.setBtnRightActionText("编辑");
        stoketakAdapter.setEditMode(false);
        uploadSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Only decides visibility: the title action shows when the presenter holds at least one photo
     * and hides for an empty list. Edit mode and the action label are left unchanged.
     */
    @Override
    public void show_Edit() {
        int size = stoketakPresenter.getInventoryModel().size();
        ctTitle.setRightActionVisibility(size==0?false:true);
    }

    @Override
    public void hide_Detail() {
    }

    @Override
    public void notifyDataSetChanged(List<InventoryModel> inventoryModels) {
        stoketakAdapter.addList(inventoryModels);
    }

    @Override
    public void upLoadPhoto(int mSheduleid,int staffid) {
        Intent intent = new Intent(this, InventoryService.class);
        intent.putExtra("EXTRA_SHEDULE_ID", mSheduleid);
        intent.putExtra("EXTRA_SHEDULE_TYPE",1);
        intent.putExtra("STAFFID",staffid);
        startService(intent);
        refreshUpLoadingUI();
    }

    @Override
    public void refreshUpLoadingUI() {
        hide_Edit();
        uploadSubmit.setEnabled(false);
        uploadSubmit.setClickable(false);
        uploadSubmit.setText("照片上传中");
        stoketakAdapter.showUpLoad(false);
        stoketakAdapter.showProgress(true);
        stoketakAdapter.setEditMode(false);
        stoketakAdapter.reFlushUpload(stoketakPresenter.getInventoryModel());
    }

    @Override
    public void refreshSuccessUI() {
        hide_Edit();
        uploadSubmit.setEnabled(false);
        uploadSubmit.setClickable(false);
        uploadSubmit.setText("盘库成功");
        stoketakAdapter.showUpLoad(false);
        stoketakAdapter.notifyDataSetChanged();
        T.showImg(this, R.mipmap.ic_alert_success, "盘库成功");
        // The one-second delay keeps the success toast on screen before the activity finishes. The
        // refresh action goes through LocalBroadcastManager, so only receivers registered with it
        // inside this app process get it.
        uploadSubmit.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mIntent = new Intent("cn.evlarel.app.employee.stock_ACTION_STOCK_INDEX_REFRESH");
                LocalBroadcastManager.getInstance(StoketakActivity.this).sendBroadcast(mIntent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void refreshErrorUI() {
        show_Edit();
        uploadSubmit.setEnabled(true);
        uploadSubmit.setClickable(true);
        uploadSubmit.setText("继续上传");
        stoketakAdapter.showProgress(false);
        stoketakAdapter.showUpLoad(true);
        stoketakAdapter.notifyDataSetChanged();
        if(!NetUtils.isConnected(this)){
            T.showImg(this, R.drawable.fail, "网络出现异常");
        }
    }

    @Override
    public void setBtnText() {
        uploadSubmit.setText("结束盘库");
    }

    @Override
    public void onClick(View v) {
        // Taps that DoubleClickTools reports as too quick after the previous one are dropped for
        // all three controls, so a double tap cannot open two confirm dialogs.
        if(!DoubleClickTools.isFastDoubleClick()){
            switch(v.getId()){
                case R.id.btn_right_action:
                    // Toggles edit mode. Entering it hides the submit button and the upload
                    // markers, and leaving it brings both back, so an upload cannot be confirmed
                    // while photos are being edited.
                    if(stoketakAdapter.isEditable()==true){
                        ctTitle.setBtnRightActionText("编辑");
                        stoketakAdapter.showUpLoad(true);
                        stoketakAdapter.setEditMode(false);
                        uploadSubmit.setVisibility(View.VISIBLE);
                    }else{
                        ctTitle.setBtnRightActionText("完成");
                        stoketakAdapter.showUpLoad(false);
                        stoketakAdapter.setEditMode(true);
                        uploadSubmit.setVisibility(View.GONE);
                    }
                    break;
                case R.id.rl_container:
                    Bundle bundle = new Bundle();
                    // The detail screen receives count and recordId from this activity's launching
                    // intent, with 0 when either extra is absent.
                    bundle.putInt("count",getIntent().getIntExtra("count",0));
                    bundle.putInt("recordId",getIntent().getIntExtra("recordId",0));
                    openActivity(StocktakeMortageDetailActivity.class,bundle);
                    break;
                case R.id.upload_submit:
                    showAlertDialog();
                    break;
            }
        }
    }

    /**
     * With no photos, a single-button notice is shown and nothing is uploaded. Otherwise a
     * two-button confirm dialog opens; only the listener that calls uploadPhoto starts an upload,
     * and the other just dismisses.
     */
    private void showAlertDialog() {
        int size = stoketakPresenter.getInventoryModel().size();
        if(size==0){
            alertDialog = DialogUtil.getInstance().showCommTrueDialog(this, "", getResources().getString(R.string.alert_data_emptry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            }, "确定");
        }else{
            alertDialog = DialogUtil.getInstance().showCommonDialog(this, getResources().getString(R.string.alert_comfir_data), "", "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    stoketakPresenter.uploadPhoto();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });

        }
    }

    /**
     * A tagged image view opens ImagePreviewActivity with the presenter's image list and the
     * tapped position. An untagged one opens the capture screen while fewer than 200 photos are
     * held; at a size of 200 the limit toast shows instead. Any exception, such as a tag that is
     * not a String failing the cast, is printed, and the tap does nothing more.
     */
    @Override
    public void onItemClick(ImageView view, Object data, int pos) {
        try {
            if (view.getTag() != null) {
                String tag = (String) view.getTag();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("EXTRA_IMAGE_URLS", stoketakPresenter.getInventoryImgList());
                bundle.putInt("EXTRA_IMAGE_URLS_POSITION", pos);
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                int size = stoketakPresenter.getInventoryModel().size();
                if (size < 200) {
                    Bundle bundle = new Bundle();
                    InvenImp invenImp=new InvenImp();
                    bundle.putSerializable("EXTRA_RECO_OBJECT", invenImp);
                    bundle.putInt("imageListSize", size);
                    openActivity(CaptureResizeActivity.class, bundle);
                } else {
                    showShortToast("每次盘库最高只可上传200张");
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
