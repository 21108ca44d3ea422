/*
 * Empty subclass of the push SDK's JCommonService that adds no behavior of its own.
 */
package com.dorvoro.gps.receiver;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
