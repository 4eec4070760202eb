/*
 * Loads the record from its data source when start is called and spreads the entity's fields over
 * the view's show methods, or hands the failure message to the view's error display. Both
 * collaborators are supplied in the constructor and dropped by unbindUIView.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import cn.evlarel.app.employee.model.approvedlist.CustomerDataDetailEntity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

public class CustomerDataDetailPresenter implements CustomerDataDetailContract.Presenter {
    private CustomerDataDetailDataSource mDataSource;
    private CustomerDataDetailContract.View mView;

    public CustomerDataDetailPresenter(CustomerDataDetailDataSource dataSource, CustomerDataDetailContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void start() {
        mDataSource.getCustomerDetail(new CustomerDataDetailDataSource.LoadCustomerDataDetailCallBack() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadCustomerData(CustomerDataDetailEntity entity) {
                // Each entity getter maps to one label; the remark goes to the company-data label
                // and the user name goes to the proposer label.
                mView.showCustomerName(entity.getFPersonName());
                mView.showCustomerPhone(entity.getFPersonMobile());
                mView.showCustomerIdCard(entity.getFPersonIDCard());
                mView.showSpouseName(entity.getFMateName());
                mView.showSpouseIdCard(entity.getFMateIDCard());
                mView.showSpousePhone(entity.getFMateMobile());
                mView.showGuarantorName(entity.getFGuarantorName());
                mView.showGuarantorIdCard(entity.getFGuarantorIDCard());
                mView.showGuarantorSpouseName(entity.getFGuarantorMateName());
                mView.showGuarantorSpouseIdCard(entity.getFGuarantorMateIDCard());
                mView.showNeedCompanyData(entity.getFRemark());
                mView.showProposer(entity.getFUserName());
                // The add time passes through TimeUtil before display instead of being shown raw.
                mView.showProposedTime(TimeUtil.getTimeYMDMSStr(entity.getFAddTime()));
            }

            @Override
            public void onDataNotAvailable(String error) {
                // The message is shown exactly as the data source supplied it.
                mView.showError(error);
            }
        });
    }

    @Override
    public void unbindUIView() {
        // After this the presenter holds no view or source, so start must not be called again.
        mView = null;
        mDataSource = null;
    }
}
