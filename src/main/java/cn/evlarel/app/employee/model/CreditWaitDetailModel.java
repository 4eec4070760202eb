/*
 * Holds the detail record of one pending credit check as plain fields with getters and setters.
 * The record covers the checked person's identity, the related party, the bank, the vehicle and
 * loan figures, the court, police and bank credit text, and the reply state. Android can pass it
 * between components by flattening it into a Parcel. writeToParcel writes every field in one fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR links the two for
 * the framework. No method checks or derives a value: each setter stores exactly what it is given.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 待征信详情model
 */
public class CreditWaitDetailModel implements Parcelable {

    //征信信息ID
    private int selCreditID;

    // 征信查询人
    private String inquirerName;

    // 被征信人姓名
    private String querierName;

    // 被征信人身份证号码
    private String querierPID;

    // 被征信人身份证ID
    private int posiIdcard;

    // 征信查询人身份证ID
    private int oppIdcard;

    // 签字撕下照片ID
    private int signPhotoID;

    //授权书照片id
    private Integer authorizationPhotoId;
    //授权书照片图
    private Integer authorizationPhoto;
    //签订分期服务平台照片
    private Integer signingPhotoId;
    //签订分期服务平台照片
    private Integer signingPhoto;
    //授权书照片url
    private String authorizationPhotoFileUrl;
    //签订分期服务平台照片url
    private String signingPhotoFileUrl;

    // 签字撕下照片URL
    private String signFileUrl;

    // 关系方电话
    private String phone;

    // 关系方性质 (1配偶 2子女 3父亲 4母亲 5亲友 )
    private int role;

    // 关系性质name
    private String roleName;

    // 银行名称
    private String bankName;

    // FID 银行ID
    private int bankID;

    // 贷款申请人ID
    private int loanApplicantID;

    // 借款申请人
    private String loanApplicant;

    // 语音描述
    private String voiceMessage;

    // 品牌ID
    private int brandID;

    // 车系ID
    private int modelID;

    // 车型ID
    private int styleID;

    // 车辆ID
    private int carID;

    // 车辆售价
    private double price;

    // 待征信 参考总额
    private double loanAmount;

    // 评估价格
    private double evaluationPrice;

    // 表显里程数
    private int kmNum;

    // 上牌时间
    private long firstRegDate;

    // 申请时间
    private long applyTime;

    //法院征信
    private String courtCredit;

    // 刑侦征信
    private String policeCredit;

    // 银行征信
    private String bankCredit;

    // 征信建议填写
    private String suggest;

    //接单时间
    private long submitTime;

    /**
     * These three name strings sit beside the numeric brandID, modelID and styleID, and nothing in
     * this class keeps a name and its ID in step, so a caller that changes one has to set the
     * other itself.
     */
    private String brandName;
    private String modelName;
    private String styleName;

    /**
     * replyTime is a long, like applyTime, submitTime and firstRegDate, and this class only stores
     * and parcels it; no unit or conversion is applied here.
     */
    private long replyTime;
    private String rejectInfo;
    private String operate;
    /**
     * inquirerType is a bare int; no value range is enforced by the setter or by the parcel code.
     */
    private int inquirerType;
    private String inquirerPhone ;
    //法院征信是否发生变化 0 没有 1 有
    private int isCourtUpdate;
    //刑事征信是否发生变化 0 没有 1 有
    private int isPoliceUpdate;

    // 1，表示已经回复了
    private int isReplyed;

    //被退件或者被拒绝 快速回复的原因：
    private String fastReplyContent;

    /**
     * The flag is an int, not a boolean, so callers compare it against the value they expect; an
     * object built with the no-argument constructor reports 0 until the setter runs.
     */
    public int getIsReplyed() {
        return isReplyed;
    }

    public void setIsReplyed(int isReplyed) {
        this.isReplyed = isReplyed;
    }

    public String getFastReplyContent() {
        return fastReplyContent;
    }

    public void setFastReplyContent(String fastReplyContent) {
        this.fastReplyContent = fastReplyContent;
    }

    /**
     * Like isCourtUpdate, this is an int flag that the class stores without checking, so any int
     * passed to the setter comes back unchanged.
     */
    public int getIsPoliceUpdate() {
        return isPoliceUpdate;
    }

    public void setIsPoliceUpdate(int isPoliceUpdate) {
        this.isPoliceUpdate = isPoliceUpdate;
    }

    public int getIsCourtUpdate() {
        return isCourtUpdate;
    }

    public void setIsCourtUpdate(int isCourtUpdate) {
        this.isCourtUpdate = isCourtUpdate;
    }

    public String getInquirerPhone() {
        return inquirerPhone;
    }

    public void setInquirerPhone(String inquirerPhone) {
        this.inquirerPhone = inquirerPhone;
    }

    public int getInquirerType() {
        return inquirerType;
    }

    public void setInquirerType(int inquirerType) {
        this.inquirerType = inquirerType;
    }

    public long getFirstRegDate() {
        return firstRegDate;
    }

    public void setFirstRegDate(long firstRegDate) {
        this.firstRegDate = firstRegDate;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public int getSignPhotoID() {
        return signPhotoID;
    }

    public void setSignPhotoID(int signPhotoID) {
        this.signPhotoID = signPhotoID;
    }

    public String getSignFileUrl() {
        return signFileUrl;
    }

    public void setSignFileUrl(String signFileUrl) {
        this.signFileUrl = signFileUrl;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public String getRejectInfo() {
        return rejectInfo;
    }

    public void setRejectInfo(String rejectInfo) {
        this.rejectInfo = rejectInfo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getSelCreditID() {
        return selCreditID;
    }

    public void setSelCreditID(int selCreditID) {
        this.selCreditID = selCreditID;
    }

    public String getInquirerName() {
        return inquirerName;
    }

    public void setInquirerName(String inquirerName) {
        this.inquirerName = inquirerName;
    }

    public String getQuerierName() {
        return querierName;
    }

    public void setQuerierName(String querierName) {
        this.querierName = querierName;
    }

    public String getQuerierPID() {
        return querierPID;
    }

    public void setQuerierPID(String querierPID) {
        this.querierPID = querierPID;
    }

    public int getPosiIdcard() {
        return posiIdcard;
    }

    public void setPosiIdcard(int posiIdcard) {
        this.posiIdcard = posiIdcard;
    }

    public int getOppIdcard() {
        return oppIdcard;
    }

    public void setOppIdcard(int oppIdcard) {
        this.oppIdcard = oppIdcard;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the raw int code; roleName is a separate string that no code here derives from this
     * value, so the two can disagree if only one is set.
     */
    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankID() {
        return this.bankID;
    }

    public void setBankID(int bankID) {
        this.bankID = bankID;
    }

    public int getLoanApplicantID() {
        return this.loanApplicantID;
    }

    public void setLoanApplicantID(int loanApplicantID) {
        this.loanApplicantID = loanApplicantID;
    }

    public String getLoanApplicant() {
        return this.loanApplicant;
    }

    public void setLoanApplicant(String loanApplicant) {
        this.loanApplicant = loanApplicant;
    }

    public String getVoiceMessage() {
        return this.voiceMessage;
    }

    public void setVoiceMessage(String voiceMessage) {
        this.voiceMessage = voiceMessage;
    }

    public int getBrandID() {
        return this.brandID;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public int getModelID() {
        return this.modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public int getStyleID() {
        return this.styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public int getCarID() {
        return this.carID;
    }

    public void setCarID(int carID) {
        this.carID = carID;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Stored and parcelled as a double with writeDouble and readDouble, so the exact value set
     * here is the value read back on the other side.
     */
    public double getLoanAmount() {
        return this.loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public double getEvaluationPrice() {
        return this.evaluationPrice;
    }

    public void setEvaluationPrice(double evaluationPrice) {
        this.evaluationPrice = evaluationPrice;
    }

    public int getKmNum() {
        return this.kmNum;
    }

    public void setKmNum(int kmNum) {
        this.kmNum = kmNum;
    }

    public long getApplyTime() {
        return this.applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getCourtCredit() {
        return courtCredit;
    }

    public void setCourtCredit(String courtCredit) {
        this.courtCredit = courtCredit;
    }

    public String getPoliceCredit() {
        return policeCredit;
    }

    public void setPoliceCredit(String policeCredit) {
        this.policeCredit = policeCredit;
    }

    public String getBankCredit() {
        return bankCredit;
    }

    public void setBankCredit(String bankCredit) {
        this.bankCredit = bankCredit;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Returns a boxed Integer that stays null when it was never set or when the parcel carried
     * null; assigning the result to an int unboxes it and throws a NullPointerException in that
     * case.
     */
    public Integer getAuthorizationPhotoId() {
        return authorizationPhotoId;
    }

    public void setAuthorizationPhotoId(Integer authorizationPhotoId) {
        this.authorizationPhotoId = authorizationPhotoId;
    }

    public Integer getSigningPhotoId() {
        return signingPhotoId;
    }

    public void setSigningPhotoId(Integer signingPhotoId) {
        this.signingPhotoId = signingPhotoId;
    }

    public String getAuthorizationPhotoFileUrl() {
        return authorizationPhotoFileUrl;
    }

    public void setAuthorizationPhotoFileUrl(String authorizationPhotoFileUrl) {
        this.authorizationPhotoFileUrl = authorizationPhotoFileUrl;
    }

    public String getSigningPhotoFileUrl() {
        return signingPhotoFileUrl;
    }

    public void setSigningPhotoFileUrl(String signingPhotoFileUrl) {
        this.signingPhotoFileUrl = signingPhotoFileUrl;
    }

    /**
     * Also a nullable Integer, kept separate from authorizationPhotoId; both are parcelled
     * independently, so setting one leaves the other untouched.
     */
    public Integer getAuthorizationPhoto() {
        return authorizationPhoto;
    }

    public void setAuthorizationPhoto(Integer authorizationPhoto) {
        this.authorizationPhoto = authorizationPhoto;
    }

    public Integer getSigningPhoto() {
        return signingPhoto;
    }

    public void setSigningPhoto(Integer signingPhoto) {
        this.signingPhoto = signingPhoto;
    }

    /**
     * Leaves every int, long and double at zero and every String and boxed Integer at null;
     * callers fill the object through the setters.
     */
    public CreditWaitDetailModel() {

    }

    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values by position, with no field names, and the protected constructor reads
     * them back in exactly this sequence. Adding, removing or moving a line here without the same
     * change there shifts every later value. For example, a String could then be read where an int
     * was written, which corrupts the rest of the object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selCreditID);
        dest.writeString(this.inquirerName);
        dest.writeString(this.querierName);
        dest.writeString(this.querierPID);
        dest.writeInt(this.posiIdcard);
        dest.writeInt(this.oppIdcard);
        dest.writeInt(this.signPhotoID);
        // The four photo fields are boxed Integers, so they go through writeValue, which writes a
        // type tag before the value and can therefore carry null; writeInt would unbox and throw
        // on null. They are written in this order rather than declaration order, and the reader
        // follows the same order.
        dest.writeValue(this.authorizationPhoto);
        dest.writeValue(this.signingPhoto);
        dest.writeValue(this.authorizationPhotoId);
        dest.writeValue(this.signingPhotoId);
        // writeString accepts null and readString returns it as null, so unset String fields
        // survive the round trip as null rather than as empty text.
        dest.writeString(this.authorizationPhotoFileUrl);
        dest.writeString(this.signingPhotoFileUrl);
        dest.writeString(this.signFileUrl);
        dest.writeString(this.phone);
        dest.writeInt(this.role);
        dest.writeString(this.roleName);
        dest.writeString(this.bankName);
        dest.writeInt(this.bankID);
        dest.writeInt(this.loanApplicantID);
        dest.writeString(this.loanApplicant);
        dest.writeString(this.voiceMessage);
        dest.writeInt(this.brandID);
        dest.writeInt(this.modelID);
        dest.writeInt(this.styleID);
        dest.writeInt(this.carID);
        dest.writeDouble(this.price);
        dest.writeDouble(this.loanAmount);
        dest.writeDouble(this.evaluationPrice);
        dest.writeInt(this.kmNum);
        dest.writeLong(this.applyTime);
        dest.writeString(this.courtCredit);
        dest.writeString(this.policeCredit);
        dest.writeString(this.bankCredit);
        dest.writeString(this.suggest);
        dest.writeLong(this.submitTime);
        dest.writeString(this.brandName);
        dest.writeString(this.modelName);
        dest.writeString(this.styleName);
        dest.writeLong(this.replyTime);
        dest.writeString(this.rejectInfo);
        dest.writeString(this.operate);
        // firstRegDate is written here, after operate, rather than next to applyTime; the reader
        // takes it at this same position, which is all the format needs.
        dest.writeLong(this.firstRegDate);
        dest.writeInt(this.inquirerType);
        dest.writeString(this.inquirerPhone);
        dest.writeInt(this.isCourtUpdate);
        dest.writeInt(this.isPoliceUpdate);
        dest.writeInt(this.isReplyed);
        dest.writeString(this.fastReplyContent);
    }

    /**
     * Called only through CREATOR with a Parcel positioned at the start of this object's data;
     * each read consumes the next value, so the order must mirror writeToParcel line for line.
     */
    protected CreditWaitDetailModel(Parcel in) {
        this.selCreditID = in.readInt();
        this.inquirerName = in.readString();
        this.querierName = in.readString();
        this.querierPID = in.readString();
        this.posiIdcard = in.readInt();
        this.oppIdcard = in.readInt();
        this.signPhotoID = in.readInt();
        // readValue returns the tagged value as an Object, either an Integer or null, and the cast
        // restores it; if the write order drifted, a value of another type would land here and the
        // cast would throw ClassCastException.
        this.authorizationPhoto = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signingPhoto = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authorizationPhotoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.signingPhotoId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.authorizationPhotoFileUrl = in.readString();
        this.signingPhotoFileUrl = in.readString();
        this.signFileUrl = in.readString();
        this.phone = in.readString();
        this.role = in.readInt();
        this.roleName = in.readString();
        this.bankName = in.readString();
        this.bankID = in.readInt();
        this.loanApplicantID = in.readInt();
        this.loanApplicant = in.readString();
        this.voiceMessage = in.readString();
        this.brandID = in.readInt();
        this.modelID = in.readInt();
        this.styleID = in.readInt();
        this.carID = in.readInt();
        this.price = in.readDouble();
        this.loanAmount = in.readDouble();
        this.evaluationPrice = in.readDouble();
        this.kmNum = in.readInt();
        this.applyTime = in.readLong();
        this.courtCredit = in.readString();
        this.policeCredit = in.readString();
        this.bankCredit = in.readString();
        this.suggest = in.readString();
        this.submitTime = in.readLong();
        this.brandName = in.readString();
        this.modelName = in.readString();
        this.styleName = in.readString();
        this.replyTime = in.readLong();
        this.rejectInfo = in.readString();
        this.operate = in.readString();
        this.firstRegDate = in.readLong();
        this.inquirerType = in.readInt();
        this.inquirerPhone = in.readString();
        this.isCourtUpdate = in.readInt();
        this.isPoliceUpdate = in.readInt();
        this.isReplyed = in.readInt();
        this.fastReplyContent = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when rebuilding the object, for
     * example from an Intent extra or a Bundle. Without it, unparcelling fails at run time.
     */
    public static final Creator<CreditWaitDetailModel> CREATOR = new Creator<CreditWaitDetailModel>() {
        @Override
        public CreditWaitDetailModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which does all the reading.
            return new CreditWaitDetailModel(source);
        }

        @Override
        public CreditWaitDetailModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels a list or array of these objects.
            return new CreditWaitDetailModel[size];
        }
    };
}
