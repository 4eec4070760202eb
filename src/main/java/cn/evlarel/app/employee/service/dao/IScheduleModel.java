/*
 * Declares an empty interface with no members.
 */
package cn.evlarel.app.employee.service.dao;

public interface IScheduleModel {
}
