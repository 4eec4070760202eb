/*
 * Empty model class with no fields or methods, so instances carry no data.
 */
package cn.evlarel.app.employee.service.model;

public class InvErrorModel {

}
