package com.lorrefen.appointment;

import b.r.e_2;
import b.r.f_2;
import b.r.j_2;
import b.r.n;

public class ZiaPatientApp_LifecycleAdapter implements e_2 {

    public final ZiaPatientApp app;

    public ZiaPatientApp_LifecycleAdapter(ZiaPatientApp app) {
        this.app = app;
    }

    @Override
    public void a(j_2 owner, f_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored, because neither method listens to every event.
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            // Without a logger the method always runs; with one, logger.a decides.
            if (!hasLogger || logger.a("onMoveToForeground", 1)) {
                app.onMoveToForeground();
            }
            return;
        }
        if (event == f_2.a_2.ON_STOP) {
            if (!hasLogger || logger.a("onMoveToBackground", 1)) {
                app.onMoveToBackground();
            }
            return;
        }
    }
}
