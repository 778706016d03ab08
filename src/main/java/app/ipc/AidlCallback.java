/*
 * Single-method callback receiving an integer status code and a Huawei HMS message entity.
 */
package app.ipc;

import com.huawei.hms.core.aidl.IMessageEntity;

public interface AidlCallback {
    void onResult(int statusCode, IMessageEntity response);
}
