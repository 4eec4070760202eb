/*
 * Shows recommenders, brokers or customers in one list, with pageType choosing which time and
 * status fields appear. setSrcList stores the list and refreshes it. getView takes a ViewHolder
 * from the row's tag, calls setView to reset visibility and labels for the page type, then calls
 * bindItem to fill in one UserRecommendMode. A row's look depends both on pageType and on the
 * record's recommendIdentify, so both calls run on every bind, including for recycled rows.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.UserRecommendMode;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * Description 推荐人、经纪人、客户通用列表数据列表适配器
 */
public class CommonListAdapter extends BaseAdapter {
    /**
     * Stays null until setSrcList runs; getCount and getItem treat null as an empty list.
     */
    private List<UserRecommendMode> mObjectList;
    private int pageType;//用于区分判断列表显示适配器数据

    public CommonListAdapter() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Does not call notifyDataSetChanged, so set it before setSrcList or rows already drawn keep
     * their old layout until the next refresh. Without any call the int stays 0, which is page
     * type 0.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
    @Override
    public int getCount() {
        return mObjectList == null ? 0 : mObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjectList == null ? null : mObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_common_list, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // ListView asks only for positions below getCount, which is 0 for a null list, so
        // mObjectList is non-null whenever this runs.
        UserRecommendMode mode = mObjectList.get(position);
        // setView must run first. It hides textShowStatus for every page type, and bindItem relies
        // on that reset because it sets status text only on page type 3.
        mViewHolder.setView(pageType);
        mViewHolder.bindItem(mode.getRecommendIdentify(), mode, pageType);
        return convertView;
    }


    /**
     * The list is stored by reference, not copied. Null is accepted and shows an empty list.
     */
    public void setSrcList(List<UserRecommendMode> srcList) {
        mObjectList = srcList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_show_time)
        TextView textShowTime;
        @BindView(R.id.text_show_status)
        TextView textShowStatus;
        @BindView(R.id.text_show_real_name)
        TextView textShowRealName;
        @BindView(R.id.text_show_phone_num)
        TextView textShowPhoneNum;
        @BindView(R.id.text_show_recommend_type)
        TextView textShowRecommendType;
        @BindView(R.id.text_show_link_cust)
        TextView textShowLinkCust;
        @BindView(R.id.lin_link_cust)
        LinearLayout linLinkCust;
        @BindView(R.id.text_show_cust_phone)
        TextView textShowCustPhone;
        @BindView(R.id.lin_cust_phone)
        LinearLayout linCustPhone;
        @BindView(R.id.text_recommend_time)
        TextView textRecommendTime;
        @BindView(R.id.text_show_recommend_time)
        TextView textShowRecommendTime;
        @BindView(R.id.lin_recommend_time)
        LinearLayout linRecommendTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }


        /**
         * 更新列表item显示
         */
        public void bindItem(int recommendIdentify, UserRecommendMode mode, int pageType) {
            switch (recommendIdentify) {//根据推荐人类型判断对应item显示
                case 2://推荐人为经纪人
                    linLinkCust.setVisibility(View.GONE);
                    linCustPhone.setVisibility(View.GONE);
                    textShowRecommendType.setText("经纪人");
                    break;
                // Identity 4 is the only case that shows the linked-customer and customer-phone
                // rows, filling them from getCustName and getCustMobile.
                case 4:
                    linLinkCust.setVisibility(View.VISIBLE);
                    linCustPhone.setVisibility(View.VISIBLE);
                    textShowLinkCust.setText(mode.getCustName());
                    textShowCustPhone.setText(mode.getCustMobile());
                    textShowRecommendType.setText("客户经理");
                    break;
                // Any other identity, such as 1 or 3, is shown as 车商. Every branch sets the
                // visibility of both rows, so a recycled row never keeps the previous record's
                // setting.
                default:
                    textShowRecommendType.setText("车商");
                    linLinkCust.setVisibility(View.GONE);
                    linCustPhone.setVisibility(View.GONE);
                    break;

            }
            //根据pageType判断显示激活时间还是推荐时间
            if(pageType==0){
                // Page 0 fills textShowTime from the activation time. Every other value, including
                // 1, 2 and 3, uses the recommendation time.
                textShowTime.setText(TimeUtil.getCreditTime(mode.getActivateTime()));
            }else{
                textShowTime.setText(TimeUtil.getCreditTime(mode.getRecommendTime()));
            }

            //pageType为3时显示推荐状态
            if(pageType==3){
                // Only types 0, 1 and 2 set the text and color. Any other value leaves whatever
                // the reused row last showed.
                switch (mode.getType()) {
                    case 0:
                        textShowStatus.setText("未激活");
                        textShowStatus.setTextColor(Color.parseColor("#ff6600"));
                        break;
                    case 1:
                        textShowStatus.setText("已激活");
                        textShowStatus.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        textShowStatus.setText("已失效");
                        textShowStatus.setTextColor(Color.parseColor("#ff0000"));
                        break;
                }
            }

            textShowRealName.setText(mode.getRecommendName());
            textShowPhoneNum.setText(mode.getRecommendMobile());
            // textShowRecommendTime is visible only on page 0, where it shows the recommendation
            // time next to the activation time. Concatenating with "" turns the result into a
            // String.
            textShowRecommendTime.setText("" + TimeUtil.getCreditTime(mode.getRecommendTime()));
        }


        /**
         * 根据页面类型来更新item的显示隐藏判断
         *
         * @param pageType 0显示激活时间，1、2显示推荐时间，3显示推荐时间和推荐状态
         */
        public void setView(int pageType) {
            // Hidden first on every call so that only case 3 shows it, and a row recycled from a
            // page-3 list can't keep the status visible.
            textShowStatus.setVisibility(View.GONE);
            // A pageType outside 0 to 3 matches no case, leaving textTime and linRecommendTime as
            // the layout or the previous row set them.
            switch (pageType) {
                case 0:
                    textTime.setText("激活时间：");
                    linRecommendTime.setVisibility(View.VISIBLE);
                    break;

                case 1:
                case 2:
                    textTime.setText("推荐时间：");
                    linRecommendTime.setVisibility(View.GONE);

                    break;
                // Example: for pageType 3, a record with identity 4 and type 1 gets the label
                // 推荐时间：, the recommendation time and the status 已激活. Both customer rows are shown
                // and the separate recommendation-time row is hidden.
                case 3:
                    textShowStatus.setVisibility(View.VISIBLE);
                    linRecommendTime.setVisibility(View.GONE);
                    textTime.setText("推荐时间：");
                    break;

            }
        }
    }
}
