/*
 * Maps one row of the local Department table through xUtils database annotations. Each @Column
 * binds a private field to the column named in it, and fID is the primary key. The getters and
 * setters only copy values in and out, so flags such as fIsDelete and fIsBranch are stored as
 * plain ints and are not acted on here. Fields declared below the accessors are mapped the same
 * way, because the annotations, not field position, decide the mapping.
 */
package cn.evlarel.app.employee.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Department")
public class Department {

	/**
	 * autoGen = false means the database does not assign this key, so the caller must set fID
	 * before saving; two objects with the same fID address the same row.
	 */
	@Column(autoGen = false, isId = true, name = "fID")
	private int fID;

	/**
	 * Stored as an int; rows are not filtered on this value by anything in this class.
	 */
	@Column(name = "fIsDelete")
	private int fIsDelete;

	/**
	 * fParentID and fBranchID are plain ints naming other departments by ID; no object link is
	 * built from them here.
	 */
	@Column(name = "fParentID")
	private int fParentID;

	@Column(name = "fName")
	private String fName;

	@Column(name = "fIsBranch")
	private int fIsBranch;

	@Column(name = "fBranchID")
	private int fBranchID;

	@Column(name = "mainDepartStauts")
	private int mainDepartStauts;

	public int getFID() {
		return fID;
	}

	public void setFID(int fID) {
		this.fID = fID;
	}


	public int getMainDepartStauts() {
		return mainDepartStauts;
	}

	public void setMainDepartStauts(int mainDepartStauts) {
		this.mainDepartStauts = mainDepartStauts;
	}

	public String getFNumber() {
		return fNumber;
	}

	public void setFNumber(String fNumber) {
		this.fNumber = fNumber;
	}

	public String getFName() {
		return fName;
	}

	public void setFName(String fName) {
		this.fName = fName;
	}

	public int getFParentID() {
		return fParentID;
	}

	public void setFParentID(int fParentID) {
		this.fParentID = fParentID;
	}

	public String getFRemark() {
		return fRemark;
	}

	public void setFRemark(String fRemark) {
		this.fRemark = fRemark;
	}

	public int getFIsDelete() {
		return fIsDelete;
	}

	public void setFIsDelete(int fIsDelete) {
		this.fIsDelete = fIsDelete;
	}

	public long getFUpdateTime() {
		return fUpdateTime;
	}

	public void setFUpdateTime(long fUpdateTime) {
		this.fUpdateTime = fUpdateTime;
	}

	public int getFBranchID() {
		return fBranchID;
	}

	public void setFBranchID(int fBranchID) {
		this.fBranchID = fBranchID;
	}

	public int getFIsBranch() {
		return fIsBranch;
	}

	public void setFIsBranch(int fIsBranch) {
		this.fIsBranch = fIsBranch;
	}

	public String getFLogo() {
		return fLogo;
	}

	public void setFLogo(String fLogo) {
		this.fLogo = fLogo;
	}

	public int getFLogoID() {
		return fLogoID;
	}

	public void setFLogoID(int fLogoID) {
		this.fLogoID = fLogoID;
	}

	/**
	 * These columns are declared after the accessors but are mapped exactly like the fields above,
	 * since xUtils reads the annotations wherever the fields sit.
	 */
	@Column(name = "fNumber")
	private String fNumber;

	@Column(name = "fRemark")
	private String fRemark;

	/**
	 * fUpdateTime is a long that is stored and returned without conversion.
	 */
	@Column(name = "fUpdateTime")
	private long fUpdateTime;

	@Column(name = "fLogoID")
	private int fLogoID;

	@Column(name = "fLogo")
	private String fLogo;

}
