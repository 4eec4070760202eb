/*
 * Empty type with no fields or methods; its instances carry no data.
 */
package cn.evlarel.app.employee.model;

public class CarVo {
}
