/*
 * Declares no members of its own, so it carries only what BaseBean defines.
 */
package com.tornetec.android.bean;

public class NullBean extends BaseBean {
}
