package com.bravalia.qualetec.panchang_API;

import com.bravalia.qualetec.panchang.PanchangBeen;

/**
 * Result of loading one day's panchang: the day's data, or why it could not be read.
 */
public interface PanchangResultCallback {
    void onSuccess(PanchangBeen been);

    void onFail(Throwable t);
}
