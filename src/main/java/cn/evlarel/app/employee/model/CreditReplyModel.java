/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package cn.evlarel.app.employee.model;

public class CreditReplyModel {
}
