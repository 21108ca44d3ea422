// Plain stand-in for AMap navigation's com.amap.api.navi.model.AMapServiceAreaInfo (the AMap navigation engine is native and cannot run here; it never reports one).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
