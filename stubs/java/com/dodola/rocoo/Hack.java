/*
 * Stand-in for RocooFix's com.dodola.rocoo.Hack, the hotfix library's marker class that the
 * project's classes name (Hack.class) so that they are not pre-verified. It holds nothing.
 */
package com.dodola.rocoo;

public class Hack {
}
