/*
 * Runs a multi-step form that creates or edits an approval record, moving data between a view
 * proxy and a data source. onFirstStepStart loads the first-step data in one of three ways, chosen
 * by the page type. The other step-start methods fill the views from the data source's cached
 * ApprovedDetailEntity. checkAndNext copies what the user typed back into that same entity and
 * posts it before the page advances, and submitDate sends it at the end. getRequestEntity returns
 * that cached object, so every read and write here works on one shared entity. Each asynchronous
 * call shows a progress view, and every one of its callbacks hides it again.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.CustomerDetailEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

/**
 * Presenter side of the contract: it holds no form state of its own and keeps every value in the
 * data source's cached entity.
 */
public class NewApprovedListPresenter implements NewApprovedListContract.Presenter{


    /**
     * View side, used to show values and read user input; it is set to null by unbindUIView.
     */
    private NewApprovedListProxy mProxy;
    /**
     * Source of all remote calls and owner of the cached entity that getRequestEntity returns; it
     * is set to null by unbindUIView.
     */
    private NewApprovedListDataSource mDataSource;

    /**
     * Only the proxy goes through checkNotNull, so a null proxy fails here rather than on first
     * use.
     */
    public NewApprovedListPresenter(NewApprovedListDataSource dataSource, NewApprovedListProxy proxy) {
        mDataSource = dataSource;
        mProxy = Preconditions.checkNotNull(proxy);
        // Registers this presenter with the proxy straight away, so the view can call back as soon
        // as construction ends.
        mProxy.setPresenter(this);
    }

    @Override
    public void onFirstStepStart() {
        // Page type 0 fetches customer details and merges them into the existing cached entity.
        // Types 1 and 2 fetch a full detail record and swap it in as the cache. Any other value
        // starts no request and leaves the view empty.
        if (mProxy.getPageType() == 0) {//新审批单去网络请求客户信息
            mProxy.showProgressMessage(null);
            mDataSource.getCustomerDetail(mProxy.getRequestId(), new NewApprovedListDataSource.LoadCustomerDetailCallBack() {
                @Override
                public void onCustomerLoad(CustomerDetailEntity customerDetailEntity) {
                    mProxy.hideProgressView();
                    mProxy.showCustomerName(customerDetailEntity.getFPersonName());
                    mProxy.showCustomerPhone(customerDetailEntity.getFPersonMobile());
                    mProxy.showCustomerIdCard(customerDetailEntity.getFPersonIDCard());
                    // Each "can modify" flag picks the show method: the choose variant when the
                    // flag is true, the plain variant when it is false.
                    if (customerDetailEntity.isFPersonMateCanModify()) {//判断配偶是否可编辑
                        mProxy.showChooseSpouseName(customerDetailEntity.getFMateName());
                    } else {
                        mProxy.showSpouseName(customerDetailEntity.getFMateName());
                    }

                    if (customerDetailEntity.isFGuarantorCanModify()) {//判断担保人是否可编辑
                        mProxy.showChooseGuarantorName(customerDetailEntity.getFGuarantorName());
                    } else {
                        mProxy.showGuarantorName(customerDetailEntity.getFGuarantorName());
                    }
                    if (customerDetailEntity.isFGuarantorMateCanModify()) {//判断担保人配偶是否可编辑
                        mProxy.showChooseGuarantorSpouseName(customerDetailEntity.getFGuarantorMateName());
                    } else {
                        mProxy.showGuarantorSpouseName(customerDetailEntity.getFGuarantorMateName());
                    }

                    mProxy.showSpousePhone(customerDetailEntity.getFMateMobile());
                    mProxy.showSpouseIdCard(customerDetailEntity.getFMateIDCard());
                    mProxy.showGuarantorIdCard(customerDetailEntity.getFGuarantorIDCard());
                    mProxy.showGuarantorSpouseIdCard(customerDetailEntity.getFGuarantorMateIDCard());

                    //保存之前的请求内容
                    mDataSource.getCachedDetailEntity().setFPersonName(customerDetailEntity.getFPersonName());
                    // Fields are copied one by one into the cached entity, not by replacing the
                    // object, so any value it already held that is not listed here is kept.
                    mDataSource.getCachedDetailEntity().setFPersonMobile(customerDetailEntity.getFPersonMobile());
                    mDataSource.getCachedDetailEntity().setFPersonIDCard(customerDetailEntity.getFPersonIDCard());
                    mDataSource.getCachedDetailEntity().setFMateName(customerDetailEntity.getFMateName());
                    mDataSource.getCachedDetailEntity().setFMateSelCreditID(customerDetailEntity.getFMateSelCreditID());
                    mDataSource.getCachedDetailEntity().setFMateMobile(customerDetailEntity.getFMateMobile());
                    mDataSource.getCachedDetailEntity().setFMateIDCard(customerDetailEntity.getFMateIDCard());
                    mDataSource.getCachedDetailEntity().setFGuarantorName(customerDetailEntity.getFGuarantorName());
                    mDataSource.getCachedDetailEntity().setFGuarantorSelCreditID(customerDetailEntity.getFGuarantorSelCreditID());
                    mDataSource.getCachedDetailEntity().setFGuarantorIDCard(customerDetailEntity.getFGuarantorIDCard());
                    mDataSource.getCachedDetailEntity().setFGuarantorMateName(customerDetailEntity.getFGuarantorMateName());
                    mDataSource.getCachedDetailEntity().setFGuarantorMateSelCreditID(customerDetailEntity.getFGuarantorMateSelCreditID());
                    mDataSource.getCachedDetailEntity().setFGuarantorMateIDCard(customerDetailEntity.getFGuarantorMateIDCard());
                    mDataSource.getCachedDetailEntity().setFBankCredit(customerDetailEntity.getFBankCredit());
                    mDataSource.getCachedDetailEntity().setFPoliceCredit(customerDetailEntity.getFPoliceCredit());
                    mDataSource.getCachedDetailEntity().setFCourtCredit(customerDetailEntity.getFCourtCredit());
                    mDataSource.getCachedDetailEntity().setFLoanType(customerDetailEntity.getFLoanType());
                    mDataSource.getCachedDetailEntity().setFLoanTypeName(customerDetailEntity.getFLoanTypeName());

                    // Business type and dealer name are shown from the fresh response, not read
                    // back from the cache.
                    mProxy.showBusinessType(customerDetailEntity.getFLoanTypeName());
                    mProxy.showCarDealerName(customerDetailEntity.getFCustName());

                    // getRequestEntity is the same cached entity written above, so these two
                    // setters add to that object.
                    getRequestEntity().setFCustName(customerDetailEntity.getFCustName());
                    getRequestEntity().setFCustID(customerDetailEntity.getFCustID());

                    // Copies the entity's own current credit IDs into the "person" ID fields;
                    // checkPersonSwap later sends both pairs.
                    getRequestEntity().setFPersonSelCreditID(getRequestEntity().getFSelCreditID());
                    getRequestEntity().setFMatePersonSelCreditID(getRequestEntity().getFMateSelCreditID());
                    // Must come after the credit IDs are copied above, because it decides
                    // editability from the cached IDs.
                    setGuarantorView();//初始化配偶担保人担保人配偶的UI显示
                }

                @Override
                public void onDataNotAvailable(String message) {
                    // On failure the cache is left as it was and only the message is shown.
                    mProxy.hideProgressView();
                    mProxy.showError(message);
                }
            });
        } else if (mProxy.getPageType() == 1) {
            // Types 1 and 2 differ only in which data-source call they make; both callbacks handle
            // the result the same way.
            mProxy.showProgressMessage(null);
            //获取未通过的审批进入编辑并请求详细信息
            mDataSource.getUnPassedDetail(mProxy.getRequestId(), new NewApprovedListDataSource.LoadApprovedDetailCallBack() {
                @Override
                public void onApprovedDetailLoad(ApprovedDetailEntity approvedDeatail) {
                    mProxy.hideProgressView();
                    // Replaces the whole cached entity, so fields set earlier on the old object
                    // are dropped. Every later getRequestEntity call returns this loaded record.
                    mDataSource.setCachedDetailEntity(approvedDeatail);
                    // Fills the view only after the cache is replaced, so setGuarantorView at the
                    // end of initFirstPageViews reads the loaded IDs.
                    initFirstPageViews(approvedDeatail);
                }

                @Override
                public void onDataNotAvailable(String message) {
                    mProxy.hideProgressView();
                    mProxy.showError(message);
                }
            });
        } else if (mProxy.getPageType() == 2) {
            // Same flow as type 1, using the wait-submit detail request.
            mProxy.showProgressMessage(null);
            //获取待提交的审批进入编辑并请求详细信息
            mDataSource.getWaitSubmitDetail(mProxy.getRequestId(), new NewApprovedListDataSource.LoadApprovedDetailCallBack() {
                @Override
                public void onApprovedDetailLoad(ApprovedDetailEntity approvedDeatail) {
                    mProxy.hideProgressView();
                    mDataSource.setCachedDetailEntity(approvedDeatail);
                    initFirstPageViews(approvedDeatail);
                }

                @Override
                public void onDataNotAvailable(String message) {
                    mProxy.hideProgressView();
                    mProxy.showError(message);
                }
            });
        }
    }

    @Override
    public void setGuarantorView() {
        // A field is editable only when its stored credit ID is 0. For example, mate ID 0 gives an
        // editable spouse field, and mate ID 37 locks it.
        mProxy.setSpouseCanEdit(getRequestEntity().getFMateSelCreditID() == 0);
        mProxy.setGuarantorCanEdit(getRequestEntity().getFGuarantorSelCreditID() == 0);
        mProxy.setGuarantorSpouseCanEdit(getRequestEntity().getFGuarantorMateSelCreditID() == 0);
    }

    @Override//检查人员交换
    public void checkPersonSwap() {
        mProxy.showProgressMessage(null);
        // Sends a mix of sources: the temp apply ID, apply ID and credit IDs come from the cached
        // entity, while names, phones and ID cards are read live from the view, so unsaved edits
        // are included.
        mDataSource.checkPersonSwap(getRequestEntity().getTempApplyId(),
                getRequestEntity().getFApplyID(), getRequestEntity().getFPersonSelCreditID(),
                getRequestEntity().getFSelCreditID(), mProxy.getCustomerName(),
                mProxy.getCustomerPhone(), mProxy.getCustomerIdCard(),
                getRequestEntity().getFMatePersonSelCreditID(), getRequestEntity().getFMateSelCreditID(),
                mProxy.getSpuseName(), mProxy.getSpousePhone(), mProxy.getSpouseIdCard(), new NewApprovedListDataSource.CheckPersonSwapCallBack() {
                    @Override
                    public void onSuccess(String message) {
                        mProxy.hideProgressView();
                        mProxy.showSuccessToast(message);
                        // The view swap runs only after the server reports success; on failure the
                        // view is unchanged.
                        mProxy.exchangePersonSwap();
                    }

                    @Override
                    public void onDataNotAvailable(String message) {
                        mProxy.hideProgressView();
                        mProxy.showError(message);
                    }
                });
    }

    @Override
    public void onSecondStepStart() {
        // Every value comes from the cached entity, so this shows what was loaded in step one or
        // saved by an earlier checkAndNext(2). Numbers are turned into text with String.valueOf
        // before display.
        mProxy.showSecondCarInfo(mDataSource.getCachedDetailEntity().getFCarInfo());
        mProxy.showCarPrice(String.valueOf(mDataSource.getCachedDetailEntity().getFCarAmount()));
        mProxy.showCarStatus(mDataSource.getCachedDetailEntity().getFCarRemark());
        mProxy.showLoanPrice(String.valueOf(mDataSource.getCachedDetailEntity().getFLoanAmount()));
        mProxy.showMortgageTerm(mDataSource.getCachedDetailEntity().getFLoanPeriodShowName());
        mProxy.showPayInAdvance(String.valueOf(mDataSource.getCachedDetailEntity().getFFirstAmount()));

        // The advance-interest field is shown only when the loan type string equals "5". The
        // comparison is written as "5".equals(...), so a null loan type takes the else branch
        // instead of throwing.
        if ("5".equals(getRequestEntity().getFLoanType())) {//垫款预收息的显示
            mProxy.showAdvanceInterest(true);
            mProxy.showAdvanceInterest(getRequestEntity().getFBeforeCollectInterest());
            mProxy.showReturnPayment(getRequestEntity().getFBacktoArticle());
        } else {
            // When the section is hidden, its text is also cleared, so checkAndNext(2) later reads
            // empty strings for those two fields.
            mProxy.showAdvanceInterest(false);
            mProxy.showAdvanceInterest("");
            mProxy.showReturnPayment("");
        }

        mProxy.showMonthlyPayment(String.valueOf(mDataSource.getCachedDetailEntity().getFMonthPayAmount()));
        mProxy.showExecutionRate(String.valueOf(mDataSource.getCachedDetailEntity().getFExecutionRate()));
        mProxy.showPerformanceBond(String.valueOf(mDataSource.getCachedDetailEntity().getFBond()));
        mProxy.showNotaryFee(String.valueOf(mDataSource.getCachedDetailEntity().getFCounterFee()));
        mProxy.showFee(String.valueOf(mDataSource.getCachedDetailEntity().getFFee()));
        mProxy.showPadTariff(String.valueOf(mDataSource.getCachedDetailEntity().getFPadFee()));

        mProxy.showCarAddress(mDataSource.getCachedDetailEntity().getFLicensedAddress());
        // The overdraft amount is shown as the raw string stored by getOverDraftAmount, not the
        // rounded text that method displays.
        mProxy.showOverDraftAmount(getRequestEntity().getFRealLoanAmount());
    }

    @Override
    public void onThirdStepStart() {
        // Shows credit results and advice fields from the cache. In a type 0 page, the three
        // credit values were copied in by the customer-detail callback.
        mProxy.showBankCredit(mDataSource.getCachedDetailEntity().getFBankCredit());
        mProxy.showCourtCredit(mDataSource.getCachedDetailEntity().getFCourtCredit());
        mProxy.showPoliceCredit(mDataSource.getCachedDetailEntity().getFPoliceCredit());
        mProxy.showEmpAdvice(mDataSource.getCachedDetailEntity().getFEmpAdvice());
        mProxy.showCompanyDate(mDataSource.getCachedDetailEntity().getFDataLack());
    }

    @Override
    public void onFourthStepStart() {
        // Shows the visit fields and check history from the cache; nothing is fetched here.
        mProxy.showHomeVisits(mDataSource.getCachedDetailEntity().getFVisiterName());
        mProxy.showHomeVisitsAccess(mDataSource.getCachedDetailEntity().getFVisiterAdviceShowName());
        mProxy.showHomeVisitsSituation(mDataSource.getCachedDetailEntity().getFVisitInfo());
        mProxy.showChekHistory(mDataSource.getCachedDetailEntity().getCheckedhistorylist());
    }

    /**
     * 设置第一步UI
     */
    private void initFirstPageViews(ApprovedDetailEntity approvedDeatail) {
        // Mirrors the customer-detail display for records loaded by page types 1 and 2, and adds
        // the fields only a full record carries, such as marital status, housing, car and dates.
        mProxy.showCustomerName(approvedDeatail.getFPersonName());
        mProxy.showCustomerPhone(approvedDeatail.getFPersonMobile());
        mProxy.showCustomerIdCard(approvedDeatail.getFPersonIDCard());

        if (approvedDeatail.isFPersonMateCanModify()) {
            mProxy.showChooseSpouseName(approvedDeatail.getFMateName());
        } else {
            mProxy.showSpouseName(approvedDeatail.getFMateName());
        }

        mProxy.showSpousePhone(approvedDeatail.getFMateMobile());
        mProxy.showSpouseIdCard(approvedDeatail.getFMateIDCard());

        if (approvedDeatail.isFGuarantorCanModify()) {
            mProxy.showChooseGuarantorName(approvedDeatail.getFGuarantorName());
        } else {
            mProxy.showGuarantorName(approvedDeatail.getFGuarantorName());
        }

        mProxy.showGuarantorIdCard(approvedDeatail.getFGuarantorIDCard());

        if (approvedDeatail.isFGuarantorMateCanModify()) {
            mProxy.showChooseGuarantorSpouseName(approvedDeatail.getFGuarantorMateName());
        } else {
            mProxy.showGuarantorSpouseName(approvedDeatail.getFGuarantorMateName());
        }

        mProxy.showGuarantorSpouseIdCard(approvedDeatail.getFGuarantorMateIDCard());
        mProxy.showMaritalStatus(approvedDeatail.getFPersonMarriageShowName());
        mProxy.showPropertyCondition(approvedDeatail.getFPersonHouseName());
        mProxy.showHomeOwner(approvedDeatail.getFPersonHouseShowName());
        mProxy.showCarInfo(approvedDeatail.getFCarInfo());
        mProxy.showCarAttributes(approvedDeatail.getFCarTypeShowName());
        // Dates are formatted by TimeUtil.getTimeYMDStr before display, not shown as stored.
        mProxy.showCarYears(TimeUtil.getTimeYMDStr(approvedDeatail.getFLicensedPeriod()));
        mProxy.showContractDate(TimeUtil.getTimeYMDStr(approvedDeatail.getFContractDate()));
        mProxy.showLocation(approvedDeatail.getFPersonAreaShowName());
        mProxy.showBusinessType(approvedDeatail.getFLoanTypeName());
        mProxy.showBarCode(approvedDeatail.getFBarCode());

        try {
            // The evaluation is a string parsed as a double. "0" or "-1" shows the placeholder,
            // "abc" shows it through the catch, and "12.5" is shown unchanged, without the
            // rounding that getCarEvaluate applies.
            if (Double.valueOf(approvedDeatail.getFSecondEvaluatePrice()) <= 0) {
                mProxy.showCarEvaluate("暂无");
            } else {
                mProxy.showCarEvaluate(approvedDeatail.getFSecondEvaluatePrice());
            }
        } catch (NumberFormatException e) {
            mProxy.showCarEvaluate("暂无");
            e.printStackTrace();
        }
        mProxy.showCarDealerName(approvedDeatail.getFCustName());

        // Runs last so the edit locks reflect the IDs of the newly cached record.
        setGuarantorView();//初始化配偶担保人担保人配偶的UI显示
    }

    @Override
    public void checkAndNext(int page) {
        //设置步骤
        getRequestEntity().setEditStepIndex(page);
        // The step index is recorded before the switch, so it is stored even for pages that fall
        // to default, but it reaches the server only with a later post.
        switch (page) {
            case 1:
                // Page 1 copies every person field from the view into the cached entity. The
                // credit IDs are left alone, since only the names, phones, ID cards and bar code
                // are typed.
                getRequestEntity().setFPersonName(mProxy.getCustomerName());
                getRequestEntity().setFPersonMobile(mProxy.getCustomerPhone());
                //客户身份证，请输入身份证
                getRequestEntity().setFPersonIDCard(mProxy.getCustomerIdCard());
                //配偶姓名，请输入配偶姓名
                getRequestEntity().setFMateName(mProxy.getSpuseName());
                //配偶手机号
                getRequestEntity().setFMateMobile(mProxy.getSpousePhone());
                //配偶身份证，请输入配偶身份证
                getRequestEntity().setFMateIDCard(mProxy.getSpouseIdCard());
                //担保人姓名，请输入担保人姓名
                getRequestEntity().setFGuarantorName(mProxy.getGuarantorName());
                //担保人身份证，请输入担保人身份证
                getRequestEntity().setFGuarantorIDCard(mProxy.getGuarantorIdCard());

                //担保人配偶姓名，请输入配偶姓名
                getRequestEntity().setFGuarantorMateName(mProxy.getGuarantorSpouseName());
                //担保人配偶身份证，请输入配偶身份证
                getRequestEntity().setFGuarantorMateIDCard(mProxy.getGuarantorSpouseIdCard());
                // The bar code is saved with the person fields because the server checks it when
                // the cache is posted; see onBarCodeConfirm.
                getRequestEntity().setFBarCode(mProxy.getBarCode());
                // The page does not advance here; nextPage is called only from the success
                // callback of cachedNextData.
                cachedNextData();
                //跳转，进行数据存储
                break;
            case 2:
                //车辆价格
                getRequestEntity().setFCarAmount(mProxy.getCarPrice());
                // The values are passed to the setters exactly as the view returns them, with no
                // check or conversion here.
                getRequestEntity().setFCarRemark(mProxy.getCarStatus());
                //贷款金额
                getRequestEntity().setFLoanAmount(mProxy.getLoanPrice());
                //支付定金
                getRequestEntity().setFFirstAmount(mProxy.getPayInAdvance());

                // When onSecondStepStart hid the advance-interest section, these two reads give
                // the empty strings it set.
                getRequestEntity().setFBeforeCollectInterest(mProxy.getAdvanceInterest());

                getRequestEntity().setFBacktoArticle(mProxy.getReturnPayment());

                //每月支付
                getRequestEntity().setFMonthPayAmount(mProxy.getMonthlyPayment());
                //执行利率
                getRequestEntity().setFExecutionRate(mProxy.getExecutionRate());
                //履约保证金
                getRequestEntity().setFBond(mProxy.getPerformanceBond());
                //公证费
                getRequestEntity().setFCounterFee(mProxy.getNotaryFee());

                getRequestEntity().setFFee(mProxy.getFee());

                getRequestEntity().setFPadFee(mProxy.getPadTariff());

                // Same rule as page 1: the whole entity is posted, and the page moves on only
                // after a successful save.
                cachedNextData();
                break;
            case 3:
                getRequestEntity().setFEmpAdvice(mProxy.getEmpAdvice());
                getRequestEntity().setFDataLack(mProxy.getCompanyDate());
                cachedNextData();
                break;
            // Any other page number, such as the last step, posts nothing and does not advance;
            // the final step goes through submitDate instead.
            default:
                break;
        }

    }

    /**
     * Posts the entire cached entity as a draft. One of three outcomes follows: a bar-code prompt,
     * success with a new id, or an error.
     */
    private void cachedNextData() {
        mProxy.showProgressMessage(null);
        mDataSource.postApprovedCached(getRequestEntity(), new NewApprovedListDataSource.AddApprovedCacheCallBack() {

            @Override
            public void onBarCodeConfirm(String message) {
                // A bar-code response only shows its message; the page stays put and the temp
                // apply id is not changed.
                mProxy.showBarCodeMessage(message);
                mProxy.hideProgressView();
            }

            @Override
            public void onSucces(int fid) {
                // The returned id is stored as the temp apply id, so the next post and
                // checkPersonSwap send it with the entity.
                getRequestEntity().setTempApplyId(fid);
                mProxy.nextPage();
                mProxy.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String message) {
                // On error the page and the entity stay as they are; the view values already
                // copied in remain in the cache.
                mProxy.showError(message);
                mProxy.hideProgressView();
            }
        });
    }

    @Override
    public void previousPage() {
        // Moves back without saving; values already copied into the cache stay there.
        mProxy.previousPage();
    }

    @Override//上传数据
    public void submitDate() {
        // The visit text is copied in just before submitting, because no checkAndNext case reads
        // it from the view.
        getRequestEntity().setFVisitInfo(mProxy.getHomeVisitsSituation());
        mProxy.showProgressMessage(null);
        // Submits the same cached entity that the drafts built up; the view is told only on
        // success.
        mDataSource.submitApproved(getRequestEntity(), new NewApprovedListDataSource.SubmitApprovedCallBack() {
            @Override
            public void onSuccess() {
                mProxy.hideProgressView();
                mProxy.submitSuccess();
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getMaritalData() {
        // Each lookup loader below follows the same pattern: show progress, fetch a list of
        // options, and pass it to the matching list overload of a proxy show method. These loaders
        // do not touch the cached entity.
        mProxy.showProgressMessage(null);
        mDataSource.getMaritalType(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                // This loader shows the list before hiding progress; the others hide progress
                // first.
                mProxy.showMaritalChoose(selectEntities);
                mProxy.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getPropertyConditionData() {
        mProxy.showProgressMessage(null);
        mDataSource.getPropertyConditionType(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                // The list overload of showPropertyCondition is used, unlike the string overload
                // used by initFirstPageViews.
                mProxy.showPropertyCondition(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getHomeOwnersData() {
        mProxy.showProgressMessage(null);
        mDataSource.getHomeOwnerType(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showHomeOwner(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getCarAttributesData() {
        mProxy.showProgressMessage(null);
        mDataSource.getCarProperty(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showCarAttributes(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getLocationData() {
        mProxy.showProgressMessage(null);
        mDataSource.getAtLocation(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showLocation(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getBussinessData() {
        mProxy.showProgressMessage(null);
        mDataSource.getBussinessType(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showBusinessType(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getMortgageTermData() {
        mProxy.showProgressMessage(null);
        mDataSource.getMortgageTerm(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showMortgageTerm(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getHomeVisitAccessData() {
        mProxy.showProgressMessage(null);
        mDataSource.getHomeVisitsAccessType(new NewApprovedListDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectEntities) {
                mProxy.hideProgressView();
                mProxy.showHomeVisitsAccess(selectEntities);
            }

            @Override
            public void onDataNotAvailable(String message) {
                mProxy.hideProgressView();
                mProxy.showError(message);
            }
        });
    }

    @Override
    public void getOverDraftAmount() {
        mProxy.showProgressMessage(null);
        // Loan price and monthly payment are read live from the view, while the credit ID and loan
        // period come from the cached entity.
        mDataSource.getOverdraftAmount(getRequestEntity().getFSelCreditID(),
                mProxy.getLoanPrice(),
                mProxy.getMonthlyPayment(),
                getRequestEntity().getFLoanPeriod(),
                new NewApprovedListDataSource.LoadOverdraftAmountCallBack() {
                    @Override
                    public void onSuccess(double overDraftAmount) {
                        mProxy.hideProgressView();
                        // Display and storage differ: for a result of 12345.678, the view gets the
                        // output of BigDecimalUtil.Number2, while the entity stores the raw
                        // "12345.678".
                        mProxy.showOverDraftAmount(BigDecimalUtil.Number2(String.valueOf(overDraftAmount)));
                        getRequestEntity().setFRealLoanAmount(String.valueOf(overDraftAmount));
                    }

                    @Override
                    public void onDataNotAvailable(String message) {
                        mProxy.hideProgressView();
                        // On failure the view shows "0.00" and the entity stores
                        // String.valueOf(0.0d), which is "0.0", so a stale amount is never kept.
                        mProxy.showOverDraftAmount("0.00");
                        getRequestEntity().setFRealLoanAmount(String.valueOf(0.0d));
                        mProxy.showError(message);
                    }
                });
    }

    @Override
    public void getCarEvaluate() {
        mProxy.showProgressMessage(null);
        // All four inputs come from the cached entity, so the brand, series, model and licence
        // period must already be set there before this call.
        mDataSource.getCarEvaluate(getRequestEntity().getFCarBrandID(),
                getRequestEntity().getFCarSeriesID(),
                getRequestEntity().getFCarModelID(),
                getRequestEntity().getFLicensedPeriod(),
                new NewApprovedListDataSource.LoadCarEvaluateCallBack() {
                    @Override
                    public void onSuccess(String price) {
                        mProxy.hideProgressView();
                        // The view gets the rounded price, while the entity keeps the server
                        // string unchanged.
                        mProxy.showCarEvaluate(BigDecimalUtil.Number2(price));
                        getRequestEntity().setFSecondEvaluatePrice(price);
                    }

                    @Override
                    public void onDataNotAvailable(String message) {
                        mProxy.hideProgressView();
                        mProxy.showError(message);
                        // Storing "0" means a record reloaded later by initFirstPageViews parses
                        // it as 0 and shows the placeholder again.
                        getRequestEntity().setFSecondEvaluatePrice("0");
                        mProxy.showCarEvaluate("暂无");
                    }
                });

    }

    @Override
    public ApprovedDetailEntity getRequestEntity() {
        // Every call returns whatever object the data source caches now. After a type 1 or 2 load
        // replaces it, earlier references point to the old entity.
        return mDataSource.getCachedDetailEntity();
    }

    @Override
    public ApprovedDetailEntity getPreviewModel() {
        // Copies the visit text in the same way as submitDate, so the preview matches what would
        // be submitted.
        getRequestEntity().setFVisitInfo(mProxy.getHomeVisitsSituation());
        return getRequestEntity();
    }

    @Override
    public String getChooseSpouseRequest() {
        // Joins the four credit IDs with commas in a fixed order: own, mate, guarantor, guarantor
        // mate. For example, IDs 12, 0, 7 and 0 give "12,0,7,0".
        return String.format("%1$s,%2$s,%3$s,%4$s",
                getRequestEntity().getFSelCreditID(),
                getRequestEntity().getFMateSelCreditID(),
                getRequestEntity().getFGuarantorSelCreditID(),
                getRequestEntity().getFGuarantorMateSelCreditID());
    }

    @Override
    public void unbindUIView() {
        // No other presenter method may run after this, since each one dereferences mProxy or
        // mDataSource. The data source gets onDestroy before its reference is dropped.
        mProxy = null;
        mDataSource.onDestroy();
        mDataSource = null;
    }

}
