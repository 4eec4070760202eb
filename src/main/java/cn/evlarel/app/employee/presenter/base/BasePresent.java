/*
 * Defines the lifecycle callbacks (resume, pause, stop, destroy) that hosting screens forward to
 * each presenter.
 */
package cn.evlarel.app.employee.presenter.base;

public interface BasePresent {

    void resume();

    void pause();

    void stop();

    void destroy();
}
