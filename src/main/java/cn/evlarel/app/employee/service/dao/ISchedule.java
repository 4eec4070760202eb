/*
 * Declares a schedule that runs with a listener receiving progress, completion and error
 * callbacks.
 */
package cn.evlarel.app.employee.service.dao;

public interface ISchedule {
    void executeShedule(ScheduleListener listener);

    interface ScheduleListener {
        void onProgress();

        void onCompleted();

        void onError();

    }
}
