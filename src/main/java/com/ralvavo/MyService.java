/*
 * Subclass of the push library's JCommonService that adds no behavior.
 */
package com.ralvavo;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {

}
