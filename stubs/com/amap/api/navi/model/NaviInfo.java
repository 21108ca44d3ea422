// Plain stand-in for AMap navigation's com.amap.api.navi.model.NaviInfo (the AMap navigation engine is native and cannot run here; it never reports one).
package com.amap.api.navi.model;

public class NaviInfo {
}
