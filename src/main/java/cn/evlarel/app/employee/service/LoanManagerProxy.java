/*
 * Routes a loan-management list item to one of five listener callbacks by its status, passing the
 * item's custId and applyId. The listener is fixed at creation through newInstance and must not be
 * null, because seletWhatPage calls it without a check.
 */
package cn.evlarel.app.employee.service;

import cn.evlarel.app.employee.model.LoanManageItemModel;

public class LoanManagerProxy {

	private OnPageSeleteListener mOnPageSeleteListener;
	
	private LoanManagerProxy(OnPageSeleteListener onPageSeleteListener) {
		this.mOnPageSeleteListener = onPageSeleteListener;
	}

	public static LoanManagerProxy newInstance(OnPageSeleteListener onPageSeleteListener) {
		return new LoanManagerProxy(onPageSeleteListener);
	}
	
	public void seletWhatPage(LoanManageItemModel loanManageItemModel) {
		
		final int status = loanManageItemModel.getStatus();
		final int custId = loanManageItemModel.getCustId();
		final int applyId = loanManageItemModel.getApplyID();
		// Statuses 5, 6 and 7 all go to gotoAlreadyPassPage, and any value outside 1 to 7 calls
		// nothing. For example, status 2 calls gotoWillOverduePage(custId, applyId).
		switch (status) {
		case 1://等待审核(已提交、审批待提交、待提交)
			mOnPageSeleteListener.gotoWaitAuditPage(custId, applyId);
			break;
		case 2://即将逾期
			mOnPageSeleteListener.gotoWillOverduePage(custId, applyId);
			break;
		case 3://已经逾期
			mOnPageSeleteListener.gotoAlreadyOverduePage(custId, applyId);
			break;
		case 4://未通过
			mOnPageSeleteListener.gotoNotPassPage(custId, applyId);
			break;
		case 5://已通过
			mOnPageSeleteListener.gotoAlreadyPassPage(custId, applyId);
			break;
		case 6://已通过
			mOnPageSeleteListener.gotoAlreadyPassPage(custId, applyId);
			break;
		case 7://已通过
			mOnPageSeleteListener.gotoAlreadyPassPage(custId, applyId);
			break;

		default:
			break;
		}
		
	}
	
	public interface OnPageSeleteListener {
		
		void gotoWaitAuditPage(int custId, int applyId);
		
		void gotoWillOverduePage(int custId, int applyId);
		
		void gotoAlreadyOverduePage(int custId, int applyId);
		
		void gotoNotPassPage(int custId, int applyId);
		
		void gotoAlreadyPassPage(int custId, int applyId);
		
	}
}
