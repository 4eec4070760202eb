/*
 * Feeds a list with five identical rows about recovery; position is never used to pick content.
 * getView inflates item_recovery_record only when there is no view to reuse and keeps a ViewHolder
 * in the view's tag. It then writes a fixed time line and a status line whose leading label is
 * colored with R.color.deep_black.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class RecoveryRecordAdapter extends BaseAdapter {
    public RecoveryRecordAdapter() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int getCount() {
        // The row count is fixed. getItem and getItemId give null and 0 for every position, so
        // rows can't be told apart by item.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no view to reuse. The row is inflated with
        // attachToRoot false so the ListView itself attaches it, and the holder goes into the tag
        // so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recovery_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // %1$s is replaced by the first argument, so the label is followed directly by the time
        // text.
        holder.mRecoveryTimeLabel.setText(String.format("最新追偿时间：%1$s", "2016-09-03"));
        String str = "追偿情况：";
        String infoStr = str + "情况说明情况说明情况说明情况说明情况说明情况说明情况说明情况说明情况说明";
        SpannableString ss = new SpannableString(infoStr);
        ForegroundColorSpan styleNormal = new ForegroundColorSpan(parent.getContext().getResources().getColor(R.color.deep_black));
        // Only the prefix is colored: str is 5 characters, so the span [0,5) covers 追偿情况： and the
        // rest keeps the TextView's own color. EXCLUSIVE_EXCLUSIVE stops text inserted at either
        // edge from taking on the color.
        ss.setSpan(styleNormal, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mRecoveryStatus.setText(ss);
        return convertView;
    }


    /**
     * Holds the two row TextViews. ButterKnife.bind fills them from the view passed in, through
     * RecoveryRecordAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.recovery_time_label)
        TextView mRecoveryTimeLabel;
        @BindView(R.id.recovery_status)
        TextView mRecoveryStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
