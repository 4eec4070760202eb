/*
 * A contact picker that reads phone entries from the device contacts provider into a list and
 * shows them. Tapping one returns its name and number to the caller as the result. onCreate loads
 * the contacts before it builds the adapter, so the first display already has data. The loading
 * view shows either an empty state or the list, and its retry button reloads the entries.
 */
package cn.evlarel.app.employee.ui.mine;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ContactsAdapter;
import cn.evlarel.app.employee.model.ContectModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity extends BaseActivity {
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView listView;

    /**
     * Shared by the loader and the adapter; the click handler reads from it by position, so it
     * must stay in step with what the list shows.
     */
    private List<ContectModel> contectModels = new ArrayList<ContectModel>();

    private ContactsAdapter contactsAdapter;

    public SelectContactsActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        ButterKnife.bind(this);
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // getPhoneContacts appends to the existing list without clearing it, then the
                // adapter is told to redraw.
                getPhoneContacts();
                contactsAdapter.notifyDataSetChanged();
            }
        });
        // Loading runs before initAdapter, so the adapter is built over an already filled list.
        getPhoneContacts();
        initAdapter();
    }

    private void initAdapter() {
        contactsAdapter = new ContactsAdapter(this, contectModels);
        listView.setAdapter(contactsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras go onto the intent that started this screen, which is then handed
                // back as the RESULT_OK data.
                Intent intent = getIntent();
                intent.putExtra("name", contectModels.get(position).getUserName());
                intent.putExtra("phone", contectModels.get(position).getPhoneNumber());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 联系人显示名称
     */
    private static final String PHONES_DISPLAY_NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    /**
     * 手机号码
     */
    private static final String PHONES_NUMBER = ContactsContract.CommonDataKinds.Phone.NUMBER;

    /**
     * 联系人的ID
     */
    private static final String PHONES_CONTACT_ID = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;

    /**
     * 联系人头像ID
     */
    private static final String PHONES_PHOTO_ID = ContactsContract.CommonDataKinds.Phone.PHOTO_ID;

    /**
     * 得到手机通讯录联系人信息
     **/
    private void getPhoneContacts() {
        ContentResolver resolver = getContentResolver();
        // 获取手机联系人
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PHONES_PROJECTION, null, null, null);
        // With a null cursor nothing is added and the loading view is left in its current state.
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                //得到手机号码
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(PHONES_NUMBER));
                //当手机号码为空的或者为空字段 跳过当前循环
                if (TextUtils.isEmpty(phoneNumber))
                    continue;
                //得到联系人名称
                String contactName = phoneCursor
                        .getString(phoneCursor.getColumnIndex(PHONES_DISPLAY_NAME));

                //得到联系人ID
                Long contactid = phoneCursor.getLong(phoneCursor.getColumnIndex(PHONES_CONTACT_ID));

                //得到联系人头像ID
                Long photoid = phoneCursor.getLong(phoneCursor.getColumnIndex(PHONES_PHOTO_ID));

                ContectModel model = new ContectModel();
                model.setPhoneNumber(phoneNumber);
                model.setUserName(contactName);
                // Guards against a null list, although the field starts out as an empty list.
                if (contectModels == null) {
                    contectModels = new ArrayList<ContectModel>();
                }
                contectModels.add(model);
            }
            // An empty list, for example when every row lacked a number, switches the loading view
            // to its no-data state. Otherwise it shows the content.
            if(contectModels == null || contectModels.isEmpty()){
                llBaseLoading.handleNoData();
            }else {
                llBaseLoading.handleSuccess();
            }
            phoneCursor.close();
        }
    }

    /**
     * These are the columns requested from the provider. Values are read back by name through
     * getColumnIndex, so their order here does not matter.
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            PHONES_DISPLAY_NAME, PHONES_NUMBER, PHONES_PHOTO_ID, PHONES_CONTACT_ID};

}
