/*
 * Declares an empty public class with no fields or methods.
 */
package com.brivivo.app.commonlib.event;

public class Test {
}
