/*
 * Holds one search hit for credit queries: a record id, a record type, a person name and a detail
 * string, with plain getters and setters. It has the same four fields as CreditSearch, but neither
 * class extends or refers to the other.
 */
package cn.evlarel.app.employee.model;

public class CreditQuerySearchVo {
    private int recordID;
    private String detail;
    private String personName;
    private int recordType;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
