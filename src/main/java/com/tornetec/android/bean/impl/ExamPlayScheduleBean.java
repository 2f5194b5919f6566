package com.tornetec.android.bean.impl;

import com.tornetec.android.bean.BaseBean;

public class ExamPlayScheduleBean extends BaseBean {
}
