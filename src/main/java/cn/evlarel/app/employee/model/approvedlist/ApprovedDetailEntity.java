/*
 * Holds one approval detail record as a flat set of mutable fields, plus a list of
 * ApprovedCheckHistory entries, and lets it pass between Android components as a Parcel. The
 * fields are mostly strings, with some int, long and boolean values. writeToParcel flattens every
 * field in one fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence. The two sequences form one
 * contract, so adding, removing or reordering a field means changing both at the same position.
 * Amounts, rates and fees travel as strings, so nothing is parsed or computed here; every other
 * method reads or replaces one field without checks.
 */
package cn.evlarel.app.employee.model.approvedlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 审批详情
 */
public class ApprovedDetailEntity implements Parcelable {

    /**
     * Leaves every int and long at 0, every string and the history list at null, and IsShowEdit
     * false, while the three CanModify flags start true from their initializers. The Boolean.FALSE
     * branch never runs, because unboxing gives false, so it prints nothing and changes no state.
     */
    public ApprovedDetailEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Rebuilds an entity from a Parcel written by writeToParcel. Each read consumes the next
     * value, so the order and value type here must match the write order entry for entry. For
     * example, swapping the readInt for FVisiterID with the readString for FVisiterAdvice would
     * shift every later read onto a value meant for another field.
     */
    protected ApprovedDetailEntity(Parcel in) {
        FPersonName = in.readString();
        FPersonMobile = in.readString();
        FPersonIDCard = in.readString();
        FMateName = in.readString();
        FMateMobile = in.readString();
        FMateIDCard = in.readString();
        FGuarantorName = in.readString();
        FGuarantorIDCard = in.readString();
        FGuarantorMateName = in.readString();
        FGuarantorMateIDCard = in.readString();
        FPersonMarriage = in.readString();
        FPersonMarriageShowName = in.readString();
        FPersonHouse = in.readString();
        FPersonHouseOwner = in.readString();
        FPersonHouseShowName = in.readString();
        FCarInfo = in.readString();
        FCarTypeID = in.readString();
        FCarTypeShowName = in.readString();
        // FLicensedPeriod is the first long in the sequence and pairs with writeLong at the same
        // position in writeToParcel; reading it with a different width would misalign every string
        // after it.
        FLicensedPeriod = in.readLong();
        FPersonArea = in.readString();
        FCustName = in.readString();
        FCustID = in.readString();
        FLoanType = in.readString();
        FLoanTypeName = in.readString();
        FCarAmount = in.readString();
        FCarRemark = in.readString();
        FLoanAmount = in.readString();
        FLoanPeriod = in.readString();
        FLoanPeriodShowName = in.readString();
        FFirstAmount = in.readString();
        FBeforeCollectInterest = in.readString();
        FMonthPayAmount = in.readString();
        FExecutionRate = in.readString();
        FBond = in.readString();
        FCounterFee = in.readString();
        FFee = in.readString();
        FPadFee = in.readString();
        FLicensedAddress = in.readString();
        FBankCredit = in.readString();
        FCourtCredit = in.readString();
        FPoliceCredit = in.readString();
        FEmpAdvice = in.readString();
        FDataLack = in.readString();
        // Ints and strings interleave from here on, so each type-specific read must face a write
        // of the same type at the same position.
        FVisiterID = in.readInt();
        FVisiterAdvice = in.readString();
        FVisitInfo = in.readString();
        FCarBrandID = in.readInt();
        FCarSeriesID = in.readInt();
        FCarModelID = in.readInt();
        FLicensedProvinceID = in.readInt();
        FLicensedCityID = in.readInt();
        FLicensedCountyID = in.readInt();
        FMateSelCreditID = in.readInt();
        FGuarantorSelCreditID = in.readInt();
        FGuarantorMateSelCreditID = in.readInt();
        FPersonID = in.readInt();
        FBarCode = in.readString();
        TempApplyId = in.readInt();
        FSelCreditID = in.readInt();
        FApplyID = in.readInt();
        FVisiterAdviceShowName = in.readString();
        FPersonAreaShowName = in.readString();
        FPersonHouseName = in.readString();
        FVisiterName = in.readString();
        qBarcodeRequestType = in.readInt();
        // Booleans travel as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true, so a written true gives 1 != 0, which is true.
        // These reads overwrite the true defaults of the three CanModify fields.
        FPersonMateCanModify = in.readByte() != 0;
        FGuarantorCanModify = in.readByte() != 0;
        FGuarantorMateCanModify = in.readByte() != 0;
        EditStepIndex = in.readInt();
        FContractDate = in.readLong();
        FBacktoArticle = in.readString();
        IsShowEdit = in.readByte() != 0;
        FSecondEvaluatePrice = in.readString();
        FRealLoanAmount = in.readString();
        FPersonSelCreditID = in.readInt();
        FMatePersonSelCreditID = in.readInt();
        // The history list comes last, and each element is rebuilt through
        // ApprovedCheckHistory.CREATOR. A list written as null by writeTypedList comes back as
        // null rather than empty, so readers of getCheckedhistorylist must handle both cases.
        checkedhistorylist = in.createTypedArrayList(ApprovedCheckHistory.CREATOR);
    }

    /**
     * These four values sit near the end of the parcel layout, after IsShowEdit and before the
     * history list. There the two strings are written before the two ints, which is not the order
     * declared here.
     */
    private String FSecondEvaluatePrice;
    /**
     * Kept apart from FMateSelCreditID; the two are parcelled at different positions and neither
     * is derived from the other here.
     */
    private int FMatePersonSelCreditID;
    private int FPersonSelCreditID;
    private String FRealLoanAmount;

    public String getFSecondEvaluatePrice() {
        return FSecondEvaluatePrice;
    }

    public void setFSecondEvaluatePrice(String FSecondEvaluatePrice) {
        this.FSecondEvaluatePrice = FSecondEvaluatePrice;
    }

    public int getFMatePersonSelCreditID() {
        return FMatePersonSelCreditID;
    }

    public void setFMatePersonSelCreditID(int FMatePersonSelCreditID) {
        this.FMatePersonSelCreditID = FMatePersonSelCreditID;
    }

    public int getFPersonSelCreditID() {
        return FPersonSelCreditID;
    }

    public void setFPersonSelCreditID(int FPersonSelCreditID) {
        this.FPersonSelCreditID = FPersonSelCreditID;
    }

    public String getFRealLoanAmount() {
        return FRealLoanAmount;
    }

    public void setFRealLoanAmount(String FRealLoanAmount) {
        this.FRealLoanAmount = FRealLoanAmount;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class.
     * createFromParcel defers wholly to the protected constructor. The instance initializer's
     * Boolean.FALSE branch never runs, just as in the no-argument constructor.
     */
    public static final Creator<ApprovedDetailEntity> CREATOR = new Creator<ApprovedDetailEntity>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public ApprovedDetailEntity createFromParcel(Parcel in) {
            // Each call yields a new instance, so unparcelled copies share no scalar state with
            // the sender's object.
            return new ApprovedDetailEntity(in);
        }

        @Override
        public ApprovedDetailEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; no entities are
            // created.
            return new ApprovedDetailEntity[size];
        }
    };

    /**
     * The order in which fields are declared has no bearing on the parcel layout; only the
     * sequences in writeToParcel and the Parcel constructor decide it.
     */
    private String FBankCredit;
    private String FBarCode;
    private String FBond;
    private String FCarAmount;
    private int FCarBrandID;
    private String FCarInfo;
    private int FCarModelID;
    private String FCarRemark;
    private int FCarSeriesID;
    /**
     * Unlike the car brand, series and model IDs, which are ints, this ID is stored and parcelled
     * as a string.
     */
    private String FCarTypeID;
    private String FCarTypeShowName;
    private String FCounterFee;
    private String FCourtCredit;
    private String FCustID;
    private String FCustName;
    private String FDataLack;
    private String FEmpAdvice;
    private String FExecutionRate;
    private String FFee;
    private String FFirstAmount;
    private String FGuarantorIDCard;
    private String FGuarantorMateIDCard;
    private String FGuarantorMateName;
    private int FGuarantorMateSelCreditID;
    private String FGuarantorName;
    private int FGuarantorSelCreditID;
    private String FLicensedAddress;
    private int FLicensedCityID;
    private int FLicensedCountyID;
    /**
     * One of exactly two long fields, with FContractDate; both are written with writeLong and read
     * with readLong.
     */
    private long FLicensedPeriod;
    private int FLicensedProvinceID;
    private String FLoanAmount;
    private String FLoanPeriod;
    private String FLoanPeriodShowName;
    private String FLoanType;
    private String FLoanTypeName;
    private String FMateIDCard;
    private String FMateMobile;
    private String FMateName;
    private int FMateSelCreditID;
    private String FMonthPayAmount;
    private String FPadFee;
    private String FPersonArea;
    private String FPersonAreaShowName;
    private String FPersonHouse;
    private String FPersonHouseName;
    private String FPersonHouseOwner;
    private String FPersonHouseShowName;
    private int FPersonID;
    private String FPersonIDCard;
    private String FPersonMarriage;
    private String FPersonMarriageShowName;
    private String FPersonMobile;
    private String FPersonName;
    private String FPoliceCredit;
    private int FSelCreditID;
    private String FVisiterAdvice;
    private String FVisiterAdviceShowName;
    private int FVisiterID;
    private String FVisiterName;
    private String FVisitInfo;
    private int TempApplyId;

    /**
     * Holds the list reference itself. The getter and setter pass the same object through, so
     * changes a caller makes to that list show up in this entity and in any later parcel.
     */
    private List<ApprovedCheckHistory> checkedhistorylist;

    private int qBarcodeRequestType;

    /**
     * These three flags default to true only for entities made with the no-argument constructor;
     * an unparcelled entity takes whatever byte was written.
     */
    private boolean FPersonMateCanModify = true;
    private boolean FGuarantorCanModify = true;
    private boolean FGuarantorMateCanModify = true;
    private int EditStepIndex;

    private int FApplyID;
    /**
     * 签订合同时间
     */
    private long FContractDate;
    /**
     * 期初利息
     */
    private String FBeforeCollectInterest;
    public String getFBacktoArticle() {
        return FBacktoArticle;
    }

    private String FBacktoArticle;
    /**
     * Reached through setShowEdit and isShowEdit rather than through accessor names matching the
     * field. Defaults to false and is parcelled as one byte right after FBacktoArticle.
     */
    private boolean IsShowEdit;

    public void setShowEdit(boolean showEdit) {
        IsShowEdit = showEdit;
    }

    public boolean isShowEdit() {
        return IsShowEdit;
    }


    public void setFBacktoArticle(String FBacktoArticle) {
        this.FBacktoArticle = FBacktoArticle;
    }


    public String getFBeforeCollectInterest() {
        return FBeforeCollectInterest;
    }

    public void setFBeforeCollectInterest(String FBeforeCollectInterest) {
        this.FBeforeCollectInterest = FBeforeCollectInterest;
    }

    /**
     * Returns 0 when the entity was built with the no-argument constructor and the value was never
     * set.
     */
    public long getFContractDate() {
        return FContractDate;
    }

    public void setFContractDate(long FContractDate) {
        this.FContractDate = FContractDate;
    }

    public int getEditStepIndex() {
        return EditStepIndex;
    }

    public void setEditStepIndex(int editStepIndex) {
        EditStepIndex = editStepIndex;
    }

    public int getFApplyID() {
        return FApplyID;
    }

    public void setFApplyID(int FApplyID) {
        this.FApplyID = FApplyID;
    }

    /**
     * Reports true for a freshly constructed entity until setFPersonMateCanModify(false) is called
     * or a parcel supplies 0.
     */
    public boolean isFPersonMateCanModify() {
        return FPersonMateCanModify;
    }

    public void setFPersonMateCanModify(boolean FPersonMateCanModify) {
        this.FPersonMateCanModify = FPersonMateCanModify;
    }

    public boolean isFGuarantorCanModify() {
        return FGuarantorCanModify;
    }

    public void setFGuarantorCanModify(boolean FGuarantorCanModify) {
        this.FGuarantorCanModify = FGuarantorCanModify;
    }

    public boolean isFGuarantorMateCanModify() {
        return FGuarantorMateCanModify;
    }

    public void setFGuarantorMateCanModify(boolean FGuarantorMateCanModify) {
        this.FGuarantorMateCanModify = FGuarantorMateCanModify;
    }

    public int getqBarcodeRequestType() {
        return qBarcodeRequestType;
    }

    public void setqBarcodeRequestType(int qBarcodeRequestType) {
        this.qBarcodeRequestType = qBarcodeRequestType;
    }

    /**
     * Returns the live list, not a copy; it may be null if none was set or a null list was
     * parcelled.
     */
    public List<ApprovedCheckHistory> getCheckedhistorylist() {
        return checkedhistorylist;
    }

    /**
     * Stores the given reference without copying it; null is accepted and survives a parcel round
     * trip as null.
     */
    public void setCheckedhistorylist(List<ApprovedCheckHistory> checkedhistorylist) {
        this.checkedhistorylist = checkedhistorylist;
    }

    /**
     * Separate from FApplyID; both are parcelled as ints, TempApplyId just after FBarCode and
     * FApplyID two positions later.
     */
    public int getTempApplyId() {
        return TempApplyId;
    }

    public void setTempApplyId(int tempApplyId) {
        TempApplyId = tempApplyId;
    }

    public String getFBankCredit() {
        return FBankCredit;
    }

    public void setFBankCredit(String FBankCredit) {
        this.FBankCredit = FBankCredit;
    }

    public String getFBarCode() {
        return FBarCode;
    }

    public void setFBarCode(String FBarCode) {
        this.FBarCode = FBarCode;
    }

    public String getFBond() {
        return FBond;
    }

    public void setFBond(String FBond) {
        this.FBond = FBond;
    }

    public String getFCarAmount() {
        return FCarAmount;
    }

    public void setFCarAmount(String FCarAmount) {
        this.FCarAmount = FCarAmount;
    }

    public int getFCarBrandID() {
        return FCarBrandID;
    }

    public void setFCarBrandID(int FCarBrandID) {
        this.FCarBrandID = FCarBrandID;
    }

    public String getFCarInfo() {
        return FCarInfo;
    }

    public void setFCarInfo(String FCarInfo) {
        this.FCarInfo = FCarInfo;
    }

    public int getFCarModelID() {
        return FCarModelID;
    }

    public void setFCarModelID(int FCarModelID) {
        this.FCarModelID = FCarModelID;
    }

    public String getFCarRemark() {
        return FCarRemark;
    }

    public void setFCarRemark(String FCarRemark) {
        this.FCarRemark = FCarRemark;
    }

    public int getFCarSeriesID() {
        return FCarSeriesID;
    }

    public void setFCarSeriesID(int FCarSeriesID) {
        this.FCarSeriesID = FCarSeriesID;
    }

    public String getFCarTypeID() {
        return FCarTypeID;
    }

    public void setFCarTypeID(String FCarTypeID) {
        this.FCarTypeID = FCarTypeID;
    }

    public String getFCarTypeShowName() {
        return FCarTypeShowName;
    }

    public void setFCarTypeShowName(String FCarTypeShowName) {
        this.FCarTypeShowName = FCarTypeShowName;
    }

    public String getFCounterFee() {
        return FCounterFee;
    }

    public void setFCounterFee(String FCounterFee) {
        this.FCounterFee = FCounterFee;
    }

    public String getFCourtCredit() {
        return FCourtCredit;
    }

    public void setFCourtCredit(String FCourtCredit) {
        this.FCourtCredit = FCourtCredit;
    }

    public String getFCustID() {
        return FCustID;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    public String getFCustName() {
        return FCustName;
    }

    public void setFCustName(String FCustName) {
        this.FCustName = FCustName;
    }

    public String getFDataLack() {
        return FDataLack;
    }

    public void setFDataLack(String FDataLack) {
        this.FDataLack = FDataLack;
    }

    public String getFEmpAdvice() {
        return FEmpAdvice;
    }

    public void setFEmpAdvice(String FEmpAdvice) {
        this.FEmpAdvice = FEmpAdvice;
    }

    /**
     * The rate is kept as text, so its format and unit are whatever the setter or the parcel
     * supplied.
     */
    public String getFExecutionRate() {
        return FExecutionRate;
    }

    public void setFExecutionRate(String FExecutionRate) {
        this.FExecutionRate = FExecutionRate;
    }

    public String getFFee() {
        return FFee;
    }

    public void setFFee(String FFee) {
        this.FFee = FFee;
    }

    public String getFFirstAmount() {
        return FFirstAmount;
    }

    public void setFFirstAmount(String FFirstAmount) {
        this.FFirstAmount = FFirstAmount;
    }

    public String getFGuarantorIDCard() {
        return FGuarantorIDCard;
    }

    public void setFGuarantorIDCard(String FGuarantorIDCard) {
        this.FGuarantorIDCard = FGuarantorIDCard;
    }

    public String getFGuarantorMateIDCard() {
        return FGuarantorMateIDCard;
    }

    public void setFGuarantorMateIDCard(String FGuarantorMateIDCard) {
        this.FGuarantorMateIDCard = FGuarantorMateIDCard;
    }

    public String getFGuarantorMateName() {
        return FGuarantorMateName;
    }

    public void setFGuarantorMateName(String FGuarantorMateName) {
        this.FGuarantorMateName = FGuarantorMateName;
    }

    public int getFGuarantorMateSelCreditID() {
        return FGuarantorMateSelCreditID;
    }

    public void setFGuarantorMateSelCreditID(int FGuarantorMateSelCreditID) {
        this.FGuarantorMateSelCreditID = FGuarantorMateSelCreditID;
    }

    public String getFGuarantorName() {
        return FGuarantorName;
    }

    public void setFGuarantorName(String FGuarantorName) {
        this.FGuarantorName = FGuarantorName;
    }

    public int getFGuarantorSelCreditID() {
        return FGuarantorSelCreditID;
    }

    public void setFGuarantorSelCreditID(int FGuarantorSelCreditID) {
        this.FGuarantorSelCreditID = FGuarantorSelCreditID;
    }

    public String getFLicensedAddress() {
        return FLicensedAddress;
    }

    public void setFLicensedAddress(String FLicensedAddress) {
        this.FLicensedAddress = FLicensedAddress;
    }

    public int getFLicensedCityID() {
        return FLicensedCityID;
    }

    public void setFLicensedCityID(int FLicensedCityID) {
        this.FLicensedCityID = FLicensedCityID;
    }

    public int getFLicensedCountyID() {
        return FLicensedCountyID;
    }

    public void setFLicensedCountyID(int FLicensedCountyID) {
        this.FLicensedCountyID = FLicensedCountyID;
    }

    public long getFLicensedPeriod() {
        return FLicensedPeriod;
    }

    public void setFLicensedPeriod(long FLicensedPeriod) {
        this.FLicensedPeriod = FLicensedPeriod;
    }

    public int getFLicensedProvinceID() {
        return FLicensedProvinceID;
    }

    public void setFLicensedProvinceID(int FLicensedProvinceID) {
        this.FLicensedProvinceID = FLicensedProvinceID;
    }

    /**
     * Returned as the raw string. Callers doing arithmetic must parse it themselves and expect
     * null when the value was never set.
     */
    public String getFLoanAmount() {
        return FLoanAmount;
    }

    public void setFLoanAmount(String FLoanAmount) {
        this.FLoanAmount = FLoanAmount;
    }

    public String getFLoanPeriod() {
        return FLoanPeriod;
    }

    public void setFLoanPeriod(String FLoanPeriod) {
        this.FLoanPeriod = FLoanPeriod;
    }

    public String getFLoanPeriodShowName() {
        return FLoanPeriodShowName;
    }

    public void setFLoanPeriodShowName(String FLoanPeriodShowName) {
        this.FLoanPeriodShowName = FLoanPeriodShowName;
    }

    public String getFLoanType() {
        return FLoanType;
    }

    public void setFLoanType(String FLoanType) {
        this.FLoanType = FLoanType;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFMateIDCard() {
        return FMateIDCard;
    }

    public void setFMateIDCard(String FMateIDCard) {
        this.FMateIDCard = FMateIDCard;
    }

    public String getFMateMobile() {
        return FMateMobile;
    }

    public void setFMateMobile(String FMateMobile) {
        this.FMateMobile = FMateMobile;
    }

    public String getFMateName() {
        return FMateName;
    }

    public void setFMateName(String FMateName) {
        this.FMateName = FMateName;
    }

    public int getFMateSelCreditID() {
        return FMateSelCreditID;
    }

    public void setFMateSelCreditID(int FMateSelCreditID) {
        this.FMateSelCreditID = FMateSelCreditID;
    }

    public String getFMonthPayAmount() {
        return FMonthPayAmount;
    }

    public void setFMonthPayAmount(String FMonthPayAmount) {
        this.FMonthPayAmount = FMonthPayAmount;
    }

    public String getFPadFee() {
        return FPadFee;
    }

    public void setFPadFee(String FPadFee) {
        this.FPadFee = FPadFee;
    }

    public String getFPersonArea() {
        return FPersonArea;
    }

    public void setFPersonArea(String FPersonArea) {
        this.FPersonArea = FPersonArea;
    }

    public String getFPersonAreaShowName() {
        return FPersonAreaShowName;
    }

    public void setFPersonAreaShowName(String FPersonAreaShowName) {
        this.FPersonAreaShowName = FPersonAreaShowName;
    }

    public String getFPersonHouse() {
        return FPersonHouse;
    }

    public void setFPersonHouse(String FPersonHouse) {
        this.FPersonHouse = FPersonHouse;
    }

    public String getFPersonHouseName() {
        return FPersonHouseName;
    }

    public void setFPersonHouseName(String FPersonHouseName) {
        this.FPersonHouseName = FPersonHouseName;
    }

    public String getFPersonHouseOwner() {
        return FPersonHouseOwner;
    }

    public void setFPersonHouseOwner(String FPersonHouseOwner) {
        this.FPersonHouseOwner = FPersonHouseOwner;
    }

    public String getFPersonHouseShowName() {
        return FPersonHouseShowName;
    }

    public void setFPersonHouseShowName(String FPersonHouseShowName) {
        this.FPersonHouseShowName = FPersonHouseShowName;
    }

    public int getFPersonID() {
        return FPersonID;
    }

    public void setFPersonID(int FPersonID) {
        this.FPersonID = FPersonID;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonMarriage() {
        return FPersonMarriage;
    }

    public void setFPersonMarriage(String FPersonMarriage) {
        this.FPersonMarriage = FPersonMarriage;
    }

    public String getFPersonMarriageShowName() {
        return FPersonMarriageShowName;
    }

    public void setFPersonMarriageShowName(String FPersonMarriageShowName) {
        this.FPersonMarriageShowName = FPersonMarriageShowName;
    }

    public String getFPersonMobile() {
        return FPersonMobile;
    }

    public void setFPersonMobile(String FPersonMobile) {
        this.FPersonMobile = FPersonMobile;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public String getFPoliceCredit() {
        return FPoliceCredit;
    }

    public void setFPoliceCredit(String FPoliceCredit) {
        this.FPoliceCredit = FPoliceCredit;
    }

    public int getFSelCreditID() {
        return FSelCreditID;
    }

    public void setFSelCreditID(int FSelCreditID) {
        this.FSelCreditID = FSelCreditID;
    }

    public String getFVisiterAdvice() {
        return FVisiterAdvice;
    }

    public void setFVisiterAdvice(String FVisiterAdvice) {
        this.FVisiterAdvice = FVisiterAdvice;
    }

    public String getFVisiterAdviceShowName() {
        return FVisiterAdviceShowName;
    }

    public void setFVisiterAdviceShowName(String FVisiterAdviceShowName) {
        this.FVisiterAdviceShowName = FVisiterAdviceShowName;
    }

    public int getFVisiterID() {
        return FVisiterID;
    }

    public void setFVisiterID(int FVisiterID) {
        this.FVisiterID = FVisiterID;
    }

    public String getFVisiterName() {
        return FVisiterName;
    }

    public void setFVisiterName(String FVisiterName) {
        this.FVisiterName = FVisiterName;
    }

    public String getFVisitInfo() {
        return FVisitInfo;
    }

    /**
     * Stores the text as given; no trimming, validation or length limit is applied before it is
     * parcelled.
     */
    public void setFVisitInfo(String FVisitInfo) {
        this.FVisitInfo = FVisitInfo;
    }

    /**
     * Returns 0, which under the Parcelable contract marks the contents as needing no special
     * handling such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the exact sequence the Parcel constructor reads them, and the flags
     * argument is never consulted. writeString accepts null and the matching readString returns
     * null, so optional text fields need no checks here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FPersonName);
        dest.writeString(FPersonMobile);
        dest.writeString(FPersonIDCard);
        dest.writeString(FMateName);
        dest.writeString(FMateMobile);
        dest.writeString(FMateIDCard);
        dest.writeString(FGuarantorName);
        dest.writeString(FGuarantorIDCard);
        dest.writeString(FGuarantorMateName);
        dest.writeString(FGuarantorMateIDCard);
        dest.writeString(FPersonMarriage);
        dest.writeString(FPersonMarriageShowName);
        dest.writeString(FPersonHouse);
        dest.writeString(FPersonHouseOwner);
        dest.writeString(FPersonHouseShowName);
        dest.writeString(FCarInfo);
        dest.writeString(FCarTypeID);
        dest.writeString(FCarTypeShowName);
        // The single long among the early fields, matching readLong in the constructor between
        // FCarTypeShowName and FPersonArea.
        dest.writeLong(FLicensedPeriod);
        dest.writeString(FPersonArea);
        dest.writeString(FCustName);
        dest.writeString(FCustID);
        dest.writeString(FLoanType);
        dest.writeString(FLoanTypeName);
        dest.writeString(FCarAmount);
        dest.writeString(FCarRemark);
        dest.writeString(FLoanAmount);
        dest.writeString(FLoanPeriod);
        dest.writeString(FLoanPeriodShowName);
        dest.writeString(FFirstAmount);
        dest.writeString(FBeforeCollectInterest);
        dest.writeString(FMonthPayAmount);
        dest.writeString(FExecutionRate);
        dest.writeString(FBond);
        dest.writeString(FCounterFee);
        dest.writeString(FFee);
        dest.writeString(FPadFee);
        dest.writeString(FLicensedAddress);
        dest.writeString(FBankCredit);
        dest.writeString(FCourtCredit);
        dest.writeString(FPoliceCredit);
        dest.writeString(FEmpAdvice);
        dest.writeString(FDataLack);
        // The first int in the sequence, surrounded by strings; moving it changes the type every
        // later position expects.
        dest.writeInt(FVisiterID);
        dest.writeString(FVisiterAdvice);
        dest.writeString(FVisitInfo);
        dest.writeInt(FCarBrandID);
        dest.writeInt(FCarSeriesID);
        dest.writeInt(FCarModelID);
        dest.writeInt(FLicensedProvinceID);
        dest.writeInt(FLicensedCityID);
        dest.writeInt(FLicensedCountyID);
        dest.writeInt(FMateSelCreditID);
        dest.writeInt(FGuarantorSelCreditID);
        dest.writeInt(FGuarantorMateSelCreditID);
        dest.writeInt(FPersonID);
        dest.writeString(FBarCode);
        dest.writeInt(TempApplyId);
        dest.writeInt(FSelCreditID);
        dest.writeInt(FApplyID);
        dest.writeString(FVisiterAdviceShowName);
        dest.writeString(FPersonAreaShowName);
        dest.writeString(FPersonHouseName);
        dest.writeString(FVisiterName);
        dest.writeInt(qBarcodeRequestType);
        // Each boolean becomes one byte, 1 for true and 0 for false; for example, a CanModify flag
        // left at its default true is written as 1.
        dest.writeByte((byte) (FPersonMateCanModify ? 1 : 0));
        dest.writeByte((byte) (FGuarantorCanModify ? 1 : 0));
        dest.writeByte((byte) (FGuarantorMateCanModify ? 1 : 0));
        dest.writeInt(EditStepIndex);
        dest.writeLong(FContractDate);
        dest.writeString(FBacktoArticle);
        // IsShowEdit is written as a byte here, between the FBacktoArticle string and the
        // FSecondEvaluatePrice string, matching the constructor's readByte at the same position.
        dest.writeByte((byte) (IsShowEdit ? 1 : 0));
        dest.writeString(FSecondEvaluatePrice);
        dest.writeString(FRealLoanAmount);
        dest.writeInt(FPersonSelCreditID);
        dest.writeInt(FMatePersonSelCreditID);
        // Writes the list size and then each element through its own writeToParcel. A null list is
        // recorded as absent and reads back as null, not as an empty list.
        dest.writeTypedList(checkedhistorylist);
    }
}
