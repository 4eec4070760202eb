/*
 * Empty class with no members, declared in the http package.
 */
package com.brivivo.app.commonlib.http;

public class ErrorCode {
}
