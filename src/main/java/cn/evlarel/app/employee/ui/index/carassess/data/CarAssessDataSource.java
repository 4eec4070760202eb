/*
 * Declares three asynchronous car-assessment operations: paged history loading, fetching one
 * record's detail, and submitting a new assessment. Each operation reports back only through its
 * own callback, with either the data or a message string.
 */
package cn.evlarel.app.employee.ui.index.carassess.data;

import java.util.List;

public interface CarAssessDataSource {

    /**
     * When isLoadMore is true, the next page is requested; when false, loading restarts from the
     * first page.
     */
    void getHistoryList(boolean isLoadMore, LoadCarAssessHistoryCallBack callBack);

    interface LoadCarAssessHistoryCallBack {

        void onLoadHistory(List<CarAssessList> carAssessList, boolean hasNextPage);

        void onDataNotAvailable(String message);
    }

    void getAssessDetail(int fid, LoadCarDetailCallBack callBack);

    interface LoadCarDetailCallBack {

        void onLoadDetail(CarAssessList carAssessList);

        void onDataNotAvailable(String message);
    }

    void SubmitCarAssess(final int brandId, final int modelId,final int styleId,
                         final String carReg, final String kmNum, final int provinceId,final int cityId,
                         final LoadCarAssessCallBack callBack);

    interface LoadCarAssessCallBack {

        void onSuccess(String price);

        void onDataNotAvailable(String message);
    }

}
