/*
 * Declares the asynchronous source for rescue records. It offers a paged list query and a
 * single-record detail query, and each one reports back through its own callback with either the
 * data or an error message.
 */
package cn.evlarel.app.employee.ui.index.rescue.data;

import java.util.List;

/**
 * 救急数据类型接口
 */
public interface RescueDataSource {

    interface LoadRescueCallBack {
        void onRescueLoad(List<RescueEntity> rescueEntityList, boolean hasNexPage);

        void onDataNotAvailable(String msg);
    }

    interface LoadRescueDetailCallBack {
        void onRescueDetailLoad(RescueEntity rescueEntity);

        void onDataNotAvailable(String msg);
    }

    /**
     * When nextPage is false, the list restarts from the first page. When it is true, the list
     * asks for the page after the last one loaded.
     */
    void getRescueList(String name, int nameType, boolean nextPage, LoadRescueCallBack loadRescueCallBack);

    void getRescueDetail(int id, LoadRescueDetailCallBack loadRescueDetailCallBack);
}
