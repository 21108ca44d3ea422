// Stand-in for XUpdate 1.x (com.xuexiang.xupdate, not served here): told when an update check fails or finds nothing.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
