/*
 * Fetches QR code data from the server, draws it and lets the user save it to the gallery.
 * onCreate binds the views and sends a request with action 603; the loading view's retry button
 * sends the same request again. Each reply may update mQRCodeModel. That field decides the loading
 * view's state, the input to drawQrCode (which renders through QrCodeUtil into ivMyQrcode), and
 * whether saving is allowed.
 */
package cn.evlarel.app.employee.ui.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.QRCodeModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.QrCodeUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.view.BaseLoadingView;

public class MyQrCodeActivity extends BaseActivity {

    @BindView(R.id.iv_my_qrcode)
    ImageView ivMyQrcode;
    @BindView(R.id.lay_my_qrcode)
    RelativeLayout layMyQrcode;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    private QRCodeModel mQRCodeModel;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.bind(this);
        getQRRawData();

        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQRRawData();
            }
        });
    }

    private void getQRRawData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(603);

        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // A failed reply leaves mQRCodeModel unchanged, so a model from an earlier success
                // still counts as loaded after a failed retry.
                if (httpObject.isSuccess()) {
                    mQRCodeModel = (QRCodeModel) httpObject.getObject();
                } else {
                    T.showShort(MyQrCodeActivity.this, "网络慢，请稍后重试");
                }

                // The state is chosen in priority order. A model present means success. A
                // successful reply with no model means no data. Otherwise it is a network error or
                // a general failure. For example, a success reply whose object is null shows the
                // no-data state.
                if (mQRCodeModel != null) {
                    llBaseLoading.handleSuccess();
                } else if (httpObject.isSuccess()) {
                    llBaseLoading.handleNoData();
                } else if (httpObject.isNetworkError()) {
                    llBaseLoading.handleNetworkFailed();
                } else {
                    llBaseLoading.handleRequestFailed();
                }

                // Runs in every case; drawQrCode does nothing when the model is null.
                drawQrCode(mQRCodeModel);
            }
        });


    }

    private void drawQrCode(QRCodeModel QRCodeModel) {
        if (QRCodeModel != null) {
            QrCodeUtil.createQrCode(this, QRCodeModel.getRcodeUrl(), QRCodeModel.getRcodeDescription(),
                    new QrCodeUtil.OnQrcodeListener() {
                        @Override
                        public void onQRcodeCreated(Bitmap qrBitmap) {
                            // A null bitmap makes the loading view visible again, and the image is
                            // left unchanged.
                            if (qrBitmap == null) {
                                llBaseLoading.setVisibility(View.VISIBLE);
                            } else {
                                ivMyQrcode.setImageBitmap(qrBitmap);
                            }
                        }
                    });
        }

    }

    @OnClick({R.id.btn_save_qrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_qrcode:
                // Saving is refused until a model has been received. The snapshot covers the whole
                // layMyQrcode layout, not only the image view.
                if (mQRCodeModel != null) {
                    BitmapUtil.saveImageToGallery(this, BitmapUtil.createSnapShot(layMyQrcode), R.string.app_name);
                    T.showShort(MyQrCodeActivity.this, "保存成功");
                } else {
                    T.showShort(MyQrCodeActivity.this, "网络慢，请稍后重试");
                }
                break;
            default:
                break;
        }
    }
}
