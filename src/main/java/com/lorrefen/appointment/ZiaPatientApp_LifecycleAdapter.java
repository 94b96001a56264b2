/*
 * Sends process lifecycle events to ZiaPatientApp by direct calls. callMethods returns at once on
 * the onAny pass. ON_START calls onMoveToForeground, ON_STOP calls onMoveToBackground, and every
 * other event is ignored.
 */
package com.lorrefen.appointment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ZiaPatientApp_LifecycleAdapter implements GeneratedAdapter {

    public final ZiaPatientApp app;

    public ZiaPatientApp_LifecycleAdapter(ZiaPatientApp app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ZiaPatientApp has no ON_ANY handler, so the onAny pass has nothing to run.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the method always runs; with one, logger.approveCall decides.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
            return;
        }
        // With a logger present, approveCall must return true for the method name with call type
        // 1.
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                app.onMoveToBackground();
            }
            return;
        }
    }
}
