/*
 * Supplies an AdapterView with audit rows, one ReputCheckModel per row, each inflated from the
 * item_reput_wait_audit_detail layout. The adapter type fixed at construction decides how getView
 * fills a row. The waiting mode shows the checker, the two quotas and the suggestion. The
 * not-passed mode also shows a divider and gives the last row a title in place of the loan
 * figures. Rows are recycled through the ViewHolder kept in each row view's tag, and notifyData
 * swaps in a new list and asks attached views to redraw.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.ReputCheckModel;
import cn.evlarel.app.employee.util.ArithmeticUtil;

import java.util.List;

public class ReputAuditAdapter extends BaseAdapter {

    /**
     * These are the values for the constructor's adapterType. getView's switch acts only on these
     * two; any other value leaves a row as inflated or as last bound.
     */
    public static final int type_audit_wait = 1;
    public static final int type_audit_dispass = 2;
    /**
     * The list may be null, in which case getCount reports no rows and getItem returns null.
     */
    private List<ReputCheckModel> mReputCheckModels;
    private int mAdapterType;

    public ReputAuditAdapter(List<ReputCheckModel> models, int adapterType) {
        this.mReputCheckModels = models;
        this.mAdapterType = adapterType;
    }

    @Override
    public int getCount() {
        return mReputCheckModels == null ? 0 : mReputCheckModels.size();
    }

    @Override
    public Object getItem(int position) {
        return mReputCheckModels == null ? null : mReputCheckModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse. The holder stored in the tag lets
        // later reuse skip the id lookups.
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout_ attributes are not applied
            // from a parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reput_wait_audit_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        switch (mAdapterType) {
            case type_audit_wait:
                // When the list is null the row keeps whatever text it already had.
                if (mReputCheckModels != null) {
                    // A present checker position is placed before the name with a colon, so
                    // position P and name N give "P:N". A null part adds nothing, so both null
                    // gives an empty line.
                    String mPositionWait = "";
                    if (mReputCheckModels.get(position).getCheckerPosition() == null) {
                        mPositionWait = "";
                    } else {
                        mPositionWait = mReputCheckModels.get(position).getCheckerPosition() + ":";
                    }
                    String mCheckNameWait = "";
                    if (mReputCheckModels.get(position).getCheckerName() == null) {
                        mCheckNameWait = "";
                    } else {
                        mCheckNameWait = mReputCheckModels.get(position).getCheckerName();
                    }
                    viewHolder.txtItemUserName.setText(mPositionWait + mCheckNameWait);
                    // Each quota is passed to ArithmeticUtil.divInteger with the divisor 10000.0,
                    // and the result is shown with the 万元 (ten-thousand yuan) suffix.
                    viewHolder.txtItemLoan.setText(ArithmeticUtil.divInteger(mReputCheckModels.get(position).getQuota(), 10000.0) + "万元");
                    viewHolder.txtGlSingleLoan.setText(ArithmeticUtil.divInteger(mReputCheckModels.get(position).getSingleQuota(), 10000.0) + "万元");
                    // A null or empty suggestion shows the placeholder 暂无 (none yet). This keeps
                    // the advice line from staying blank or keeping a recycled row's text.
                    if (mReputCheckModels.get(position).getSuggest() != null && !mReputCheckModels.get(position).getSuggest().equals("")) {
                        viewHolder.txtGlAdvice.setText(mReputCheckModels.get(position).getSuggest());
                    } else {
                        viewHolder.txtGlAdvice.setText("暂无");
                    }
                }
                break;
            case type_audit_dispass:
                // The divider is made visible here, and no branch hides it again.
                viewHolder.itemLine.setVisibility(View.VISIBLE);
                if (mReputCheckModels != null) {
                    // The last position shows the back title and hides the loan block, so its
                    // amounts are not written. Every other row does the reverse and fills both
                    // amounts.
                    if (position == (mReputCheckModels.size() - 1)) {
                        viewHolder.txtBackTitle.setVisibility(View.VISIBLE);
                        viewHolder.layoutLoan.setVisibility(View.GONE);
                    } else {
                        viewHolder.txtBackTitle.setVisibility(View.GONE);
                        viewHolder.layoutLoan.setVisibility(View.VISIBLE);
                        viewHolder.txtGlSingleLoan.setText(ArithmeticUtil.divInteger(mReputCheckModels.get(position).getSingleQuota(), 10000.0) + "万元");
                        viewHolder.txtItemLoan.setText(ArithmeticUtil.divInteger(mReputCheckModels.get(position).getQuota(), 10000.0) + "万元");
                    }
                    // This uses the same "position:name" join as the waiting mode.
                    String mPositionDisPas = "";
                    if (mReputCheckModels.get(position).getCheckerPosition() == null) {
                        mPositionDisPas = "";
                    } else {
                        mPositionDisPas = mReputCheckModels.get(position).getCheckerPosition() + ":";
                    }
                    String mCheckNameDisPas = "";
                    if (mReputCheckModels.get(position).getCheckerName() == null) {
                        mCheckNameDisPas = "";
                    } else {
                        mCheckNameDisPas = mReputCheckModels.get(position).getCheckerName();
                    }
                    viewHolder.txtItemUserName.setText(mPositionDisPas + mCheckNameDisPas);

                    // The same 暂无 placeholder rule applies here.
                    if (mReputCheckModels.get(position).getSuggest() != null && !mReputCheckModels.get(position).getSuggest().equals("")) {
                        viewHolder.txtGlAdvice.setText(mReputCheckModels.get(position).getSuggest());
                    } else {
                        viewHolder.txtGlAdvice.setText("暂无");
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * The caller's list is kept by reference, not copied. notifyDataSetChanged makes attached
     * views request their rows again.
     */
    public void notifyData(List<ReputCheckModel> reputCheckModels) {
        this.mReputCheckModels = reputCheckModels;
        this.notifyDataSetChanged();
    }

    /**
     * Holds one row's bound views. It must be built on a view inflated from the row layout, since
     * every binding is required.
     */
    static class ViewHolder {
        @BindView(R.id.txt_back_title)
        TextView txtBackTitle;
        @BindView(R.id.txt_audit_personal)
        TextView txtAuditPersonal;
        @BindView(R.id.txt_item_user_name)
        TextView txtItemUserName;
        @BindView(R.id.txt_item_loan)
        TextView txtItemLoan;
        @BindView(R.id.txt_gl_single_loan)
        TextView txtGlSingleLoan;
        @BindView(R.id.layout_loan)
        LinearLayout layoutLoan;
        @BindView(R.id.txt_gl_advice)
        TextView txtGlAdvice;
        @BindView(R.id.layout_gl)
        LinearLayout layoutGl;
        @BindView(R.id.item_line)
        View itemLine;
        @BindView(R.id.item_line_2)
        View itemLine2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
