/*
 * Shows two lists in a two-page ViewPager whose current page is mirrored by a RadioGroup: page 0
 * lists DealerChangeCheckSimple rows and page 1 lists MineDealerSimple rows. doRequest loads them
 * with actions 38 and 41. onResponse routes each reply by its action into checkList or mngList,
 * then notifies that list's adapter. Tapping a row opens a detail screen for result, and a
 * RESULT_OK return reloads both lists. The adapters read the activity's list fields directly and
 * treat a null list as empty.
 */
package cn.evlarel.app.employee.ui.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.DealerChangeCheckSimple;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 经销商异动：异动审核 / 我管理的经销商
 */
public class DealerChangeActivity extends BaseActivity {
    /**
     * One request code for both detail screens; onActivityResult does not tell them apart.
     */
    private static final int REQUEST_DETAIL = 1;

    @BindView(R.id.vp_content)
    ViewPager mVpContentPager;
    @BindView(R.id.rg_dealer_change)
    RadioGroup rgMineMngDealer;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;
    @BindView(R.id.rb_mine_mng_dealer)
    RadioButton rbMineMngDealer;

    /**
     * Replaced as a whole by each successful action 38 reply; null until the first reply arrives.
     */
    private List<DealerChangeCheckSimple> checkList;
    /**
     * Replaced as a whole by each successful action 41 reply; null until then.
     */
    private List<MineDealerSimple> mngList;
    /**
     * Created along with the activity, so they already exist when onCreate gives them to the
     * pages.
     */
    private final CheckAdapter mCheckAdapter = new CheckAdapter();
    private final MngAdapter mMngAdapter = new MngAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_change);
        ButterKnife.bind(this);
        // Indexes 0 and 1 are also the ViewPager positions used by the radio mapping below.
        final ListView[] pages = {newPage(mCheckAdapter), newPage(mMngAdapter)};
        pages[0].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The ListView has no header, so the click position indexes checkList directly.
                bundle.putInt(PrincipalActivity.EXTRA_ID, checkList.get(position).getId());
                bundle.putString(PrincipalActivity.EXTRA_NAME, checkList.get(position).getEmpName());
                openActivityForResult(PrincipalActivity.class, bundle, REQUEST_DETAIL);
            }
        });
        pages[1].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Opens the dealer detail for the tapped row's id; position indexes mngList
                // directly.
                bundle.putInt(DealerActivity.EXTRA_DEALER_ID, mngList.get(position).getId());
                openActivityForResult(DealerActivity.class, bundle, REQUEST_DETAIL);
            }
        });
        mVpContentPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always two pages; the same two ListView instances are added and removed, never
                // recreated.
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; its adapter and click listener stay on it for when the
                // page is shown again.
                container.removeView((View) object);
            }
        });
        mVpContentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes onto the radio buttons; the radio listener below maps back the
                // other way, so both controls stay in step.
                rgMineMngDealer.check(position == 0 ? R.id.rb_check : R.id.rb_mine_mng_dealer);
            }
        });
        rgMineMngDealer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_check selects page 1.
                mVpContentPager.setCurrentItem(checkedId == R.id.rb_check ? 0 : 1);
            }
        });
        // Both loads start together and may finish in either order; each reply touches only its
        // own list.
        doRequest(38);
        doRequest(41);
    }

    private ListView newPage(BaseAdapter adapter) {
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        return listView;
    }

    private void doRequest(int action) {
        RequestObject request = new RequestObject();
        request.setAction(action);
        // Asks for page 0 with a size of 1000; no further pages are requested.
        request.addParam("page", "0");
        request.addParam("size", "1000");
        // Only onNext is overridden; each reply is handed straight to onResponse.
        HttpUtil.talkWithServer(9, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void onResponse(HttpObject httpObject) {
        // A failed reply shows its message and leaves the current list and adapter unchanged.
        if (!httpObject.isSuccess()) {
            showShortToast(httpObject.getMessage());
            return;
        }
        switch (httpObject.getAction()) {
            case 38:
                // The payload is cast without a check, so the action 38 reply must carry a list of
                // DealerChangeCheckSimple.
                checkList = (List<DealerChangeCheckSimple>) httpObject.getObject();
                mCheckAdapter.notifyDataSetChanged();
                break;
            case 41:
                mngList = (List<MineDealerSimple>) httpObject.getObject();
                mMngAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either detail screen may have changed the data, so both lists are reloaded.
        if (requestCode == REQUEST_DETAIL && resultCode == RESULT_OK) {
            doRequest(38);
            doRequest(41);
        }
    }

    private class CheckAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Before the first reply the list is null, and the page shows no rows instead of
            // failing.
            return checkList == null ? 0 : checkList.size();
        }

        @Override
        public DealerChangeCheckSimple getItem(int position) {
            return checkList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id; the rows carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckViewHolder holder;
            // A holder is inflated and bound only for a new row; a recycled row reuses the holder
            // stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(DealerChangeActivity.this).inflate(R.layout.lv_item_dealer_change_check, parent, false);
                holder = new CheckViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CheckViewHolder) convertView.getTag();
            }
            DealerChangeCheckSimple item = getItem(position);
            // A null photo becomes an empty string, so Uri.parse is never given null.
            holder.myImageView.setImageURI(Uri.parse(item.getPhoto() == null ? "" : item.getPhoto()));
            holder.tvRecommender.setText(item.getEmpName());
            holder.tvDate.setText(TimeUtil.getTime(item.getCreateTime()));
            holder.tvDealerName.setText(item.getCustName());
            holder.tvDealerCreditLine.setText(ArithmeticUtil.convertMoney(item.getQuota()));
            return convertView;
        }
    }

    private class MngAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mngList == null ? 0 : mngList.size();
        }

        @Override
        public MineDealerSimple getItem(int position) {
            return mngList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MngViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(DealerChangeActivity.this).inflate(R.layout.lv_item_dealer_change_mng, parent, false);
                holder = new MngViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (MngViewHolder) convertView.getTag();
            }
            MineDealerSimple item = getItem(position);
            holder.sdvHead.setImageURI(Uri.parse(item.getPhoto() == null ? "" : item.getPhoto()));
            holder.tvName.setText(item.getName());
            // Joins province, city and company with single spaces, and a missing part becomes
            // empty; with a null city, two spaces remain between province and company.
            holder.tvAreaCompany.setText((item.getProvinceName() == null ? "" : item.getProvinceName()) + " "
                    + (item.getCityName() == null ? "" : item.getCityName()) + " "
                    + (item.getCompanyName() == null ? "" : item.getCompanyName()));
            // Status 1 shows the label; any other value sets empty text, so a recycled row does
            // not keep an old label.
            holder.tvStatus.setText(item.getStatus() == 1 ? "已异动" : "");
            return convertView;
        }
    }

    static class CheckViewHolder {
        @BindView(R.id.my_image_view)
        SimpleDraweeView myImageView;
        @BindView(R.id.tv_recommender)
        TextView tvRecommender;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_dealer_name)
        TextView tvDealerName;
        @BindView(R.id.tv_dealer_credit_line)
        TextView tvDealerCreditLine;

        CheckViewHolder(View view) {
            // Fills the annotated fields from this row's view.
            ButterKnife.bind(this, view);
        }
    }

    static class MngViewHolder {
        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_area_company)
        TextView tvAreaCompany;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        MngViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
