// Stand-in for XUpdate 1.x (com.xuexiang.xupdate, not served here): turns the fetched text into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
