/*
 * Lets the user draw a signature, or first view an existing one, and returns the path of the saved
 * drawing to the caller. onCreate binds the views, and then initView picks which of two layouts to
 * show based on the SIGN_IMG_URL extra. A SignaturePad listener enables or disables the clear and
 * finish buttons as strokes are drawn or cleared. onClick handles the four buttons, and only the
 * finish button sets a result.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.RegexUtils;

import com.brivivo.app.commonlib.util.BitmapUtil;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * 签名页面
 */
public class SignatureActivity extends BaseActivity {

    @BindView(R.id.signature_pad)
    SignaturePad mSignaturePad;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    //显示已有签名
    @BindView(R.id.img_sign)
    SimpleDraweeView imgSign;//显示签名图片view
    @BindView(R.id.layout_has_sign)
    RelativeLayout layoutHasSign;//有签名时的layout
    @BindView(R.id.layout_no_sign)
    LinearLayout layoutNoSign;//没有签名时的layout

    /**
     * Result key under which the finish button returns the saved PNG path; the existing image is
     * read from a different key, SIGN_IMG_URL.
     */
    public static final String EXTRA_SIGNATURE_URL = "EXTRA_SIGNATURE_URL";
    public static final String EXTRA_ORIGIN_SIGNATURE_PATH = "EXTRA_ORIGIN_SIGNATURE_PATH";

    /**
     * Holds the SIGN_IMG_URL extra; a null value means there is no earlier signature to show, and
     * the drawing layout opens directly.
     */
    private String SignImgUrl;

    public SignatureActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
        // initView has to run after ButterKnife.bind because it sets the image and the
        // visibilities on the bound views.
        initView();
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onStartSigning() {
            }

            // Finish is enabled only here, so a result can be produced only after something has
            // been drawn; onClear turns both buttons off again.
            @Override
            public void onSigned() {
                btnClear.setEnabled(true);
                btnFinish.setEnabled(true);
            }

            @Override
            public void onClear() {
                btnFinish.setEnabled(false);
                btnClear.setEnabled(false);
            }
        });
    }

    /**
     * For example, if SIGN_IMG_URL holds a value that checkURL accepts, the image loads from that
     * parsed Uri, and any other non-null value goes to FrescoUtils.setDrawee instead. In both
     * cases the layout with the existing signature is shown.
     */
    private void initView() {
        SignImgUrl = getIntent().getStringExtra("SIGN_IMG_URL");
        if (SignImgUrl != null) {
            if(RegexUtils.checkURL(SignImgUrl)){
                imgSign.setImageURI(Uri.parse(SignImgUrl));
            }else {
                FrescoUtils.setDrawee(imgSign,SignImgUrl);
            }
            layoutHasSign.setVisibility(View.VISIBLE);
            layoutNoSign.setVisibility(View.GONE);
        } else {
            layoutHasSign.setVisibility(View.GONE);
            layoutNoSign.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_clear, R.id.btn_finish, R.id.btn_cancel, R.id.btn_update})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing without calling setResult leaves the platform default, RESULT_CANCELED
            // with no data.
            case R.id.btn_cancel:
                finish();
                break;
            // Only swaps the layouts: the existing image is left in place, and nothing is returned
            // until finish is pressed.
            case R.id.btn_update:
                layoutHasSign.setVisibility(View.GONE);
                layoutNoSign.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_clear:
                mSignaturePad.clear();
                break;
            // Takes the pad's transparent bitmap, saves it as a PNG through BitmapUtil, and
            // returns the resulting path under EXTRA_SIGNATURE_URL with RESULT_OK.
            case R.id.btn_finish:
                Bitmap result = mSignaturePad.getTransparentSignatureBitmap();
                Intent intent = new Intent();
                String sigPath = BitmapUtil.saveAndReturnPNGPath(this, result);
                intent.putExtra(EXTRA_SIGNATURE_URL, sigPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
