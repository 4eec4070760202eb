/*
 * Shows one day's schedule list, loads it from the server for the chosen date, and lets the user
 * step between days, pick a day from a calendar, add a task, open a task or toggle an edit mode.
 * onCreateView binds the views, sets up pull-to-refresh and then calls initData, which takes the
 * current moment and passes it to refreshTimeByDate. That method colours the header, writes the
 * labels, stores the day in CalendarAdapter's static selYear, selMonth and selDay, and calls
 * requestWorkFlow. The response replaces tSchedules, which the inner adapter reads for every row.
 * The arrow buttons and the calendar result rebuild the date from those static fields.
 */
package cn.evlarel.app.employee.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.TSchedule;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.calendar.CalendarActivity;
import cn.evlarel.app.employee.ui.calendar.CalendarAdapter;
import cn.evlarel.app.employee.ui.index.NotifyDetailActivity;
import cn.evlarel.app.employee.ui.workflow.NewTaskActivity;
import cn.evlarel.app.employee.util.DateUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkflowFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Used both to split a date into its numeric parts and to parse the stored parts back; the
     * stored parts have no leading zeros.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.lv_workflow)
    ListView lvWorkFlow;
    @BindView(R.id.tv_calendar_year_month)
    TextView tvCalendarYM;
    @BindView(R.id.tv_calendar_day)
    TextView tvCalendarDay;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mPtrCustomFrameLayout;
    @BindView(R.id.ll_time_frame)
    LinearLayout llTimeFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    /**
     * When true, rows show their check column, and tapping a row toggles its checkbox instead of
     * opening the task.
     */
    private boolean editMode = false;
    private WorkflowAdapter mWorkflowAdapter;
    /**
     * Day whose schedules are requested; initData sets it before any request can start.
     */
    private Date       currentDate;
    private AlertDialog progressDialog;
    /**
     * Rows of the last successful response; null until then, and left unchanged when a request
     * fails.
     */
    private List<TSchedule> tSchedules;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workflow, container, false);
        // Binding must come first, because the retry listener, initPtr and initData all use the
        // bound views.
        mUnbinder = ButterKnife.bind(this, rootView);

        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWorkFlow();
            }
        });

        initPtr();
        // initData runs last because it starts the first request, which needs the adapter and
        // currentDate it creates.
        initData();
        return rootView;
    }

    /**
     * Asks the server for the schedules of currentDate, sent as its epoch milliseconds in string
     * form. The same method serves the first load, the retry button, pull-to-refresh and every
     * date change.
     */
    private void requestWorkFlow() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(46);
        requestObject.addParam("scheduleDate", currentDate.getTime() + "");
        HttpUtil.talkWithServer(10, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.dismissDialog(progressDialog);
                // On success the list is replaced and the adapter redrawn; on failure the old list
                // stays and only a toast shows the server message.
                if (httpObject.isSuccess()) {
                    List<TSchedule> mrs = (List<TSchedule>) httpObject.getObject();
                    tSchedules = mrs;
                    mWorkflowAdapter.notifyDataSetChanged();
                    // The pull header is stopped on both outcomes. The null check covers a
                    // response that arrives after onDestroyView has unbound the views.
                    if (mPtrCustomFrameLayout != null) {
                        mPtrCustomFrameLayout.refreshComplete();
                    }
                } else {
                    if (mPtrCustomFrameLayout != null) {
                        mPtrCustomFrameLayout.refreshComplete();
                    }
                    showShortToast(httpObject.getMessage());
                }

                // Once the views are unbound the fields are null, so nothing more is drawn.
                if (llBaseLoading == null) {
                    return;
                }
                // The state follows the list, not just this response: if a refresh fails while
                // rows are already loaded, tSchedules is still non-empty and handleSuccess runs.
                // An empty list shows as no data on success, and as a network or request failure
                // otherwise.
                if ( tSchedules == null || tSchedules.isEmpty()) {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                } else {
                    llBaseLoading.handleSuccess();
                }
            }

        });
    }

    private void initData() {
        mWorkflowAdapter = new WorkflowAdapter();
        lvWorkFlow.setOnItemClickListener(this);
        lvWorkFlow.setAdapter(mWorkflowAdapter);

        currentDate = new Date();
        refreshTimeByDate(currentDate);
    }

    /**
     * Makes date the shown day: it publishes the date's parts, recolours the header, updates the
     * labels and reloads. The local currentDate here is the formatted text, not the field.
     */
    private void refreshTimeByDate(Date date) {
        String currentDate = sdf.format(date);
        // Parsing to int drops leading zeros, so a month formatted as 03 is stored as "3" in
        // selMonth.
        int year_c = Integer.parseInt(currentDate.split("-")[0]);
        int month_c = Integer.parseInt(currentDate.split("-")[1]);
        int day_c = Integer.parseInt(currentDate.split("-")[2]);
        // These static fields hold the selected day between calls; the arrow buttons and the
        // calendar result rebuild the date from them.
        CalendarAdapter.selDay = day_c + "";
        CalendarAdapter.selMonth = month_c + "";
        CalendarAdapter.selYear = year_c + "";

        Date today = new Date();
        // Today is tested first because a date from the arrows or the calendar is at midnight, and
        // today's midnight would otherwise count as earlier than now. Earlier days get the second
        // colour, later days the third.
        if (DateUtil.isSameDay(today, date)) {
            llTimeFrame.setBackgroundColor(Color.parseColor("#EF4836"));
            flTitle.setBackgroundColor(Color.parseColor("#EF4836"));
        } else if (today.getTime() > date.getTime()) {
            llTimeFrame.setBackgroundColor(Color.parseColor("#d1d1d1"));
            flTitle.setBackgroundColor(Color.parseColor("#d1d1d1"));
        } else {
            llTimeFrame.setBackgroundColor(Color.parseColor("#319be1"));
            flTitle.setBackgroundColor(Color.parseColor("#319be1"));
        }
        tvCalendarDay.setText("" + day_c);
        tvCalendarYM.setText(year_c + "年" + month_c + "月");
        // A progress dialog is shown only for date changes; the response handler dismisses it.
        progressDialog = DialogUtil.showProgressDialog(getMyActivity(), "");
        requestWorkFlow();
    }

    /**
     * 可下拉的框架
     */
    private void initPtr() {
        // Horizontal drags are left to the content rather than starting a pull.
        mPtrCustomFrameLayout.disableWhenHorizontalMove(true);
        mPtrCustomFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestWorkFlow();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list can't scroll further up, so a downward drag in
                // the middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvWorkFlow, header);
            }
        });
    }

    /**
     * All five clicks arrive here through the binding's listeners and are told apart by view id.
     */
    @OnClick({R.id.iv_new_task, R.id.ll_date, R.id.iv_calendar_left, R.id.iv_calendar_right, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new_task:
                // Request code 2 marks the new-task screen; a RESULT_OK from it triggers a pull
                // refresh in onActivityResult.
                openActivityForResult(NewTaskActivity.class, 2);
                break;
            case R.id.btn_edit:
                // Toggles edit mode and its label; redrawing the list lets getView show or hide
                // each row's check column.
                if (editMode) {
                    btnEdit.setText("编辑");
                    editMode = false;
                } else {
                    btnEdit.setText("取消");
                    editMode = true;
                }

                mWorkflowAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_calendar_left:
                try {
                    // Steps back one day from the stored selection, so the result is midnight of
                    // the previous day. A parse failure is only logged, and the shown day stays
                    // the same.
                    currentDate = DateUtil.addDays(sdf.parse(CalendarAdapter.selYear + "-" + CalendarAdapter.selMonth + "-" + CalendarAdapter.selDay), -1);
                    refreshTimeByDate(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Request code 1 opens the calendar; onActivityResult handles its RESULT_OK by reading
            // the static selected fields.
            case R.id.ll_date:
                // 日历
                openActivityForResult(CalendarActivity.class, 1);
                break;
            case R.id.iv_calendar_right:
                try {
                    // Same as the left arrow, but one day forward.
                    currentDate = DateUtil.addDays(sdf.parse(CalendarAdapter.selYear + "-" + CalendarAdapter.selMonth + "-" + CalendarAdapter.selDay), 1);
                    refreshTimeByDate(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date is read from CalendarAdapter's static fields, not from data. It then goes
        // through refreshTimeByDate, which rewrites the labels set just above and reloads.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            tvCalendarDay.setText(CalendarAdapter.selDay);
            tvCalendarYM.setText(CalendarAdapter.selYear + "年" + CalendarAdapter.selMonth + "月");
            try {
                currentDate = sdf.parse(CalendarAdapter.selYear + "-" + CalendarAdapter.selMonth + "-" + CalendarAdapter.selDay);
                refreshTimeByDate(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // After a new task is saved, a pull refresh starts 100 ms later; autoRefresh leads to
            // onRefreshBegin and so to requestWorkFlow.
            mPtrCustomFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPtrCustomFrameLayout.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes tSchedules directly, the same list the adapter draws rows from.
        TSchedule schedule = tSchedules.get(position);
        CheckBox cbDeleteCheck = (CheckBox) view.findViewById(R.id.cb_delete_check);
        //  点击完成该任务
        Button button = (Button) view.findViewById(R.id.btn_complete);

        // In edit mode a tap flips the row's checkbox. Otherwise the schedule goes to the detail
        // screen, with a flag marking that it came from this list.
        if (editMode) {
            //该任务删除
            cbDeleteCheck.setChecked(cbDeleteCheck.isChecked()?false:true);
        } else {
            Bundle tmpBundle = new Bundle();
            tmpBundle.putParcelable("EXTRA_CONTENT", schedule);
            tmpBundle.putBoolean("EXTRA_FROM_WORKFLOW", true);
            openActivity(NotifyDetailActivity.class, tmpBundle);
        }

    }

    /**
     * Holds one row's views. The constructor's bind call fills them through
     * WorkflowFragment$ViewHolder_ViewBinding, and the holder is kept as the row view's tag so the
     * row can be reused.
     */
    static class ViewHolder {
        @BindView(R.id.cb_delete_check)
        CheckBox cbDeleteCheck;
        @BindView(R.id.ll_check)
        LinearLayout llCheck;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_complete)
        Button btnComplete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Draws tSchedules as rows. It keeps no list of its own, so every change to that field must be
     * followed by notifyDataSetChanged.
     */
    private class WorkflowAdapter extends BaseAdapter {
        private Animation rightOutAnim;
        private SimpleDateFormat simpleDateFormat;

        public WorkflowAdapter() {
            // Row times show the date down to the minute, in a different pattern from the
            // hyphenated one used for the header.
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            rightOutAnim = AnimationUtils.loadAnimation(getMyActivity(), R.anim.push_right_in);
        }

        @Override
        public int getCount() {
            // A null list, before the first successful response, counts as zero rows, so getItem
            // is never called while it is null.
            return tSchedules == null ? 0 : tSchedules.size();
        }

        @Override
        public TSchedule getItem(int position) {
            return tSchedules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A recycled row already carries its holder as its tag; a new row is inflated and
            // given one.
            if (convertView != null) {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(getMyActivity()).inflate(R.layout.lv_item_workflow, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            }

            // In edit mode the check column is shown and animated each time the row is drawn.
            // Otherwise the check column and the complete button are both hidden.
            if (editMode) {
                viewHolder.llCheck.setVisibility(View.VISIBLE);
                viewHolder.llCheck.startAnimation(rightOutAnim);
            } else {
                viewHolder.llCheck.setVisibility(View.GONE);
                viewHolder.btnComplete.setVisibility(View.GONE);
            }
            TSchedule tSchedule = getItem(position);
            viewHolder.tvTitle.setText(tSchedule.getFfTitle());
            // getFfScheduleDate is taken as epoch milliseconds.
            viewHolder.tvTime.setText(simpleDateFormat.format(new Date(tSchedule.getFfScheduleDate())));

            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the response handler checks
        // them before use.
        mUnbinder.unbind();
    }
}
