/*
 * Declares no members of its own, so it carries only what BaseBean defines.
 */
package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ReplayCommentBean extends BaseBean {

}
