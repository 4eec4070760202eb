/*
 * Shows the add-record form: a text entry for advice, an image chooser and a save button. The form
 * is inflated from the fragment's layout and bound with Butter Knife in onCreateView.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;

import com.brivivo.app.commonlib.view.ChooseImgView;
import com.dodola.rocoo.Hack;

/**
 * 添加跟踪记录
 */

public class RescueAddRecordFragment extends BaseFragment {

    /**
     * These fields are set by the generated binding and stay null until onCreateView has bound
     * them.
     */
    @BindView(R.id.check_advice_edit)
    EditText mCheckAdviceEdit;
    @BindView(R.id.choose_img_view)
    ChooseImgView mChooseImgView;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    public RescueAddRecordFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The factory takes no arguments, so each call returns a fresh fragment with no arguments
     * bundle.
     */
    public static RescueAddRecordFragment getInstance() {
        return new RescueAddRecordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_rescue_add_record, container, false);
        // The inflated root is the source the views are looked up in, so binding must happen after
        // inflation.
        ButterKnife.bind(this, root);
        return root;
    }
}
