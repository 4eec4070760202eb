/*
 * Holds one credit search result: a person name, record id, detail text and record type, with
 * plain getters and setters and no validation. Ints start at 0 and strings at null; the same field
 * set appears in CreditQuerySearchVo, but neither class refers to the other.
 */
package cn.evlarel.app.employee.model;

public class CreditSearch {
    private String personName;
    private int recordID;
    private String detail;
    private int recordType;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
