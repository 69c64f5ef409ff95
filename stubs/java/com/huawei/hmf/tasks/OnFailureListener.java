/*
 * Stand-in (stubs/) for Huawei Mobile Services, which no registry serves. This machine has no
 * Huawei services, so every HMS call answers that they are missing: 
 * a task's failure callback.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
