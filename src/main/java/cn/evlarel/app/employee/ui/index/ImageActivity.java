/*
 * Shows a full-screen image layout whose only interaction is a tap on the image, which closes the
 * activity.
 */
package cn.evlarel.app.employee.ui.index;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

/**
 * 通知图片全屏查看，点击关闭
 */
public class ImageActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
    }

    /**
     * Attached by the ButterKnife.bind call in onCreate; the tap only finishes this activity.
     */
    @OnClick(R.id.iv_image)
    public void onImageClick() {
        finish();
    }
}
